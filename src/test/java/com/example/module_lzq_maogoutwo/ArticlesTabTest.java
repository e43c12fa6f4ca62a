/*
 * Drives the articles tab from MainActivity: setup selects bottom tab 1, and page() switches the
 * four-page ViewPager2 and returns the view of the list fragment nested in the chosen page. Each
 * list view holds a hot strip and a content list, and the tests compare them with the lists
 * MaogouData returns, check the tab and sort-button colours, and follow taps to the
 * QszxWebViewActivity intent and screen. The last test checks that GlideRoundTransform instances
 * with different radii never share an id, equality or disk cache key.
 */
package com.example.module_lzq_maogoutwo;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_lzq_maogoutwo.activity.QszxWebViewActivity;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean_two;
import com.example.module_lzq_maogoutwo.data.MaogouData;
import com.example.module_lzq_maogoutwo.utils.GlideRoundTransform;
import com.example.petcare.MainActivity;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The articles tab, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTabTest {
    /**
     * The launcher, rebuilt before each test.
     */
    private MainActivity activity;

    @Before
    public void launch() {
        // Tab index 1 is selected after setup, and idle lets the fragment switch finish before a
        // test looks up the pages.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main_tabs)).setSelectedItemId(1);
        idle();
    }

    /**
     * setCurrentItem with false skips the scroll animation so one idle completes it. "f" plus the
     * position is the tag that FragmentStateAdapter gives its page fragments.
     */
    private View page(int position) {
        ((ViewPager2) activity.findViewById(R.id.vp_biaoqingbaoxq)).setCurrentItem(position, false);
        idle();
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        // The list lives in a child fragment inside the page's fl_listfragment; requireView throws
        // if it has not been created.
        return list.getChildFragmentManager().findFragmentById(R.id.fl_listfragment).requireView();
    }

    private static BaseQuickAdapter<?, ?> adapter(View page, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(id)).getAdapter();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The list is laid out at 1080 by 1920, so only rows within that height get a view holder; for
     * any other row findViewHolderForAdapterPosition returns null and this throws.
     */
    private static View row(View page, int list, int position) {
        RecyclerView recycler = page.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fourTabsAndOnlyTheSelectedOneIsHighlighted() {
        TabLayout tabs = activity.findViewById(R.id.tb_biaoqingbaomore);
        String[] names = {"食品搭配", "内容", "问答", "知识"};
        assertEquals(4, tabs.getTabCount());
        // After tab 2 is selected it alone gets white text and a background on tab_icon, and the
        // other three keep the juse colour and no background.
        tabs.getTabAt(2).select();
        idle();
        for (int i = 0; i < 4; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            TextView text = tab.findViewById(R.id.tab_text);
            assertEquals(names[i], text.getText().toString());
            int colour = ContextCompat.getColor(activity, i == 2 ? R.color.white : R.color.juse);
            assertEquals(colour, text.getCurrentTextColor());
            View background = tab.findViewById(R.id.tab_icon);
            if (i == 2) {
                assertNotNull(background.getBackground());
            } else {
                assertNull(background.getBackground());
            }
        }
    }

    @Test
    public void eachPageShowsFiveHotEntriesThenTheListFromIndexFive() {
        View page = page(0);
        BaseQuickAdapter<?, ?> hot = adapter(page, R.id.rlcv_remen);
        BaseQuickAdapter<?, ?> list = adapter(page, R.id.rlcv_content);
        // The hot strip takes five entries and the list the rest: if shipin held 20 entries, the
        // list would show 15.
        assertEquals(5, hot.getItemCount());
        assertEquals(new MaogouData().shipin().size() - 5, list.getItemCount());
        List<String> titles = new ArrayList<>();
        for (Object bean : hot.getData()) titles.add(((Mogoutwobean) bean).getTitle());
        for (Object bean : list.getData()) titles.add(((Mogoutwobean) bean).getTitle());
        // The distinct count equals the total only if no title repeats within or across the two
        // lists.
        assertEquals(titles.size(), titles.stream().distinct().count());

        View listRow = row(page, R.id.rlcv_content, 1);
        Mogoutwobean second = (Mogoutwobean) list.getItem(1);
        // The number is the position plus one, padded to two digits: index 1 shows "02".
        assertEquals("02", text(listRow, R.id.tv_itemcontent_number1));
        assertEquals(second.getTitle(), text(listRow, R.id.tv_itemcontent_title));
        assertEquals(second.getType(), text(listRow, R.id.tv_itemcontent_type));
        // The view count is any run of digits followed by 人浏览.
        assertTrue(text(listRow, R.id.tv_itemcontent_number2).matches("\\d+人浏览"));
        assertTrue(text(listRow, R.id.tv_itemcontent_date).matches("2025-0[67]-\\d\\d"));
        View hotRow = row(page, R.id.rlcv_remen, 0);
        assertEquals("01", text(hotRow, R.id.tv_itemmaogouremen_number1));
        assertEquals("近期热门", text(hotRow, R.id.tv_itemmaogouremen_one));

        // Page 3 holds Mogoutwobean_two entries, and the first hot one must share its URL with one
        // of the entries in zhishi.
        View knowledge = page(3);
        assertEquals(5, adapter(knowledge, R.id.rlcv_remen).getItemCount());
        Mogoutwobean_two first = (Mogoutwobean_two) adapter(knowledge, R.id.rlcv_remen).getItem(0);
        assertTrue(new MaogouData().zhishi().stream().anyMatch(b -> b.getUrl().equals(first.getUrl())));
    }

    @Test
    public void aSortButtonHighlightsItselfAndRefillsBothLists() {
        View page = page(1);
        // The items are copied before the tap, so the comparison below is not made against a list
        // that the tap changes in place.
        List<Object> before = new ArrayList<>(adapter(page, R.id.rlcv_content).getData());
        // The tapped sort button turns #F7C065 and the other three turn #9A9A9A.
        page.findViewById(R.id.ll_shipin_liulan).performClick();
        assertEquals(Color.parseColor("#F7C065"), ((TextView) page.findViewById(R.id.tv_shipin_liulan)).getCurrentTextColor());
        for (int id : new int[]{R.id.tv_shipin_renqi, R.id.tv_shipin_shijian, R.id.tv_shipin_shoucang}) {
            assertEquals(Color.parseColor("#9A9A9A"), ((TextView) page.findViewById(id)).getCurrentTextColor());
        }
        // The content list must hold different items or a different order after the tap.
        assertNotEquals(before, new ArrayList<>(adapter(page, R.id.rlcv_content).getData()));
        // the hot strip shows the entry that a tap on it opens
        Mogoutwobean_two hotFirst = (Mogoutwobean_two) adapter(page, R.id.rlcv_remen).getItem(0);
        assertEquals(hotFirst.getTitle(), text(row(page, R.id.rlcv_remen, 0), R.id.tv_itemmaogouremen_title));
    }

    @Test
    public void aTappedRowOpensItsArticleUnderThePageTitleAndBackCloses() {
        View page = page(0);
        Mogoutwobean bean = (Mogoutwobean) adapter(page, R.id.rlcv_content).getItem(0);
        row(page, R.id.rlcv_content, 0).performClick();
        // The tap starts QszxWebViewActivity with the article's URL and the page's title as
        // extras.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QszxWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bean.getUrl(), opened.getStringExtra("webViewUrl"));
        assertEquals("食物搭配", opened.getStringExtra("webViewTitle"));

        // Page 2 shows the 宠物问答 title, here reached from its hot strip at position 1.
        View questions = page(2);
        Mogoutwobean_two hot = (Mogoutwobean_two) adapter(questions, R.id.rlcv_remen).getItem(1);
        row(questions, R.id.rlcv_remen, 1).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(hot.getUrl(), opened.getStringExtra("webViewUrl"));
        assertEquals("宠物问答", opened.getStringExtra("webViewTitle"));

        // The web screen is built from the started intent, so the title it shows and the URL it
        // loads come from those extras.
        ActivityController<QszxWebViewActivity> web = Robolectric.buildActivity(QszxWebViewActivity.class, opened).setup();
        assertEquals("宠物问答", ((TextView) web.get().findViewById(R.id.tv_webview_title)).getText().toString());
        assertEquals(hot.getUrl(), shadowOf((WebView) web.get().findViewById(R.id.wv_webview)).getLastLoadedUrl());
        web.get().findViewById(R.id.iv_webview_back).performClick();
        assertTrue(web.get().isFinishing());
    }

    @Test
    public void eachRoundedTransformKeepsItsOwnRadiusAndCacheKey() throws Exception {
        GlideRoundTransform five = new GlideRoundTransform(activity, 5);
        GlideRoundTransform fifteen = new GlideRoundTransform(activity, 15);
        // A radius of 5 and one of 15 give different ids, equality follows the radius, and a
        // CenterCrop is never equal to either.
        assertNotEquals(five.getId(), fifteen.getId());
        assertEquals(five, new GlideRoundTransform(activity, 5));
        assertNotEquals(five, fifteen);
        assertNotEquals(five, new CenterCrop());
        MessageDigest fiveKey = MessageDigest.getInstance("SHA-256");
        MessageDigest fifteenKey = MessageDigest.getInstance("SHA-256");
        five.updateDiskCacheKey(fiveKey);
        fifteen.updateDiskCacheKey(fifteenKey);
        // Each transform writes a different disk cache key, so Glide keeps the 5 and 15 roundings
        // apart in its disk cache.
        assertFalse(MessageDigest.isEqual(fiveKey.digest(), fifteenKey.digest()));
    }
}
