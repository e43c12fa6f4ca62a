/*
 * Shows a four-column grid of reminder types from remindTypeRes and hands the tapped entry back to
 * the calling screen as an activity result. Each Triple gives its first value as the label and its
 * third as the image resource; the second is not read here. The back button only closes the
 * screen, without setting a result.
 */
package com.sy.module_pet_record.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.databinding.ActivityPickRemindtypeBinding
import com.sy.module_pet_record.databinding.ItemPickIconBinding
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.remindTypeRes
import kotlin.Triple

class PickRemindTypeActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityPickRemindtypeBinding>() {
    companion object {
        public const val RESULT_DATA = "RESULT_DATA"
        /**
         * Callers must compare the result code against this value, not RESULT_OK, to detect a
         * pick.
         */
        public const val RESULT_DATA_CODE = 200
    }

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * activity.
     */
    override fun createViewModel(): PetRecordViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PetRecordViewModel::class.java)
    override fun createViewBinding(): ActivityPickRemindtypeBinding = ActivityPickRemindtypeBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.ivBack.setOnFastClickListener {
            finish()
        }
        binding.rclPickIcon.bindAdapter<Triple<String, Int, Int>, ItemPickIconBinding> {
            setLayoutManager(GridLayoutManager(this@PickRemindTypeActivity, 4))
            setDataList(remindTypeRes)
            onBindView { itemViewHolder, itemData, position ->
                itemViewHolder.ivIcon.setImageResource(itemData.third)
                itemViewHolder.tvName.text = itemData.first
            }
            onItemClick { itemViewHolder, itemData, position ->

                setResult(RESULT_DATA_CODE, Intent().putExtra(RESULT_DATA, itemData))
                finish()
            }
        }
    }
}
