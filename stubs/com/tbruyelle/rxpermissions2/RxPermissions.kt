// Replacement for RxPermissions 2 (com.tbruyelle.rxpermissions2), which no registry here serves:
// isGranted, and request, which asks the user through the activity's result registry and emits one
// Boolean, true only when every permission is granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {
    fun isGranted(permission: String): Boolean =
        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val registry = activity.activityResultRegistry
        val key = "RxPermissions#" + nextKey.getAndIncrement()
        val launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            emitter.onNext(permissions.all { result[it] == true })
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
