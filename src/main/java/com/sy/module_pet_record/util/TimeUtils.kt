package com.sy.module_pet_record.util

import java.util.Calendar

object TimeUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** Whole days in a span of [millis]. */
    @JvmStatic
    fun getDay(millis: Long): Long = millis / DAY_MILLIS

    /** Moves [calendar] to 00:00:00.000 of its day. */
    @JvmStatic
    fun setDayTimeInStart(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /** The first and the last millisecond of a day; [month] counts from 0 as in Calendar. */
    @JvmStatic
    fun getDayStartEnd(year: Int, month: Int, day: Int): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, day)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return start to calendar.timeInMillis - 1
    }
}
