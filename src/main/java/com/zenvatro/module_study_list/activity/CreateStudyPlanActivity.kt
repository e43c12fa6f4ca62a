/*
 * Collects a study reminder on this screen and hands it to StudyModel for saving. The title comes
 * from an input dialog, the repeat text from RepeatModeSelectDialog, the time from a date picker
 * kept in reminderTime, and the remark from an edit field. Tapping the action bar's right text
 * runs saveReminder, which checks each value in turn, turns the repeat text into a mode with
 * getRepeatMode, and only then calls saveStudyReminder.
 */
package com.zenvatro.module_study_list.activity

import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import com.zenvatro.module_study_list.databinding.ActivityCreateStudyPlanBinding
import com.zenvatro.module_study_list.dialog.RepeatModeSelectDialog
import com.zenvatro.module_study_list.extension.getRepeatMode
import com.zenvatro.module_study_list.model.StudyModel
import com.dorvevo.common.mvvm.utils.QuickClickUtils
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.util.InputInfo
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.InputDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class CreateStudyPlanActivity :
    BaseViewModelActivity2<StudyModel, ActivityCreateStudyPlanBinding>() {
    /**
     * Zero means no time has been picked yet, and saveReminder refuses to save while it stays
     * zero; the picker's choose callback overwrites it with the chosen time in epoch milliseconds.
     */
    var reminderTime: Long = 0
    override fun createViewModel(): StudyModel {
        return StudyModel()
    }

    override fun createViewBinding(): ActivityCreateStudyPlanBinding {
        return ActivityCreateStudyPlanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setClick()
    }

    private fun setClick() {
        binding.myActionBar.setRightTextClick { v ->
            saveReminder()
        }
        binding.tvPlanName.setOnClickListener { v ->
            showInputDialog()
        }
        binding.tvRepeatMode.setOnClickListener { v ->
            showRepeatDialog()
        }
        binding.ivNaoZhong.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // The picker opens at the current time; reminderTime changes only in the choose
            // callback, so closing the picker without choosing keeps the earlier value, or zero.
            CardDatePickerDialog.builder(this)
                .setTitle("选择提醒时间")
                .showFocusDateInfo(false)
                .setDefaultTime(nowTime)
                // year, month, day, hour, minute
                .setDisplayType(0, 1, 2, 3, 4)
                .setLabelText("年", "月", "日", "时", "分")
                .setOnChoose { millisecond ->
                    reminderTime = millisecond
                }
                .showBackNow(false)
                .build()
                .show()
        }
    }

    private fun saveReminder() {
        // Rapid repeat taps on the save text are dropped here, before any check or save call runs.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // The checks run in the order title, remark, repeat text, time, and the first empty one
        // shows its toast and returns, so only one message appears per tap.
        val title = binding.tvPlanName.text.toString()
        if (TextUtils.isEmpty(title)) {
            showToast("请输入清单标题！")
            return
        }
        val remark = binding.etInputRemark.text.toString()
        if (TextUtils.isEmpty(remark)) {
            showToast("请输入清单描述！")
            return
        }
        val repeatDesc = binding.tvRepeatMode.text.toString()
        if (TextUtils.isEmpty(repeatDesc)) {
            showToast("请选择提醒的重复方式！")
            return
        }
        if (reminderTime == 0L) {
            showToast("请选择提醒的时间！")
            return
        }
        // The repeat text that showRepeatDialog wrote into tvRepeatMode is converted back into a
        // mode here; the trailing 0 is passed through unchanged.
        val repeatMode = getRepeatMode(repeatDesc)
        model.saveStudyReminder(applicationContext, title, remark, repeatMode, reminderTime, 0)
    }

    private fun showInputDialog() {
        InputDialog.show(
            this,
            "清单标题",
            "",
            "确定",
            "取消"
        ).setHintText("请输入清单标题")
        .setOnOkButtonClickListener { baseDialog, v, inputStr ->
            if (inputStr != null) {
                binding.tvPlanName.text = inputStr
            }
            false
        }
        .setInputInfo(
            InputInfo().setMAX_LENGTH(50)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setTextInfo(TextInfo().setFontColor(Color.BLACK))
                .setMultipleLines(false)
        )
    }

    private fun showRepeatDialog() {
        val dialog: RepeatModeSelectDialog = RepeatModeSelectDialog(this)
        // The picked item's text goes straight into tvRepeatMode, and that text is exactly what
        // saveReminder reads and converts later.
        dialog.setOnListClickListener { position, data ->
            binding.tvRepeatMode.text = data
        }
        dialog.show()
    }
}
