/*
 * Shared Robolectric helpers for the pet-record tests: a per-test reset of the host and its static
 * singletons, blocking helpers that run database work on a worker thread, and view helpers that
 * click, pick dates, confirm dialogs and search view trees. Tests launch screens with start or
 * next, then call waitFor so that results loaded on worker threads and delivered through the main
 * looper have reached the views.
 */
package com.sy.module_pet_record;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorvevo.common.db.CommonDatabase;
import com.example.petcare.StartApp;
import com.sy.module_pet_record.db.PetRecordDatabase;
import com.sy.module_pet_record.db.dbsheet.PetData;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Host setup and the few steps every records test takes. */
public abstract class PetRecordTestBase {
    /**
     * Runs before every test in the subclasses, so no database or FileProvider state from an
     * earlier test reaches the next one.
     */
    @Before
    public void host() throws Exception {
        StartApp.hostSetup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        resetDatabases();
    }

    /** Drops what the app keeps in statics for a run: its databases and the file roots of FileProvider. */
    private static void resetDatabases() throws Exception {
        // Nulling the static instance field makes the next getInstance build a database for the
        // current test's application instead of reusing the previous one.
        for (Class<?> c : new Class<?>[]{PetRecordDatabase.class, CommonDatabase.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // FileProvider keeps its path roots in a static map keyed by authority; clearing it makes
        // them be read again for the new application.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    static PetRecordDatabase db() {
        return PetRecordDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs database work off the main thread, as the app does. */
    static <T> T background(Callable<T> work) {
        try {
            // A new single-thread executor per call; get blocks the test until the work ends, and
            // any failure, ExecutionException included, comes back wrapped in a RuntimeException.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static PetData addPet(String name, long birthday) {
        // The given birthday is reused for every date argument; the other fields are fixed values.
        PetData pet = new PetData(name, "", "", "猫", "布偶长毛猫", birthday, birthday, true, false, true, birthday, birthday, 0);
        // The row id returned by the insert is narrowed to int and stored on the pet, so it can be
        // passed by intent and compared with what screens read back.
        pet.setId(background(() -> (int) db().petDataDao().insert(pet)));
        return pet;
    }

    static int count(String table) {
        return background(() -> {
            // The table name is concatenated into the SQL, so callers pass a literal entity table
            // name such as PetData.
            try (Cursor c = db().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /** Idles the main looper until the condition holds (background database work included). */
    static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds of idling plus 10 ms of real sleep, about three seconds in all; the
        // sleep gives worker threads time, which idling the looper alone does not.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle and assert, so a condition still false after every round fails the test.
        idle();
        assertTrue(condition.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that [from] asked for, checking it is of the expected type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row at position of a list, laid out on a large screen. */
    static View item(androidx.recyclerview.widget.RecyclerView list, int position) {
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // at 1080 by 4000 pixels first; a row outside that area has no holder and the lookup
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        // Idles first so a toast posted by the last action has been shown.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // The text comes from the first TextView inside the toast's own view; null when no toast
        // was shown.
        return toast == null ? null : find(toast.getView(), TextView.class).getText().toString();
    }

    /** Sets the date of the open picker dialog and confirms it. */
    static void pickDate(int year, int month0, int day) {
        // Works on whichever dialog opened last; month0 is zero-based as in Calendar.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        find(content, DatePicker.class).updateDate(year, month0, day);
        View finish = content.findViewById(R.id.tv_finish);
        (finish != null ? finish : findText(content, "确定")).performClick();
        idle();
    }

    /** Confirms the open CommonTipsDialog. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.dorvevo.common.R.id.tvTipsConfirm).performClick();
        idle();
    }

    static <V extends View> V find(View view, Class<V> type) {
        // Depth-first, parents before children, the root included; returns null when nothing
        // matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        // Matches the whole text exactly, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
