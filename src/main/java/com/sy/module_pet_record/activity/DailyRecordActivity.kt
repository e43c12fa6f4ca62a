/*
 * Shows the daily records of one pet. The pet comes from the launching intent; if none was passed,
 * it is the first pet of the stored list. That pet list is the trigger for the record query: each
 * emission re-runs the query for the current pet through switchMap, converting the query's Flow to
 * LiveData. Each result either shows the empty group or replaces the adapter's rows. Adding a
 * record or tapping an existing one first goes through the counted reward-ad call, and its
 * callback opens the add/edit record screen.
 */
package com.sy.module_pet_record.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.bumptech.glide.Glide
import com.fwlst.lib_base.utils.AdUtils
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.databinding.ActivityDailyRecordBinding
import com.sy.module_pet_record.databinding.ItemDailyRecordBinding
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.getRemindTypeRes
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.R
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailyRecordActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityDailyRecordBinding>() {

    companion object {
        private const val TAG = "DailyRecordActivity"
        const val PET_DATA = "PET_DATA"

        /**
         * With the default null, the screen falls back to the first stored pet once the pet list
         * loads.
         */
        fun show(context: Context, petData: PetData? = null) {
            context.startActivity(
                Intent(context, DailyRecordActivity::class.java).putExtra(
                    PET_DATA,
                    petData
                )
            )
        }
    }

    override fun initView() {
        // May stay null here; the pet-list observer below can still fill it.
        petData = intent?.getParcelableExtra(PET_DATA)

        MyStatusBarUtils.setStatusBar(this, "#FF9F37")

        binding.ivBack.setOnFastClickListener {
            finish()
        }

        // Assigned before the observers are registered, so the lateinit field is set by the time
        // records arrive.
        adapter = binding.rclMonthWeekData.bindAdapter<DailyRecord, ItemDailyRecordBinding> {
            // Every row shows the same pet's avatar, name and gender from petData, and the !!
            // means binding any row while petData is null throws.
            onBindView { itemViewHolder, itemData, itemIndex ->

                Glide.with(this@DailyRecordActivity)
                    .load(petData!!.avatarPath)
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(itemViewHolder.ivAvatar)
                itemViewHolder.tvPetname.text = petData!!.petName
                // The selected state of the gender view stands for a female pet.
                itemViewHolder.ivGender.isSelected = petData!!.isPetFemale

                // The record time is epoch milliseconds; it is converted to a Date and formatted
                // as year, month and day with Chinese unit characters.
                Calendar.getInstance().apply {
                    timeInMillis = itemData.recordTime
                    itemViewHolder.tvTime.text = dateFormat.format(time)
                }

                itemViewHolder.tvRemark.text = itemData.remark
                // Falls back to the feeding label when the type is unknown
                itemViewHolder.tvDailyType.text =
                    getRemindTypeRes()
                        .find { it.second == itemData.dailyType }?.first
                        ?: "喂食"

            }
            // The callback passes the tapped record, so the add/edit screen opens on that record
            // for the same pet.
            onItemClick { itemViewHolder, itemData, itemIndex ->
                AdUtils.loadCountRewardVideoAd(this@DailyRecordActivity){
                    AddEditDailyRecordActivity.show(this@DailyRecordActivity, petData, itemData)
                }
            }
        }

        binding.tvAdd.setOnFastClickListener {
            AdUtils.loadCountRewardVideoAd(this){
                AddEditDailyRecordActivity.show(this, petData)
            }
        }

        // A single LiveData instance drives both the pet fallback and the record query below.
        val pets = model.loadAllPetData(this)
        pets.observe(this) {
            if (petData == null) {
                // The fallback applies only when no pet was passed in; an empty list leaves
                // petData null.
                petData = if (it.isNullOrEmpty().not()) it[0] else null
            }
        }
        // The record query runs again for each pet list, with the pet the observer above has
        // assigned.
        pets.switchMap { model.loadAllDailyRecord(this, petData).asLiveData() }
            .observe(this) {
                // A null result and an empty result both show the empty group and hide the list.
                if (it.isNullOrEmpty()) {
                    binding.groupEmpty.show()
                    binding.rclMonthWeekData.hide()
                } else {
                    binding.groupEmpty.hide()
                    binding.rclMonthWeekData.show()
                    // The adapter's rows are replaced wholesale, and every row is redrawn.
                    adapter.dataList.clear()
                    adapter.dataList.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Set from the intent or by the pet-list observer; read when rows are bound and when the
     * add/edit screen is opened.
     */
    private var petData: PetData? = null

    /**
     * Created on first use and formatted with the device's default locale.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    }

    override fun createViewModel(): PetRecordViewModel {
        // NewInstanceFactory needs a no-argument constructor, and the provider returns the same
        // instance for this activity across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(PetRecordViewModel::class.java)
    }

    override fun createViewBinding(): ActivityDailyRecordBinding {
        return ActivityDailyRecordBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: ViewBindAdapter<DailyRecord, ItemDailyRecordBinding>

}
