/*
 * Shows one study plan passed in the intent under "entity", lets the user change its reminder
 * time, repeat mode and remark, and offers deletion from a pop-up menu. initView reads the entity,
 * fills the views through setData, asks StudyModel for the matching system reminder by the
 * entity's uri, then wires the clicks and observers. Every edit changes the same entity object in
 * place and hands it to model.updateEvent, and reloaded data from model.studyListInfoData runs
 * through setData again. isCanClick gates all three edit fields and turns false when the plan is
 * completed or no calendar event comes back.
 */
package com.zenvatro.module_study_list.activity

import android.graphics.Color
import android.net.Uri
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.module_study_list.R
import com.zenvatro.module_study_list.databinding.ActivityStudyPlanDetailBinding
import com.zenvatro.module_study_list.dialog.InputRemarkDialog
import com.zenvatro.module_study_list.dialog.RepeatModeSelectDialog
import com.zenvatro.module_study_list.entity.CalendarEventEntity
import com.zenvatro.module_study_list.entity.MoreActionEntity
import com.zenvatro.module_study_list.extension.getRepeatDesc
import com.zenvatro.module_study_list.extension.getRepeatMode
import com.zenvatro.module_study_list.model.StudyModel
import com.zenvatro.module_study_list.widget.MoreActionPopDialog
import com.dorvevo.common.db.entity.StudyListInfoEntity
import com.dorvevo.common.mvvm.utils.TimeUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/***
 * 计划详情
 */
class StudyPlanDetailActivity : BaseViewModelActivity2<StudyModel, ActivityStudyPlanDetailBinding>() {

    /**
     * The plan being shown. It is set once in initView and then changed in place by each edit
     * before it is passed to the model.
     */
    @JvmField
    var entity: StudyListInfoEntity? = null

    /**
     * Calendar event found for the plan's uri. Repeat-mode and remark edits are dropped while this
     * is null.
     */
    var calendarEventEntity: CalendarEventEntity? = null

    /**
     * Edit gate checked by the three field click listeners. Nothing in this class sets it back to
     * true once it is cleared.
     */
    var isCanClick = true

    override fun createViewModel(): StudyModel {
        return StudyModel()
    }

    override fun createViewBinding(): ActivityStudyPlanDetailBinding {
        return ActivityStudyPlanDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra gives null here, which ends the screen below before any view or model
        // call runs.
        entity = intent.getSerializableExtra("entity") as StudyListInfoEntity?
        if (entity == null) {
            showToast("必要参数为空")
            finish()
            return
        }
        entity?.let {
            setData(it)
            // Looks up the system calendar entry for the stored uri. The answer arrives through
            // calendarEventData.
            model.querySystemReminder(
                this,
                Uri.parse(it.uri)
            )
        }
        setClick()
        setObserver()
    }

    fun setObserver() {
        // A null event means the plan has no matching calendar entry, so editing is switched off.
        // A non-null one is kept for the repeat and remark dialogs.
        model.calendarEventData.observe(this) {
            if (it != null) {
                calendarEventEntity = it
            }else{
                isCanClick = false
            }
        }
        // Reloaded plan data redraws every field through the same path used at start-up.
        model.studyListInfoData.observe(this) { setData(it) }
    }

    fun setData(it: StudyListInfoEntity) {
        // Status codes map to labels: 1007 gives the completed label and 1006 the today label.
        // 1005 or any unknown code gives the incomplete label.
        when (it.status) {
            1005 -> {
                binding.tvStatus.text = "未完成"
            }
            1007 -> {
                binding.tvStatus.text = "已完成"
            }
            1006 -> {
                binding.tvStatus.text = "今天"
            }
            else -> {
                binding.tvStatus.text = "未完成"
            }
        }

        //是否完成
        if (it.status == 1007) {
            //已完成
            binding.ivCompleteStatus.setImageResource(R.mipmap.aa_icon_dk)
            // Completed plans become read-only. For example, status 1007 sets the tick icon and
            // clears isCanClick, so a later tap on the remark shows the toast instead of the
            // dialog.
            isCanClick = false
        } else {
            binding.ivCompleteStatus.setImageResource(R.mipmap.icon_no_select)
        }
        //设置计划名称
        binding.tvPlanName.text = it.planName
        // The header time and the tappable reminder field show the same formatted remindTime. Both
        // are rewritten when a new time is picked.
        binding.tvReminderTime.text = TimeUtils.getDetailTimeNotSeconds(it.remindTime)
        binding.tvCreateTime.text = TimeUtils.dateString(it.createTime)
        //设置提醒时间
        binding.tvReminderTimeDesc.text =
            TimeUtils.getDetailTimeNotSeconds(it.remindTime)

        //重复模式
        binding.tvRepeatDesc.text = it.repeatMode.getRepeatDesc()
        //备注
        binding.tvRemark.text = it.remark
    }

    fun setClick() {
        binding.tvRepeatDesc.setOnClickListener {
            if (!isCanClick) {
                showToast("已完成的事件不能修改")
                return@setOnClickListener
            }
            showRepeatDialog()
        }

        binding.tvRemark.setOnClickListener {
            if (!isCanClick) {
                showToast("已完成的事件不能修改")
                return@setOnClickListener
            }
            showInputDialog()
        }
        binding.tvReminderTimeDesc.setOnClickListener {
            if (!isCanClick) {
                showToast("已完成的事件不能修改")
                return@setOnClickListener
            }
            // Unlike the repeat and remark edits, a time change is saved without waiting for
            // calendarEventEntity.
            entity?.let { entityNotNull ->
                CardDatePickerDialog.builder(this)
                    .setTitle("选择提醒时间")
                    .showFocusDateInfo(false)
                    .setDefaultTime(entityNotNull.remindTime)
                    .setDisplayType(0, 1, 2, 3, 4)
                    .setLabelText("年", "月", "日", "时", "分")
                    .setOnChoose { time ->
                        entityNotNull.remindTime = time
                        binding.tvReminderTime.text = TimeUtils.getDetailTimeNotSeconds(time)
                        binding.tvReminderTimeDesc.text = TimeUtils.getDetailTimeNotSeconds(time)
                        // The entity was changed in place just above, so this update sends the
                        // newly chosen time.
                        model.updateEvent(this, entityNotNull)
                    }
                    .showBackNow(false)
                    .build().show()
            }
        }


        binding.myActionBar.setRightIconClick {
            showMoreActionDialog()
        }
    }

    private fun showRepeatDialog() {
        RepeatModeSelectDialog(this).apply {
            setOnListClickListener { position, repeatDesc ->
                // The repeat mode is shown, written and saved only while calendarEventEntity is set.
                calendarEventEntity?.let {
                    this@StudyPlanDetailActivity.binding.tvRepeatDesc.text = repeatDesc
                    // The chosen description is turned back into a repeat mode, so the entity
                    // stores the mode value and not the display text.
                    this@StudyPlanDetailActivity.entity?.repeatMode = repeatDesc.getRepeatMode()
                    this@StudyPlanDetailActivity.entity?.let {
                        model.updateEvent(this@StudyPlanDetailActivity, it)
                    }
                }
            }
        }.show()
    }

    private fun showInputDialog() {
        entity?.let {
            // The dialog starts with the current remark. The new one is applied only while a
            // calendar event is known.
            InputRemarkDialog(this, it.remark).apply {
                setOnListClickListener { position, remark ->
                    calendarEventEntity?.let { eventEntity ->
                        this@StudyPlanDetailActivity.entity?.let { entityNotNull ->
                            entityNotNull.remark = remark
                            this@StudyPlanDetailActivity.binding.tvRemark.text = remark
                            this@StudyPlanDetailActivity.model.updateEvent(
                                this@StudyPlanDetailActivity,
                                entityNotNull
                            )
                        }
                    }
                }
            }.show()
        }
    }

    private fun showMoreActionDialog() {
        val dialog: MoreActionPopDialog = MoreActionPopDialog(this)
        val moreActions = arrayListOf<MoreActionEntity>()
        moreActions.apply {
            // Only one action exists, so the click handler below ignores which position was tapped
            // and always asks to delete.
            add(MoreActionEntity("删除", Color.parseColor("#FE7167")))
        }
        dialog.setActionData(-1, moreActions)
        dialog.setOnListClickListener { position, entity ->
            //弹出弹框
            MessageDialog.show(this, "警告", "确定删除本条日程吗？", "确定", "取消")
                .setOnOkButtonClickListener { baseDialog, v ->
                    this@StudyPlanDetailActivity.entity?.let { entityNotNull ->
                        model.deleteEvent(this@StudyPlanDetailActivity, entityNotNull)
                    }
                    false
                }
            // An explicit Unit makes the lambda return nothing instead of the MessageDialog built
            // above.
            Unit
        }
        // Anchors the menu to the action bar's right icon, shifted 26 dp to the left.
        dialog.showDialog(
            binding.myActionBar.rightIconView,
            -ConvertUtils.dp2px(26f),
            0
        )
    }
}
