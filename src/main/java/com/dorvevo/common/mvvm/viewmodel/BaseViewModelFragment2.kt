/*
 * Unlike the activity, this fragment makes the view model in onViewCreated, not when the view is
 * created. Its observers use viewLifecycleOwner, so they stop when the view is destroyed and are
 * added again if the view is recreated. createViewBinding receives no inflater or container, so
 * the subclass must inflate the binding itself.
 */
package com.dorvevo.common.mvvm.viewmodel

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing a view binding and driven by a BaseViewModel2, like BaseViewModelActivity2:
 * initView(root) and then initData() run once the view exists.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var model: VM
    lateinit var binding: VB
    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        model.loadingViewData.observe(viewLifecycleOwner) {
            if (it.status == 1001) {
                // One dialog is reused across loading states; here it is left cancellable, unlike
                // in the activity.
                val dialog = loadingDialog ?: ProgressDialog(requireContext()).also { d -> loadingDialog = d }
                dialog.setMessage(it.loadingTips ?: "加载中...")
                dialog.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        // This closes the host activity, not just the fragment; once the fragment is detached,
        // activity is null and the call is skipped.
        model.finishActivityData.observe(viewLifecycleOwner) { activity?.finish() }
        initView(view)
        initData()
    }
}
