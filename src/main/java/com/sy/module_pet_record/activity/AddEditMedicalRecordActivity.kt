/*
 * Screen that creates or edits one pet medical record. A single record object is shared by the
 * whole screen: it is taken from the intent or made blank, filled by the text watchers, the date
 * picker and the picture list, and finally passed to the view model. Whether the screen edits or
 * creates is decided once in initData, from whether the record already has a hospital. The chosen
 * pet can come from three places: the intent, the pet-list observer, or the result of the pet edit
 * screen. Pictures follow a fixed path: a gallery pick, then the system crop screen, then the
 * cropped file's path appended to the record's list.
 */
package com.sy.module_pet_record.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.dorvevo.common.dialog.CommonTipsDialog
import com.dorvevo.common.mvvm.utils.BaseConfigFileProvider
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditMedicalRecordBinding
import com.sy.module_pet_record.databinding.ItemPicListBinding
import com.sy.module_pet_record.db.dbsheet.MedicalRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.PathUtils
import com.sy.module_pet_record.util.TimeUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 添加/编辑病历
 */
class AddEditMedicalRecordActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditMedicalRecordBinding>() {

    /**
     * Set only in initData; saveMedicalRecord uses it to choose between update and insert.
     */
    private var isEdit = false
    /**
     * Becomes true once the pet editor is opened, and is never reset. From then on the pet-list
     * observer stops replacing the pet that the editor returned.
     */
    private var isFromEditPetData = false
    /**
     * Null blocks saving. It can be replaced by the intent extra, by the pet-list observer or by
     * the pet editor's result.
     */
    private var petData: PetData? = null
    /**
     * Built on first access, which is the log call at the start of initView. A record passed in is
     * used as is. Otherwise a blank one is made with the current time, pet id 0 and an empty
     * mutable picture list that the adapter shares.
     */
    private val medicalRecord by lazy {
        intent?.getParcelableExtra<MedicalRecord>(MEDICAL_RECORD_DATA)
            ?: MedicalRecord(
                "", "", "", "", "",
                Calendar.getInstance().timeInMillis, petDataId = 0, picPathList = mutableListOf()
            )
    }

    /**
     * Formats the clinic time label as a four-digit year, then month and day, separated by
     * slashes; used by initData and pickDay.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    /**
     * Assigned in initView. The crop callback and the delete-picture dialog call it, so they rely
     * on initView having run.
     */
    private lateinit var adapter: ViewBindAdapter<String, ItemPicListBinding>

    /**
     * Target file of the crop in progress; each startImageCrop call replaces it with a new
     * timestamped file.
     */
    private var cacheFile: File? = null

    /**
     * 裁剪结果
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        try {
            // A cancelled or failed crop lands here as a non-OK result and adds nothing.
            if (result != null && result.resultCode == RESULT_OK) {
                // cacheFile is assigned in startImageCrop before the crop screen opens. The saved
                // path is the cropped file, not the picked image.
                medicalRecord.picPathList.add(cacheFile?.absolutePath ?: "")
                // The adapter holds the same list object as the record, so a full refresh is
                // enough to show the new path.
                adapter.notifyDataSetChanged()
                binding.rclPicList.scrollToPosition(medicalRecord.picPathList.size)
                LogUtils.d("图片保存路径：${medicalRecord.picPathList}")
            } else {
                ToastUtils.showShort("裁剪图片失败！")
            }
        } catch (e: Exception) {
            ToastUtils.showShort("裁剪图片失败！")
        }
    }
    /**
     * Launched by chooseFromGallery for any image type; a cancelled pick gives a null uri and does
     * nothing.
     */
    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            // Catches any exception from building the crop intent (path lookup, provider URIs) or
            // from launching it, and shows a toast instead of crashing.
            try {
                LogUtils.d("选取图片uri：$uri")
                // A picked image is not stored directly. Only the cropped copy written to cacheFile
                // is added to the record.
                cropLauncher.launch(startImageCrop(uri))
            } catch (e: Exception) {
                ToastUtils.showShort("选取图片失败！")
            }
        }
    }

    /**
     * 宠物数据的修改回调
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // 结果处理逻辑
        if (result.resultCode == RESULT_OK) {
            // The returned pet becomes the record's pet, and its avatar and name are shown.
            val editedPetData = result.data?.getParcelableExtra<PetData>("data")
            // When no pet comes back, petData and the record's pet id keep their previous values.
            editedPetData?.let { petData = it; medicalRecord.petDataId = it.id }
            Glide.with(binding.ivAvatar)
                .load(editedPetData?.avatarPath ?: "")
                .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                .error(R.mipmap.jl_touxiangkuang_tjcw)
                .into(binding.ivAvatar)
            binding.tvPetName.text = editedPetData?.petName ?: "未选择宠物"
        }
    }

    /**
     * NewInstanceFactory creates PetRecordViewModel through a no-argument constructor.
     */
    override fun createViewModel() =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PetRecordViewModel::class.java)

    override fun createViewBinding() = ActivityAddEditMedicalRecordBinding.inflate(layoutInflater)

    /**
     * Order matters: the intent pet is read before initData draws the header, and the text
     * watchers are added only after initData fills the fields.
     */
    override fun initView() {
        LogUtils.d("获取到的数据${medicalRecord}")
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener {
            finish()
        }
        // Read before initData so the avatar and name it draws can use the passed-in pet.
        petData = intent?.getParcelableExtra(PET_DATA)
        //适配器
        adapter = binding.rclPicList.bindAdapter<String, ItemPicListBinding> {
            // The record's own list is handed over, so adding to or removing from picPathList
            // changes what the list shows once it is notified.
            setDataList(medicalRecord.picPathList)
            setLayoutManager(LinearLayoutManager(this@AddEditMedicalRecordActivity, RecyclerView.HORIZONTAL, false))
            // The header item acts as the add-picture button and opens the gallery flow.
            val viewBinding = ItemPicListBinding.inflate(layoutInflater, null, false)
            viewBinding.ivPic.setOnFastClickListener {
                chooseFromGallery()
            }
            setHeaderViewBinding(viewBinding)
            onBindView { itemViewHolder, itemData, _ ->
                Glide.with(itemViewHolder.ivPic).load(itemData).into(itemViewHolder.ivPic)
            }
            // After confirmation, the entry at the index the adapter reports is removed from the
            // record; the file on disk is left in place.
            onItemLongClick { _, _, i ->
                CommonTipsDialog(this@AddEditMedicalRecordActivity, "是否删除图片").apply {
                    setConfirmListener {
                        medicalRecord.picPathList.removeAt(i)
                        adapter.notifyDataSetChanged()
                    }
                }.show()
            }
        }

        initData()

        // Each field watcher copies its text into the matching record property, turning null or
        // empty into an empty string. The four watchers below follow the same pattern.
        binding.edtHospital.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    medicalRecord.hospital = ""
                } else {
                    medicalRecord.hospital = s.toString()
                }
            }
        })

        binding.edtMedicalReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    medicalRecord.medicalReason = ""
                } else {
                    medicalRecord.medicalReason = s.toString()
                }
            }
        })

        binding.edtMedicalResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    medicalRecord.medicalResult = ""
                } else {
                    medicalRecord.medicalResult = s.toString()
                }
            }
        })

        binding.edtTreatment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    medicalRecord.treatment = ""
                } else {
                    medicalRecord.treatment = s.toString()
                }
            }
        })

        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    medicalRecord.remark = ""
                } else {
                    medicalRecord.remark = s.toString()
                }
            }
        })

        binding.tvclinicTime.setOnFastClickListener {
            pickDay()
        }
        // Opens the pet editor with the current pet; the result is handled by launcher.
        binding.tvPetDataTitle.setOnFastClickListener {
            isFromEditPetData = true
            val intent = Intent(this, AddEditPetDataActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            launcher.launch(intent)
        }
        // The picture list is captured before the record is deleted, and then each file is
        // removed. runCatching keeps one failing delete from stopping the others.
        binding.tvDelete.setOnFastClickListener {
            CommonTipsDialog(this, "是否删除").apply {
                setConfirmListener {
                    val picPathList = medicalRecord.picPathList
                    model.deleteMedicalRecord(this@AddEditMedicalRecordActivity, medicalRecord)
                    picPathList.forEach {
                        runCatching { File(it).delete() }
                    }
                }
            }.show()
        }
        binding.btnComplete.setOnFastClickListener {
            saveMedicalRecord()
        }

        // Runs each time the pet list emits. Unless the user has gone to the pet editor, it picks
        // the pet, stores its id in the record and redraws the avatar and name.
        model.loadAllPetData(this).observe(this) {
            //是否从修改宠物信息回来的
            if (isFromEditPetData.not()) {
                //是否从外部传值
                if (petData == null) {
                    // With no pet passed in, the record's own pet is used, or the first pet in the
                    // list for a new record, and its id is stored in the record. An empty list
                    // leaves petData null, and saving then stops with a prompt.
                    petData = if (!it.isNullOrEmpty()) {
                        val pet = it.find { p -> p.id == medicalRecord.petDataId } ?: it[0]
                        medicalRecord.petDataId = pet.id
                        LogUtils.d("宠物表ID loadAllPetData  ${medicalRecord.petDataId}")
                        pet
                    } else {
                        null
                    }
                } else {
                    // A pet passed through the intent overrides whatever pet id the record already
                    // had.
                    medicalRecord.petDataId = petData!!.id
                }
                Glide.with(binding.ivAvatar)
                    .load(petData?.avatarPath ?: "")
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(binding.ivAvatar)
                binding.tvPetName.text = petData?.petName ?: "未选择宠物"
            }
        }
    }

    /**
     * 保存病历记录
     */
    private fun saveMedicalRecord() {
        // Checks run in order (pet, hospital, then symptom) and stop at the first failure with a
        // prompt. Result, treatment and remark may stay empty.
        if (petData == null) {
            ToastUtils.showShort("请选择宠物")
            return
        }
        if (TextUtils.isEmpty(medicalRecord.hospital)) {
            showToast("请输入就诊医院")
            return
        }
        if (TextUtils.isEmpty(medicalRecord.medicalReason)) {
            showToast("请输入病症")
            return
        }
        // The same record object is passed in either case; this method does not close the screen
        // itself.
        if (isEdit) {
            model.updateMedicalRecord(this, medicalRecord)
        } else {
            model.saveMedicalRecord(this, medicalRecord)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // A blank record has an empty hospital, so this flag is false for new records. A passed-in
        // record with an empty hospital is also treated as new.
        isEdit = medicalRecord.hospital.isNotEmpty()
        LogUtils.d("${medicalRecord.hospital}--${isEdit}")
        // Edit mode pre-fills the fields and shows the delete button. The watchers are not yet
        // attached, so setText does not write back into the record.
        if (isEdit) {
            binding.tvTitle.text = "编辑病历记录"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtHospital.setText(medicalRecord.hospital)
            binding.edtRemark.setText(medicalRecord.remark)
            binding.edtMedicalReason.setText(medicalRecord.medicalReason)
            binding.edtMedicalResult.setText(medicalRecord.medicalResult)
            binding.edtTreatment.setText(medicalRecord.treatment)
        } else {
            binding.tvTitle.text = "添加病历记录"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
        }
        // The label shows the stored clinic time: the current moment for a blank record, or the
        // saved value when editing.
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = medicalRecord.clinicTime
        //格式化并设置日期文本
        binding.tvclinicTime.text = dateFormat.format(calendar.time)
        // At this point petData can only be the intent value; the pet-list observer redraws this
        // once the list arrives.
        Glide.with(binding.ivAvatar)
            .load(petData?.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
    }

    private fun pickDay() {
        // 创建一个 TimePickerBuilder 实例
        val pvTime = TimePickerBuilder(this) { date, _ ->
            // 用户选择时间后的回调
            LogUtils.d("选择的时间:${date}")
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The picked date goes through TimeUtils.setDayTimeInStart before its milliseconds are
            // stored, and the label uses the same adjusted time.
            TimeUtils.setDayTimeInStart(calendar)
            medicalRecord.clinicTime = calendar.timeInMillis
            //格式化并设置日期文本
            binding.tvclinicTime.text = dateFormat.format(calendar.time)
        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 设置显示时间单位
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(20)
            .setSubmitText("确定")
            .setCancelColor(0xFF1E202A.toInt())
            .setSubmitColor(0xFF39A5E9.toInt())
            .setTextColorCenter(0xFF333333.toInt())
            .setBgColor(0xFFFFFFFF.toInt())
            .setLineSpacingMultiplier(2f)
            .build()
        // 显示时间选择器
        pvTime.show()
    }

    /**
     * Makes the crop folder under internal files and a new timestamped cacheFile. It turns both
     * the picked image's resolved path and cacheFile into provider URIs with the authority package
     * name plus ".fileProvider", then asks for a square 150 by 150 crop written to the output URI.
     */
    private fun startImageCrop(uri: Uri): Intent {
        val intent = Intent("com.android.camera.action.CROP")
        val cropDir = File(this.filesDir.toString() + "/avarter/")
        cropDir.mkdirs()
        cacheFile = File(cropDir, "${System.currentTimeMillis()}.png")
        // PathUtils resolves the picked content uri to a file path, so that the source image can
        // be shared again through the app's own provider.
        val realPath = PathUtils.getPath(this, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val outputUri = BaseConfigFileProvider.getUriForFile(
            this,
            this.packageName + ".fileProvider",
            cacheFile!!
        ) //将file转为安卓分配新的uri  第二个参数要和主清单配置中的参数一致

        val contentUri = BaseConfigFileProvider.getUriForFile(
            this,
            this.packageName + ".fileProvider",
            File(realPath)
        )
        // Grant flags cover the intent's data and clip URIs. Putting the output URI in ClipData
        // lets the crop app write to cacheFile.
        intent.clipData = ClipData.newRawUri("output", outputUri)
        intent.setDataAndType(contentUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("crop", "true") // 裁剪
        intent.putExtra("aspectY", 1) // Y方向上的比例
        intent.putExtra("aspectX", 1) // X方向上的比例
        intent.putExtra("outputX", 150) // 裁剪区的宽
        intent.putExtra("outputY", 150) // 裁剪区的高

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // 关闭人脸识别
        // With return-data false, no bitmap comes back in the result; cropLauncher relies only on
        // the file written to cacheFile.
        intent.putExtra("return-data", false)
        return intent
    }

    /**
     * 从图库选择图片
     */
    private fun chooseFromGallery() {
        // The gallery picker starts only inside the callback that this permission helper runs.
        AllowPermissionUseCase.useGalleryImages(
            this, "222", "请开启权限"
        ) {
            getContentLauncher.launch("image/*")
        }
    }

    /**
     * PET_DATA is used for show() and also as the extra key when the pet editor is opened.
     */
    companion object {

        const val PET_DATA = "PET_DATA"

        const val MEDICAL_RECORD_DATA = "MEDICAL_RECORD_DATA"

        /**
         * 跳转至添加/编辑病历页面
         * @param petData 宠物数据
         * @param medicalRecord 病历数据
         */
        fun show(context: Context, petData: PetData? = null, medicalRecord: MedicalRecord? = null) {
            // Both extras may be null. A null record makes the screen start in add mode with a
            // blank record, and a null pet leaves the choice to the pet-list observer.
            val intent = Intent(context, AddEditMedicalRecordActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            intent.putExtra(MEDICAL_RECORD_DATA, medicalRecord)
            context.startActivity(intent)
        }
    }

}
