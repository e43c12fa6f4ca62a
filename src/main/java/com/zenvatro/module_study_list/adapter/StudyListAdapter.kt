/*
 * Binds the study plan list to a RecyclerView, one row per StudyListInfoEntity in planList. Each
 * row shows the creation and reminder times, the plan name and a completion icon. A tap hands the
 * row's position and entity to onBaseItemClickListener. refreshData swaps in a new list and
 * redraws everything.
 */
package com.zenvatro.module_study_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_study_list.R
import com.zenvatro.module_study_list.databinding.ItemStudyListLayoutBinding
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.mvvm.utils.TimeUtils

class StudyListAdapter(val context: Context, var planList: MutableList<StudyListInfoEntity>) :
    RecyclerView.Adapter<StudyListAdapter.ViewHolder>() {

    /**
     * Optional listener. Taps do nothing while it is null.
     */
    var onBaseItemClickListener: OnListClickListener<StudyListInfoEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyListLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = planList[position]
        holder.binding.tvCreateTime.text = TimeUtils.getDetailTime(item.createTime)
        holder.binding.tvReminderTime.text = TimeUtils.getDetailTime(item.remindTime)
        holder.binding.tvPlanName.text = item.planName

        holder.binding.root.setOnClickListener {
            // Passes the position and item captured when this row was bound.
            onBaseItemClickListener?.itemClick(position, item)
        }

        //是否完成
        if (item.status == 1007) {
            //已完成
            holder.binding.ivCompleteStatus.setImageResource(R.mipmap.aa_icon_dk)
        } else {
            // Any status other than 1007 gets the empty icon, which also clears a completed icon
            // left on a recycled view.
            holder.binding.ivCompleteStatus.setImageResource(R.mipmap.icon_no_select)
        }


    }

    override fun getItemCount(): Int {
        return planList.size
    }

    fun refreshData(planList: MutableList<StudyListInfoEntity>) {
        // The passed list reference is kept, not copied, and every row is rebound.
        this.planList = planList
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemStudyListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
