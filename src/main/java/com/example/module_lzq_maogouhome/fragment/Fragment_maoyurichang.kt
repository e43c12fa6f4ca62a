/*
 * Lets the user tag a daily record with one of five care types plus a free-text note, stores it
 * through RoomUtil under posintion 1, and lists every stored record with that posintion. A tap on
 * the type list sets the field type, which save reads. save inserts the record and, on success,
 * calls load. load filters RoomUtil's rows, reverses them and posts them to the data list, so
 * entries with another posintion never reach it.
 */
package com.example.module_lzq_maogouhome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvevo.common.mvvm.base.BaseFragment
import com.example.module_lzq_maogouhome.R
import com.example.module_lzq_maogouhome.adapter.Adapter_richangdata
import com.example.module_lzq_maogouhome.adapter.Adapter_richangtype
import com.example.module_lzq_maogouhome.bean.Maoyutype_bean
import com.example.module_lzq_maogouhome.databinding.FragmentMaoyurichangLayoutBinding
import com.example.module_lzq_maogouthree.utils.RoomUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Daily records: pick a type, write a note and save; the saved records (title = type,
 * content = note, date) are listed newest first.
 */
class Fragment_maoyurichang : BaseFragment() {
    private lateinit var binding: FragmentMaoyurichangLayoutBinding
    private val typeAdapter = Adapter_richangtype()
    private val dataAdapter = Adapter_richangdata()
    private var type: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMaoyurichangLayoutBinding.inflate(inflater, container, false)
        // Five types give five columns, so the whole type list sits in one row.
        binding.rlcvRichangtype.layoutManager = GridLayoutManager(requireContext(), TYPES.size)
        binding.rlcvRichangtype.adapter = typeAdapter
        typeAdapter.setNewInstance(TYPES.map { Maoyutype_bean(it.first, it.second) }.toMutableList())
        typeAdapter.setOnItemClickListener { _, view, position ->
            type = typeAdapter.getItem(position).name
            // Marks only the tapped cell as selected and clears the others, among the children
            // currently laid out.
            binding.rlcvRichangtype.children.forEach { it.isSelected = it == view }
        }
        binding.rlcvRichangdata.layoutManager = LinearLayoutManager(requireContext())
        binding.rlcvRichangdata.adapter = dataAdapter
        binding.tvRichangSave.setOnClickListener { save() }
        load(requireContext().applicationContext)
        return binding.root
    }

    private fun save() {
        val title = type
        // type stays null until a type is tapped, so saving before that only shows a toast and
        // stores nothing.
        if (title == null) {
            Toast.makeText(requireContext(), "请先选择类型", Toast.LENGTH_SHORT).show()
            return
        }
        val context = requireContext().applicationContext
        // Minute precision in the device locale, so two saves within the same minute share a date.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        val item = RoomUtil.Item(RICHANG, date, title, binding.etRichangBeizhu.text.toString(), null)
        // The note is cleared before the insert finishes. A failed insert is ignored, and the
        // typed text is not restored.
        binding.etRichangBeizhu.setText("")
        RoomUtil.insertItem(context, item, object : RoomUtil.DatabaseCallback<Void> {
            override fun onSuccess(result: Void?) = load(context)

            override fun onError(error: String) {}
        })
    }

    /** RoomUtil answers on its worker thread; the list is filled on the main thread. */
    private fun load(context: Context) {
        RoomUtil.getAllItems(context, object : RoomUtil.DatabaseCallback<List<RoomUtil.Item>> {
            override fun onSuccess(result: List<RoomUtil.Item>) {
                // Keeps rows whose posintion is 1 and reverses RoomUtil's order; with no matching
                // rows the list becomes empty.
                val records = result.filter { it.posintion == RICHANG }.reversed().toMutableList()
                binding.root.post { dataAdapter.setNewInstance(records) }
            }

            override fun onError(error: String) {}
        })
    }

    companion object {
        /** RoomUtil's table also holds the pet intros of module_lzq_maogouthree (posintion 0). */
        private const val RICHANG = 1
        private val TYPES = listOf(
            "喂食" to R.mipmap.maogouhome_type1, "饮水" to R.mipmap.maogouhome_type2, "洗澡" to R.mipmap.maogouhome_type3,
            "遛弯" to R.mipmap.maogouhome_type4, "驱虫" to R.mipmap.maogouhome_type5
        )
    }
}
