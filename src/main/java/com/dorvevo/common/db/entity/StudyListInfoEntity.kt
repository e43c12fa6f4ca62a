package com.dorvevo.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A plan of the plan list or a pet reminder (remindType, petDataId), each mirrored by an event of
 * the device calendar.
 */
@Entity
class StudyListInfoEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var planName: String = ""
    var remark: String = ""
    var remindTime: Long = 0
    var createTime: Long = 0

    /** The calendar event's recurrence rule (RRULE), empty when the plan does not repeat. */
    var repeatMode: String = ""

    /** 1005 not done, 1006 due today, 1007 done (its time has passed). */
    var status: Int = 1005

    /** Content URI of the calendar event behind the plan. */
    var uri: String = ""
    var remindType: Int = 0
    var petDataId: Int = 0
}
