package com.zenvatro.module_study_list.entity

/**
 * One entry of MoreActionPopDialog: its name and the colour it is written in.
 */
data class MoreActionEntity(val name: String, val textColor: Int)
