package com.fwlst.lib_base.utils.permissionUtilXX

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object AllowPermissionUseCase {
    private var requests = 0

    /**
     * Runs [onGranted] at once when every permission is held; otherwise explains why in a dialog
     * ([title], [message]), asks for them on confirm and runs [onGranted] once all are granted.
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(activity: FragmentActivity, permissions: List<String>, title: String, message: String, onGranted: () -> Unit) {
        val granted = { permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED } }
        if (granted()) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                launcher = activity.activityResultRegistry.register("permissions#" + requests++, ActivityResultContracts.RequestMultiplePermissions()) {
                    launcher.unregister()
                    if (granted()) onGranted()
                }
                launcher.launch(permissions.toTypedArray())
            }
            .show()
    }

    /** Runs [onGranted] once the app may read the gallery's images, asking as above. */
    @JvmStatic
    fun useGalleryImages(activity: FragmentActivity, title: String, message: String, onGranted: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        requestWithPreviewDialogMulti(activity, listOf(permission), title, message, onGranted)
    }
}
