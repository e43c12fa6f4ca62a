/*
 * Robolectric tests for the translator on the launcher's home tab, plus static helpers that
 * HomePagesTest imports. launch installs a media-info provider that logs every DataSource in
 * played, then builds MainActivity before each test. press sends a DOWN and an UP event whose
 * times are ms apart, click performs a click, and both call idle() afterwards. row measures and
 * lays out a list so view holders exist, and image, text and clip turn views and raw resource
 * names into values the assertions compare. open, start and waitFor let other classes reach a page
 * from a fresh launcher and poll for asynchronous results.
 */
package com.example.module_lzq_maogouhome;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_lzq_maogouhome.bean.Maogouhome_bean;
import com.example.petcare.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (translator), driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Duration reported for every clip; the highlight test idles to just before and just after
     * this length.
     */
    static final int CLIP_MS = 300;
    final List<DataSource> played = new ArrayList<>();
    /**
     * Launcher built in launch; press, click, results and result all read views from it.
     */
    MainActivity activity;

    @Before
    public void launch() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
        });
        // The provider is installed before setup so that any clip prepared while the activity
        // starts is recorded too.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Grants the permission on the application's shadow, so later permission checks by the
     * activity see it as granted.
     */
    static void grant(String permission) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permission);
    }

    /** Holds the view for ms milliseconds, as a finger would. */
    void press(int id, long ms) {
        View view = activity.findViewById(id);
        // Both events share one downTime and the UP event's time is down + ms, so the hold length
        // is carried by event times rather than real waiting.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, 1, 1, 0));
        // idle() lets whatever the release posts run before the test asserts.
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    BaseQuickAdapter<Maogouhome_bean, ?> results() {
        // Unchecked because the adapter's item type cannot be verified at runtime; the tests rely
        // on every row being a Maogouhome_bean.
        return (BaseQuickAdapter<Maogouhome_bean, ?>) ((RecyclerView) activity.findViewById(R.id.rlcv_maogouhome)).getAdapter();
    }

    static View row(RecyclerView list, int position) {
        // Without a window nothing lays the list out, so it is measured and laid out at 1080×1920
        // by hand. A position whose row falls outside that area has no holder, and itemView then
        // throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    View result(int position) {
        return row(activity.findViewById(R.id.rlcv_maogouhome), position);
    }

    static int image(View view) {
        // Returns the resource id the drawable was loaded from, so tests compare mipmap ids
        // instead of bitmaps.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static DataSource clip(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + app.getResources().getIdentifier(name, "raw", app.getPackageName()));
    }

    @Test
    public void holdingTheAnimalButtonTwoSecondsAddsACatResultAndAShortPressAddsNothing() {
        grant(Manifest.permission.RECORD_AUDIO);
        // A 1500 ms hold must be rejected with a toast and leave the no-data image visible, while
        // 2000 ms adds one row, so the accepted minimum lies between the two.
        press(R.id.iv_maogouhome_maosheng, 1500);
        assertEquals("时间太短,无法翻译", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_maogouhomenodata).getVisibility());

        press(R.id.iv_maogouhome_maosheng, 2000);
        assertEquals(1, results().getItemCount());
        Maogouhome_bean bean = results().getItem(0);
        String[] cat = activity.getResources().getStringArray(R.array.cat_ret);
        // getMaosheng is an index into cat_ret, and the row's text must equal that entry.
        assertEquals(cat[bean.getMaosheng()], bean.getContent());
        assertEquals(bean.getContent(), text(result(0).findViewById(R.id.tv_itemmaogouhome_contents)));
        assertEquals(R.mipmap.a_mao_09, image(result(0).findViewById(R.id.iv_itemmaogouhome_icon)));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_maogouhomenodata).getVisibility());
    }

    @Test
    public void withoutTheMicrophoneThePressAsksForItAndTheReleaseSaysWhy() {
        // With no grant, the press must toast, add nothing and show a dialog, and no permission
        // request may happen yet.
        press(R.id.iv_maogouhome_maosheng, 2500);
        assertEquals("需要麦克风授权之后才能使用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results().getItemCount());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请开启权限", text(dialog.findViewById(android.R.id.message)));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Only the dialog's positive button triggers the request, which must ask for RECORD_AUDIO
        // alone.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aHumanRowPlaysItsCatClipInEitherModeAndIsHighlightedUntilTheClipEnds() {
        grant(Manifest.permission.RECORD_AUDIO);
        // Turning human mode on makes the rensheng button visible and switches the toggle icon to
        // maogouhome18.
        click(R.id.iv_maogouhome_renisopen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_maogouhome_rensheng).getVisibility());
        assertEquals(R.mipmap.maogouhome18, image(activity.findViewById(R.id.iv_maogouhome_renisopen)));

        press(R.id.iv_maogouhome_rensheng, 2000);
        Maogouhome_bean bean = results().getItem(0);
        // Rows from the human button have item type 2, and their play icon rests on a_mao_16.
        assertEquals(2, bean.getItemType());
        assertEquals(R.mipmap.a_mao_16, image(result(0).findViewById(R.id.iv_itemgmaogouhome_reny1)));
        result(0).findViewById(R.id.iv_itemgmaogouhome_reny1).performClick();
        // The clip is category_ + (maosheng + 1): a maosheng of 0 plays category_1.
        assertEquals(clip("category_" + (bean.getMaosheng() + 1)), played.get(played.size() - 1));
        assertEquals(R.mipmap.a_mao_14, image(result(0).findViewById(R.id.iv_itemgmaogouhome_reny1)));
        // With CLIP_MS 300, idling 250 ms keeps the playing icon a_mao_14; 100 ms more reaches 350
        // ms, past the clip's end, and the icon returns to a_mao_16.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS - 50));
        assertEquals(R.mipmap.a_mao_14, image(result(0).findViewById(R.id.iv_itemgmaogouhome_reny1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.mipmap.a_mao_16, image(result(0).findViewById(R.id.iv_itemgmaogouhome_reny1)));

        // In dog mode, the row made in cat mode still plays its category_ clip, so the clip
        // follows the row and not the current mode; the second switch restores cat mode.
        click(R.id.iv_maogouhome_mgqiehuan);
        result(0).findViewById(R.id.iv_itemgmaogouhome_reny1).performClick();
        assertEquals(clip("category_" + (bean.getMaosheng() + 1)), played.get(played.size() - 1));
        click(R.id.iv_maogouhome_mgqiehuan);

        click(R.id.iv_maogouhome_renisopen);
        // Turning human mode off hides the button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_maogouhome_rensheng).getVisibility());
        assertEquals(R.mipmap.maogouhome15, image(activity.findViewById(R.id.iv_maogouhome_renisopen)));
    }

    @Test
    public void theCatDogSwitchChangesTheIconsAndWhatLaterPressesGive() {
        grant(Manifest.permission.RECORD_AUDIO);
        // The switch changes both the mode icon and the press button to their dog images.
        click(R.id.iv_maogouhome_mgqiehuan);
        assertEquals(R.mipmap.maogouhome16, image(activity.findViewById(R.id.iv_maogouhome_maoicon)));
        assertEquals(R.mipmap.a_mao_21, image(activity.findViewById(R.id.iv_maogouhome_maosheng)));

        press(R.id.iv_maogouhome_maosheng, 2000);
        Maogouhome_bean dog = results().getItem(0);
        // Rows made in dog mode have type "gou", and their text is taken from dog_ret with the
        // same maosheng index.
        assertEquals("gou", dog.getType());
        assertEquals(activity.getResources().getStringArray(R.array.dog_ret)[dog.getMaosheng()], dog.getContent());
        assertEquals(R.mipmap.maogouhome17, image(result(0).findViewById(R.id.iv_itemmaogouhome_icon)));

        click(R.id.iv_maogouhome_renisopen);
        press(R.id.iv_maogouhome_rensheng, 2000);
        // The human row is appended after the dog row, so it sits at position 1.
        Maogouhome_bean human = results().getItem(1);
        result(1).findViewById(R.id.iv_itemgmaogouhome_reny1).performClick();
        idle();
        // A human row made in dog mode plays audio_dog_ + (maosheng + 1).
        assertEquals(clip("audio_dog_" + (human.getMaosheng() + 1)), played.get(played.size() - 1));

        click(R.id.iv_maogouhome_mgqiehuan);
        // Switching again returns both icons to their cat images.
        assertEquals(R.mipmap.maogouhome9, image(activity.findViewById(R.id.iv_maogouhome_maoicon)));
        assertEquals(R.mipmap.maogouhome12, image(activity.findViewById(R.id.iv_maogouhome_maosheng)));
    }

    /** Taps a home entry and returns the page it opens. */
    static Intent open(int entry) {
        // A separate launcher is built here, apart from the activity field, so this static method
        // also works from other test classes.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        launcher.findViewById(entry).performClick();
        // Returns null when the tap started nothing, so start then fails on getComponent.
        return shadowOf(launcher).getNextStartedActivity();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds. The sleep gives worker
        // threads time, and idle() runs what they post to the main thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // A condition still false after the last try fails here, without a message.
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> page, int entry) {
        Intent intent = open(entry);
        // The started activity must be exactly the expected class before the intent is used to
        // build it.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return started;
    }
}
