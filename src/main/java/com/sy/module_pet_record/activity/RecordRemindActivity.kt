/*
 * Shows a month calendar and the pet reminders that fall on the chosen day, loading them through
 * PetRecordViewModel. initView wires the calendar, the list adapter and the buttons, then loads
 * today's start-to-end range. Picking a day stores that range in selectedTime and reloads it. The
 * pet comes from the intent extra or, failing that, from the first stored pet once loadAllPetData
 * emits. Results arrive through recordRemindListData, and EventBus save, delete and update events
 * reload whichever day is current.
 */
package com.sy.module_pet_record.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.fwlst.lib_base.utils.AdUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zenvatro.module_study_list.extension.getRepeatDesc
import com.dorvevo.common.bean.MyEventBusConstants
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.mvvm.utils.MyStatusBarUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityRecordRemindBinding
import com.sy.module_pet_record.databinding.ItemRecordRemindBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.getRemindTypeRes
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.BindViewAdapterConfig
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordRemindActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityRecordRemindBinding>() {

    /**
     * Assigned in initView before the recordRemindListData observer is registered, so the observer
     * never touches it uninitialised.
     */
    private lateinit var adapter: ViewBindAdapter<StudyListInfoEntity, ItemRecordRemindBinding>

    companion object {

        // The PetData is put with putExtra and read back with getParcelableExtra, so it must be
        // Parcelable.
        const val PET_DATA = "PET_DATA"

        // Leaving petData null makes the screen fall back to the first stored pet, or to no pet at
        // all.
        fun show(context: Context, petData: PetData? = null) {
            context.startActivity(Intent(context, RecordRemindActivity::class.java).putExtra(PET_DATA, petData))
        }
    }

    override fun createViewModel(): PetRecordViewModel {
        // NewInstanceFactory builds the model through its no-argument constructor. The instance is
        // scoped to this activity.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            PetRecordViewModel::class.java
        )
    }


    override fun createViewBinding(): ActivityRecordRemindBinding {
        return ActivityRecordRemindBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

    }

    private var petData: PetData? = null
    /**
     * Start and end millis of the last day picked in the calendar. It stays null until a pick, and
     * readers then fall back to today.
     */
    private var selectedTime: Pair<Long, Long>? = null
    /**
     * Built on first use; formats a reminder's time as 24-hour hour:minute in the default locale,
     * for example 14:05.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }


    override fun initView() {
        EventBus.getDefault().register(this)
        // Null when the extra is absent. The pet-data observer below then supplies a fallback.
        petData = intent?.getParcelableExtra<PetData>(PET_DATA)
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener { finish() }

        // The listener reports year before month, but updateCalendarBar takes month first.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            updateCalendarBar(month, year)
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.apply {
                    LogUtils.d("onCalendarSelect --> ${year}年${month}月${day}日")
                    // The calendar's month is lowered by one before it reaches TimeUtils, so a
                    // month reported as 3 is passed as 2.
                    val startEndTime = TimeUtils.getDayStartEnd(year, month - 1, day)
                    selectedTime = startEndTime
                    val startTime = startEndTime.first
                    val endTime = startEndTime.second
                    model.loadAllRemindsByTime(petData, startTime, endTime)
                }
            }

        })
        // bindAdapter builds the RecyclerView adapter from the bind and item-click callbacks given
        // in this block.
        adapter = binding.rclMonthWeekData.bindAdapter<StudyListInfoEntity, ItemRecordRemindBinding> {
            onBindView { bind, data, _ ->
                val remindCalendar = java.util.Calendar.getInstance()
                // remindTime is read as epoch milliseconds.
                remindCalendar.timeInMillis = data.remindTime
                bind.tvTime.text = dateFormat.format(remindCalendar.time)
                bind.tvRepeatName.text = data.repeatMode.getRepeatDesc()
                // When the remark is null or empty the plan name is shown instead, so tvRemark can
                // repeat tvKind.
                bind.tvRemark.text = data.remark.takeIf { !it.isNullOrEmpty() } ?: data.planName
                // Each getRemindTypeRes entry is matched on its second value against remindType,
                // and its third value is used as the image. An unmatched type falls back to the
                // default mipmap.
                bind.ivRemindType.setImageResource(
                    getRemindTypeRes().find { it.second == data.remindType }?.third ?: R.mipmap.jl_tx_xzlx_ic_ws
                )
                bind.tvKind.text = data.planName
            }
            onItemClick { itemView, itemData, position ->
                AddEditPetRecordRemindActivity.show(this@RecordRemindActivity, petData, itemData)
            }
        }
        // curYear, curMonth and curDay give today, so the first load and the header both start on
        // the current day.
        updateCalendarBar(binding.calendarView.curMonth, binding.calendarView.curYear)
        val currentTime = TimeUtils.getDayStartEnd(
            binding.calendarView.curYear,
            binding.calendarView.curMonth - 1,
            binding.calendarView.curDay
        )
        val currentStartTime = currentTime.first
        val currentEndTime = currentTime.second
        // This first load can run with a null pet. The observer below reloads once stored pets
        // arrive.
        model.loadAllRemindsByTime(petData, currentStartTime, currentEndTime)
        binding.tvYear.setOnFastClickListener {
            binding.calendarView.scrollToCurrent()
        }
        binding.tvPreMonth.setOnFastClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.tvNextMonth.setOnFastClickListener {
            binding.calendarView.scrollToNext()
        }
        binding.tvAdd.setOnFastClickListener {
            // The add screen opens only from the callback passed to loadCountRewardVideoAd.
            AdUtils.loadCountRewardVideoAd(this) {
                AddEditPetRecordRemindActivity.show(this@RecordRemindActivity, petData)
            }
        }
        model.loadAllPetData(this).observe(this) {
            // A pet passed in the intent always wins. Otherwise the first stored pet becomes the
            // fallback, or null when none exist, and the shown day is loaded again for it.
            if(petData == null){
                petData = if(it.isNullOrEmpty()) null else it[0]
                val day = selectedTime ?: currentTime
                model.loadAllRemindsByTime(petData, day.first, day.second)
            }
        }
        model.recordRemindListData.observe(this){
            // On an empty result the old items stay in the adapter but are hidden behind the empty
            // group.
            if(it.isNullOrEmpty()){
                binding.groupEmpty.show()
                binding.rclMonthWeekData.hide()
            }else{
                // Replaces the whole list and redraws every row.
                adapter.dataList.clear()
                adapter.dataList.addAll(it)
                adapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclMonthWeekData.show()
            }
        }
    }



    /**
     * Delivered on the main thread because the handler reads the calendar view. It receives events
     * only between the register call in initView and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventEntity: EventEntity) {
        // Save, delete and update each reload the selected day, or today before any selection,
        // the same way the first load does.
        if (eventEntity.code == MyEventBusConstants.StudyModule.STUDY_LIST_SAVE_SUCCESS) {
            val currentTime = selectedTime ?: TimeUtils.getDayStartEnd(
                binding.calendarView.curYear,
                binding.calendarView.curMonth - 1,
                binding.calendarView.curDay
            )
            val currentStartTime = currentTime.first
            val currentEndTime = currentTime.second
            model.loadAllRemindsByTime(petData, currentStartTime, currentEndTime)
        } else if (eventEntity.code == MyEventBusConstants.StudyModule.STUDY_LIST_DELETE_SUCCESS) {
            val currentTime = selectedTime ?: TimeUtils.getDayStartEnd(
                binding.calendarView.curYear,
                binding.calendarView.curMonth - 1,
                binding.calendarView.curDay
            )
            val currentStartTime = currentTime.first
            val currentEndTime = currentTime.second
            model.loadAllRemindsByTime(petData, currentStartTime, currentEndTime)
        } else if (eventEntity.code == MyEventBusConstants.StudyModule.STUDY_LIST_UPDATE_SUCCESS) {
            val currentTime = selectedTime ?: TimeUtils.getDayStartEnd(
                binding.calendarView.curYear,
                binding.calendarView.curMonth - 1,
                binding.calendarView.curDay
            )
            val currentStartTime = currentTime.first
            val currentEndTime = currentTime.second
            model.loadAllRemindsByTime(petData, currentStartTime, currentEndTime)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    private fun updateCalendarBar(month: Int, year: Int) {
        // The month is shown unchanged from the calendar, so month 5 renders as the year followed
        // by 年5月.
        binding.tvYear.text = "${year}年${month}月"

    }
}
