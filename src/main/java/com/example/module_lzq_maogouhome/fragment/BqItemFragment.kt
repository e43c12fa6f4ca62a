/*
 * Shows a two-column grid of images for one classification and opens BqbDetailActivity when an
 * item is tapped. The classification arrives through the one-argument constructor, which also
 * stores it in the arguments bundle so that it survives recreation. initView restores it, queries
 * BqDao on the IO dispatcher and hands the rows to the adapter on the main dispatcher.
 */
package com.example.module_lzq_maogouhome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_lzq_maogouhome.activity.BqbDetailActivity
import com.example.module_lzq_maogouhome.adapter.BqbAdapter
import com.example.module_lzq_maogouhome.databinding.FragmentItemBqBinding
import com.example.module_lzq_maogouhome.db.BqDataBase
import com.dorvevo.common.mvvm.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BqItemFragment : BaseFragment {
    private val binding by lazy {
        FragmentItemBqBinding.inflate(layoutInflater)
    }
    private var classify: String? = null
    private val bqbAdapter by lazy {
        // Starts with an empty list; the grid stays blank until the database query returns.
        BqbAdapter(mutableListOf())
    }

    /**
     * Needed so the system can recreate the fragment; classify then comes back from the arguments.
     */
    constructor()

    constructor(classify: String) {
        this.classify = classify
        arguments = Bundle().apply { putString("classify", classify) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    private fun initView() {
        // The field wins when the one-argument constructor set it; after recreation through the
        // no-argument constructor the value comes from the "classify" argument.
        classify = classify ?: arguments?.getString("classify")
        binding.rvData.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.rvData.adapter = bqbAdapter
        bqbAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(requireContext(), BqbDetailActivity::class.java).also {
                // BqbDetailActivity reads this under the same "picture" key.
                it.putExtra("picture", bqbAdapter.getPicture(position))
            })
        }
        // lifecycleScope cancels the query if the fragment is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = BqDataBase.getInstance(requireContext()).bqDao()
            // classify is set by the other constructor, or from the arguments when the system
            // recreated the fragment.
            val data = dao.queryByClassify(classify!!)
            // The adapter changes RecyclerView content, so the list is handed over on the main
            // thread.
            withContext(Dispatchers.Main) {
                bqbAdapter.setNewInstance(data)
            }
        }
    }
}
