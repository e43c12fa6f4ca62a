/*
 * Formats epoch-millisecond times as strings in the default time zone and locale. format builds a
 * new SimpleDateFormat on every call, so no formatter is shared between threads.
 */
package com.dorvevo.common.mvvm.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** e.g. 2025-06-24 08:30:00 */
    @JvmStatic
    fun getDetailTime(time: Long): String = format("yyyy-MM-dd HH:mm:ss", time)

    /** e.g. 2025-06-24 08:30 */
    @JvmStatic
    fun getDetailTimeNotSeconds(time: Long): String = format("yyyy-MM-dd HH:mm", time)

    /** e.g. 2025-06-24 */
    @JvmStatic
    fun dateString(time: Long): String = format("yyyy-MM-dd", time)

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
