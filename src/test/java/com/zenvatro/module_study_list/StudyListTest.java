/*
 * Robolectric tests that drive the plan list, create and detail activities through their views,
 * dialogs and popups, then check the plan table and the calendar provider's events and reminders.
 * setUp resets ARouter and empties the database; each test seeds plans through StudyModel and
 * starts the list from its launcher intent, and every activity started is kept in controllers for
 * tearDown. Database reads go through the single IO thread and block on the result, while screen
 * changes caused by background work are awaited with waitUntil or pause. Section headers and
 * detail fields are joined into |-separated strings so one assertion checks a whole screen.
 */
package com.zenvatro.module_study_list;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvevo.common.db.CommonDatabase;
import com.dorvevo.common.db.entity.StudyListInfoEntity;
import com.example.petcare.StartApp;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.zenvatro.module_study_list.activity.CreateStudyPlanActivity;
import com.zenvatro.module_study_list.activity.StudyListActivity;
import com.zenvatro.module_study_list.activity.StudyPlanDetailActivity;
import com.zenvatro.module_study_list.dialog.InputRemarkDialog;
import com.zenvatro.module_study_list.dialog.RepeatModeSelectDialog;
import com.zenvatro.module_study_list.model.StudyModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The plan list, its create and detail screens, started from the list's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class StudyListTest {
    /**
     * Every database call from the test runs on this one thread and the caller blocks on get(), so
     * the calls run in submission order off the test's own thread.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    /**
     * One day in milliseconds, 86,400,000; the long factor keeps expressions such as now + 10 *
     * DAY in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Each started activity is added here so tearDown can take it down; JUnit makes a new instance
     * per test, so the list starts empty every time.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;
    /**
     * Read once in setUp so every seeded time and every expected section placement is measured
     * from the same instant.
     */
    private long now;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartApp.hostSetup();
        // ARouter keeps the Application of its first start in statics; each test has a new one.
        for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            // setBoolean(null, …) only works because hasInit is static in both classes; if either
            // class lacked the field, getDeclaredField would throw and setUp would fail.
            Field hasInit = router.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        ARouter.init(app);
        // The plans' database is opened once per process, so it outlives a test: start empty.
        IO.submit(() -> CommonDatabase.getInstance(app).clearAllTables()).get();
        now = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listShowsThePlansByStatusOnceCalendarAccessIsGranted() throws Exception {
        seed("昨天", now - DAY, "");
        seed("今晚", laterToday(), "");
        seed("三天后", now + 3 * DAY, "");
        seed("十天后", now + 10 * DAY, "");
        StudyListActivity list = launchList();
        // Headers carry counts: the +3 and +10 day plans fall under the first header, tonight's
        // under the second and yesterday's under the third; waitUntil covers the asynchronous
        // load.
        waitUntil(() -> sections(list).equals("未完成 2|今天 1|已完成 1"));
        assertEquals("三天后", name(row(list.getBinding().rvNotCompleteListView, 0)));
        assertEquals("十天后", name(row(list.getBinding().rvNotCompleteListView, 1)));
        assertEquals("今晚", name(row(list.getBinding().rvTodayListView, 0)));
        assertEquals("昨天", name(row(list.getBinding().rvCompleteListView, 0)));
    }

    @Test
    public void deniedCalendarAccessLoadsNothing() throws Exception {
        seed("三天后", now + 3 * DAY, "");
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        StudyListActivity list = launchList();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        // Robolectric only records the request, so the denial is delivered by hand with the
        // request's own code and permissions; the two DENIED entries assume two permissions were
        // asked for.
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        pause();
        assertEquals("权限已被拒绝！", toast());
        assertEquals("||", sections(list));
    }

    @Test
    public void filterPopupReloadsTheListWithTheChosenFilter() throws Exception {
        seed("昨天", now - DAY, "");
        seed("今晚", laterToday(), "");
        seed("三天后", now + 3 * DAY, "");
        seed("十天后", now + 10 * DAY, "");
        StudyListActivity list = launchList();
        waitUntil(() -> sections(list).equals("未完成 2|今天 1|已完成 1"));
        // expected[k] is the header state after tapping entry k + 1; entry 0 is the filter in
        // force at launch, which is why the loop starts at 1. With entry 2, the seven-day one, the
        // +10 day and past plans drop out, leaving 未完成 1|今天 1|.
        String[] expected = {"|今天 1|", "未完成 1|今天 1|", "||已完成 1"};
        for (int filter = 1; filter <= 3; filter++) {
            ListView entries = openFilter(list);
            assertEquals("全部", text(entries, 0, R.id.tvActionName));
            assertEquals("未来七天", text(entries, 2, R.id.tvActionName));
            for (int i = 0; i < 4; i++) {
                // Exactly one of the four entries shows the mark: the one chosen in the previous
                // round, or entry 0 on the first.
                View mark = entries.getAdapter().getView(i, null, entries).findViewById(R.id.ivSelectStatus);
                assertEquals(i == filter - 1 ? View.VISIBLE : View.GONE, mark.getVisibility());
            }
            // The row is built fresh by getView, so this click reaches only a listener set on the
            // row view itself, not a ListView item-click listener.
            entries.getAdapter().getView(filter, null, entries).performClick();
            // Copied into a local because the lambda cannot capture filter, which the loop
            // changes.
            String want = expected[filter - 1];
            waitUntil(() -> sections(list).equals(want));
        }
    }

    @Test
    public void newPlanIsStoredWithACalendarEventAndListed() throws Exception {
        StudyListActivity list = launchList();
        pause();
        list.getBinding().myActionBar.getRightIconView().performClick();
        // next() checks that the tap asked for CreateStudyPlanActivity and then builds it from
        // that intent, since Robolectric records starts without running them.
        CreateStudyPlanActivity create = next(CreateStudyPlanActivity.class);
        enterTitle(create, "遛狗");
        create.getBinding().etInputRemark.setText("绕小区两圈");
        // Repeat row 1 must be stored as FREQ=DAILY, as asserted below; rows are chosen by index.
        chooseRepeat(create.getBinding().tvRepeatMode, 1);
        create.getBinding().ivNaoZhong.performClick();
        // pick returns two days ahead at 09:30:00.000, the exact millis that the plan's remind
        // time and the event's DTSTART must equal.
        long time = pick(now + 2 * DAY, 9, 30);
        save(create);
        waitUntil(create::isFinishing);
        StudyListInfoEntity plan = plans().get(0);
        assertEquals("遛狗", plan.getPlanName());
        assertEquals("FREQ=DAILY", plan.getRepeatMode());
        assertEquals(time, plan.getRemindTime());
        // Columns come in the projection order of event(): 0 title, 1 description, 2 start, 3
        // repeat rule.
        try (Cursor event = event(plan)) {
            assertEquals("遛狗", event.getString(0));
            assertEquals("绕小区两圈", event.getString(1));
            assertEquals(time, event.getLong(2));
            assertEquals("FREQ=DAILY", event.getString(3));
        }
        // The plan's uri ends in the event id, which reminders are keyed by; exactly one reminder
        // row must exist for it.
        try (Cursor reminder = app.getContentResolver().query(Reminders.CONTENT_URI, null,
                Reminders.EVENT_ID + " = ?", new String[]{Uri.parse(plan.getUri()).getLastPathSegment()}, null)) {
            assertEquals(1, reminder.getCount());
        }
        waitUntil(() -> sections(list).equals("未完成 1||"));
        assertEquals("遛狗", name(row(list.getBinding().rvNotCompleteListView, 0)));
    }

    @Test
    public void newPlanNamesEachMissingFieldAndSavesNothing() throws Exception {
        StudyListActivity list = launchList();
        pause();
        list.getBinding().myActionBar.getRightIconView().performClick();
        CreateStudyPlanActivity create = next(CreateStudyPlanActivity.class);
        save(create);
        // Each save names only the first missing field, in the order title, remark, repeat mode,
        // reminder time, so the fields are filled one at a time.
        assertEquals("请输入清单标题！", toast());
        enterTitle(create, "喂猫");
        save(create);
        assertEquals("请输入清单描述！", toast());
        create.getBinding().etInputRemark.setText("两勺猫粮");
        save(create);
        assertEquals("请选择提醒的重复方式！", toast());
        chooseRepeat(create.getBinding().tvRepeatMode, 0);
        save(create);
        assertEquals("请选择提醒的时间！", toast());
        pause();
        assertFalse(create.isFinishing());
        assertTrue(plans().isEmpty());
    }

    @Test
    public void tappingAPlanOpensItsDetail() throws Exception {
        long time = now + 3 * DAY;
        seed("洗澡", time, "FREQ=WEEKLY");
        StudyPlanDetailActivity detail = openDetail(launchList(), 0);
        // The reminder time appears in both time views to the minute; the remark is the 备注 + name
        // text that seed() stores, and the create date is today's in the default locale.
        assertEquals("未完成|洗澡|" + minutes(time) + "|" + minutes(time) + "|每周|备注洗澡|"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()), shown(detail));
    }

    @Test
    public void detailEditsUpdateThePlanAndItsCalendarEvent() throws Exception {
        seed("驱虫", now + 3 * DAY, "");
        StudyListActivity list = launchList();
        StudyPlanDetailActivity detail = openDetail(list, 0);
        chooseRepeat(detail.getBinding().tvRepeatDesc, 3);
        waitUntil(() -> plans().get(0).getRepeatMode().equals("FREQ=MONTHLY"));
        detail.getBinding().tvRemark.performClick();
        InputRemarkDialog remark = (InputRemarkDialog) ShadowDialog.getLatestDialog();
        assertEquals("备注驱虫", remark.getBinding().etInputContent.getText().toString());
        remark.getBinding().etInputContent.setText("体内驱虫");
        remark.getBinding().ivConfirm.performClick();
        waitUntil(() -> plans().get(0).getRemark().equals("体内驱虫"));
        detail.getBinding().tvReminderTimeDesc.performClick();
        // Five days ahead at 20:15:00.000; the wait below needs the stored remind time to equal
        // these millis exactly.
        long time = pick(now + 5 * DAY, 20, 15);
        waitUntil(() -> plans().get(0).getRemindTime() == time);
        assertEquals(minutes(time), detail.getBinding().tvReminderTime.getText().toString());
        try (Cursor event = event(plans().get(0))) {
            assertEquals("体内驱虫", event.getString(1));
            assertEquals(time, event.getLong(2));
            assertEquals("FREQ=MONTHLY", event.getString(3));
        }
        // The list row refreshes too; startsWith allows text after the minute string in that view.
        waitUntil(() -> ((TextView) row(list.getBinding().rvNotCompleteListView, 0).findViewById(R.id.tvReminderTime))
                .getText().toString().startsWith(minutes(time)));
    }

    @Test
    public void completedPlanOrPlanWithoutEventRefusesEdits() throws Exception {
        seed("昨天", now - DAY, "");
        seed("三天后", now + 3 * DAY, "");
        // get(1) is taken as the plan seeded second; its calendar event is removed directly
        // through the resolver, leaving the plan's uri pointing at no row.
        StudyListInfoEntity future = plans().get(1);
        app.getContentResolver().delete(Uri.parse(future.getUri()), null, null);
        StudyListActivity list = launchList();
        waitUntil(() -> sections(list).equals("未完成 1||已完成 1"));
        StudyPlanDetailActivity done = openDetail(list.getBinding().rvCompleteListView, 0);
        assertEquals("已完成", done.getBinding().tvStatus.getText().toString());
        StudyPlanDetailActivity eventless = openDetail(list.getBinding().rvNotCompleteListView, 0);
        for (StudyPlanDetailActivity detail : new StudyPlanDetailActivity[]{done, eventless}) {
            for (View edit : new View[]{detail.getBinding().tvRepeatDesc, detail.getBinding().tvRemark,
                    detail.getBinding().tvReminderTimeDesc}) {
                // Clears the latest dialog so the assertNull below proves this tap opened none.
                ShadowDialog.reset();
                edit.performClick();
                // The same toast text is expected for the completed plan and for the future plan
                // whose event is gone.
                assertEquals("已完成的事件不能修改", toast());
                assertNull(ShadowDialog.getLatestDialog());
            }
        }
    }

    @Test
    public void deleteFromTheDetailRemovesThePlanAndItsEvent() throws Exception {
        seed("剪指甲", now + 3 * DAY, "");
        StudyListInfoEntity plan = plans().get(0);
        StudyListActivity list = launchList();
        StudyPlanDetailActivity detail = openDetail(list, 0);
        detail.getBinding().myActionBar.getRightIconView().performClick();
        // The action bar icon opens a popup whose content is the ListView of actions; entry 0 is
        // delete.
        ListView actions = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("删除", text(actions, 0, R.id.tvActionName));
        actions.getAdapter().getView(0, null, actions).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除本条日程吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);
        assertTrue(plans().isEmpty());
        // Querying the old event uri yields no rows, so the calendar event was deleted with the
        // plan.
        try (Cursor event = app.getContentResolver().query(Uri.parse(plan.getUri()), null, null, null, null)) {
            assertEquals(0, event.getCount());
        }
        waitUntil(() -> sections(list).equals("||"));
    }

    private StudyListActivity launchList() {
        Intent launcher = null;
        // Resolves this package's launcher activities and keeps the one for StudyListActivity, so
        // the list starts from the same ACTION_MAIN intent the manifest declares for it.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0)) {
            if (info.activityInfo.name.equals(StudyListActivity.class.getName())) {
                launcher = new Intent(Intent.ACTION_MAIN).setClassName(app, info.activityInfo.name);
            }
        }
        return start(StudyListActivity.class, launcher);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The activity that the last navigation started. */
    private <T extends Activity> T next(Class<T> type) {
        // Each call consumes the oldest start not yet read, so navigations must be read once and
        // in order; with no recorded start the intent is null and getComponent() fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private StudyPlanDetailActivity openDetail(StudyListActivity list, int position) throws Exception {
        waitUntil(() -> !sections(list).equals("||"));
        return openDetail(list.getBinding().rvNotCompleteListView, position);
    }

    private StudyPlanDetailActivity openDetail(RecyclerView section, int position) throws Exception {
        row(section, position).performClick();
        StudyPlanDetailActivity detail = next(StudyPlanDetailActivity.class);
        pause();
        return detail;
    }

    private void seed(String name, long time, String repeat) throws Exception {
        int count = plans().size();
        // The remark is 备注 followed by the name, which detail assertions expect; waiting for the
        // count to grow by one keeps consecutive seeds from overlapping.
        new StudyModel().saveStudyReminder(app, name, "备注" + name, repeat, time, 0);
        waitUntil(() -> plans().size() == count + 1);
    }

    private List<StudyListInfoEntity> plans() throws Exception {
        return IO.submit(() -> CommonDatabase.getInstance(app).studyListInfoDao().loadAllStudyList()).get();
    }

    private Cursor event(StudyListInfoEntity plan) {
        // The cursor is left open on its first row; callers close it with try-with-resources, and
        // an event missing from the provider fails moveToFirst.
        Cursor cursor = app.getContentResolver().query(Uri.parse(plan.getUri()),
                new String[]{Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.RRULE}, null, null, null);
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    private void enterTitle(CreateStudyPlanActivity create, String title) {
        create.getBinding().tvPlanName.performClick();
        // The name tap opens an AlertDialog whose custom view is the EditText;
        // shadowOf(input).getView() returns that view.
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(title);
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(title, create.getBinding().tvPlanName.getText().toString());
    }

    /** Opens the repeat dialog from the view, taps the row and confirms. */
    private void chooseRepeat(TextView opener, int position) {
        opener.performClick();
        RepeatModeSelectDialog dialog = (RepeatModeSelectDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getBinding().lvSelectView;
        rows.getAdapter().getView(position, null, rows).performClick();
        // Tapping a row copies its label into the dialog's selection text; confirming copies it to
        // the view that opened the dialog.
        assertEquals(dialog.getList().get(position), dialog.getBinding().tvSelectContent.getText().toString());
        dialog.getBinding().ivConfirm.performClick();
        assertEquals(dialog.getList().get(position), opener.getText().toString());
    }

    /** Picks the day of the given time at hour:minute in the open date-time picker. */
    private long pick(long day, int hour, int minute) {
        CardDatePickerDialog picker = (CardDatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar chosen = Calendar.getInstance();
        // Keeps the date of day and replaces the time, e.g. a day at 14:07:33.120 becomes
        // 09:30:00.000 on the same date.
        chosen.setTimeInMillis(day);
        chosen.set(Calendar.HOUR_OF_DAY, hour);
        chosen.set(Calendar.MINUTE, minute);
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the month passes
        // through unchanged.
        picker.getDatePicker().updateDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        picker.getTimePicker().setHour(hour);
        picker.getTimePicker().setMinute(minute);
        // Confirms through the first TextView reading 确定 anywhere in the picker's window.
        find(picker.getWindow().getDecorView(), "确定").performClick();
        return chosen.getTimeInMillis();
    }

    private void save(CreateStudyPlanActivity create) throws Exception {
        // Pauses first so this tap is not inside the 500 ms window of the previous one; the button
        // is found by its 保存 text in the action bar.
        pause();
        find(create.getBinding().myActionBar, "保存").performClick();
    }

    private ListView openFilter(StudyListActivity list) throws Exception {
        pause();
        list.getBinding().tvFilterTitle.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The filter title tap must have opened a popup that is still showing; its content view is
        // the entry list.
        assertTrue(popup.isShowing());
        return (ListView) popup.getContentView();
    }

    /** Section headers as shown: "text" when visible, "" when hidden, joined by |. */
    private static String sections(StudyListActivity list) {
        TextView[] headers = {list.getBinding().tvNotCompleteStatus, list.getBinding().tvTodayStatus,
                list.getBinding().tvCompleteStatus};
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < headers.length; i++) {
            // For example a visible 未完成 2, a hidden middle header and a visible 已完成 1 give 未完成
            // 2||已完成 1; GONE and INVISIBLE both count as hidden.
            out.append(i > 0 ? "|" : "").append(headers[i].getVisibility() == View.VISIBLE ? headers[i].getText() : "");
        }
        return out.toString();
    }

    private static String shown(StudyPlanDetailActivity detail) {
        TextView[] views = {detail.getBinding().tvStatus, detail.getBinding().tvPlanName, detail.getBinding().tvReminderTime,
                detail.getBinding().tvReminderTimeDesc, detail.getBinding().tvRepeatDesc, detail.getBinding().tvRemark,
                detail.getBinding().tvCreateTime};
        StringBuilder out = new StringBuilder();
        for (TextView view : views) {
            out.append(out.length() > 0 ? "|" : "").append(view.getText());
        }
        return out.toString();
    }

    private static View row(RecyclerView recycler, int position) {
        // Measures at an exact 1080×1920 and lays out so the RecyclerView binds holders; only rows
        // that fit in that height exist, and a position without a holder ends in a
        // NullPointerException.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvPlanName)).getText().toString();
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A null text makes find() return the first TextView of the toast's view in depth-first
        // order; no toast at all gives null.
        return toast == null ? null : ((TextView) find(toast.getView(), null)).getText().toString();
    }

    /** The first TextView under view showing text (any text for null). */
    private static View find(View view, String text) {
        // Pre-order depth-first search: a view is tested before its children, and children in
        // index order, so the first match wins.
        if (view instanceof TextView && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String minutes(long time) {
        // Date and time to the minute, seconds dropped, in the default locale and time zone; views
        // are compared with this string.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time);
    }

    /** Halfway between now and midnight. */
    private long laterToday() {
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(now);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Halving the span to midnight keeps the time on today's date: at 18:00 it gives 21:00, at
        // 23:58 it gives 23:59.
        return now + (midnight.getTimeInMillis() - now) / 2;
    }

    /** Lets the background work finish and keeps taps apart (a second tap within 500 ms is ignored). */
    private static void pause() throws Exception {
        // 60 rounds of a 10 ms sleep take at least 600 ms, longer than the 500 ms within which a
        // second tap is ignored.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void waitUntil(Callable<Boolean> done) throws Exception {
        // Checks before the first sleep, so a condition that already holds returns at once; 500
        // rounds of at least 10 ms give about 5 s before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
