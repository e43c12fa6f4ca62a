package com.example.module_lzq_maogouthree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.petcare.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the archive tests: screens opened as the app opens them, rows, background loads. */
final class Screens {
    private Screens() {
    }

    /** Starts the launcher as Android does and selects its archive tab (档案). */
    static ActivityController<MainActivity> launchArchive() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((BottomNavigationView) launcher.get().findViewById(com.example.petcare.R.id.bnv_main_tabs)).setSelectedItemId(2);
        idle();
        return launcher;
    }

    static View archiveTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab2").requireView();
    }

    /** Taps a tile of the archive tab and returns the screen it opens. */
    static <T extends Activity> T fromArchive(int tile, Class<T> type) {
        MainActivity main = launchArchive().get();
        archiveTab(main).findViewById(tile).performClick();
        return next(main, type);
    }

    /** The activity that {@code from} started last, started from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Idles the main looper until the condition holds (content comes from the server's thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static BaseQuickAdapter<?, ?> adapter(Activity activity, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    /** Waits for the list to hold items and returns its adapter. */
    static BaseQuickAdapter<?, ?> loaded(Activity activity, int list) throws InterruptedException {
        await(() -> adapter(activity, list).getItemCount() > 0);
        return adapter(activity, list);
    }

    /** The text of the latest toast; ToastUtils shows its text in a view of its own. */
    static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The laid-out row view at the position. */
    static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
