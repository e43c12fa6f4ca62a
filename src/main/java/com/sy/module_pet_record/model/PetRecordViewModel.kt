/*
 * Extends the plan model with the pet module's work. Pets and their three kinds of record go to
 * this module's Room database, and each write runs in a coroutine before the screen closes.
 * Reminders are plan rows of the common database, tagged with a petDataId and backed by calendar
 * events through the inherited helpers. List reads hand back the DAOs' streams as Flow or
 * LiveData, while reminder reads filter in memory and post to recordRemindListData.
 */
package com.sy.module_pet_record.model

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dorvevo.common.bean.MyEventBusConstants
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.sy.module_pet_record.db.PetRecordDatabase
import com.sy.module_pet_record.db.dbsheet.DailyRecord
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.MedicalRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.zenvatro.module_study_list.model.StudyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Pets and their diary, abnormality and medical records (this module's database), and the pets'
 * reminders, kept like the plan list's plans (common database rows with calendar events; deleteEvent
 * is the plan list's). Every save, update and delete closes its screen through finishActivity().
 */
class PetRecordViewModel : StudyModel() {
    val recordRemindListData = MutableLiveData<List<StudyListInfoEntity>>()

    private fun db(context: Context) = PetRecordDatabase.getInstance(context)

    /**
     * The write and finishActivity run in one coroutine, so the screen closes only after the DAO
     * call returns. If block throws, finishActivity is not reached.
     */
    private fun writeAndFinish(block: () -> Unit) {
        launch {
            block()
            finishActivity()
        }
    }

    /**
     * Each value the DAO's Flow emits reaches observers while the LiveData is active.
     */
    fun loadAllPetData(context: Context): LiveData<List<PetData>> =
        db(context).petDataDao().loadAllPetData().asLiveData()

    fun savePetData(context: Context, petData: PetData) = writeAndFinish { db(context).petDataDao().insert(petData) }

    fun updatePetData(context: Context, petData: PetData) = writeAndFinish { db(context).petDataDao().update(petData) }

    fun deletePetData(context: Context, petData: PetData) = writeAndFinish { db(context).petDataDao().delete(petData) }

    /** A pet's diary, latest first; none without a pet. The same holds for the two lists below. */
    fun loadAllDailyRecord(context: Context, petData: PetData?): Flow<List<DailyRecord>> =
        petData?.let { db(context).dailyRecordDao().loadAll(it.id) } ?: flowOf(emptyList())

    fun saveDailyRecord(context: Context, record: DailyRecord) = writeAndFinish { db(context).dailyRecordDao().insert(record) }

    fun updateDailyRecord(context: Context, record: DailyRecord) = writeAndFinish { db(context).dailyRecordDao().update(record) }

    fun deleteDailyRecord(context: Context, record: DailyRecord) = writeAndFinish { db(context).dailyRecordDao().delete(record) }

    fun loadAllExceptionRecord(context: Context, petData: PetData?): Flow<List<ExceptionRecord>> =
        petData?.let { db(context).exceptionRecordDao().loadAll(it.id) } ?: flowOf(emptyList())

    fun saveExceptionRecord(context: Context, record: ExceptionRecord) = writeAndFinish { db(context).exceptionRecordDao().insert(record) }

    fun updateExceptionRecord(context: Context, record: ExceptionRecord) = writeAndFinish { db(context).exceptionRecordDao().update(record) }

    fun deleteExceptionRecord(context: Context, record: ExceptionRecord) = writeAndFinish { db(context).exceptionRecordDao().delete(record) }

    fun loadAllMedicalRecord(context: Context, petData: PetData?): Flow<List<MedicalRecord>> =
        petData?.let { db(context).medicalRecordDao().loadAll(it.id) } ?: flowOf(emptyList())

    fun saveMedicalRecord(context: Context, record: MedicalRecord) = writeAndFinish { db(context).medicalRecordDao().insert(record) }

    fun updateMedicalRecord(context: Context, record: MedicalRecord) = writeAndFinish { db(context).medicalRecordDao().update(record) }

    fun deleteMedicalRecord(context: Context, record: MedicalRecord) = writeAndFinish { db(context).medicalRecordDao().delete(record) }

    /** Posts the pet's reminders due from startTime to endTime to recordRemindListData. */
    fun loadAllRemindsByTime(petData: PetData?, startTime: Long, endTime: Long) {
        // Every plan is loaded and filtered in memory, with both ends of the range inclusive:
        // startTime 1000 and endTime 2000 keep a reminder at 2000 but not one at 2001. With a null
        // pet, petData?.id is null, so a reminder matches only if its petDataId equals null.
        launch {
            recordRemindListData.postValue(dao().loadAllStudyList().filter {
                it.petDataId == petData?.id && it.remindTime in startTime..endTime
            })
        }
    }

    /**
     * Adds the reminder with its calendar event (alerting reminderMinutes before), or writes an
     * edited one to both; then the reminder screen reloads and the form closes.
     */
    fun saveStudyReminder(context: Context, entity: StudyListInfoEntity, reminderMinutes: Int, isEdit: Boolean) {
        launch {
            val resolver = context.applicationContext.contentResolver
            // The status is recomputed from the current clock before either branch writes, so a
            // reminder moved to a past time is stored as 1007.
            entity.status = statusOf(entity.remindTime, System.currentTimeMillis())
            if (isEdit) {
                // An edit rewrites only the event at the stored URI. The alert row added at
                // creation is left untouched, so reminderMinutes is not applied when isEdit is
                // true.
                resolver.update(Uri.parse(entity.uri), eventValues(entity), null, null)
                dao().update(entity)
            } else {
                val values = eventValues(entity).apply { put(Events.CALENDAR_ID, calendarId(resolver)) }
                // A failed event insert shows a toast and ends the coroutine before the database
                // is written, so no reminder row is stored without an event.
                val eventUri = resolver.insert(Events.CONTENT_URI, values) ?: return@launch showToast("保存失败")
                resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
                    put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                    put(Reminders.MINUTES, reminderMinutes)
                    put(Reminders.METHOD, Reminders.METHOD_ALERT)
                })
                // The row keeps the event URI so that later edits and deleteEvent can reach the
                // calendar event.
                entity.uri = eventUri.toString()
                dao().insert(entity)
            }
            // This is posted after the database write, so a listener that reloads on it sees the
            // new or changed row.
            EventBus.getDefault().post(EventEntity(
                if (isEdit) MyEventBusConstants.StudyModule.STUDY_LIST_UPDATE_SUCCESS
                else MyEventBusConstants.StudyModule.STUDY_LIST_SAVE_SUCCESS
            ))
            finishActivity()
        }
    }
}
