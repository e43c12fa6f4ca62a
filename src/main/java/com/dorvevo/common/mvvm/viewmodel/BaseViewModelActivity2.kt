/*
 * onCreate fixes the setup order: first the binding is created and shown, then the view model is
 * made, then its two observers are attached, and initView runs last. Subclasses can therefore use
 * both binding and model in initView. The observers follow the activity's lifecycle, and one
 * ProgressDialog is reused for every loading state and dismissed in onDestroy.
 */
package com.dorvevo.common.mvvm.viewmodel

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * An activity showing a view binding and driven by a BaseViewModel2: the model's loading state
 * shows or hides a loading dialog and its finishActivity() closes the screen.
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB
    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        model.loadingViewData.observe(this) {
            // Only status 1001 shows the dialog; any other status, such as 1002, hides it.
            if (it.status == 1001) {
                showLoadingDialog(it.loadingTips)
            } else {
                loadingDialog?.dismiss()
            }
        }
        model.finishActivityData.observe(this) { finish() }
        initView()
    }

    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    private fun showLoadingDialog(tips: String?) {
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        // A null tip falls back to the default text, and making the dialog non-cancellable means
        // the back key cannot close it while loading.
        dialog.setMessage(tips ?: "加载中...")
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
