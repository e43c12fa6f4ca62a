/*
 * Gives Strings shorthands for the repeat label and RRULE mapping. It also wires a
 * StudyListAdapter into a RecyclerView with a vertical LinearLayoutManager.
 */
package com.zenvatro.module_study_list.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_study_list.adapter.StudyListAdapter

/**
 * The call takes one argument, so it resolves to the top-level getRepeatMode rather than to this
 * extension.
 */
fun String.getRepeatMode(): String = getRepeatMode(this)

fun String.getRepeatDesc(): String = getRepeatDesc(this)

/**
 * Shows the plans in this list, one under another; a tapped row is handed to onItemClick.
 */
fun RecyclerView.initStudyListAdapter(
    list: MutableList<StudyListInfoEntity>,
    onItemClick: (position: Int, entity: StudyListInfoEntity) -> Unit
): StudyListAdapter {
    val studyListAdapter = StudyListAdapter(context, list)
    // The listener adapts the base library's click callback to the position-and-entity lambda.
    studyListAdapter.onBaseItemClickListener = OnListClickListener { position, entity -> onItemClick(position, entity) }
    layoutManager = LinearLayoutManager(context)
    adapter = studyListAdapter
    return studyListAdapter
}
