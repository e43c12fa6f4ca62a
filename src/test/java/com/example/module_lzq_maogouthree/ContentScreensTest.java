/*
 * Opens the featured, more, breeds and daily-care screens the way the launcher's archive tab does,
 * waits for the lists they fill in the background from the local content server, and checks what
 * the lists show and where taps lead. Each step goes through the Screens helpers: fromArchive or
 * next build the screen from the intent it was started with, and loaded or await idle the main
 * looper until items arrive from the server's thread. opensArticle ties a card's bean to the
 * WebActivity it starts. The last test points CONTENT_URL at a server that answers with HTML and
 * expects the data-error toast on every screen.
 */
package com.example.module_lzq_maogouthree;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_lzq_maogouthree.activity.XJJBaiKeMainActivity;
import com.example.module_lzq_maogouthree.activity.XJJEncycloperdiaiMainActivity;
import com.example.module_lzq_maogouthree.activity.XJJMoreMainActivity;
import com.example.module_lzq_maogouthree.activity.XJJPingZhongListMainActivity;
import com.example.module_lzq_maogouthree.activity.XJJRiChangHuLiMainActivity;
import com.example.module_lzq_maogouthree.bean.XJJCatDogBen;
import com.example.module_lzq_maogouthree.bean.XJJpingZhong;
import com.example.module_ui_compose.widget.WebActivity;
import com.example.petcare.StartApp;
import com.fwlst.lib_base.service.HttpService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import static com.example.module_lzq_maogouthree.Screens.await;
import static com.example.module_lzq_maogouthree.Screens.fromArchive;
import static com.example.module_lzq_maogouthree.Screens.loaded;
import static com.example.module_lzq_maogouthree.Screens.next;
import static com.example.module_lzq_maogouthree.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that read the content server: 精选, 更多, 品种, 护理, and the article page. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Runs before each test, so every screen loads with the content server started, the calendar
     * provider registered and its permissions granted.
     */
    @Before
    public void host() throws Exception {
        StartApp.hostSetup();
    }

    /**
     * Used where the test builds the intent itself; setup drives the activity to resumed, and idle
     * then runs what its start posted to the main looper.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.idle();
        return activity;
    }

    /**
     * The view must be a TextView; a missing id gives a NullPointerException and another view type
     * a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the article's card and checks that its page opens under its title; back closes it. */
    private static void opensArticle(Activity list, int recycler, int position) {
        // The bean is read before the click so that the expected title and URL come from the same
        // position that the click hits.
        XJJCatDogBen article = (XJJCatDogBen) Screens.adapter(list, recycler).getItem(position);
        // The click goes to the row's wendang child, not to the row itself.
        row(list, recycler, position).findViewById(R.id.wendang).performClick();
        // next asserts that the last intent the list started names WebActivity, then builds the
        // page from that intent so it gets the extras the card sent.
        WebActivity page = next(list, WebActivity.class);
        // The page's view ids come from the module_lzq_maogoutwo R class, not from this module's.
        assertEquals(article.getTitle(), text(page, com.example.module_lzq_maogoutwo.R.id.tv_webview_title));
        WebView web = page.findViewById(com.example.module_lzq_maogoutwo.R.id.wv_webview);
        // getInite holds the article's address, and the web view must have loaded exactly that.
        assertEquals(article.getInite(), shadowOf(web).getLastLoadedUrl());
        page.findViewById(com.example.module_lzq_maogoutwo.R.id.iv_webview_back).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * A set drops repeated addresses, so its size can be below the item count; the callers only
     * test membership. Every item must be an XJJCatDogBen or the cast throws.
     */
    private static Set<String> urls(BaseQuickAdapter<?, ?> adapter) {
        Set<String> urls = new HashSet<>();
        for (Object item : adapter.getData()) urls.add(((XJJCatDogBen) item).getInite());
        return urls;
    }

    @Test
    public void featuredShowsFourOfEachAndMoreListsTheWholeAnimal() throws Exception {
        // fromArchive launches MainActivity, selects the archive tab and taps the featured tile.
        XJJBaiKeMainActivity featured = fromArchive(R.id.rl_maohouthree_jingxuan, XJJBaiKeMainActivity.class);
        BaseQuickAdapter<?, ?> dogs = loaded(featured, R.id.recylerviewbaikedog);
        BaseQuickAdapter<?, ?> cats = loaded(featured, R.id.recylerviewbaike);
        // The featured screen shows four articles per animal, and the id in each address tells
        // which animal's feed it came from.
        assertEquals(4, cats.getItemCount());
        assertEquals(4, dogs.getItemCount());
        assertTrue(urls(cats).stream().allMatch(url -> url.contains("id=cat")));
        assertTrue(urls(dogs).stream().allMatch(url -> url.contains("id=dog")));
        // Position 3 is the last of the four dog cards; its row is laid out so its title view can
        // be read.
        assertEquals(((XJJCatDogBen) dogs.getItem(3)).getTitle(),
                ((TextView) row(featured, R.id.recylerviewbaikedog, 3).findViewById(R.id.tileme)).getText().toString());
        opensArticle(featured, R.id.recylerviewbaikedog, 3);

        // getNextStartedActivity removes each intent it returns, so this next sees the cats' 更多
        // intent and the later one sees the dogs'.
        featured.findViewById(R.id.gengduo).performClick();
        XJJMoreMainActivity more = next(featured, XJJMoreMainActivity.class);
        assertEquals("猫猫精选百科", text(more, R.id.titlename));
        BaseQuickAdapter<?, ?> all = loaded(more, R.id.recrviewlist);
        // Six cat articles in all, including the four featured ones, so the featured list is a
        // subset of the full one.
        assertEquals(6, all.getItemCount());
        assertTrue(urls(all).containsAll(urls(cats)));
        // Position 5 is the last of the six.
        opensArticle(more, R.id.recrviewlist, 5);
        more.findViewById(R.id.return_tb).performClick();
        assertTrue(more.isFinishing());

        featured.findViewById(R.id.gengduodog).performClick();
        more = next(featured, XJJMoreMainActivity.class);
        assertEquals("狗狗精选百科", text(more, R.id.titlename));
        // The same activity class shows the dogs when started from gengduodog, with five articles.
        assertEquals(5, loaded(more, R.id.recrviewlist).getItemCount());

        featured.findViewById(R.id.return_tb).performClick();
        assertTrue(featured.isFinishing());
    }

    @Test
    public void breedsGridOpensTheTappedBreedsDetail() throws Exception {
        XJJEncycloperdiaiMainActivity breeds = fromArchive(R.id.rl_maohouthree_pinzhong, XJJEncycloperdiaiMainActivity.class);
        BaseQuickAdapter<?, ?> grid = loaded(breeds, R.id.recylerviewbaike);
        // Six breeds in three columns make two rows; position 4 below is the middle card of the
        // second row.
        assertEquals(6, grid.getItemCount());
        RecyclerView recycler = breeds.findViewById(R.id.recylerviewbaike);
        assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());

        XJJpingZhong breed = (XJJpingZhong) grid.getItem(4);
        row(breeds, R.id.recylerviewbaike, 4).findViewById(R.id.wendang).performClick();
        // Each field of the tapped bean must appear in its own TextView on the detail screen.
        XJJPingZhongListMainActivity detail = next(breeds, XJJPingZhongListMainActivity.class);
        assertEquals(breed.getTitle(), text(detail, R.id.tiles));
        assertEquals(breed.getYuanchandi(), text(detail, R.id.fenbuquyu));
        assertEquals(breed.getContent(), text(detail, R.id.content));
        assertEquals(breed.getMerit_defect(), text(detail, R.id.merit_defect));
        assertEquals(breed.getFeed(), text(detail, R.id.feed));
        // The breed image address starts with the base URL held in the CONTENT_URL system
        // property, so it points at the same content server.
        assertTrue(breed.getThumb().startsWith(System.getProperty(HttpService.CONTENT_URL)));
        detail.findViewById(R.id.return_tb).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void dailyCareTabsListTheirOwnArticles() throws Exception {
        XJJRiChangHuLiMainActivity care = fromArchive(R.id.rl_maohouthree_huli, XJJRiChangHuLiMainActivity.class);
        assertEquals("日常护理", text(care, R.id.customs_tb_title));
        // The tab open on entry lists only addresses with id=richang.
        BaseQuickAdapter<?, ?> list = loaded(care, R.id.recrviewlist);
        assertTrue(urls(list).stream().allMatch(url -> url.contains("id=richang")));

        care.findViewById(R.id.huanjing).performClick();
        // allMatch is true on an empty list, so this wait could pass before the new items arrive;
        // the count of 3 on the next line catches that.
        await(() -> urls(Screens.adapter(care, R.id.recrviewlist)).stream().allMatch(url -> url.contains("id=huanjing")));
        assertEquals(3, Screens.adapter(care, R.id.recrviewlist).getItemCount());
        opensArticle(care, R.id.recrviewlist, 1);
        care.findViewById(R.id.return_tb).performClick();
        assertTrue(care.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void contentThatIsNotJsonShowsDataError() throws Exception {
        // Port 0 lets the system pick a free loopback port; a backlog of 0 takes the system
        // default.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // The reply is status 200 with an HTML body, so the failure has to come from reading
            // the content, not from the HTTP status.
            byte[] body = "<html>维护中</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        // The base URL is built from the port the server was actually given, and the screens
        // started below fetch from it.
        System.setProperty(HttpService.CONTENT_URL, "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + broken.getAddress().getPort());
        try {
            // as 更多 of the featured screen starts it
            Intent catsMore = new Intent(RuntimeEnvironment.getApplication(), XJJMoreMainActivity.class).putExtra("tab", 1);
            start(XJJMoreMainActivity.class, catsMore);
            // The 更多 screen on its own must also show 数据异常.
            await(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
            int[] tiles = {R.id.rl_maohouthree_jingxuan, R.id.rl_maohouthree_pinzhong, R.id.rl_maohouthree_huli};
            Class<?>[] screens = {XJJBaiKeMainActivity.class, XJJEncycloperdiaiMainActivity.class, XJJRiChangHuLiMainActivity.class};
            for (int i = 0; i < tiles.length; i++) {
                // Clearing the toasts stops the previous screen's 数据异常 from satisfying the next
                // wait.
                ShadowToast.reset();
                fromArchive(tiles[i], (Class<? extends Activity>) screens[i]);
                await(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            // The server is stopped with no delay, in finally so that a failed wait does not leave
            // it running.
            broken.stop(0);
        }
    }
}
