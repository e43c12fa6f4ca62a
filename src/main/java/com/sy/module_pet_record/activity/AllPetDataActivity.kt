/*
 * Lists the stored pets and lets the caller either pick one or edit one. The pet list comes from
 * the view model as LiveData, and each emission switches between the empty-state layout and the
 * list. Picking a row returns that pet to the launching screen as a result and closes this one.
 * Editing a row, the action bar's right text and the add button all open the add/edit screen; the
 * two add entry points pass no pet.
 */
package com.sy.module_pet_record.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.adapter.AllPetAdapter
import com.sy.module_pet_record.adapter.AllPetClickListener
import com.sy.module_pet_record.databinding.ActivityAllPetDataBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.show

class AllPetDataActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityAllPetDataBinding>() {

    companion object {
        /**
         * This custom code is passed to setResult instead of RESULT_OK, so the launching screen
         * must compare the result code against this value.
         */
        const val PET_RESULT_DATA_CODE = 15200
        const val PET_RESULT_DATA = "PET_RESULT_DATA"
    }

    /**
     * Lazy, so the adapter is first built inside initView, after the activity exists to serve as
     * its context.
     */
    private val adapter: AllPetAdapter by lazy {
        AllPetAdapter(this)
    }

    override fun createViewModel(): PetRecordViewModel {
        return PetRecordViewModel()
    }

    override fun createViewBinding(): ActivityAllPetDataBinding {
        return ActivityAllPetDataBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#FF9F37")
        binding.myActionBar.setRightTextClick {
            AddEditPetDataActivity.show(this,null)
        }
        binding.tvAddPet.setOnClickListener {
            AddEditPetDataActivity.show(this,null)
        }

        // A null list and an empty list both show the empty-state layout; otherwise the whole list
        // is handed to the adapter.
        model.loadAllPetData(this).observe(this) {
            if (it.isNullOrEmpty()) {
                binding.llPetNull.show()
                binding.rvAllPet.hide()
            }else{
                binding.llPetNull.hide()
                binding.rvAllPet.show()
                adapter.refreshData(it)
            }
        }

        // Vertical and not reversed, so rows appear in the order the view model returns them.
        binding.rvAllPet.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAllPet.adapter = adapter
        adapter.setClickListener(object : AllPetClickListener<PetData> {
            override fun selectPet(position: Int, data: PetData) {
                // The chosen pet travels as an extra under PET_RESULT_DATA, which the receiver
                // reads with the same key.
                this@AllPetDataActivity.setResult(
                    PET_RESULT_DATA_CODE,
                    Intent().putExtra(PET_RESULT_DATA, data)
                )
                this@AllPetDataActivity.finish()
            }

            override fun editPet(position: Int, data: PetData) {
                AddEditPetDataActivity.show(this@AllPetDataActivity,data)
            }
        })

    }

}
