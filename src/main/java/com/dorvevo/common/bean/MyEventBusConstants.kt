package com.dorvevo.common.bean

object MyEventBusConstants {
    /**
     * Posted after a plan or reminder is saved, deleted or changed, so that the lists reload.
     */
    object StudyModule {
        const val STUDY_LIST_SAVE_SUCCESS = 1101
        const val STUDY_LIST_DELETE_SUCCESS = 1102
        const val STUDY_LIST_UPDATE_SUCCESS = 1103
    }
}
