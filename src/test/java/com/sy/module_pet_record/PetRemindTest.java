/*
 * Covers pet reminders from the reminder screen: month navigation on its calendar, adding a
 * reminder through the form with its kind and time dialogs, the system calendar event a save
 * creates, the day's list and deletion. The screen's live list data is set to null before each
 * save, so waitFor can tell when the screen has posted a fresh list. events counts the rows of the
 * calendar provider's events table to check that saving adds one event and deleting removes it.
 */
package com.sy.module_pet_record;

import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.common.db.entity.StudyListInfoEntity;
import com.sy.module_pet_record.activity.AddEditPetRecordRemindActivity;
import com.sy.module_pet_record.activity.RecordRemindActivity;
import com.sy.module_pet_record.db.dbsheet.PetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pet reminders: the month calendar, the day's list and the reminder form. */
@RunWith(RobolectricTestRunner.class)
public class PetRemindTest extends PetRecordTestBase {
    /**
     * Builds the header text the screen shows; Calendar months are zero-based, so MONTH 2 gives
     * 3月, with no zero padding.
     */
    private static String month(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * Counts every row the content resolver returns for the calendar provider's events Uri.
     */
    private static int events() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void aReminderIsSavedWithItsEventListedOnItsDayAndDeleted() {
        // Another pet is inserted first, so the check near the end shows the reminder belongs to
        // the pet passed in and not to the first stored one.
        addPet("阿黄", System.currentTimeMillis());
        PetData pet = addPet("咪咪", System.currentTimeMillis());
        RecordRemindActivity remind = start(RecordRemindActivity.class, new Intent().putExtra("PET_DATA", pet));
        View screen = remind.getWindow().getDecorView();
        Calendar now = Calendar.getInstance();
        assertEquals(month(now), text(screen, R.id.tvYear));
        click(remind, R.id.tvNextMonth);
        Calendar next = (Calendar) now.clone();
        // Day 1 is set before adding a month, so the expected header is the following month,
        // rolling into the next year after December.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertEquals(month(next), text(screen, R.id.tvYear));

        click(remind, R.id.tvAdd);
        AddEditPetRecordRemindActivity form = next(remind, AddEditPetRecordRemindActivity.class);
        assertEquals("添加提醒", text(form.getWindow().getDecorView(), R.id.tvTitle));
        // A new reminder starts with 喂食 as its kind.
        assertEquals("喂食", text(form.getWindow().getDecorView(), R.id.tvPetRemind));
        click(form, R.id.tvPetRemind);
        View kinds = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Position 3 of the kind dialog's icons is 疫苗, applied through ivConfirm.
        item(kinds.findViewById(R.id.rclPickIcon), 3).performClick();
        kinds.findViewById(R.id.ivConfirm).performClick();
        assertEquals("疫苗", text(form.getWindow().getDecorView(), R.id.tvPetRemind));
        click(form, R.id.tvRemindTime);
        TimePicker time = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class);
        time.setHour(9);
        time.setMinute(30);
        // The time dialog is confirmed through its tv_finish view, giving the 09:30 checked in the
        // list later.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        form.<EditText>findViewById(R.id.edtRemark).setText("打疫苗");
        // Cleared so the wait after the save only passes once the screen posts a new list.
        remind.getModel().getRecordRemindListData().setValue(null);
        click(form, R.id.btnComplete);
        waitFor(form::isFinishing);
        assertEquals(1, events());
        waitFor(() -> remind.getModel().getRecordRemindListData().getValue() != null);
        // The list posted while the calendar shows next month is empty; the reminder appears only
        // after going back to this month and picking today.
        assertTrue(remind.getModel().getRecordRemindListData().getValue().isEmpty());
        assertTrue(remind.findViewById(R.id.tvEmpty).isShown());

        // Tapping the header brings the calendar back to the current month.
        click(remind, R.id.tvYear);
        assertEquals(month(now), text(screen, R.id.tvYear));
        // The day is found by its number as text, the first such view depth-first in the calendar.
        findText(remind.findViewById(R.id.calendarView), String.valueOf(now.get(Calendar.DAY_OF_MONTH))).performClick();
        RecyclerView list = remind.findViewById(R.id.rclMonthWeekData);
        waitFor(() -> list.isShown());
        View row = item(list, 0);
        assertEquals("09:30", text(row, R.id.tvTime));
        assertEquals("疫苗", text(row, R.id.tvKind));
        assertEquals("打疫苗", text(row, R.id.tvRemark));
        assertEquals("不重复", text(row, R.id.tvRepeatName));
        List<StudyListInfoEntity> saved = remind.getModel().getRecordRemindListData().getValue();
        assertEquals(pet.getId(), saved.get(0).getPetDataId());

        // opened without a pet, the form keeps the reminder's own pet when saved
        AddEditPetRecordRemindActivity petless = start(AddEditPetRecordRemindActivity.class,
                new Intent().putExtra("REMIND_DATA", saved.get(0)));
        waitFor(() -> "咪咪".equals(text(petless.getWindow().getDecorView(), R.id.tvPetName)));
        remind.getModel().getRecordRemindListData().setValue(null);
        click(petless, R.id.btnComplete);
        waitFor(petless::isFinishing);
        waitFor(() -> remind.getModel().getRecordRemindListData().getValue() != null);
        // Saving the existing reminder updates it, so the list still holds one entry.
        assertEquals(1, remind.getModel().getRecordRemindListData().getValue().size());

        // Fetched again because the list was rebound after the reload.
        row = item(list, 0);
        row.performClick();
        AddEditPetRecordRemindActivity edit = next(remind, AddEditPetRecordRemindActivity.class);
        assertEquals("编辑提醒", text(edit.getWindow().getDecorView(), R.id.tvTitle));
        click(edit, R.id.tvDelete);
        confirm();
        waitFor(edit::isFinishing);
        waitFor(() -> remind.findViewById(R.id.tvEmpty).isShown());
        // Deleting the reminder also removes its calendar event.
        assertEquals(0, events());
    }
}
