/*
 * Robolectric tests that open each of the four pages behind the home tab's entries by way of
 * HomeTabTest.start. That helper taps an entry on a fresh MainActivity, checks which activity the
 * tap started, and builds that activity from the same intent. Each test then drives the page
 * through its views and asserts on text, images, toasts, the content resolver and media sources.
 * Before every test, a media-info provider records in played each DataSource that
 * ShadowMediaPlayer is asked about, so sound checks compare the last entry with HomeTabTest.clip.
 * Asynchronous loads are polled with waitFor, and row lays a list out before taking a row's view.
 */
package com.example.module_lzq_maogouhome;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_lzq_maogouhome.activity.Actiivty_xinqing;
import com.example.module_lzq_maogouhome.activity.Activity_maoyuall;
import com.example.module_lzq_maogouhome.activity.Activity_richang;
import com.example.module_lzq_maogouhome.activity.BqbActivity;
import com.example.module_lzq_maogouhome.activity.BqbDetailActivity;
import com.example.module_lzq_maogouhome.data.VoiceModel;
import com.example.module_lzq_maogouhome.db.BqEntity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.example.module_lzq_maogouhome.HomeTabTest.clip;
import static com.example.module_lzq_maogouhome.HomeTabTest.grant;
import static com.example.module_lzq_maogouhome.HomeTabTest.image;
import static com.example.module_lzq_maogouhome.HomeTabTest.row;
import static com.example.module_lzq_maogouhome.HomeTabTest.start;
import static com.example.module_lzq_maogouhome.HomeTabTest.text;
import static com.example.module_lzq_maogouhome.HomeTabTest.waitFor;
import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pages behind the home tab's four entries, opened from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    /**
     * Sources in the order the shadow player was asked about them; tests read only the last
     * element, which is the clip of the most recent tap.
     */
    final List<DataSource> played = new ArrayList<>();

    @Before
    public void media() {
        // Every source gets a duration of HomeTabTest.CLIP_MS and a preparation delay of 0, so
        // pages can prepare whatever clip they pick.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(HomeTabTest.CLIP_MS, 0);
        });
    }

    /**
     * Casts the view to RecyclerView and its adapter to BaseQuickAdapter. A different view type
     * fails the test with a ClassCastException. The wildcards mean items come back as Object and
     * are cast to the bean each test expects.
     */
    static BaseQuickAdapter<?, ?> adapter(View list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    @Test
    public void aSavedDailyRecordIsListedWithItsTypeNoteAndDateAndStaysAfterReopening() throws Exception {
        // Saving before a type is chosen must only toast; nothing is expected in the record list
        // at that point.
        Activity_richang page = start(Activity_richang.class, R.id.ll_maogouhome_richang);
        page.findViewById(R.id.tv_richang_save).performClick();
        assertEquals("请先选择类型", ShadowToast.getTextOfLatestToast());

        RecyclerView types = page.findViewById(R.id.rlcv_richangtype);
        View bath = row(types, 2);
        bath.performClick();
        // Selecting row 2 must leave row 0 unselected, so the type list allows a single selection.
        assertTrue(bath.isSelected() && !row(types, 0).isSelected());
        // The nanoTime suffix makes the note unique, so the awaited row can only be the record
        // saved here.
        String note = "换了新香波 " + System.nanoTime();
        ((EditText) page.findViewById(R.id.et_richang_beizhu)).setText(note);
        page.findViewById(R.id.tv_richang_save).performClick();
        View records = page.findViewById(R.id.rlcv_richangdata);
        // Polls until the list is non-empty and its first row shows the note behind the 备注：
        // prefix; checking row 0 expects the newest record on top.
        waitFor(() -> adapter(records).getItemCount() > 0 && text(row((RecyclerView) records, 0).findViewById(R.id.tv_itemrichangdata_beizhu)).equals("备注：" + note));
        View first = row((RecyclerView) records, 0);
        assertEquals("洗澡", text(first.findViewById(R.id.tv_itemrichangdata_type)));
        // The date is a four-digit year, then two-digit month and day joined by dashes, a space,
        // and a two-digit hour and minute.
        assertTrue(text(first.findViewById(R.id.tv_itemrichangdata_date)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        page.finish();
        // A new instance, built after the first one finishes, has no views in common with it, so a
        // listed note there must have been read back from storage.
        Activity_richang again = Robolectric.buildActivity(Activity_richang.class).setup().get();
        View reopened = again.findViewById(R.id.rlcv_richangdata);
        waitFor(() -> adapter(reopened).getItemCount() > 0);
        assertEquals("备注：" + note, text(row((RecyclerView) reopened, 0).findViewById(R.id.tv_itemrichangdata_beizhu)));
    }

    @Test
    public void theMoodTestShowsAMoodOfTheChosenAnimal() {
        // The result is drawn at random, so the checks only ask that it belongs to the chosen
        // animal's string array.
        Actiivty_xinqing page = start(Actiivty_xinqing.class, R.id.ll_maogouhome_ceshi);
        page.findViewById(R.id.tv_xinqing_gou).performClick();
        page.findViewById(R.id.tv_xinqing_start).performClick();
        String mood = text(page.findViewById(R.id.tv_xinqing_result));
        assertTrue(mood, Arrays.asList(page.getResources().getStringArray(R.array.dog_xinqing)).contains(mood));
        // After the dog is chosen, the icon must come from maogouhome16, the same resource
        // HomeTabTest expects for the dog mode on the home tab.
        assertEquals(R.mipmap.maogouhome16, image(page.findViewById(R.id.iv_xinqing_icon)));

        page.findViewById(R.id.tv_xinqing_mao).performClick();
        page.findViewById(R.id.tv_xinqing_start).performClick();
        mood = text(page.findViewById(R.id.tv_xinqing_result));
        assertTrue(mood, Arrays.asList(page.getResources().getStringArray(R.array.cat_xinqing)).contains(mood));
        // The back arrow must finish the page.
        page.findViewById(R.id.iv_xinqing_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void stickerTabsShowTheirPicturesAndTheDetailSavesOneIntoPictures() throws Exception {
        BqbActivity page = start(BqbActivity.class, R.id.ll_maogouhome_biaoqing);
        TabLayout tabs = page.findViewById(R.id.tab_container);
        assertEquals("猫咪", tabs.getTabAt(0).getText().toString());
        assertEquals("狗狗", tabs.getTabAt(1).getText().toString());
        List<Fragment> pages = page.getSupportFragmentManager().getFragments();
        // Exactly two fragments are expected, one per tab and in tab order, so index i pairs with
        // kinds[i].
        assertEquals(2, pages.size());
        String[] kinds = {"猫表情包", "狗表情包"};
        for (int i = 0; i < 2; i++) {
            View grid = pages.get(i).requireView();
            // The grid is filled asynchronously; each tab's grid must end up with three stickers
            // in two columns, all of that tab's classification.
            waitFor(() -> adapter(grid).getItemCount() == 3);
            assertEquals(2, ((GridLayoutManager) ((RecyclerView) grid).getLayoutManager()).getSpanCount());
            for (Object sticker : adapter(grid).getData()) {
                assertEquals(kinds[i], ((BqEntity) sticker).classification);
            }
        }
        // recreated by the system (as on rotation), each page still shows its own kind
        List<Fragment> restored = Robolectric.buildActivity(BqbActivity.class, page.getIntent()).setup()
                .recreate().get().getSupportFragmentManager().getFragments();
        // After recreation, page 1 must still hold dog stickers rather than a default kind.
        waitFor(() -> adapter(restored.get(1).requireView()).getItemCount() == 3);
        assertEquals(kinds[1], ((BqEntity) adapter(restored.get(1).requireView()).getItem(0)).classification);
        // The tap uses the first page's dog grid, because getNextStartedActivity is read from that
        // page's shadow.
        RecyclerView dogs = (RecyclerView) pages.get(1).requireView();
        row(dogs, 1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(BqbDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the tapped item's picture string under the extra "picture".
        String picture = ((BqEntity) adapter(dogs).getItem(1)).picture;
        assertEquals(picture, detail.getStringExtra("picture"));

        BqbDetailActivity shown = Robolectric.buildActivity(BqbDetailActivity.class, detail).setup().get();
        ShadowContentResolver resolver = shadowOf(shown.getContentResolver());
        // Without the image permission, download must show a dialog and insert nothing into the
        // media store.
        shown.findViewById(R.id.tv_download).performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(resolver.getInsertStatements().isEmpty());

        grant(Manifest.permission.READ_MEDIA_IMAGES);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver answers the first insert with the collection URI plus "/1", so the
        // stream the page opens on the returned URI is this buffer.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        shown.findViewById(R.id.tv_download).performClick();
        // Writing happens off the main thread; the test waits until any bytes reach the buffer,
        // then checks the insert: the images collection, the "Pictures" relative path and a
        // display name ending in .jpg.
        waitFor(() -> saved.size() > 0);
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
    }

    @Test
    public void theCatLanguageListShowsFourTabsWithTheSelectedOneLargeAndPlaysATappedSound() {
        Activity_maoyuall page = start(Activity_maoyuall.class, R.id.ll_maogouhome_maoyu);
        TabLayout tabs = page.findViewById(R.id.tb_biaoqingbaomore);
        String[] names = {"全部", "声音逗猫", "快速翻译", "撩一撩"};
        assertEquals(4, tabs.getTabCount());
        // idle() after select lets the tab listener restyle the custom views before sizes and
        // colours are read.
        tabs.getTabAt(2).select();
        idle();
        // Expected sizes are 18sp and 14sp converted to pixels with the page's own display
        // metrics, the same conversion getTextSize reports.
        float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, page.getResources().getDisplayMetrics());
        float small = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, page.getResources().getDisplayMetrics());
        for (int i = 0; i < 4; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            assertEquals(names[i], text(title));
            // Only the selected tab, index 2, is large and black; the other three tabs are small
            // and blackb. The 0.01 tolerance absorbs float rounding.
            assertEquals(i == 2 ? large : small, title.getTextSize(), 0.01);
            assertEquals(ContextCompat.getColor(page, i == 2 ? R.color.black : R.color.blackb), title.getCurrentTextColor());
        }

        String[] sounds = page.getResources().getStringArray(R.array.maoyu_names);
        // "f2" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item id 2,
        // which by default is position 2.
        RecyclerView list = (RecyclerView) page.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        assertEquals(7, adapter(list).getItemCount());
        // Tab 2 holds 7 items starting at maoyu_names[7], so it shows a slice of the full array.
        // Tapping its first row plays category_8, that is, the array index plus one.
        assertEquals(sounds[7], ((VoiceModel) adapter(list).getItem(0)).getName());
        assertEquals(sounds[7], text(row(list, 0).findViewById(R.id.lare3)));
        row(list, 0).findViewById(R.id.lare2).performClick();
        assertEquals(clip("category_8"), played.get(played.size() - 1));

        ((ViewPager2) page.findViewById(R.id.vp_biaoqingbaoxq)).setCurrentItem(0, false);
        idle();
        RecyclerView all = (RecyclerView) page.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        assertEquals(sounds.length, adapter(all).getItemCount());
    }
}
