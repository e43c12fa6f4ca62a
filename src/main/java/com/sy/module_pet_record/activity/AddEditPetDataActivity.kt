/*
 * Lets the user create a new pet record or edit an existing one, and keeps a single PetData object
 * in step with the form. The record comes from the launching Intent or is a fresh default, and the
 * mode follows from it: a non-empty pet name means edit. Text watchers, check listeners and the
 * shared date picker write each change straight into petData. Saving, updating and deleting go
 * through PetRecordViewModel. The avatar is chosen from the gallery, cropped by an external crop
 * activity into a file under filesDir, and that file's path is stored in petData.
 */
package com.sy.module_pet_record.activity

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.dorvevo.common.dialog.CommonTipsDialog
import com.dorvevo.common.mvvm.utils.BaseConfigFileProvider
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditPetdataBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.PathUtils
import com.sy.module_pet_record.util.TimeUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddEditPetDataActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditPetdataBinding>() {
    companion object {
        const val PET_DATA = "PET_DATA"

        /**
         * Passing no petData opens the screen in add mode, because the default record built in
         * petData has an empty name.
         */
        fun show(context: Context, petData: PetData? = null) {
            context.startActivity(
                Intent(
                    context,
                    AddEditPetDataActivity::class.java
                ).putExtra(PET_DATA, petData)
            )
        }
    }

    /**
     * Lazy, so the Intent is read on first use, which happens in initView. Every listener below
     * changes this one instance, so whatever is saved or returned is the current form state.
     */
    private val petData: PetData by lazy {
        intent?.getParcelableExtra<PetData>(PET_DATA) ?: PetData("", "", "", "猫", "布偶长毛猫")
    }

    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    /**
     * Built once by selectDate and shared by the three date fields. The click handlers dereference
     * it with !!, so selectDate must run in initView before those fields can be clicked.
     */
    var pvTime: TimePickerView? = null
    private var isEdit: Boolean = false
    /**
     * Set by startImageCrop before the crop activity starts, and read back by cropLauncher when a
     * result arrives.
     */
    private var cacheFile: File? = null

    /**
     * Receives the crop result. A failed crop or any exception while loading the image only shows
     * a toast and leaves the avatar path unchanged.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        try {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                // The cropped image is expected at cacheFile. If no file was prepared, the avatar
                // path becomes "".
                petData.avatarPath = cacheFile?.absolutePath ?: ""
                //显示图片
                Glide.with(binding.ivAvatar)
                    .load(petData.avatarPath)
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(binding.ivAvatar)

                LogUtils.d("头像保存路径：${petData.avatarPath}")
            } else {
                ToastUtils.showShort("裁剪图片失败！")
            }
        } catch (e: Exception) {
            ToastUtils.showShort("裁剪图片失败！")
        }
    }

    /**
     * GetContent returns null when the user leaves the picker without choosing, and then nothing
     * happens. Any exception while building the crop Intent is turned into a toast.
     */
    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        if (it != null) {
            try {
                LogUtils.d("选取图片uri：${it.toString()}")
                cropLauncher.launch(startImageCrop(it))
            } catch (e: Exception) {
                ToastUtils.showShort("选取图片失败！")
            }
        }
    }

    /**
     * NewInstanceFactory builds the model with its no-argument constructor, scoped to this
     * activity.
     */
    override fun createViewModel(): PetRecordViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(PetRecordViewModel::class.java)
    }

    override fun createViewBinding(): ActivityAddEditPetdataBinding {
        return ActivityAddEditPetdataBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener {
            onBackPressed()
        }

        // initData fills the fields and check states before any watcher or check listener below is
        // attached, so the prefill does not echo back into petData.
        initData()
        selectDate()

        binding.tvAvatar.setOnFastClickListener {
            chooseFromGallery()
        }

        binding.ivAvatarSelect.setOnFastClickListener {
            chooseFromGallery()
        }

        binding.edtPetname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A cleared field stores an empty name, which the Complete button then rejects.
                if (s == null || s.isEmpty()) petData.petName = ""
                else petData.petName = s.toString()
            }
        })

        binding.edtPetType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) petData.petType = ""
                else {
                    // The petType property is also updated here, but it is not read anywhere in
                    // this class.
                    petType = s.toString()
                    petData.petType = s.toString()
                }
            }
        })

        binding.edtPetKind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) petData.petKind = ""
                else petData.petKind = s.toString()
            }
        })

        binding.tvPetBirthday.setOnFastClickListener {
            // The clicked view is passed to the picker and comes back as v in the selectDate
            // callback, which uses its id to decide which date to set.
            pvTime!!.show(it, true)
        }

        binding.tvPetBuyday.setOnFastClickListener {
            pvTime!!.show(it, true)
        }

        binding.tvPetDeath.setOnFastClickListener {
            pvTime!!.show(it, true)
        }

        binding.btnPetfemale.setOnCheckedChangeListener { compoundButton, isChecked ->
            petData.isPetFemale = isChecked
        }

        // Showing or hiding tvPetDeath keeps the death-date row visible only for a pet that is not
        // alive.
        binding.btnPetAlive.setOnCheckedChangeListener { compoundButton, isChecked ->
            petData.isAlive = isChecked
            if (isChecked) binding.tvPetDeath.hide()
            else binding.tvPetDeath.show()
        }

        binding.tvPetjueyu.setOnFastClickListener {
            // The sterilised flag has no checkbox. Each tap flips it and rewrites the label.
            petData.isPetCutoff = !petData.isPetCutoff
            binding.tvPetjueyu.text = if (petData.isPetCutoff) "已绝育" else "未绝育"
        }

        binding.tvDelete.setOnFastClickListener {
            var dialog = CommonTipsDialog(this, "是否删除")
            dialog.setConfirmListener {
                // The File is built from avatarPath before the record is deleted. Any failure to
                // delete the image is swallowed by runCatching.
                val file = File(petData.avatarPath)
                model.deletePetData(this, petData)
                runCatching { file.delete() }
            }
            dialog.show()
        }

        binding.btnComplete.setOnFastClickListener {
            // Checks run in order and stop at the first failure. Dates are compared as millisecond
            // values, so a companion date earlier than the birthday is rejected. The death date is
            // checked only when the pet is not alive.
            if (petData.petName.isEmpty()) {
                ToastUtils.showShort("请输入宠物名称")
            } else if (petData.buyDay < petData.birthday) {
                ToastUtils.showShort("陪伴年月下于出生年月")
            } else if (!petData.isAlive && petData.deathDay < petData.birthday) {
                //死亡年月小于出生年月
                ToastUtils.showShort("死亡年月小于出生年月")
            } else {
                // isEdit was fixed in initData, so a new pet whose name is typed here is still
                // saved with savePetData, not updated.
                if (isEdit) model.updatePetData(this, petData)
                else model.savePetData(this, petData)
            }
        }
    }

    private var petType = ""

    private fun initData() {
        // Edit mode depends only on the pet name. A record passed in with an empty name is treated
        // as new.
        isEdit = petData.petName.isNotEmpty()
        if (isEdit) {
            binding.tvTitle.text = "编辑宠物"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtPetname.setText(petData.petName)
            binding.edtPetType.setText(petData.petType)
            binding.edtPetKind.setText(petData.petKind)
        } else {
            binding.tvTitle.text = "添加宠物"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
        }

        val calendar = Calendar.getInstance()
        TimeUtils.setDayTimeInStart(calendar)

        // The same Calendar is reused for all three dates. Each assignment replaces its whole time
        // value, so the three labels are formatted independently.
        calendar.timeInMillis = petData.birthday
        binding.tvPetBirthday.text = dateFormat.format(calendar.time)

        calendar.timeInMillis = petData.buyDay
        binding.tvPetBuyday.text = dateFormat.format(calendar.time)

        calendar.timeInMillis = petData.deathDay
        binding.tvPetDeathDay.text = dateFormat.format(calendar.time)
        // Set directly here because the btnPetAlive listener is not attached yet when initData
        // runs.
        if (petData.isAlive) binding.tvPetDeath.hide() else binding.tvPetDeath.show()

        binding.btnPetmale.isChecked = !petData.isPetFemale
        binding.btnPetfemale.isChecked = petData.isPetFemale
        binding.btnPetAlive.isChecked = petData.isAlive
        binding.btnPetDisalive.isChecked = !petData.isAlive
        binding.tvPetjueyu.text = if (petData.isPetCutoff) "已绝育" else "未绝育"

        //显示图片
        Glide.with(binding.ivAvatar)
            .load(petData.avatarPath)
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
    }

    /**
     * Builds and shows a separate picker each time it is called. dateType picks the field: 0 sets
     * the birthday, 1 the companion date and 2 the death date. Any other value only logs the
     * choice.
     */
    private fun pickDay(dateType: Int) {
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            //选中事件回调
            LogUtils.d("选择的时间:${date.toString()}")

            val calendar = Calendar.getInstance()
            calendar.time = date
            // The chosen date is normalised by TimeUtils before it is stored in petData.
            TimeUtils.setDayTimeInStart(calendar)

            when (dateType) {
                0 -> {
                    petData.birthday = calendar.timeInMillis
                    binding.tvPetBirthday.text = dateFormat.format(calendar.time)
                }

                1 -> {
                    petData.buyDay = calendar.timeInMillis
                    binding.tvPetBuyday.text = dateFormat.format(calendar.time)
                }

                2 -> {
                    petData.deathDay = calendar.timeInMillis
                    binding.tvPetDeathDay.text = dateFormat.format(calendar.time)
                }
            }
        }) // 年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(20).setSubmitText("确定")
            .setCancelColor(-14802902).setSubmitColor(-12999191)
            .setTextColorCenter(-13421773).setBgColor(-0x1)
            .setLineSpacingMultiplier(2.0f).isDialog(true).build();

        pvTime.show()
    }

    private fun selectDate() {
        // Uses a custom layout whose own buttons drive the picker. tv_finish calls returnData,
        // which fires the select callback, and then dismisses. tv_cancel only dismisses. Outside
        // taps do not cancel.
        pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            TimeUtils.setDayTimeInStart(calendar)

            // A view with an id other than the three date fields changes nothing.
            if (v.id == R.id.tvPetBirthday) {
                petData.birthday = calendar.timeInMillis
                binding.tvPetBirthday.text = dateFormat.format(calendar.time)
            } else if (v.id == R.id.tvPetBuyday) {
                petData.buyDay = calendar.timeInMillis
                binding.tvPetBuyday.text = dateFormat.format(calendar.time)
            } else if (v.id == R.id.tvPetDeath) {
                petData.deathDay = calendar.timeInMillis
                binding.tvPetDeathDay.text = dateFormat.format(calendar.time)
            }

        })
            .setLayoutRes(R.layout.dialog_custom_select_data) { v ->
                val tv_finish = v.findViewById<TextView>(R.id.tv_finish)
                val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)

                tv_finish.setOnClickListener {
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }

                tv_cancel.setOnClickListener {
                    pvTime!!.dismiss()
                }

            } // 年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(20)
            .setTextColorCenter(-13421773)
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setLineSpacingMultiplier(2.0f)
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
    }

    /**
     * Prepares the output file and the input and output URIs, then returns the Intent. It does not
     * start any activity itself. Each call points cacheFile at a new timestamped file, so earlier
     * crops are not overwritten.
     */
    private fun startImageCrop(uri: Uri): Intent {
        return Intent("com.android.camera.action.CROP").apply {
            val file = File(filesDir.toString() + "/${"avarter"}/")
            file.mkdirs()
            cacheFile = File(file, "${System.currentTimeMillis()}.png")

            // The picked content Uri is resolved to a file path so it can be re-shared through
            // this app's FileProvider.
            val selectPath = PathUtils.getPath(this@AddEditPetDataActivity, uri)

            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            // The output Uri is also placed in clipData, so the read and write grant flags cover
            // it as well as the data Uri.
            val newUri = BaseConfigFileProvider.getUriForFile(
                this@AddEditPetDataActivity,
                "$packageName.fileProvider",
                cacheFile!!
            )
            val oldUri = BaseConfigFileProvider.getUriForFile(
                this@AddEditPetDataActivity,
                "$packageName.fileProvider",
                File(selectPath)
            )
            clipData = ClipData.newRawUri("output", newUri)
            setDataAndType(oldUri, "image/*")

            putExtra("crop", "true")
            putExtra(MediaStore.EXTRA_OUTPUT, newUri)
            putExtra("crop", "true")
            // 裁剪框的比例，1：1
            putExtra("aspectY", 1)
            putExtra("aspectX", 1)
            // 裁剪后输出图片的尺寸大小
            putExtra("outputX", 150)
            putExtra("outputY", 150)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            putExtra("noFaceDetection", true) // 取消人脸识别
            putExtra("return-data", false) // true:不返回uri，false：返回uri
        }
    }

    //选择相册
    private fun chooseFromGallery() {
        // The gallery opens only after the permission helper runs the lambda, so a denied
        // permission leaves the avatar unchanged.
        AllowPermissionUseCase.useGalleryImages(
            this,
            "222",
            "请开启权限"
        ) {
            getContentLauncher.launch("image/*")
        }
    }

    /**
     * RESULT_OK and the current petData are returned on every back press, including ones made
     * through ivBack, whether or not the record was saved.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("data", petData)
        }
        setResult(Activity.RESULT_OK, intent)
        LogUtils.e("petData:onBackPressed--->${petData.avatarPath}--->${petData.petType}")
        super.onBackPressed()
    }
}
