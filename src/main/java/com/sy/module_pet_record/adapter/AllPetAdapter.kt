/*
 * Keeps its own copy of the pets, replaced wholesale by refreshData, and binds each to an
 * item_all_pet row with avatar, name and a type, kind and sex line. Taps go to the single
 * AllPetClickListener if one is set, with the row's current position and the pet bound to that
 * row.
 */
package com.sy.module_pet_record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sy.module_pet_record.R
import com.sy.module_pet_record.db.dbsheet.PetData

/** Rows of all pets: tapping a row selects the pet, its 编辑 action edits it. */
class AllPetAdapter(private val context: Context) : RecyclerView.Adapter<AllPetAdapter.PetViewHolder>() {
    /**
     * Copied in refreshData, so later changes to the caller's list show only after the next
     * refresh.
     */
    private val dataList = ArrayList<PetData>()
    private var clickListener: AllPetClickListener<PetData>? = null

    class PetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvPetName: TextView = view.findViewById(R.id.tvPetName)
        val tvPetKind: TextView = view.findViewById(R.id.tvPetKind)
        val tvEdit: TextView = view.findViewById(R.id.tvEdit)
    }

    fun refreshData(list: List<PetData>) {
        dataList.clear()
        dataList.addAll(list)
        // Whole-list refresh: every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setClickListener(listener: AllPetClickListener<PetData>) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder =
        PetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_pet, parent, false))

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        val pet = dataList[position]
        // The frame image shows while loading and when the avatar fails to load.
        Glide.with(holder.ivAvatar).load(pet.avatarPath)
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw).error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(holder.ivAvatar)
        holder.tvPetName.text = pet.petName
        // E.g. petType "猫", petKind "布偶" and a female pet give "猫 布偶 母"; a male one ends in 公.
        holder.tvPetKind.text = "${pet.petType} ${pet.petKind} ${if (pet.isPetFemale) "母" else "公"}"
        // Listeners are reset on each bind because holders are recycled; adapterPosition is read
        // at tap time, while pet is the one bound here.
        holder.itemView.setOnClickListener { clickListener?.selectPet(holder.adapterPosition, pet) }
        holder.tvEdit.setOnClickListener { clickListener?.editPet(holder.adapterPosition, pet) }
    }

    override fun getItemCount(): Int = dataList.size
}
