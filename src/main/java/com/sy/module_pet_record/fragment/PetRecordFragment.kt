/*
 * Builds the pet record home screen: a four-entry shortcut grid, a list of articles and a header
 * for the stored pet. The view model's pet list is observed with the view lifecycle. Each emission
 * rewrites petData and the header. The shortcut and header click handlers read petData only when
 * clicked, so the screens they open get whichever pet was last emitted, or null when none exists.
 */
package com.sy.module_pet_record.fragment

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelFragment2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.activity.AddEditPetDataActivity
import com.sy.module_pet_record.activity.DailyRecordActivity
import com.sy.module_pet_record.activity.ExceptionRecordActivity
import com.sy.module_pet_record.activity.MedicalRecordActivity
import com.sy.module_pet_record.activity.RecordRemindActivity
import com.sy.module_pet_record.article.Article
import com.sy.module_pet_record.article.WebViewActivity
import com.sy.module_pet_record.article.articleList
import com.sy.module_pet_record.databinding.ItemRclArticleBinding
import com.sy.module_pet_record.databinding.ModulePetRecordFragmentRecordBinding
import com.sy.module_pet_record.databinding.ModulePetRecordItemFuncBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.BindViewAdapterConfig
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.invisible
import com.sy.module_pet_record.recycler.requestPermission
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.TimeUtils
import java.util.Calendar
import kotlin.random.Random

class PetRecordFragment :
    BaseViewModelFragment2<PetRecordViewModel, ModulePetRecordFragmentRecordBinding>() {

    /**
     * The pet whose data is shown in the header, taken from the first list element; null until a
     * non-empty list arrives.
     */
    private var petData: PetData? = null

    override fun createViewModel(): PetRecordViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            PetRecordViewModel::class.java
        )
    }

    override fun createViewBinding(): ModulePetRecordFragmentRecordBinding {
        return ModulePetRecordFragmentRecordBinding.inflate(layoutInflater, null, false)
    }

    override fun initData() {
    }

    override fun initView(containerView: View) {

        // The order of dataList matters: onItemClick dispatches on position, so reordering or
        // inserting entries requires matching changes to the when branches below.
        val rclFuncAdapter = binding.rclFunc.bindAdapter(BindViewAdapterConfig<Pair<String, Int>, ModulePetRecordItemFuncBinding>().apply {
            layoutManager = GridLayoutManager(requireContext(), 4)

            dataList = arrayListOf(
                "提醒" to R.mipmap.jilu_ic_tixing,
                "异常记录" to R.mipmap.jilu_ic_ycjl,
                "宠物病历" to R.mipmap.jilu_ic_cwbl,
                "记事" to R.mipmap.jilu_ic_js
            )

            onBindView { itemViewHolder, itemData, position ->
                itemViewHolder.tvFuncName.text = itemData.first
                itemViewHolder.ivIcon.setImageResource(itemData.second)
            }

            onItemClick { itemHolder, data, position ->
                when (position) {
                    0 -> {
                        // The reminder screen is opened from the callback given to
                        // requestPermission together with the calendar read and write permissions,
                        // unlike the other three shortcuts, which open directly.
                        requestPermission(
                            arrayListOf(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR
                            )
                        ) {

                            RecordRemindActivity.show(requireContext(), petData)
                        }
                    }
                    1 -> {
                        ExceptionRecordActivity.show(requireContext(), petData)
                    }
                    2 -> {
                        MedicalRecordActivity.show(requireContext(), petData)
                    }
                    3 -> {
                        DailyRecordActivity.show(requireContext(), petData)
                    }
                }
            }
        })


        val rclArticleAdapter = binding.rclArticle.bindAdapter(BindViewAdapterConfig<Article, ItemRclArticleBinding>().apply {
            // Shows the last four entries of articleList; with fewer than four, all of them are
            // shown.
            dataList = articleList.takeLast(4).toMutableList()

            onBindView { itemViewHolder, itemData, position ->
                Glide.with(itemViewHolder.ivPic).load(itemData.imageRes).into(itemViewHolder.ivPic)

                itemViewHolder.tvName.text = itemData.title
                // The reader count is a fresh random value from 0 to 9999 on every bind, so it
                // changes whenever a row is rebound.
                itemViewHolder.tvWatchNum.text = Random.nextInt(10000).toString() + "人阅读"
            }

            onItemClick { itemHolder, data, position ->
                WebViewActivity.showArticle(requireContext(), data)
            }
        })


        // The title and the avatar both open the add/edit screen with the current petData, which
        // is null when no pet is stored.
        binding.tvPetnameTitle.setOnFastClickListener {
            addPetData()
        }

        binding.ivAvatar.setOnFastClickListener {
            addPetData()
        }


        // Runs on every change to the stored pets and switches the header between the pet details
        // and the empty state.
        model.loadAllPetData(requireContext()).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.groupPet.show()
                binding.tvPetnameTitle.invisible()
                // Only the first pet of the list is used, both for display and for the shortcut
                // screens.
                petData = it[0]

                binding.tvPetname.text = it[0].petName
                binding.ivGender.isSelected = it[0].isPetFemale
                Glide.with(binding.ivAvatar).load(it[0].avatarPath)
                    .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw)
                    .into(binding.ivAvatar)

                // Both day counts come from the current time in milliseconds minus a stored
                // timestamp, passed to TimeUtils.getDay.
                binding.tvBirthDiff.text = "${
                    TimeUtils.getDay(
                        Calendar.getInstance().timeInMillis - it[0].birthday
                    )
                }天"
                binding.tvBuyDiff.text =
                    "已陪伴你${
                        TimeUtils.getDay(
                            Calendar.getInstance().timeInMillis - it[0].buyDay
                        )
                    }天"
            } else {
                // Cleared so later clicks do not pass a pet that no longer appears in the list.
                petData = null
                binding.groupPet.hide()
                binding.tvPetnameTitle.show()
                // The avatar is reset here because Glide is not called in this branch and would
                // otherwise leave the previous image.
                binding.ivAvatar.setImageResource(R.mipmap.jl_touxiangkuang_tjcw)
            }
        }
    }

    private fun addPetData() {
        AddEditPetDataActivity.show(requireContext(), petData)
    }
}
