package com.dorvevo.common.mvvm.utils

object QuickClickUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * True when the previous click was less than 500 ms ago; that click counts and this one is
     * to be ignored.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_CLICK_INTERVAL
        if (!fast) {
            lastClickTime = now
        }
        return fast
    }
}
