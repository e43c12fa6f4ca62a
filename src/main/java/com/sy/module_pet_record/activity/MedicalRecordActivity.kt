/*
 * Shows the medical visit records of one pet as a list, or an empty-state group when there are
 * none. The pet comes from the launching intent or, failing that, the first stored pet. Each row
 * shows that pet's avatar, name and gender, then the record's own fields and a horizontal strip of
 * its pictures. Records reload through a switchMap on the pet list LiveData and are copied into
 * the adapter, which is assigned before the observers that fill it are registered. Tapping a row
 * opens the editor with that record; the add button opens it with only the pet.
 */
package com.sy.module_pet_record.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fwlst.lib_base.utils.AdUtils
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityMedicalRecordBinding
import com.sy.module_pet_record.databinding.ItemMedicalRecordBinding
import com.sy.module_pet_record.databinding.ItemPicListBinding
import com.sy.module_pet_record.db.dbsheet.MedicalRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.dp2px
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 以下是就医记录相关的代码
class MedicalRecordActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityMedicalRecordBinding>() {
    companion object {
        const val PET_DATA = "PET_DATA"

        /**
         * Puts petData, possibly null, under PET_DATA; a null pet makes the screen fall back to
         * the first stored pet.
         */
        fun show(context: Context, petData: PetData? = null) {
            context.startActivity(
                Intent(context, MedicalRecordActivity::class.java).putExtra(
                    PET_DATA,
                    petData
                )
            )
        }
    }

    /**
     * Assigned from the bindAdapter result in initView; the record observer replaces its dataList
     * contents.
     */
    private lateinit var adapter: ViewBindAdapter<MedicalRecord, ItemMedicalRecordBinding>
    /**
     * Null until initView reads the extra; the pet observer fills it only while it is still null,
     * so a pet passed in the intent is never replaced.
     */
    private var petData: PetData? = null
    /**
     * Lazy, so the formatter is first built when a row is bound; the pattern gives a four-digit
     * year and two-digit month and day, each followed by a Chinese unit.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()) }
    override fun createViewModel(): PetRecordViewModel {
        // NewInstanceFactory builds the model through its no-argument constructor, and the
        // provider returns the same instance to this activity across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            PetRecordViewModel::class.java
        )
    }

    override fun createViewBinding(): ActivityMedicalRecordBinding {
        return ActivityMedicalRecordBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
        // Null when the screen was started without a pet.
        petData = intent?.getParcelableExtra(PET_DATA)
        MyStatusBarUtils.setStatusBar(this,"#FF9F37")
        binding.ivBack.setOnFastClickListener {
            finish()
        }
        binding.rclMonthWeekData.bindAdapter<MedicalRecord, ItemMedicalRecordBinding> {
            // Every row repeats the same pet header, because all records shown belong to the
            // single pet held in petData.
            onBindView { itemViewHolder, itemData, position ->
                Glide.with(this@MedicalRecordActivity)
                    .load(petData!!.avatarPath)
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(itemViewHolder.ivAvatar)
                itemViewHolder.tvPetname.text = petData!!.petName
                itemViewHolder.ivGender.isSelected = petData!!.isPetFemale
                //日期格式转换
                val calendar = Calendar.getInstance()
                // clinicTime is treated as epoch milliseconds and turned into a Date for the
                // formatter.
                calendar.timeInMillis = itemData.clinicTime
                itemViewHolder.tvTime.text = dateFormat.format(calendar.time)
                itemViewHolder.tvReason.text = itemData.medicalReason
                itemViewHolder.tvHospital.text = itemData.hospital
                itemViewHolder.tvMedicalResult.text = itemData.medicalResult
                itemViewHolder.tvTreatment.text = itemData.treatment
                itemViewHolder.tvRemark.text = itemData.remark
                itemViewHolder.rclPicList.apply {
                    // A fresh inner adapter is bound every time an outer row is bound, with this
                    // record's picture paths as its data.
                    bindAdapter<String, ItemPicListBinding> {
                        dataList = itemData.picPathList
                        layoutManager =
                            LinearLayoutManager(this@MedicalRecordActivity, LinearLayoutManager.HORIZONTAL, false)
                        onBindView { itemViewHolder, itemData, position ->
                            // 代码设置view的marginStart
                            itemViewHolder.ivPic.apply {
                                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                                // dp2px turns 13dp into pixels for the screen density; at density
                                // 2.0 that is 26px. The margin is applied to every picture, the
                                // first included.
                                params.marginStart = this@MedicalRecordActivity.dp2px(13)
                                layoutParams = params
                            }
                            Glide.with(itemViewHolder.ivPic)
                                .load(itemData)
                                .into(itemViewHolder.ivPic)
                        }
                    }
                }
            }
            // Passes both the pet and the tapped record to the editor.
            onItemClick { itemViewHolder, itemData, position ->
                AddEditMedicalRecordActivity.show(
                    this@MedicalRecordActivity,
                    petData,
                    itemData
                )
            }
        }.also {
            adapter = it
        }
        binding.tvAdd.setOnFastClickListener {
            // The editor opens only from the callback handed to AdUtils, so opening it depends on
            // that call invoking the lambda.
            AdUtils.loadCountRewardVideoAd(this@MedicalRecordActivity) {
                AddEditMedicalRecordActivity.show(
                    this@MedicalRecordActivity,
                    petData
                )
            }
        }

        val pets = model.loadAllPetData(this)
        pets.observe(this) {
            // An empty or null pet list leaves petData null.
            if (petData == null) {
                petData = if (it.isNullOrEmpty()) null else it[0]
            }
        }

        // The query runs again for each pet list, after the observer above has picked the pet, so
        // a screen opened without a pet shows the fallback pet's records.
        pets.switchMap { model.loadAllMedicalRecord(this,petData).asLiveData() }.observe(this) {
            // On an empty result the adapter keeps its previous rows; only the visibility switches
            // to the empty group.
            if (it.isNullOrEmpty()) {
                binding.groupEmpty.show()
                binding.rclMonthWeekData.hide()
            } else {
                // Clear then addAll replaces the whole list, and notifyDataSetChanged rebinds
                // every row.
                adapter.dataList.clear()
                adapter.dataList.addAll(it)
                adapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclMonthWeekData.show()
            }
        }
    }


}
