/*
 * Shows a full-screen dialog for creating or editing one daily record of a pet, with its remark,
 * day, type and pet. onCreate reads the record and pet from the fragment arguments. initView then
 * fills the views and wires listeners that write each change straight into that same record
 * object. A LiveData of all pets from PetRecordViewModel picks the pet, and the type comes back
 * from PickRemindTypeActivity through a result launcher. Saving checks the pet and the remark,
 * then inserts or updates depending on isEdit, and deleting first asks for confirmation.
 */
package com.sy.module_pet_record.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dorvevo.common.dialog.CommonTipsDialog
import com.sy.module_pet_record.R
import com.sy.module_pet_record.remindTypeRes
import com.sy.module_pet_record.activity.AddEditPetDataActivity
import com.sy.module_pet_record.activity.PickRemindTypeActivity
import com.sy.module_pet_record.databinding.DialogAddEditDailyRecordBinding
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.Triple

/**
 * The default record has an empty remark, the current time and type 0. The pet and the record are
 * kept in the arguments, so a dialog that the system recreates edits the same record.
 */
class AddEditDailyRecordDialog(
    var petData: PetData? = null,
    dailyRecord: DailyRecord? = DailyRecord("", Calendar.getInstance().timeInMillis, 0)
) : DialogFragment() {
    /**
     * Assigned only in onCreate from the arguments, so it must not be read before onCreate has
     * run.
     */
    lateinit var dailyRecord: DailyRecord

    /**
     * Inside this block, dailyRecord is the constructor parameter, not the lateinit property.
     */
    init {
        arguments = Bundle().apply {
            putParcelable("petData", petData)
            putParcelable("dailyRecord", dailyRecord)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        petData = requireArguments().getParcelable("petData")
        // The double-bang makes arguments without a record throw here.
        dailyRecord = requireArguments().getParcelable("dailyRecord")!!
    }
    private var binding: DialogAddEditDailyRecordBinding? = null
    private val model: PetRecordViewModel by viewModels()
    /**
     * Set in initData and read by saveDailyRecord to choose between an update and an insert.
     */
    private var isEdit = false
    /**
     * Two-digit year, month and day joined by slashes, used both for the initial text and for
     * picked days.
     */
    private val dateFormat by lazy { SimpleDateFormat("yy/MM/dd", Locale.getDefault()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater and no parent, so the layout is not attached here
        // and the dialog's window supplies its size.
        binding = DialogAddEditDailyRecordBinding.inflate(layoutInflater, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The window is stretched to match its parent in both directions with a transparent
     * background, so only the inflated layout's own background shows. Outside touches do not
     * cancel it.
     */
    override fun onStart() {
        super.onStart()
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
        //设置弹框宽度
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false) // 设置点击外部是否关闭弹窗
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 背景透明
            val params = dialog.window?.attributes
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window?.attributes = params
            }
        }
    }

    private fun initView() {
        binding?.apply {
            btnCancel.setOnFastClickListener { this@AddEditDailyRecordDialog.dismiss() }
            // Runs before the remark watcher is added, so the setText in edit mode does not
            // trigger it.
            initData(this)
            tvPetDataTitle.setOnFastClickListener { AddEditPetDataActivity.show(requireContext(), petData) }
            tvrecordTime.setOnFastClickListener { pickDay() }
            // Copies every remark edit into the record, turning a null or empty text into an empty
            // remark, so saveDailyRecord reads the current text from the record.
            edtRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        dailyRecord!!.remark = ""
                    } else {
                        dailyRecord!!.remark = s.toString()
                    }
                }
            })
            // Both the icon and the type label open the same picker, and getIconLauncher handles
            // the result.
            ivIcon.setOnFastClickListener { getIconLauncher.launch(Intent(context, PickRemindTypeActivity::class.java)) }
            tvDailyType.setOnFastClickListener { getIconLauncher.launch(Intent(context, PickRemindTypeActivity::class.java)) }
            // Only visible in edit mode. On confirm, the record is deleted and both the tips
            // dialog and this dialog are closed.
            tvDelete.setOnFastClickListener {
                val dialog = CommonTipsDialog(requireContext(), "是否删除")
                dialog.setConfirmListener {
                    model.deleteDailyRecord(dialog.context, dailyRecord!!)
                    dialog.dismiss()
                    this@AddEditDailyRecordDialog.dismiss()
                }
                dialog.show()
            }
            btnComplete.setOnFastClickListener { saveDailyRecord() }
            // Each emission sets petData to the pet passed to the constructor, else the record's
            // own pet, else the first pet in the list, and points the record's petDataId at it. An
            // empty list leaves petData null, so saving is then refused.
            model.loadAllPetData(requireContext()).observe(this@AddEditDailyRecordDialog) {
                this@AddEditDailyRecordDialog.petData = if (!it.isNullOrEmpty()) {
                    // The lookup id is the current petData id, or the record's petDataId when
                    // petData is null. For example, with pets of ids 3 and 7, no petData and
                    // petDataId 7, pet 7 is chosen. With petDataId 9, pet 3 is chosen. Once one
                    // emission has set petData, later emissions look up that pet again.
                    val pet = it.find { p -> p.id == (petData?.id ?: dailyRecord.petDataId) } ?: it[0]
                    dailyRecord!!.petDataId = pet.id
                    LogUtils.d("宠物表ID loadAllPetData  ${dailyRecord.petDataId}")
                    pet
                } else {
                    null
                }
                // Reloads the avatar for the chosen pet with the same placeholder and error image
                // that initData uses.
                Glide.with(ivAvatar)
                    .load(petData?.avatarPath?:"")
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(ivAvatar)
                tvPetName.text = this@AddEditDailyRecordDialog.petData?.petName ?: "未选择宠物"
            }
        }
    }

    private fun saveDailyRecord() {
        // The pet is checked before the remark, so only one toast shows per tap.
        if (this.petData == null) {
            ToastUtils.showShort("请选择宠物")
            return
        }
        if (TextUtils.isEmpty(dailyRecord?.remark)) {
            ToastUtils.showShort("请输入备注")
            return
        }
        // dismiss follows the model call at once, without waiting for the write to finish.
        if (isEdit) {
            model.updateDailyRecord(requireContext(), dailyRecord!!)
        } else {
            model.saveDailyRecord(requireContext(), dailyRecord!!)
        }
        dismiss()
    }

    private fun pickDay() {
        // Only year, month and day are selectable. The picker is attached to llContainer with
        // isDialog(false), so it opens inside this dialog's layout.
        TimePickerBuilder(context) { date, view ->//选中事件回调
            LogUtils.d("选择的时间:${date.toString()}")
            val calendar = Calendar.getInstance()
            calendar.time = date
            //设置时间为当天开始
            TimeUtils.setDayTimeInStart(calendar)
            // The record takes the normalised day start, so a picked day drops the time of day
            // that a new record starts with.
            dailyRecord!!.recordTime = calendar.timeInMillis
            binding?.tvrecordTime?.text = dateFormat.format(calendar.time)
        }.setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setSubmitText("确定").setCancelColor(0xff1e202a.toInt()).setSubmitColor(0xff39a5e9.toInt()).setTextColorCenter(0xff333333.toInt()).setBgColor(Color.WHITE).setLineSpacingMultiplier(2.0f).isDialog(false).setDecorView(binding!!.llContainer).build().show()
    }

    private fun initData(binding: DialogAddEditDailyRecordBinding) {
        // A record counts as edited only when its remark is non-empty, so an existing record with
        // an empty remark is treated as new and saved with saveDailyRecord.
        this.isEdit = dailyRecord!!.remark.isNotEmpty()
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
        //设置动态类型图标和文本
        binding.ivIcon.setImageResource(remindTypeRes.firstOrNull { it.second == dailyRecord.dailyType }?.third ?: R.mipmap.jl_tx_xzlx_ic_ws)
        binding.tvDailyType.text = remindTypeRes.firstOrNull { it.second == dailyRecord.dailyType }?.first ?: "喂食"
        //设置时间文本
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dailyRecord.recordTime
        binding.tvrecordTime.text = dateFormat.format(calendar.time)
        //设置宠物头像
        Glide.with(binding.ivAvatar)
            .load(petData?.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
        // Shows the pet from the arguments until the pet LiveData emits and replaces it.
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every callback reaches the views through binding?., so the callbacks do nothing once
        // this has run.
        binding = null
    }

    /**
     * Registered in a property initializer, which runs during construction and so before the
     * fragment reaches CREATED, as registerForActivityResult requires.
     */
    private val getIconLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        try {
            // Results without data, or with any code other than RESULT_DATA_CODE, leave the type
            // unchanged.
            if (it.data == null || it.resultCode != PickRemindTypeActivity.RESULT_DATA_CODE) {
                return@registerForActivityResult
            }
            val result = it.data?.getSerializableExtra("RESULT_DATA")
            if (result != null) {
                // The extra must be a Triple whose second element is the Int type. If either cast
                // fails, the catch below prints the error and dailyType stays as it was.
                val data = result as Triple<*, *, *>
                dailyRecord?.dailyType = data.second as Int
                binding?.ivIcon?.let {
                    // Uses the same lookup and fallback as initData, so the icon and label match
                    // the newly chosen type.
                    val remindType = remindTypeRes.firstOrNull { dailyRecord != null && it.second == dailyRecord.dailyType }
                    it.setImageResource(remindType?.third ?: R.mipmap.jl_tx_xzlx_ic_ws)
                }
                binding?.tvDailyType?.let { tv ->
                    val remindType = remindTypeRes.firstOrNull { dailyRecord != null && it.second == dailyRecord.dailyType }
                    tv.text = remindType?.first ?: "喂食"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
