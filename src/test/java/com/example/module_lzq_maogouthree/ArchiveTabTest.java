/*
 * Robolectric tests for the launcher's archive tab: the pet header, the buttons that open record
 * screens, the intro editor and the 科普 entry. Each test first runs StartApp.hostSetup and clears
 * the static instance fields of PetRecordDatabase and RoomUtil. Rows are then seeded on a worker
 * thread that is joined before the tab is launched through Screens.launchArchive. launcher and
 * main keep the current launch, so tests can pause, resume or destroy it and read the intents it
 * started, and await polls until asynchronous loads reach the views.
 */
package com.example.module_lzq_maogouthree;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.module_lzq_maogouthree.activity.Activity_addcwcontent;
import com.example.module_lzq_maogouthree.bean.XJJCatDogBen;
import com.example.module_lzq_maogouthree.utils.RoomUtil;
import com.example.module_ui_compose.widget.WebActivity;
import com.example.petcare.MainActivity;
import com.example.petcare.StartApp;
import com.fwlst.lib_base.service.HttpService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy.module_pet_record.activity.AllPetDataActivity;
import com.sy.module_pet_record.activity.DailyRecordActivity;
import com.sy.module_pet_record.activity.MedicalRecordActivity;
import com.sy.module_pet_record.activity.RecordRemindActivity;
import com.sy.module_pet_record.db.PetRecordDatabase;
import com.sy.module_pet_record.db.dbsheet.PetData;
import example.content.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import static com.example.module_lzq_maogouthree.Screens.await;
import static com.example.module_lzq_maogouthree.Screens.next;
import static com.example.module_lzq_maogouthree.Screens.toast;
import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The archive tab (档案) of the launcher: the pet header, records, intro and 科普. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTabTest {
    /**
     * Controller of the latest launch, replaced on every archive() call; tests use it to pause,
     * resume or tear the launch down before launching again.
     */
    private ActivityController<MainActivity> launcher;
    private MainActivity main;

    @Before
    public void host() throws Exception {
        // Runs before the singletons are cleared, so the next database access builds new
        // instances.
        StartApp.hostSetup();
        // the databases are app singletons: each test starts with empty ones
        ReflectionHelpers.setStaticField(PetRecordDatabase.class, "instance", null);
        ReflectionHelpers.setStaticField(RoomUtil.class, "instance", null);
    }

    /**
     * The birthday is 4 March of the given year at midnight; Calendar.set leaves the current
     * milliseconds in place, which does not change the shown date, e.g. 2020 shows as
     * "2020/03/04".
     */
    private static PetData pet(String name, int year, boolean female, boolean cutoff, boolean alive) {
        Calendar birthday = Calendar.getInstance();
        birthday.set(year, Calendar.MARCH, 4, 0, 0, 0);
        long now = System.currentTimeMillis();
        return new PetData(name, "", "", "猫", "英短", birthday.getTimeInMillis(), now, female, cutoff, alive, now, now, 0);
    }

    /**
     * Room refuses database work on the main thread by default, so inserts run on a worker thread.
     * Joining it ensures every pet is stored before the tab loads.
     */
    private static void insert(PetData... pets) throws InterruptedException {
        Thread writer = new Thread(() -> {
            for (PetData pet : pets) {
                PetRecordDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).petDataDao().insert(pet);
            }
        });
        writer.start();
        writer.join();
    }

    private View archive() {
        launcher = Screens.launchArchive();
        main = launcher.get();
        return Screens.archiveTab(main);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheFirstPetAndEditSwapsInTheChosenOne() throws Exception {
        PetData second = pet("豆豆", 2019, false, false, false);
        // The first inserted pet, 咪咪, is the one the header must show first; 豆豆 is kept for the
        // edit result.
        insert(pet("咪咪", 2020, true, true, true), second);
        View tab = archive();
        // The tab is expected at index 2 of the bottom navigation.
        assertEquals("档案", ((BottomNavigationView) main.findViewById(com.example.petcare.R.id.bnv_main_tabs)).getMenu().getItem(2).getTitle());
        await(() -> "咪咪".equals(text(tab, R.id.tv_maohouthree_cwname)));
        // All three flags true give 母猫, 已绝育 and 在身边; with all three false, 豆豆 below shows 公猫, 未绝育
        // and 去宠星.
        assertEquals("2020/03/04", text(tab, R.id.tv_maohouthree_cwdate));
        assertEquals("母猫", text(tab, R.id.tv_maogouthree_type1));
        assertEquals("已绝育", text(tab, R.id.tv_maogouthree_type2));
        assertEquals("在身边", text(tab, R.id.tv_maogouthree_type3));

        tab.findViewById(R.id.iv_maohouthree_bianji).performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(AllPetDataActivity.class.getName(), choose.getComponent().getClassName());
        // The chosen pet comes back as the PET_RESULT_DATA extra with PET_RESULT_DATA_CODE, and
        // the header must show it after idle().
        shadowOf(main).receiveResult(choose, AllPetDataActivity.PET_RESULT_DATA_CODE,
                new Intent().putExtra(AllPetDataActivity.PET_RESULT_DATA, second));
        idle();
        assertEquals("豆豆", text(tab, R.id.tv_maohouthree_cwname));
        assertEquals("2019/03/04", text(tab, R.id.tv_maohouthree_cwdate));
        assertEquals("公猫", text(tab, R.id.tv_maogouthree_type1));
        assertEquals("未绝育", text(tab, R.id.tv_maogouthree_type2));
        assertEquals("去宠星", text(tab, R.id.tv_maogouthree_type3));
    }

    @Test
    public void withoutAPetRecordsAndIntroAskForOne() {
        View tab = archive();
        // With an empty database, each of the three record buttons and the intro text must toast
        // 请先添加宠物 and start nothing.
        for (int id : new int[]{R.id.iv_maohouthree_jishiben, R.id.iv_maohouthree_xiaotixing,
                R.id.iv_maohouthree_bingli, R.id.tv_maohouthree_cwcontent}) {
            // The toast log is cleared on each pass, so every button must raise its own toast.
            ShadowToast.reset();
            tab.findViewById(id).performClick();
            assertEquals("请先添加宠物", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void recordsOpenForTheCurrentPet() throws Exception {
        insert(pet("咪咪", 2020, true, true, true));
        View tab = archive();
        await(() -> "咪咪".equals(text(tab, R.id.tv_maohouthree_cwname)));
        int[] buttons = {R.id.iv_maohouthree_jishiben, R.id.iv_maohouthree_xiaotixing, R.id.iv_maohouthree_bingli};
        Class<?>[] screens = {DailyRecordActivity.class, RecordRemindActivity.class, MedicalRecordActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tab.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Each screen gets the current pet as the parcelable "PET_DATA" extra.
            assertEquals("咪咪", ((PetData) opened.getParcelableExtra("PET_DATA")).getPetName());
        }
    }

    private void writeIntro(View tab, String intro) throws Exception {
        tab.findViewById(R.id.tv_maohouthree_cwcontent).performClick();
        // The editor must receive the current pet's name as "name".
        Activity_addcwcontent editor = next(main, Activity_addcwcontent.class);
        assertEquals("咪咪", editor.getIntent().getStringExtra("name"));
        ShadowToast.reset();
        // An empty save is refused with 请填写完整; the filled save toasts 保存成功 and finishes the
        // editor.
        editor.findViewById(R.id.tv_addcwbaocun).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_addcwcontent)).setText(intro);
        editor.findViewById(R.id.tv_addcwbaocun).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(editor.isFinishing());
        // The tab is expected to show the new intro only after the launcher is paused and resumed.
        launcher.pause().resume();
        await(() -> intro.equals(text(tab, R.id.tv_maohouthree_cwcontent)));
    }

    @Test
    public void aSavedIntroShowsInTheArchiveANewerOneReplacesItAndEachPetShowsItsOwn() throws Exception {
        insert(pet("咪咪", 2020, true, true, true));
        // a daily record of the home tab (posintion 1, same table) is no intro
        Thread writer = new Thread(() -> RoomUtil.getInstance(RuntimeEnvironment.getApplication()).itemDao()
                .insertItem(new RoomUtil.Item(1, "2026-12-16 08:00", "喂食", "吃了半碗", null)));
        writer.start();
        writer.join();
        View tab = archive();
        await(() -> "咪咪".equals(text(tab, R.id.tv_maohouthree_cwname)));
        assertEquals("点击添加介绍", text(tab, R.id.tv_maohouthree_cwcontent));
        writeIntro(tab, "爱睡觉的小猫");
        // Writing a second intro for the same pet must replace the first one in the header.
        writeIntro(tab, "三岁了，喜欢晒太阳");

        // a second pet with a newer intro: a new start shows the first pet with its own intro
        insert(pet("豆豆", 2019, false, false, true));
        // This intro belongs to 豆豆 and is stored after 咪咪's. The relaunch must still show 咪咪 with
        // its own intro, so the newest intro overall is not what the header uses.
        writer = new Thread(() -> RoomUtil.getInstance(RuntimeEnvironment.getApplication()).itemDao()
                .insertItem(new RoomUtil.Item(0, null, "豆豆", "豆豆爱啃骨头", null)));
        writer.start();
        writer.join();
        // The old launch is fully destroyed before archive() builds a new one.
        launcher.pause().stop().destroy();
        View restarted = archive();
        await(() -> "咪咪".equals(text(restarted, R.id.tv_maohouthree_cwname)));
        await(() -> "三岁了，喜欢晒太阳".equals(text(restarted, R.id.tv_maohouthree_cwcontent)));
    }

    @Test
    public void kepuOpensTheFirstCatArticle() throws Exception {
        // while no article could be loaded, 科普 opens nothing
        System.setProperty(HttpService.CONTENT_URL, ContentServer.start() + "/missing");
        archive().findViewById(R.id.iv_maohouthree_kepu).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        launcher.pause().stop().destroy();

        // After ContentServer.start() is called again, the new launch is expected to load
        // articles.
        ContentServer.start();
        View tab = archive();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Reads the fragment's private list by reflection. await polls this same list object, so
        // it only succeeds if the fragment fills that instance rather than replacing it.
        List<XJJCatDogBen> articles = ReflectionHelpers.getField(fragment, "allVideoInfoList");
        await(() -> !articles.isEmpty());
        tab.findViewById(R.id.iv_maohouthree_kepu).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The web page gets the first article's title as "name" and its getInite value as "url",
        // and that URL must contain id=cat.
        assertEquals(articles.get(0).getTitle(), opened.getStringExtra("name"));
        assertEquals(articles.get(0).getInite(), opened.getStringExtra("url"));
        assertTrue(opened.getStringExtra("url").contains("id=cat"));
    }
}
