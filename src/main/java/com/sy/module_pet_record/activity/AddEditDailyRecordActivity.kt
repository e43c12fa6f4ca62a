/*
 * Shows a form for adding or editing one DailyRecord for a pet, and saves, updates or deletes it
 * through PetRecordViewModel. The record comes from the intent or is created fresh. The remark
 * field, the date picker and the two result launchers all write into that one instance, which
 * saveDailyRecord then hands to the model. The pet selection lives in petData and may come from
 * the intent, from the pet picker result or from the pets loaded by the model, and each source
 * also copies the pet id into the record. Saving requires both a pet and a non-empty remark.
 */
package com.sy.module_pet_record.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dorvevo.common.dialog.CommonTipsDialog
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditDailyRecordBinding
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.getRemindTypeRes
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddEditDailyRecordActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditDailyRecordBinding>() {
    companion object {
        /**
         * Extra key for the selected pet, also reused when starting the pet picker.
         */
        const val PET_DATA = "PET_DATA"
        /**
         * Extra key for the DailyRecord being edited; read by the lazy dailyRecord.
         */
        const val MEDICAL_RECORD_DATA = "MEDICAL_RECORD_DATA"
        /**
         * Both extras may be null. Leaving out dailyRecord opens the screen in add mode.
         */
        fun show(context: Context, petData: PetData? = null, dailyRecord: DailyRecord? = null) {
            context.startActivity(Intent(context, AddEditDailyRecordActivity::class.java).apply {
                putExtra(PET_DATA, petData)
                putExtra(MEDICAL_RECORD_DATA, dailyRecord)
            })
        }
    }

    /**
     * Set once in initView from the record's remark; saveDailyRecord uses it to choose between
     * update and insert.
     */
    private var isEdit = false
    private var petData: PetData? = null
    /**
     * Resolved on first access in initView. Without an incoming record it is built from an empty
     * string, the current time in milliseconds and 0, so the screen starts in add mode. Every
     * input mutates this same instance, and it is saved as it stands.
     */
    private val dailyRecord: DailyRecord by lazy {
        intent?.getParcelableExtra<DailyRecord>(MEDICAL_RECORD_DATA) ?: DailyRecord(
            "", Calendar.getInstance().timeInMillis, 0
        )
    }

    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    override fun createViewModel(): PetRecordViewModel = PetRecordViewModel()

    override fun createViewBinding(): ActivityAddEditDailyRecordBinding {
        return ActivityAddEditDailyRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        petData = intent?.getParcelableExtra<PetData>(PET_DATA)
        // Edit mode follows the remark, not whether the extra was present, so a passed record with
        // an empty remark opens as a new record.
        isEdit = dailyRecord.remark.isNotEmpty()
        if (isEdit) {
            binding.tvTitle.text = "编辑记事日志"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtRemark.setText(dailyRecord.remark)
        } else {
            binding.tvTitle.text = "添加记事日志"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
        }
        // The icon is the third element of the entry whose second element equals dailyType. If
        // nothing matches, the default icon is used.
        binding.ivIcon.setImageResource(getRemindTypeRes().firstOrNull { it.second == dailyRecord.dailyType }?.third
            ?: R.mipmap.jl_tx_xzlx_ic_ws)
        // Same lookup as the icon, but it takes the first element as the label and falls back to a
        // fixed label.
        binding.tvDailyType.text = getRemindTypeRes().firstOrNull { it.second == dailyRecord.dailyType }?.first
            ?: "喂食"
        // Shows only the date part of recordTime, using the yyyy/MM/dd pattern in the default
        // locale.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dailyRecord.recordTime
        binding.tvrecordTime.text = dateFormat.format(calendar.time)
        Glide.with(binding.ivAvatar)
            .load(petData?.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
        // Opens the pet editor with the current pet; the chosen pet comes back through launcher.
        binding.tvPetDataTitle.setOnFastClickListener { v ->
            launcher.launch(Intent(this, AddEditPetDataActivity::class.java).apply {
                putExtra(PET_DATA, petData)
            })
        }
        binding.tvrecordTime.setOnFastClickListener { v ->
            pickDay()
        }
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps dailyRecord.remark in step with the field on every edit, so the empty check in
            // saveDailyRecord sees the current text; a null or empty editable stores an empty
            // string.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    dailyRecord.remark = s.toString()
                } else {
                    dailyRecord.remark = ""
                }
            }

        })

        binding.ivIcon.setOnFastClickListener { v -> getIconLauncher.launch(Intent(this, PickRemindTypeActivity::class.java)) }
        binding.tvDailyType.setOnFastClickListener { v -> getIconLauncher.launch(Intent(this, PickRemindTypeActivity::class.java)) }
        // The delete call runs only after the dialog is confirmed, and the dialog is dismissed
        // after that call is issued.
        binding.tvDelete.setOnFastClickListener { v ->
            val confirmCenterDialog = CommonTipsDialog(this, "是否删除")
            confirmCenterDialog.setConfirmListener {
                model.deleteDailyRecord(confirmCenterDialog.context, dailyRecord)
                confirmCenterDialog.dismiss()
            }
            confirmCenterDialog.show()
        }
        binding.btnComplete.setOnFastClickListener {
            saveDailyRecord()
        }
        // This runs on every emission. With no pet passed in, the record's own pet, or the first
        // loaded pet for a new record, becomes the selection and its id is written into the
        // record. With an empty list, petData stays null and saving is refused. A passed pet
        // always keeps its own id.
        model.loadAllPetData(this).observe(this) {
            if (petData == null) {
                petData = if (!it.isNullOrEmpty()) {
                    val pet = it.find { p -> p.id == dailyRecord.petDataId } ?: it[0]
                    dailyRecord.petDataId = pet.id
                    LogUtils.d("宠物表ID loadAllPetData  ${dailyRecord.petDataId}")
                    pet
                } else {
                    null
                }
            } else {
                dailyRecord.petDataId = petData!!.id
            }

            // Refreshes the avatar and the name on each emission, even when petData did not
            // change.
            Glide.with(binding.ivAvatar)
                .load(petData?.avatarPath ?: "")
                .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                .error(R.mipmap.jl_touxiangkuang_tjcw)
                .into(binding.ivAvatar)
            binding.tvPetName.text = petData?.petName ?: "未选择宠物"
        }
    }

    private fun saveDailyRecord() {
        // Checks run in order, the pet first and then the remark, and each stops with a short
        // toast. The model call that follows depends on isEdit, which was fixed when the screen
        // opened.
        if (petData == null) {
            ToastUtils.showShort("请选择宠物")
            return
        }

        if (dailyRecord.remark.isEmpty()) {
            ToastUtils.showShort("请输入备注")
            return
        }

        if (isEdit) {
            model.updateDailyRecord(this, dailyRecord)
        } else {
            model.saveDailyRecord(this, dailyRecord)
        }
    }

    private fun pickDay() {
        // Builds a date-only picker: the type array shows year, month and day and hides hour,
        // minute and second.
        val pvTime = TimePickerBuilder(
            this@AddEditDailyRecordActivity
        ) { date, v ->
            LogUtils.d("选择的时间:$date")

            val calendar=Calendar.getInstance()
            calendar.time=date
            // The picked date goes through TimeUtils.setDayTimeInStart before its milliseconds
            // become recordTime, and the label is refreshed with the same format.
            TimeUtils.setDayTimeInStart(calendar)
            dailyRecord.recordTime=calendar.timeInMillis
            binding.tvrecordTime.text = dateFormat.format(calendar.time)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setSubmitText("确定")
            .setCancelColor(0XFF1E202A.toInt()).setSubmitColor(0XFF39A5E9.toInt())
            .setTextColorCenter(0XFF333333.toInt()).setBgColor(Color.WHITE)
            .setLineSpacingMultiplier(2.0f).isDialog(false).build()
        pvTime.show()
    }

    /**
     * Registered as a property so it exists before the activity is started, as
     * registerForActivityResult requires. On RESULT_OK the returned pet replaces the selection. If
     * the result has no data extra, petData becomes null while the record keeps its old pet id, so
     * saving is refused until a pet is picked.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                petData = result.data?.getParcelableExtra<PetData>("data")
                petData?.let { dailyRecord.petDataId = it.id }
                Glide.with(binding.ivAvatar)
                    .load(petData?.avatarPath ?: "")
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(binding.ivAvatar)
                binding.tvPetName.text = petData?.petName ?: "未选择宠物"
            }
        }

    // The remind type picker reports its selection with result code 200
    private val getIconLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Cancelled results, results with other codes and results without data leave the
                // type unchanged.
                if (result.data == null || result.resultCode != PickRemindTypeActivity.RESULT_DATA_CODE) {
                    return@registerForActivityResult
                }
                result.data?.getSerializableExtra("RESULT_DATA")?.let {
                    // The extra is expected to be a Triple whose second element is the numeric
                    // type; any other shape throws before the assignment and is caught below, so
                    // dailyType keeps its old value.
                    val data = it as Triple<*, *, *>
                    dailyRecord.dailyType = (data.second as Number).toInt()
                    // Icon and label are refreshed with the same lookup and fallbacks that
                    // initView uses.
                    binding.ivIcon.setImageResource(
                        getRemindTypeRes().firstOrNull { it.second == dailyRecord.dailyType }?.third
                            ?: R.mipmap.jl_tx_xzlx_ic_ws
                    )
                    binding.tvDailyType.text = getRemindTypeRes().firstOrNull { it.second == dailyRecord.dailyType }?.first
                        ?: "喂食"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
}
