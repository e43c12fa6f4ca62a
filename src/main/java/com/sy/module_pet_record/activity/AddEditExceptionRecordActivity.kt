/*
 * Lets the user create or edit one pet exception record with a reason, a remark, a start day, an
 * owning pet and a horizontal row of cropped photos. The record comes from the intent or is a
 * fresh blank one. The text watchers, day picker, crop result and pet selection all write straight
 * into that single object, which saveExceptionRecord hands to the view model as an update or a new
 * save depending on isEdit. Photos go from the gallery picker through a crop intent into a file
 * under filesDir, and that file's path is appended to the record's list. The shown pet comes from
 * the intent, the loaded pet list or the pet-edit screen result, and isFromEditPetData decides
 * which source wins.
 */
package com.sy.module_pet_record.activity

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.sy.module_pet_record.databinding.ActivityAddEditExceptionRecordBinding
import com.sy.module_pet_record.databinding.ItemPicListBinding
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.BindViewAdapterConfig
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

class AddEditExceptionRecordActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditExceptionRecordBinding>() {

    /**
     * Built once from the EXCEPTION_RECORD_DATA extra. Without it, a blank record with empty
     * reason and remark, the current time, pet id 0 and an empty mutable picture list is used, and
     * initData then treats it as a new record because the reason is empty.
     */
    private val exceptionRecord by lazy {
        intent?.getParcelableExtra<ExceptionRecord>(EXCEPTION_RECORD_DATA) ?: ExceptionRecord(
            "",
            "",
            Calendar.getInstance().timeInMillis,
            0,
            arrayListOf()
        )
    }
    /**
     * Set only in initData. It picks update versus save and the title, button text and delete
     * visibility.
     */
    private var isEdit: Boolean = false
    /**
     * Shows only the date part of startTime as year/month/day with slashes, so any time of day in
     * the stored millis is not displayed.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }
    /**
     * Null means no pet is chosen, and saveExceptionRecord refuses to save in that case.
     */
    private var petData: PetData? = null
    /**
     * Assigned from the also block below, so callbacks that call notifyDataSetChanged may only run
     * after initView has built the list.
     */
    private lateinit var adapter: ViewBindAdapter<String, ItemPicListBinding>

    override fun createViewModel(): PetRecordViewModel {
        // NewInstanceFactory creates the view model through its no-argument constructor, scoped to
        // this activity.
        return ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        )[PetRecordViewModel::class.java]
    }

    override fun createViewBinding(): ActivityAddEditExceptionRecordBinding {
        return ActivityAddEditExceptionRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        LogUtils.d("获取到的数据"+exceptionRecord)
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener {
            finish()
        }
        // A non-null value here takes priority in the loadAllPetData observer, which then writes
        // this pet's id into the record instead of choosing one.
        petData = intent?.getParcelableExtra(PET_DATA)

        binding.rclPicList.apply {
            bindAdapter<String, ItemPicListBinding> {
                //设置数据
                dataList = exceptionRecord.picPathList
                layoutManager = LinearLayoutManager(
                    this@AddEditExceptionRecordActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // A separate header item whose image starts the permission, gallery and crop chain
                // that adds a photo.
                headerViewBinding = ItemPicListBinding.inflate(layoutInflater, null, false).apply {
                    ivPic.setOnFastClickListener {
                        chooseFromGallery()
                    }

                }
                //绑定视图数据
                onBindView { holder, value, position ->
                    Glide.with(holder.ivPic)
                        .load(value)
                        .into(holder.ivPic)
                }
                //长按事件
                onItemLongClick { holder, item, position ->
                    CommonTipsDialog(this@AddEditExceptionRecordActivity, "是否删除图片").apply {
                        setConfirmListener {
                            // Removes only the path from the record; the image file on disk is
                            // left in place.
                            exceptionRecord.picPathList.removeAt(position)
                            adapter.notifyDataSetChanged()
                        }
                    }.show()
                }
            }.also {
                this@AddEditExceptionRecordActivity.adapter = it
            }
        }

        // Runs before the watchers below are attached, so prefilling the fields for an edited
        // record fires no watcher callbacks.
        initData()
        binding.edtExceptionReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is mirrored into the record at once, and a null or empty text is
                // stored as "", which saveExceptionRecord then rejects.
                if (s.isNullOrEmpty()) {
                    exceptionRecord.exceptionReason = ""
                } else {
                    exceptionRecord.exceptionReason = s.toString()
                }
            }
        })
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same mirroring as for the reason, applied to the remark field.
                if (s.isNullOrEmpty()) {
                    exceptionRecord.remark = ""
                } else {
                    exceptionRecord.remark = s.toString()
                }
            }
        })
        binding.tvStartTime.setOnFastClickListener {
            pickDay()
        }
        binding.tvPetDataTitle.setOnFastClickListener {
            // Set before launching so that later loadAllPetData emissions cannot overwrite the pet
            // returned by the edit screen. The flag is never reset.
            isFromEditPetData= true
            val intent = Intent(this, AddEditPetDataActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            launcher.launch(intent)
        }
        // This button is shown only in edit mode (see initData).
        binding.tvDelete.setOnFastClickListener {
            CommonTipsDialog(this, "是否删除").apply {
                setConfirmListener {
                    // The paths are captured first. Each file is then deleted separately inside
                    // runCatching, so one failing path does not stop the others.
                    val list = exceptionRecord.picPathList
                    model.deleteExceptionRecord(this@AddEditExceptionRecordActivity, exceptionRecord)
                    list.forEach {
                        runCatching {
                            File(it).delete()
                        }
                    }
                }
            }.show()
        }

        binding.btnComplete.setOnFastClickListener {
            saveExceptionRecord()
        }
        // Once the pet-edit screen has been opened, isFromEditPetData stays true and later
        // emissions no longer replace the shown pet. Before that, a pet passed in the intent keeps
        // priority. Otherwise the record's own pet, or the first loaded pet for a new record, is
        // chosen and its id written into the record.
        model.loadAllPetData(this).observe(this){
            if(!isFromEditPetData){
                if (petData == null) {
                    if (!it.isNullOrEmpty()) {
                        // Example: for pets with ids 3 and 7, a record with petDataId 7 gets the
                        // second pet; a new record with petDataId 0 matches none and gets the
                        // first.
                        val pet = it.find { p -> p.id == exceptionRecord.petDataId } ?: it[0]
                        exceptionRecord.petDataId = pet.id
                        LogUtils.d("宠物表ID loadAllPetData  " + exceptionRecord.petDataId)
                        petData = pet
                    } else {
                        petData = null
                    }
                } else {
                    // A pet passed in the intent overrides whatever pet id the record carried.
                    exceptionRecord.petDataId = petData!!.id
                }
                // A null avatar becomes "", so Glide falls back to the error image rather than
                // leaving the previous picture.
                Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
                binding.tvPetName.text = petData?.petName ?: "未选择宠物"
            }
        }
    }

    /**
     * Checks run in the order pet, reason, remark, and the first failure shows a toast and returns
     * without touching the database. Start time and photos are not checked, so a record with no
     * photos can be saved.
     */
    private fun saveExceptionRecord() {
        if (petData == null) {
            ToastUtils.showShort("请选择宠物")
            return
        }
        if (TextUtils.isEmpty(exceptionRecord.exceptionReason)) {
            showToast("请输入异常类型")
            return
        }
        if (TextUtils.isEmpty(exceptionRecord.remark)) {
            showToast("请输入备注")
            return
        }
        if (isEdit) {
            model.updateExceptionRecord(this, exceptionRecord)
        } else {
            model.saveExceptionRecord(this, exceptionRecord)
        }
    }

    private fun initData() {
        // Edit mode is inferred from a non-empty reason, not from whether an extra was passed, so
        // a passed record with an empty reason is handled as new.
        isEdit = exceptionRecord.exceptionReason.isNotEmpty()
        LogUtils.d(exceptionRecord.exceptionReason + "--" + isEdit)
        if (isEdit) {
            binding.tvTitle.text = "编辑异常记录"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtRemark.setText(exceptionRecord.remark)
            binding.edtExceptionReason.setText(exceptionRecord.exceptionReason)

        } else {
            binding.tvTitle.text = "添加异常记录"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
        }
        val calendar = Calendar.getInstance()
        // For a new record startTime is the moment the record object was created.
        calendar.timeInMillis = exceptionRecord.startTime
        binding.tvStartTime.text = dateFormat.format(calendar.time)
        // At this point petData holds only the intent extra, or null. The observer may replace the
        // avatar and name shortly after.
        Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
    }

    /**
     * The type flags enable only the year, month and day wheels. The chosen date is passed through
     * TimeUtils.setDayTimeInStart before its millis are stored, so the stored value and the label
     * come from the same adjusted calendar.
     */
    private fun pickDay() {
        TimePickerBuilder(this) { date, _ ->
            LogUtils.d("选择的时间:$date")
            val calendar = Calendar.getInstance()
            calendar.time = date
            TimeUtils.setDayTimeInStart(calendar)
            exceptionRecord.startTime = calendar.timeInMillis
            binding.tvStartTime.text = dateFormat.format(calendar.time)

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(20)
            .setSubmitText("确定")
            .setCancelColor(-0xe1dfd6)
            .setSubmitColor(-0xc65a17)
            .setTextColorCenter(-0xcccccd)
            .setBgColor(-0x1)
            .setLineSpacingMultiplier(2.0F)
            .build()
            .show()
    }

    private var uritempFile: Uri? = null
    /**
     * Starts false and becomes true only when the pet-edit screen is opened from this activity.
     */
    private var isFromEditPetData: Boolean=false
    /**
     * Returns a crop intent whose input is the picked image, re-exposed through the FileProvider
     * from its resolved file path. Its output is a new millisecond-named file under
     * filesDir/avarter with a 1:1 frame and 150x150 size, and the result is written to the output
     * uri instead of being returned as data.
     */
    private fun startImageCrop(uri: Uri): Intent {
        //可以自选图片裁剪设置
        val intent = Intent("com.android.camera.action.CROP")
        val file = File(filesDir.toString() + "/avarter/")
        file.mkdirs() // 创建文件夹
        // cacheFile holds only the latest crop target. cropLauncher reads it on return, so it must
        // not change while a crop is in progress.
        cacheFile = File(file, System.currentTimeMillis().toString() + ".png")

        val realPathFromUri: String = PathUtils.getPath(this, uri)
        // 添加 这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val outputUri: Uri = BaseConfigFileProvider.getUriForFile(
            this,
            packageName + ".fileProvider",
            cacheFile!!
        )
        val contentUri: Uri = BaseConfigFileProvider.getUriForFile(
            this,
            packageName + ".fileProvider",
            File(realPathFromUri)
        )
        // The grant flags added above apply to URIs in both the data and the ClipData, so putting
        // the output uri here gives the crop app write access to it.
        intent.clipData = ClipData.newRawUri("output", outputUri)

        intent.setDataAndType(contentUri, "image/*")
        intent.putExtra("crop", "true")

        // 裁剪结果的输出位置
        intent.putExtra("output", outputUri)
        intent.putExtra("crop", "true")

        /**
         * 框的比例 x:y
         */
        intent.putExtra("aspectY", 1)
        intent.putExtra("aspectX", 1)

        /**
         * 输出图片的宽高都是150像素。
         */
        intent.putExtra("outputX", 150)
        intent.putExtra("outputY", 150)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        /**
         * 不通过 Intent 返回图片数据，裁剪结果写入 output 指定的 Uri
         */
        intent.putExtra("return-data", false)
        return intent
    }

    /** 异常记录产生的图片  */
    private var cacheFile: File? = null

    private fun chooseFromGallery() {
        // The lambda only opens the image picker once the helper allows gallery access.
        AllowPermissionUseCase.useGalleryImages(this, "222", "请开启权限") {
            /** 开始选取图片  */
            getContentLauncher.launch("image/*")
        }
    }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                // Any result other than RESULT_OK, including a cancelled crop, adds nothing and
                // only shows the failure toast.
                if (it != null && it.resultCode == Activity.RESULT_OK) {
                    // On success the crop file path is appended to the same list the adapter
                    // displays. A null cacheFile would add an empty path.
                    exceptionRecord.picPathList.add(cacheFile?.absolutePath ?: "")
                    adapter.notifyDataSetChanged()
                    binding.rclPicList.scrollToPosition(exceptionRecord.picPathList.size)
                } else {
                    ToastUtils.showShort("裁剪图片失败！")
                }
            } catch (e: Exception) {
                ToastUtils.showShort("裁剪图片失败！")
            }
        }
    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it != null) {
                try {
                    LogUtils.e("选取图片uri：" + it.toString())
                    cropLauncher.launch(startImageCrop(it))
                } catch (e: Exception) {
                    ToastUtils.showShort("选取图片失败！")
                }
            }
        }

    companion object {
        const val PET_DATA = "PET_DATA"
        const val EXCEPTION_RECORD_DATA = "EXCEPTION_RECORD_DATA"
        /**
         * Both extras are optional. show(context) opens a blank add screen, passing only a pet
         * starts a new record for that pet, and passing a record with a non-empty reason opens it
         * for editing.
         */
        fun show(context: Context, petData: PetData? = null, exceptionRecord: ExceptionRecord?= null) {
            val intent = Intent(context, AddEditExceptionRecordActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            intent.putExtra(EXCEPTION_RECORD_DATA, exceptionRecord)
            context.startActivity(intent)
        }
    }
    /**
     * The returned pet becomes the record's pet and refreshes the avatar and name shown here.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pet edit leaves the current pet and its display untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                val editedPetData =
                    it.data?.getParcelableExtra<PetData>("data")
                editedPetData?.let { pet -> petData = pet; exceptionRecord.petDataId = pet.id }
                Glide.with(binding.ivAvatar).load(editedPetData?.avatarPath ?: "").placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw).into(binding.ivAvatar)
                binding.tvPetName.text = editedPetData?.petName ?: "未选择宠物"
            }
        }

}
