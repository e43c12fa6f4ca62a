/*
 * Shows one image, named by the "picture" intent extra, and lets the user save it to storage.
 * Glide loads the image into the background view as soon as the screen opens. The download button
 * first asks for the storage permissions that suit the API level through a preview dialog. Inside
 * that request's callback, ImageUtils fetches the image as a Bitmap and DownBitmap writes it out
 * as a .jpg file.
 */
package com.example.module_lzq_maogouhome.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.example.module_lzq_maogouhome.databinding.ActivityBqbDetailBinding
import com.example.module_lzq_maogouhome.utils.ImageUtils
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils
import com.fwlst.lib_base.utils.DownBitmap
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import android.graphics.Bitmap

class BqbDetailActivity : BaseActivity() {
    private val binding by lazy {
        ActivityBqbDetailBinding.inflate(layoutInflater)
    }
    private val picture by lazy {
        // Null when the extra is absent; BqItemFragment fills it from the adapter's getPicture for
        // the tapped position.
        intent.getStringExtra("picture")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        Glide.with(this).load(picture).into(binding.ivBg)
        Log.d("lzq", "initView: ${picture}")
        binding.tvDownload.setOnClickListener {
            // Storage permissions needed to save the image depend on the API level
            val list = mutableListOf<String>()
            // From API 33 (TIRAMISU) on, READ_MEDIA_IMAGES takes the place of the older external
            // storage read and write permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // The saving code runs from the lambda passed last here, not directly from the click.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this, list, "组合", "请开启权限"
            ) {
                ImageUtils.getBitmapFromURL(picture, object : ImageUtils.BitmapLoadListener {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        // The bitmap reaches this point only through the onBitmapLoaded callback.
                        DownBitmap.saveBitmap2File(this@BqbDetailActivity, bitmap, null, ".jpg")
                    }

                    override fun onBitmapFailed() {

                    }
                })
            }

        }
    }
}
