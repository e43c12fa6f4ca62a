package com.zenvatro.module_study_list.entity

/**
 * The device calendar event behind a plan, as the calendar holds it.
 */
data class CalendarEventEntity(
    val id: Long,
    val title: String?,
    val description: String?,
    val dtStart: Long,
    val rrule: String?
)
