/*
 * Exercises the diary, abnormality and medical-record screens of a pet: each editor's
 * required-field toasts, saving, the list rows that show the saved record, and editing or deleting
 * from a tapped row. A fresh pet is inserted before every test and handed over through the
 * PET_DATA extra by withPet. Results of pickers started for a result are fed back by hand through
 * the activity shadow, and rows are read with row, which waits for the asynchronous load before
 * laying the list out.
 */
package com.sy.module_pet_record;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.module_pet_record.activity.AddEditDailyRecordActivity;
import com.sy.module_pet_record.activity.AddEditExceptionRecordActivity;
import com.sy.module_pet_record.activity.AddEditMedicalRecordActivity;
import com.sy.module_pet_record.activity.AddEditPetRecordRemindActivity;
import com.sy.module_pet_record.activity.DailyRecordActivity;
import com.sy.module_pet_record.activity.ExceptionRecordActivity;
import com.sy.module_pet_record.activity.MedicalRecordActivity;
import com.sy.module_pet_record.activity.PickRemindTypeActivity;
import com.sy.module_pet_record.db.dbsheet.MedicalRecord;
import com.sy.module_pet_record.db.dbsheet.PetData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The diary, abnormality and medical records of a pet: lists, editors and their checks. */
@RunWith(RobolectricTestRunner.class)
public class PetRecordsTest extends PetRecordTestBase {
    private PetData pet;

    @Before
    public void pet() {
        pet = addPet("咪咪", System.currentTimeMillis());
    }

    private Intent withPet() {
        return new Intent().putExtra("PET_DATA", pet);
    }

    private static void type(Activity activity, int id, String value) {
        activity.<EditText>findViewById(id).setText(value);
    }

    /**
     * Moves the clock on one second before pressing the save button; every save in these tests
     * goes through here, repeated presses on the same editor included.
     */
    private static void save(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity, R.id.btnComplete);
    }

    /**
     * The list screens share the view id rclMonthWeekData; the wait needs the list visible and
     * holding at least position + 1 items, so row(list, 0) waits for one entry.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rclMonthWeekData);
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() > position);
        return item(list, position);
    }

    /** Picks a picture from the gallery and crops it in an editor's picture strip. */
    private static void addPicture(Activity editor) throws Exception {
        // The picked image is an empty file; only its file Uri goes back as the gallery result.
        File picked = new File(editor.getCacheDir(), "picked.png");
        new FileOutputStream(picked).close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each call taps the item at position 0 of the strip, which starts the gallery request.
        item(editor.findViewById(R.id.rclPicList), 0).findViewById(R.id.ivPic).performClick();
        idle();
        ShadowActivity shadow = shadowOf(editor);
        // The first result answers the gallery request, after which the editor asks for a crop;
        // that request is answered with RESULT_OK and no data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    @Test
    public void diaryEntriesAreAddedWithTheirTypeListedAndDeleted() {
        DailyRecordActivity list = start(DailyRecordActivity.class, withPet());
        // A new pet has no diary entries, so the empty view shows once loading ends.
        waitFor(() -> list.findViewById(R.id.tvEmpty).isShown());
        click(list, R.id.tvAdd);
        AddEditDailyRecordActivity editor = next(list, AddEditDailyRecordActivity.class);
        waitFor(() -> "咪咪".equals(text(editor.getWindow().getDecorView(), R.id.tvPetName)));
        save(editor);
        // With no remark typed, saving is refused.
        assertEquals("请输入备注", toast());
        click(editor, R.id.tvDailyType);
        ShadowActivity shadow = shadowOf(editor);
        Intent pickRequest = shadow.getNextStartedActivityForResult().intent;
        // The type picker is started with the exact intent the editor asked for, so its result can
        // be fed back to that request.
        PickRemindTypeActivity pick = start(PickRemindTypeActivity.class, pickRequest);
        item(pick.findViewById(R.id.rclPickIcon), 1).performClick();
        assertTrue(pick.isFinishing());
        // The picker's own result code and intent go back to the editor unchanged.
        shadow.receiveResult(pickRequest, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("洗澡", text(editor.getWindow().getDecorView(), R.id.tvDailyType));
        type(editor, R.id.edtRemark, "洗了个澡");
        save(editor);
        waitFor(editor::isFinishing);

        View entry = row(list, 0);
        assertEquals("洗了个澡", text(entry, R.id.tvRemark));
        assertEquals("洗澡", text(entry, R.id.tvDailyType));
        // The row shows the entry's date in yyyy年MM月dd日 form, which is today for an entry saved in
        // this test.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(System.currentTimeMillis()),
                text(entry, R.id.tvTime));
        // Tapping a row opens the same editor in edit mode for that entry.
        entry.performClick();
        AddEditDailyRecordActivity edit = next(list, AddEditDailyRecordActivity.class);
        assertEquals("编辑记事日志", text(edit.getWindow().getDecorView(), R.id.tvTitle));
        click(edit, R.id.tvDelete);
        confirm();
        // The list reloads after the delete and falls back to its empty view.
        waitFor(() -> list.findViewById(R.id.tvEmpty).isShown());
    }

    @Test
    public void aRecordOrReminderWithoutAPetIsRefused() {
        // Removes the only pet, so none is stored while the editors below open without an extra.
        background(() -> db().petDataDao().delete(pet));
        for (Class<? extends Activity> editor : java.util.Arrays.asList(AddEditDailyRecordActivity.class,
                AddEditExceptionRecordActivity.class, AddEditMedicalRecordActivity.class,
                AddEditPetRecordRemindActivity.class)) {
            // Each editor opens with no extras and is saved untouched; all four show the
            // pet-missing toast, so the pet is checked before any field.
            Activity screen = start(editor, new Intent());
            save(screen);
            assertEquals("请选择宠物", toast());
        }
    }

    @Test
    public void abnormalitiesKeepReasonRemarkAndPictures() throws Exception {
        AddEditExceptionRecordActivity editor = start(AddEditExceptionRecordActivity.class, withPet());
        save(editor);
        // Checks run in order: the reason first, then the remark.
        assertEquals("请输入异常类型", toast());
        type(editor, R.id.edtExceptionReason, "呕吐");
        save(editor);
        assertEquals("请输入备注", toast());
        type(editor, R.id.edtRemark, "早上吐了两次");
        addPicture(editor);
        addPicture(editor);
        RecyclerView strip = editor.findViewById(R.id.rclPicList);
        // Two added pictures give three items, so the strip holds one item besides its pictures.
        assertEquals(3, strip.getAdapter().getItemCount());
        // A long press on position 1 asks to remove that item; after confirm the strip is down to
        // two.
        item(strip, 1).performLongClick();
        idle();
        confirm();
        assertEquals(2, strip.getAdapter().getItemCount());
        save(editor);
        waitFor(editor::isFinishing);

        ExceptionRecordActivity list = start(ExceptionRecordActivity.class, withPet());
        View entry = row(list, 0);
        assertEquals("呕吐", text(entry, R.id.tvReason));
        assertEquals("早上吐了两次", text(entry, R.id.tvRemark));
        // The saved record keeps the one picture left after the removal.
        assertEquals(1, ((RecyclerView) entry.findViewById(R.id.rvImage)).getAdapter().getItemCount());
        entry.performClick();
        AddEditExceptionRecordActivity edit = next(list, AddEditExceptionRecordActivity.class);
        assertEquals("编辑异常记录", text(edit.getWindow().getDecorView(), R.id.tvTitle));
        click(edit, R.id.tvDelete);
        confirm();
        waitFor(() -> list.findViewById(R.id.tvEmpty).isShown());
    }

    @Test
    public void medicalRecordsNeedAHospitalAndAReasonAndCanBeEdited() {
        AddEditMedicalRecordActivity editor = start(AddEditMedicalRecordActivity.class, withPet());
        save(editor);
        // The hospital is checked before the symptom.
        assertEquals("请输入就诊医院", toast());
        type(editor, R.id.edtHospital, "爱宠医院");
        save(editor);
        assertEquals("请输入病症", toast());
        type(editor, R.id.edtMedicalReason, "感冒");
        type(editor, R.id.edtTreatment, "吃药");
        save(editor);
        waitFor(editor::isFinishing);

        MedicalRecordActivity list = start(MedicalRecordActivity.class, withPet());
        View entry = row(list, 0);
        assertEquals("感冒", text(entry, R.id.tvReason));
        assertEquals("爱宠医院", text(entry, R.id.tvHospital));
        assertEquals("吃药", text(entry, R.id.tvTreatment));
        entry.performClick();
        AddEditMedicalRecordActivity edit = next(list, AddEditMedicalRecordActivity.class);
        assertEquals("编辑病历记录", text(edit.getWindow().getDecorView(), R.id.tvTitle));
        type(edit, R.id.edtMedicalResult, "已好转");
        save(edit);
        // The row is re-fetched inside the lambda on each round, so the binding made after the
        // reload is read.
        waitFor(() -> "已好转".equals(text(row(list, 0), R.id.tvMedicalResult)));
        // Still one row in the table: saving in edit mode updated the record instead of adding
        // another.
        assertEquals(1, count("MedicalRecord"));
    }

    @Test
    public void aPetReturnedByThePetEditorIsTheOneTheRecordIsSavedFor() {
        PetData other = addPet("旺财", System.currentTimeMillis());
        AddEditMedicalRecordActivity editor = start(AddEditMedicalRecordActivity.class, withPet());
        // Tapping the pet title asks for a pet by result; the answer is fed back here in the data
        // extra.
        click(editor, R.id.tvPetDataTitle);
        ShadowActivity shadow = shadowOf(editor);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", other));
        // The editor now shows the returned pet instead of the one from PET_DATA.
        assertEquals("旺财", text(editor.getWindow().getDecorView(), R.id.tvPetName));
        type(editor, R.id.edtHospital, "爱宠医院");
        type(editor, R.id.edtMedicalReason, "感冒");
        save(editor);
        waitFor(editor::isFinishing);
        MedicalRecordActivity list = start(MedicalRecordActivity.class, new Intent().putExtra("PET_DATA", other));
        // The record is listed under the returned pet, so it was saved with that pet's id.
        assertEquals("旺财", text(row(list, 0), R.id.tvPetname));
    }

    @Test
    public void withoutAPetTheMedicalListShowsTheFirstPetsRecordsAndAnEditKeepsItsOwnPet() {
        PetData other = addPet("旺财", System.currentTimeMillis());
        long now = System.currentTimeMillis();
        // Built directly and inserted through the DAO: mine belongs to the test's pet, others to
        // the second pet.
        MedicalRecord mine = new MedicalRecord("爱宠医院", "感冒", "", "", "", now, pet.getId(), new ArrayList<>(), now, 0);
        MedicalRecord others = new MedicalRecord("宠物医院", "咳嗽", "", "", "", now, other.getId(), new ArrayList<>(), now, 0);
        background(() -> db().medicalRecordDao().insert(mine));
        // Only the second record needs its id set, since it is reopened for editing below.
        others.setId(background(() -> (int) db().medicalRecordDao().insert(others)));
        // Opened with no pet, the list shows the records of the first stored pet, the one inserted
        // before each test.
        MedicalRecordActivity list = start(MedicalRecordActivity.class, new Intent());
        assertEquals("感冒", text(row(list, 0), R.id.tvReason));

        // The editor gets only the record and no PET_DATA, so the pet it shows has to come from
        // the record's own pet id.
        AddEditMedicalRecordActivity edit = start(AddEditMedicalRecordActivity.class,
                new Intent().putExtra(AddEditMedicalRecordActivity.MEDICAL_RECORD_DATA, others));
        waitFor(() -> "旺财".equals(text(edit.getWindow().getDecorView(), R.id.tvPetName)));
        type(edit, R.id.edtMedicalResult, "已好转");
        save(edit);
        waitFor(edit::isFinishing);
        MedicalRecordActivity othersList = start(MedicalRecordActivity.class, new Intent().putExtra("PET_DATA", other));
        // The update landed under the record's own pet, not under the first pet the petless list
        // used.
        assertEquals("已好转", text(row(othersList, 0), R.id.tvMedicalResult));
    }

    @Test
    public void aClosedScreenStopsItsModelsTimer() {
        // setup leaves the activity resumed; the controller later walks it through pause, stop and
        // destroy.
        ActivityController<MedicalRecordActivity> screen = Robolectric.buildActivity(MedicalRecordActivity.class, withPet()).setup();
        screen.get().getModel().startTime();
        // Reads the Disposable the model holds in its timeDisposable field right after startTime.
        Disposable timer = ReflectionHelpers.getField(screen.get().getModel(), "timeDisposable");
        screen.pause().stop().destroy();
        assertTrue(timer.isDisposed());
    }
}
