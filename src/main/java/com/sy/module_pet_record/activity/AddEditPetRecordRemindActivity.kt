/*
 * Lets the user add or edit one pet reminder, a StudyListInfoEntity, and tie it to a pet. The
 * entity comes from the intent extra, or is newly built, and every dialog, picker and text
 * listener writes straight into that one instance. initData decides add or edit mode and fills the
 * views. The pet-list observer and the pet-editor result choose the pet. saveReminder checks that
 * a pet and a plan name are set, asks for calendar permissions, and then passes the entity to the
 * view model. Both wheel pickers must be built in initView before their tap listeners can open
 * them.
 */
package com.sy.module_pet_record.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.zenvatro.module_study_list.dialog.RepeatModeSelectDialog
import com.zenvatro.module_study_list.extension.getRepeatDesc
import com.zenvatro.module_study_list.extension.getRepeatMode
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.dialog.CommonTipsDialog
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditRecordRemindBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.dialog.RemindKindDialog
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.remindTypeRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** 宠物管理_ 添加删除编辑提醒 */
class AddEditPetRecordRemindActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditRecordRemindBinding>() {

    companion object {
        const val PET_DATA = "PET_DATA"
        const val REMIND_DATA = "REMIND_DATA"

        /**
         * Both extras are optional. A null reminder means add mode, and a null pet lets the
         * pet-list observer choose one.
         */
        fun show(context: Context, petData: PetData? = null, remindData: StudyListInfoEntity? = null) {
            val intent = Intent(context, AddEditPetRecordRemindActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            intent.putExtra(REMIND_DATA, remindData)
            context.startActivity(intent)
        }
    }

    /** 是否是编辑 */
    private var isEdit = false

    /** 提醒 */
    private val remindData: StudyListInfoEntity by lazy {
        // Lazy, so every handler in this screen reads and mutates the same instance. Without the
        // extra, a default-constructed entity is used, and initData then judges the mode from its
        // planName.
        intent?.getSerializableExtra(REMIND_DATA) as StudyListInfoEntity? ?: StudyListInfoEntity()
    }
    /**
     * These formats turn the same remindTime millis into the date label and the time label. The
     * pickers and initData keep both labels in step with remindTime.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    private val timeFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    /**
     * Created once by selectStartDate and selectTime in initView. The tap listeners and the
     * custom-layout buttons use !! on these fields, so those two builders must run first.
     */
    var pvStartTime: TimePickerView? = null
    var pvTime: TimePickerView? = null

    /**
     * Set when the user opens the pet editor. From then on, every later emission of the pet list
     * leaves the current selection alone, so it cannot replace the pet that comes back from the
     * editor.
     */
    private var isFromEditPetData = false
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK changes anything. A cancelled editor leaves the selection and the
            // views as they were.
            if (it.resultCode == Activity.RESULT_OK) {
                // The returned pet becomes the reminder's pet, as shown.
                val parcelableExtra = it.data?.getParcelableExtra<PetData>("data")
                // If the result has no "data" extra, petData and petDataId keep their values. The
                // avatar and name below still fall back to the placeholder and 未选择宠物, so the views
                // can show no pet while a pet is still selected.
                parcelableExtra?.let { pet -> petData = pet; remindData.petDataId = pet.id }
                Glide.with(binding.ivAvatar).load(parcelableExtra?.avatarPath ?: "")
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw).error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
                binding.tvPetName.text = parcelableExtra?.petName ?: "未选择宠物"
            }
        }

    /**
     * Filled from the intent, then by the pet-list observer, or by the pet editor's result.
     * saveReminder refuses to save while it is null.
     */
    private var petData: PetData? = null
    override fun createViewModel(): PetRecordViewModel {
        // NewInstanceFactory builds PetRecordViewModel through its no-argument constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PetRecordViewModel::class.java]
    }

    override fun createViewBinding(): ActivityAddEditRecordRemindBinding {
        return ActivityAddEditRecordRemindBinding.inflate(layoutInflater)
    }

    override fun initView() {
        petData = intent?.getParcelableExtra<PetData>(PET_DATA)
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener { finish() }

        // Runs before the pickers are built and before the remark watcher is attached. So setText
        // on the remark in edit mode does not go through the watcher; it only shows the stored
        // remark.
        initData()

        binding.tvPetRemind.setOnFastClickListener {
            showKindDialog()
        }
        binding.ivPetRemindSelect.setOnFastClickListener {
            showKindDialog()
        }

        // Builds the time and date pickers that the tvRemindTime and tvStartDay taps below open.
        selectTime()
        selectStartDate()

        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps remindData.remark equal to the field after every edit. Clearing the field
            // stores an empty string, never null.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    remindData.remark = ""
                } else {
                    remindData.remark = s.toString()
                }
            }
        })

        //重复模式
        binding.tvRepeat.setOnFastClickListener {
            showRepeatDialog()
        }
        binding.ivRepeatSelect.setOnFastClickListener {
            showRepeatDialog()
        }

        //日期选择
        binding.tvStartDay.setOnFastClickListener { pvStartTime!!.show(it, true) }
        //时间选择
        binding.tvRemindTime.setOnFastClickListener { pvTime!!.show(it, true) }

        binding.tvPetDataTitle.setOnFastClickListener {
            // The flag is set before launch, so the observer ignores the pet list even if the user
            // then cancels the editor.
            isFromEditPetData = true
            launcher.launch(Intent(this, AddEditPetDataActivity::class.java).apply {
                putExtra(PET_DATA, petData)
            })
        }

        // 删除
        binding.tvDelete.setOnFastClickListener {
            val dialog = CommonTipsDialog(this, "是否删除")
            // Deletion runs only after the user confirms. It acts on the same remindData shown
            // here, and the delete button is visible only in edit mode.
            dialog.setConfirmListener {
                model.deleteEvent(this, remindData)
            }
            dialog.show()
        }
        binding.btnComplete.setOnFastClickListener {
            saveReminder()
        }
        // Runs again on every emission of the pet list, but only while the user has not opened the
        // pet editor.
        model.loadAllPetData(this).observe(this) {
            if (!isFromEditPetData) {
                if (petData == null) {
                    // With no pet passed in, the reminder's own pet, or the first pet in the list
                    // for a new reminder, becomes the selection and its id is written to the
                    // reminder. With an empty list, petData stays null and saveReminder stops at
                    // the 请选择宠物 toast.
                    petData = if (!it.isNullOrEmpty()) {
                        // Prefers the pet whose id matches the reminder's petDataId; otherwise the
                        // first pet. For example, if petDataId matches no pet in the list, it[0]
                        // is chosen and its id overwrites petDataId.
                        val pet = it.find { p -> p.id == remindData.petDataId } ?: it[0]
                        remindData.petDataId = pet.id
                        LogUtils.d("宠物表ID loadAllPetData  ${remindData.petDataId}")
                        //加载选定的宠物数据
                        pet
                    } else {
                        null
                    }
                    Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                        .placeholder(R.mipmap.jl_touxiangkuang_tjcw).error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
                    binding.tvPetName.text = petData?.petName ?: "未选择宠物"
                } else {
                    // A pet passed in through the intent always wins. Its id replaces whatever
                    // petDataId the reminder carried.
                    remindData.petDataId = petData!!.id
                    Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                        .placeholder(R.mipmap.jl_touxiangkuang_tjcw).error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
                    binding.tvPetName.text = petData?.petName ?: "未选择宠物"
                }
            }
        }
    }

    /**
     * Expects the custom PickRemindTypeActivity.RESULT_DATA_CODE rather than RESULT_OK. The
     * Triple's first item is the plan name and its second is the type id; the third is not read. A
     * missing extra returns early, and a failing cast or assignment is caught and printed.
     */
    private val getIconLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.data != null) {
                    if (result.resultCode == PickRemindTypeActivity.RESULT_DATA_CODE) {
                        var resultData =
                            result.data?.getSerializableExtra("RESULT_DATA") as Triple<String, Int, String>?
                                ?: return@registerForActivityResult
                        remindData.remindType = resultData.second
                        remindData.planName = resultData.first
                        binding.tvPetRemind.text = resultData.first
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * The checks run in order: pet first, then plan name. The save call happens only inside the
     * permission callback, after both calendar permissions are requested. It passes the isEdit
     * flag fixed in initData, not the current state of planName.
     */
    private fun saveReminder() {
        if (petData == null) {
            ToastUtils.showShort("请选择宠物")
            return
        }
        if (TextUtils.isEmpty(remindData.planName)) {
            showToast("请选择提醒类型")
            return
        }
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.READ_CALENDAR)
        permissions.add(Manifest.permission.WRITE_CALENDAR)
        AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions, "组合", "请开启权限") {
            model.saveStudyReminder(applicationContext, remindData, 0, isEdit)
        }
    }

    private fun showRepeatDialog() {
        val repeatModeSelectDialog = RepeatModeSelectDialog(this)
        // The position is ignored. The chosen description string is mapped back to a mode with
        // getRepeatMode, and the label shows that same description.
        repeatModeSelectDialog.setOnListClickListener { position, desc ->
            remindData.repeatMode = getRepeatMode(desc!!)
            binding.tvRepeat.text = desc
        }
        repeatModeSelectDialog.show()
    }

    private fun showKindDialog() {
        val remindKindDialog = RemindKindDialog(this)
        // A null selection changes nothing. Otherwise the pair's first item becomes both the plan
        // name and the label, and its second item becomes remindType, the same mapping the
        // getIconLauncher result uses.
        remindKindDialog.setOnListClickListener { position, data ->
            data?.apply {
                remindData.remindType = this.second
                remindData.planName = this.first
                binding.tvPetRemind.text = this.first
            }
        }
        remindKindDialog.show()
    }

    private fun initData() {
        // Edit mode is fixed here, from the planName the entity arrived with. For example, a
        // reminder from the intent with planName "喂药" is edited, while a missing extra gives add
        // mode.
        isEdit = remindData.planName.length > 0
        LogUtils.d("${remindData.planName}--$isEdit")

        //新增提醒
        if (!isEdit) {
            binding.tvTitle.text = "添加提醒"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
            remindData.remindType = 0
            remindData.createTime = Calendar.getInstance().timeInMillis
            remindData.remindTime = Calendar.getInstance().timeInMillis
            // A new reminder gets the label of type 0 from remindTypeRes, or "" if no entry has
            // type 0. This lets saveReminder pass its plan-name check without the user picking a
            // type. isEdit was already computed, so the screen stays in add mode.
            remindData.planName = remindTypeRes.firstOrNull { it.second == remindData.remindType }?.first ?: ""
        } else {
            //编辑提醒
            binding.tvTitle.text = "编辑提醒"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtRemark.setText(remindData.remark)
        }

        //加载提醒类型
        binding.tvPetRemind.text = remindTypeRes.firstOrNull { it.second == remindData.remindType }?.first ?: ""

        //重复列表
        binding.tvRepeat.text = getRepeatDesc(remindData.repeatMode)

        //提醒日期时间
        val calendar = Calendar.getInstance()
        // In add mode this is the current time, set just above. In edit mode it is the stored
        // reminder time.
        calendar.timeInMillis = remindData.remindTime
        binding.tvStartDay.text = dateFormat.format(calendar.time)
        binding.tvRemindTime.text = timeFormat.format(calendar.time)

        //加载选定的 宠物照片 宠物名称
        Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "").placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
        // Here petData is only the value from the intent. The pet-list observer updates these
        // views later when it chooses a pet.
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
    }

    /**
     * Builds a new year/month/day picker on each call and shows it right away. Only the date part
     * of the pick goes into remindTime; the stored hour and minute are kept.
     */
    private fun pickDay() {
        //时间选择器
        val pvTime = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            LogUtils.d("选择的时间:$date")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = remindData.remindTime
            val c = Calendar.getInstance()
            c.time = date
            // Only the date fields are copied. For example, a stored 08:30 combined with a picked
            // day gives 08:30 on that day.
            calendar.set(Calendar.YEAR, c.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, c.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
            remindData.remindTime = calendar.timeInMillis
            binding.tvStartDay.text = dateFormat.format(calendar.time)
        }.setType(booleanArrayOf(true, true, true, false, false, false)) //此处设置显示类型
            .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setSubmitText("确定")
            .setCancelColor(0xFF1E202A.toInt()).setSubmitColor(0xFF39A5E9.toInt()).setTextColorCenter(0xFF333333.toInt())
            .setBgColor(0xFFFFFFFF.toInt()).setLineSpacingMultiplier(2f).build()
        pvTime.show()
    }

    /**
     * Builds the date picker once, with a custom layout. Its selection callback merges only year,
     * month and day into remindTime, like pickDay. Taps outside the dialog do not close it, so
     * only the two layout buttons do.
     */
    private fun selectStartDate() {
        //时间选择器
        pvStartTime = TimePickerBuilder(
            this
        ) { date, v ->
            //选中事件回调
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = remindData.remindTime
            val c = Calendar.getInstance()
            c.time = date
            calendar.set(Calendar.YEAR, c.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, c.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH))
            remindData.remindTime = calendar.timeInMillis
            binding.tvStartDay.text = dateFormat.format(calendar.time)
        }.setLayoutRes(R.layout.dialog_custom_select_data) {
            //自定义布局中控件初始化及事件处理
            val tv_finish = it.findViewById<TextView>(R.id.tv_finish)
            val tv_cancel = it.findViewById<TextView>(R.id.tv_cancel)
            tv_finish.setOnClickListener {
                // returnData sends the wheel's current date to the selection callback above, and
                // only then is the dialog dismissed. Cancel dismisses without calling it, so
                // remindTime stays unchanged.
                pvStartTime!!.returnData()
                pvStartTime!!.dismiss()
            }
            tv_cancel.setOnClickListener { pvStartTime!!.dismiss() }
        }.setType(booleanArrayOf(true, true, true, false, false, false)) //此处设置显示类型
            .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setTextColorCenter(0xFF333333.toInt())
            .setBgColor(Color.parseColor("#FFFFFF")).setLineSpacingMultiplier(2f).isDialog(true).setOutSideCancelable(false).build()
    }

    /**
     * Builds a new hour/minute/second picker on each call and shows it right away. Only the time
     * of day from the pick goes into remindTime; the stored date is kept.
     */
    private fun pickTime() {
        //时间选择器
        val pvTime = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            LogUtils.d("选择的时间:$date")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = remindData.remindTime
            val c = Calendar.getInstance()
            c.time = date
            // Hour, minute, second and millisecond come from the picked Date, and year, month and
            // day from remindTime.
            calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, c.get(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND))
            remindData.remindTime = calendar.timeInMillis
            binding.tvRemindTime.text = timeFormat.format(calendar.time)
        }.setType(booleanArrayOf(false, false, false, true, true, true)) //此处设置显示类型
            .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setSubmitText("确定")
            .setCancelColor(0xFF1E202A.toInt()).setSubmitColor(0xFF39A5E9.toInt()).setTextColorCenter(0xFF333333.toInt())
            .setBgColor(0xFFFFFFFF.toInt()).setLineSpacingMultiplier(2f).build()
        pvTime.show()
    }

    /**
     * Builds the time picker once, with the same custom finish and cancel layout as
     * selectStartDate. Its callback replaces only the time of day in remindTime.
     */
    private fun selectTime() {
        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            //选中事件回调
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = remindData.remindTime
            val c = Calendar.getInstance()
            c.time = date
            // For example, a stored reminder at 08:30 with a pick of 19:05 becomes 19:05 on the
            // same day, and only the time label changes.
            calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, c.get(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND))
            remindData.remindTime = calendar.timeInMillis
            binding.tvRemindTime.text = timeFormat.format(calendar.time)
        }.setLayoutRes(R.layout.dialog_custom_select_data) {
            //自定义布局中控件初始化及事件处理
            val tv_finish = it.findViewById<TextView>(R.id.tv_finish)
            val tv_cancel = it.findViewById<TextView>(R.id.tv_cancel)
            tv_finish.setOnClickListener {
                // The callback runs through returnData before dismiss. Cancel leaves remindTime
                // and the label as they were.
                pvTime!!.returnData()
                pvTime!!.dismiss()
            }
            tv_cancel.setOnClickListener { pvTime!!.dismiss() }
        }.setType(booleanArrayOf(false, false, false, true, true, true)) //此处设置显示类型
            .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(20).setTextColorCenter(0xFF333333.toInt())
            .setBgColor(Color.parseColor("#FFFFFF")).setLineSpacingMultiplier(2f).isDialog(true).setOutSideCancelable(false).build()
    }


}
