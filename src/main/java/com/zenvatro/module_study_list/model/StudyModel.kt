package com.zenvatro.module_study_list.model

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.dorvevo.common.bean.MyEventBusConstants
import com.dorvevo.common.db.CommonDatabase
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.zenvatro.module_study_list.entity.CalendarEventEntity
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The plans: stored in the common database, each mirrored by an event (with a reminder) of the
 * device calendar whose URI the plan keeps. Work runs on the IO scope of BaseViewModel2; results
 * are posted.
 */
open class StudyModel : BaseViewModel2() {
    val notCompleteListData = MutableLiveData<MutableList<StudyListInfoEntity>>()
    val todayListData = MutableLiveData<MutableList<StudyListInfoEntity>>()
    val completeListData = MutableLiveData<MutableList<StudyListInfoEntity>>()
    val calendarEventData = MutableLiveData<CalendarEventEntity?>()
    val studyListInfoData = MutableLiveData<StudyListInfoEntity>()

    /**
     * filterType 0 all plans, 1 today's, 2 those of the next seven days, 3 the done ones; each
     * goes to the section of its status.
     */
    fun getStudyList(filterType: Int) {
        launch {
            val now = System.currentTimeMillis()
            val todayStart = dayStart(now, 0)
            val plans = dao().loadAllStudyList().onEach { it.status = statusOf(it.remindTime, now) }.filter {
                when (filterType) {
                    1 -> it.remindTime >= todayStart && it.remindTime < dayStart(now, 1)
                    2 -> it.remindTime >= now && it.remindTime < now + 7 * 24 * 3600 * 1000L
                    3 -> it.status == 1007
                    else -> true
                }
            }
            notCompleteListData.postValue(plans.filter { it.status == 1005 }.toMutableList())
            todayListData.postValue(plans.filter { it.status == 1006 }.toMutableList())
            completeListData.postValue(plans.filter { it.status == 1007 }.toMutableList())
        }
    }

    /**
     * Adds the calendar event with a reminder reminderMinutes before it, then the plan; closes
     * the form.
     */
    fun saveStudyReminder(context: Context, title: String, remark: String, repeatMode: String, remindTime: Long, reminderMinutes: Int) {
        val entity = StudyListInfoEntity().also {
            it.planName = title
            it.remark = remark
            it.repeatMode = repeatMode
            it.remindTime = remindTime
            it.createTime = System.currentTimeMillis()
            it.status = statusOf(remindTime, it.createTime)
        }
        launch {
            val resolver = context.applicationContext.contentResolver
            val values = eventValues(entity).apply { put(Events.CALENDAR_ID, calendarId(resolver)) }
            val eventUri = resolver.insert(Events.CONTENT_URI, values) ?: return@launch showToast("保存失败")
            resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
                put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                put(Reminders.MINUTES, reminderMinutes)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            })
            entity.uri = eventUri.toString()
            dao().insert(entity)
            EventBus.getDefault().post(EventEntity(MyEventBusConstants.StudyModule.STUDY_LIST_SAVE_SUCCESS))
            finishActivity()
        }
    }

    /** Looks up the calendar event at uri; null when there is none. */
    fun querySystemReminder(context: Context, uri: Uri) {
        launch {
            val projection = arrayOf(Events._ID, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.RRULE)
            val event = context.applicationContext.contentResolver.query(uri, projection, null, null, null)?.use {
                if (it.moveToFirst()) CalendarEventEntity(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3), it.getString(4)) else null
            }
            calendarEventData.postValue(event)
        }
    }

    /** Writes the changed plan to its calendar event and to the database, and shows it again. */
    fun updateEvent(context: Context, entity: StudyListInfoEntity) {
        launch {
            context.applicationContext.contentResolver.update(Uri.parse(entity.uri), eventValues(entity), null, null)
            entity.status = statusOf(entity.remindTime, System.currentTimeMillis())
            dao().update(entity)
            studyListInfoData.postValue(entity)
            EventBus.getDefault().post(EventEntity(MyEventBusConstants.StudyModule.STUDY_LIST_UPDATE_SUCCESS))
        }
    }

    /** Deletes the plan's calendar event (with its reminders) and the plan; closes the screen. */
    fun deleteEvent(context: Context, entity: StudyListInfoEntity) {
        launch {
            context.applicationContext.contentResolver.delete(Uri.parse(entity.uri), null, null)
            dao().delete(entity)
            EventBus.getDefault().post(EventEntity(MyEventBusConstants.StudyModule.STUDY_LIST_DELETE_SUCCESS))
            finishActivity()
        }
    }

    protected fun dao() = CommonDatabase.getInstance(Utils.getApp()).studyListInfoDao()

    /** 1007 once the time has passed, 1006 later today, 1005 after today. */
    protected fun statusOf(remindTime: Long, now: Long): Int = when {
        remindTime < now -> 1007
        remindTime < dayStart(now, 1) -> 1006
        else -> 1005
    }

    private fun dayStart(time: Long, addDays: Int): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, addDays)
        timeInMillis
    }

    /** A one-off event ends when it starts; a repeating one has its rule and no length. */
    protected fun eventValues(entity: StudyListInfoEntity) = ContentValues().apply {
        put(Events.TITLE, entity.planName)
        put(Events.DESCRIPTION, entity.remark)
        put(Events.DTSTART, entity.remindTime)
        put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        put(Events.HAS_ALARM, 1)
        if (entity.repeatMode.isEmpty()) {
            put(Events.DTEND, entity.remindTime)
            putNull(Events.RRULE)
            putNull(Events.DURATION)
        } else {
            putNull(Events.DTEND)
            put(Events.RRULE, entity.repeatMode)
            put(Events.DURATION, "P0S")
        }
    }

    /** The first calendar of the device; without one, a local calendar of the app is added. */
    protected fun calendarId(resolver: ContentResolver): Long {
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        val account = "petcare"
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val values = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, account)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, account)
            put(Calendars.CALENDAR_DISPLAY_NAME, account)
            put(Calendars.OWNER_ACCOUNT, account)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        return ContentUris.parseId(resolver.insert(uri, values)!!)
    }
}
