/*
 * Shows one pet's exception records as a list. Each row shows the pet's avatar, name and gender,
 * the record's formatted start date, reason and remark, and a horizontal strip of its pictures.
 * initView wires it all: it reads the pet from the intent, builds a row config whose bind callback
 * creates a nested picture adapter for each row, attaches an outer adapter to the main list, then
 * observes the pet list and switches each emission to a fresh record query. petData is shared by
 * the bind callback, the click handlers and the pet observer, which fills it with the first stored
 * pet when the intent carried none.
 */
package com.sy.module_pet_record.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityExceptionRecordBinding
import com.sy.module_pet_record.databinding.ItemExceptionRecordBinding
import com.sy.module_pet_record.databinding.ItemPicListBinding
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.BindViewAdapterConfig
import com.sy.module_pet_record.recycler.FooterViewHolder
import com.sy.module_pet_record.recycler.HeaderViewHolder
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.ViewBindViewHolder
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ExceptionRecordActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityExceptionRecordBinding>() {
    /**
     * Stays null when show was called without a pet until the pet observer in initView picks one;
     * every row binding and both editor launches read it.
     */
    private var petData: PetData? = null

    /**
     * Built on first use; the pattern yields a zero-padded year, month and day, each followed by
     * its own character, formatted in the default locale and time zone.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    }

    /**
     * NewInstanceFactory builds the model through its no-argument constructor, and the provider
     * keeps one instance for this activity across configuration changes.
     */
    override fun createViewModel(): PetRecordViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PetRecordViewModel::class.java]
    }

    override fun createViewBinding(): ActivityExceptionRecordBinding {
        return ActivityExceptionRecordBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun initView() {
        // A missing extra gives null here; the fallback to the first stored pet happens later, in
        // the pet observer.
        petData = intent?.getParcelableExtra(PET_DATA)
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener {
            finish()
        }
        // One config carries both the row bind callback and the click callbacks that the outer
        // adapter invokes from onBindViewHolder.
        val adapterConfig = BindViewAdapterConfig<ExceptionRecord, ItemExceptionRecordBinding>()
        // The header fields come from petData, not from the record, so every row repeats the same
        // pet; the !! requires a pet to be set by the time rows are bound.
        adapterConfig.onBindView { itemViewHolder, itemData, _ ->
            Glide.with(this).load(petData!!.avatarPath).placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                .error(R.mipmap.jl_touxiangkuang_tjcw).into(itemViewHolder.ivAvatar)
            itemViewHolder.tvPetname.text = petData!!.petName
            itemViewHolder.ivGender.isSelected = petData!!.isPetFemale
            val calendar = Calendar.getInstance()
            // Treats startTime as epoch milliseconds; setting it and reading calendar.time gives
            // the same instant as wrapping the value in a Date directly.
            calendar.timeInMillis = itemData.startTime
            itemViewHolder.tvTime.text = dateFormat.format(calendar.time)
            itemViewHolder.tvReason.text = itemData.exceptionReason
            itemViewHolder.tvRemark.text = itemData.remark
            // Every bind builds a new picture config and adapter, so a recycled row gets its whole
            // strip replaced rather than updated.
            val adapterConfig = BindViewAdapterConfig<String, ItemPicListBinding>()
            adapterConfig.dataList = itemData.picPathList
            adapterConfig.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            adapterConfig.onBindView { itemViewHolder: ItemPicListBinding, itemData: String, _: Int ->
                Glide.with(itemViewHolder.ivPic).load(itemData).placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                    .error(R.mipmap.jl_touxiangkuang_tjcw).into(itemViewHolder.ivPic)
            }
            val rvImage = itemViewHolder.rvImage
            // A null picture list falls back to a new empty list, so the strip simply shows no
            // items.
            val imageBindAdapter = object : ViewBindAdapter<String, ItemPicListBinding>(adapterConfig.dataList ?: ArrayList()) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return when (viewType) {
                        typeHeader -> HeaderViewHolder(headerViewBinding!!)
                        typeFooter -> FooterViewHolder(footerViewBinding!!)
                        else -> ViewBindViewHolder(
                            ItemPicListBinding.inflate(LayoutInflater.from(rvImage.context), parent, false)
                        )
                    }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    if (getItemViewType(position) == typeNormal) {
                        // Data index is shifted by one when a header occupies the first row
                        val index = if (headerViewBinding != null) position - 1 else position
                        val bindView = (holder as ViewBindViewHolder<ItemPicListBinding>).bindView
                        adapterConfig.bindView.invoke(bindView, dataList[index], index)
                        holder.itemView.setOnClickListener {
                            adapterConfig.mOnItemClick?.invoke(bindView, dataList[index], index)
                        }
                        holder.itemView.setOnLongClickListener {
                            adapterConfig.mOnItemLongClick?.invoke(bindView, dataList[index], index)
                            // Returning true consumes the long press, so no click follows it.
                            true
                        }
                    }
                }
            }
            // Runs only when the config supplies a decoration; the old one is removed first, so
            // repeated binds of a recycled row don't stack offsets.
            adapterConfig.itemDecoration?.let { itemDecoration ->
                // Only one decoration is kept on the list
                if (rvImage.itemDecorationCount > 0) {
                    rvImage.removeItemDecoration(rvImage.getItemDecorationAt(0))
                }
                rvImage.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        itemDecoration(outRect, view, parent, state)
                    }
                })
            }
            // The vertical fallback applies only when the config has no layout manager; the
            // horizontal one set above takes precedence.
            rvImage.layoutManager = adapterConfig.layoutManager ?: LinearLayoutManager(rvImage.context)
            rvImage.adapter = imageBindAdapter
            adapterConfig.headerViewBinding?.let { imageBindAdapter.addHeader(it) }
            adapterConfig.footerViewBinding?.let { imageBindAdapter.addFooter(it) }
            // After binding, this field holds the adapter of whichever row was bound last.
            imageAdapter = imageBindAdapter
        }
        // Opens the editor with the current pet and the tapped record, so the editor starts from
        // that record instead of an empty form.
        adapterConfig.onItemClick { itemViewHolder, itemData, _ ->
            AddEditExceptionRecordActivity.show(this, petData, itemData)
        }
        val rclMonthWeekData = binding.rclMonthWeekData
        // The config's list is null at this point, so the adapter starts on its own empty list,
        // which the record observer later fills in place.
        val recordBindAdapter = object : ViewBindAdapter<ExceptionRecord, ItemExceptionRecordBinding>(adapterConfig.dataList ?: ArrayList()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    typeHeader -> HeaderViewHolder(headerViewBinding!!)
                    typeFooter -> FooterViewHolder(footerViewBinding!!)
                    else -> ViewBindViewHolder(
                        ItemExceptionRecordBinding.inflate(LayoutInflater.from(rclMonthWeekData.context), parent, false)
                    )
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == typeNormal) {
                    // Data index is shifted by one when a header occupies the first row
                    val index = if (headerViewBinding != null) position - 1 else position
                    val bindView = (holder as ViewBindViewHolder<ItemExceptionRecordBinding>).bindView
                    adapterConfig.bindView.invoke(bindView, dataList[index], index)
                    holder.itemView.setOnClickListener {
                        adapterConfig.mOnItemClick?.invoke(bindView, dataList[index], index)
                    }
                    holder.itemView.setOnLongClickListener {
                        adapterConfig.mOnItemLongClick?.invoke(bindView, dataList[index], index)
                        true
                    }
                }
            }
        }
        adapterConfig.itemDecoration?.let { itemDecoration ->
            // Only one decoration is kept on the list
            if (rclMonthWeekData.itemDecorationCount > 0) {
                rclMonthWeekData.removeItemDecoration(rclMonthWeekData.getItemDecorationAt(0))
            }
            rclMonthWeekData.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    itemDecoration(outRect, view, parent, state)
                }
            })
        }
        // No layout manager is set on this config in initView, so the main list falls back to a
        // vertical LinearLayoutManager.
        rclMonthWeekData.layoutManager = adapterConfig.layoutManager ?: LinearLayoutManager(rclMonthWeekData.context)
        rclMonthWeekData.adapter = recordBindAdapter
        adapterConfig.headerViewBinding?.let { recordBindAdapter.addHeader(it) }
        adapterConfig.footerViewBinding?.let { recordBindAdapter.addFooter(it) }
        // Stored in a field so the record observer can clear and refill its list.
        adapter = recordBindAdapter
        binding.tvAdd.setOnFastClickListener {
            // Passes only the pet, which may still be null if no pet has been chosen yet.
            AddEditExceptionRecordActivity.show(this, petData)
        }
        val pets = model.loadAllPetData(this)
        pets.observe(this) {
            // A pet from the intent always wins; otherwise the first stored pet becomes the
            // target, and an empty or null list leaves it null.
            if (petData == null) {
                petData = if (!it.isNullOrEmpty()) {
                    it[0]
                } else {
                    null
                }
            }
        }
        // The record query runs again for each pet list, with the pet passed in the intent or the
        // one the observer above has picked.
        pets.switchMap { model.loadAllExceptionRecord(this, petData).asLiveData() }.observe(this) {
            // A non-empty result replaces the adapter's list in place and redraws everything; an
            // empty or null result only swaps visibility to the empty group.
            if (!it.isNullOrEmpty()) {
                adapter.dataList.clear()
                adapter.dataList.addAll(it)
                adapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclMonthWeekData.show()
            } else {
                binding.groupEmpty.show()
                binding.rclMonthWeekData.hide()
            }
        }
    }

    /**
     * Assigned in initView before either observer is registered, so the record observer always
     * finds it initialised.
     */
    private lateinit var adapter: ViewBindAdapter<ExceptionRecord, ItemExceptionRecordBinding>
    private lateinit var imageAdapter: ViewBindAdapter<String, ItemPicListBinding>

    companion object {
        // Intent key shared by show, which writes the pet extra, and initView, which reads it
        // back.
        const val PET_DATA = "PET_DATA"

        // Called with no pet, the screen still opens, and initView then falls back to the first
        // stored pet.
        fun show(context: Context, petData: PetData? = null) {
            context.startActivity(Intent(context, ExceptionRecordActivity::class.java).putExtra(PET_DATA, petData))
        }
    }
}
