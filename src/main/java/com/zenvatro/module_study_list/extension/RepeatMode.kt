package com.zenvatro.module_study_list.extension

/**
 * The labels of RepeatModeSelectDialog and the calendar recurrence rule stored for each.
 */
private val REPEAT_MODES = linkedMapOf(
    "不重复" to "",
    "每日" to "FREQ=DAILY",
    "每周" to "FREQ=WEEKLY",
    "每月" to "FREQ=MONTHLY",
    "每年" to "FREQ=YEARLY"
)

/** The stored repeat mode (RRULE) of a label; an unknown label does not repeat. */
fun getRepeatMode(desc: String): String = REPEAT_MODES[desc] ?: ""

/** The label of a stored repeat mode (RRULE). */
fun getRepeatDesc(repeatMode: String): String =
    REPEAT_MODES.entries.firstOrNull { it.value == repeatMode }?.key ?: "不重复"
