package com.dorvevo.common.mvvm.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object MyStatusBarUtils {
    /** Colours the status bar, e.g. "#FF9F37"; "#00000000" leaves it transparent. */
    fun setStatusBar(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }

    /** Colours the status bar and draws its icons in white. */
    fun setStatusBarWhite(activity: Activity, color: String) {
        setStatusBar(activity, color)
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
