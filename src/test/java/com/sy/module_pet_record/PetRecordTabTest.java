/*
 * Drives the launcher's records tab, the pet editor and the all-pets list through Robolectric,
 * starting real activities and reading their views. Tests that need the tab call openTab, which
 * selects the last bottom-navigation item and returns the view of the fragment tagged for it.
 * Later screens are reached by popping the intent the previous screen started and launching it
 * with next. Pets are written straight into the database by addPet, and waitFor idles the looper
 * until asynchronous database results reach the views.
 */
package com.sy.module_pet_record;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.petcare.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy.module_pet_record.activity.AddEditPetDataActivity;
import com.sy.module_pet_record.activity.AllPetDataActivity;
import com.sy.module_pet_record.activity.DailyRecordActivity;
import com.sy.module_pet_record.activity.ExceptionRecordActivity;
import com.sy.module_pet_record.activity.MedicalRecordActivity;
import com.sy.module_pet_record.activity.RecordRemindActivity;
import com.sy.module_pet_record.article.ArticleKt;
import com.sy.module_pet_record.article.WebViewActivity;
import com.sy.module_pet_record.db.dbsheet.PetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.example.petcare.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The records tab of the launcher, the pet editor and the all-pets list. */
@RunWith(RobolectricTestRunner.class)
public class PetRecordTabTest extends PetRecordTestBase {
    /**
     * Set by openTab and read afterwards to pop the activities the tab starts; tests that never
     * call openTab leave it null.
     */
    private MainActivity main;

    /**
     * Returns the root view of the fragment behind the last bottom-navigation tab. The fragment is
     * looked up by the tag "tab" followed by the menu item id, so an item id of 7 would be found
     * under "tab7". requireView throws if that fragment has no view, which is why the looper is
     * idled after selecting the tab.
     */
    private View openTab() {
        main = start(MainActivity.class, null);
        BottomNavigationView tabs = main.findViewById(com.example.petcare.R.id.bnv_main_tabs);
        Menu menu = tabs.getMenu();
        MenuItem last = menu.getItem(menu.size() - 1);
        // Fails early if the last tab is no longer the one titled 记录, rather than testing some
        // other fragment.
        assertEquals("记录", last.getTitle().toString());
        tabs.setSelectedItemId(last.getItemId());
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("tab" + last.getItemId()).requireView();
    }

    /**
     * Advances the simulated main-looper clock by one second and runs every task that falls due in
     * that window; used before clicks that follow one another on the same screen.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Moves the current instant back by whole calendar days and keeps the time of day; daysAgo(10)
     * is the moment ten days before now, which the tab later shows as an age of 10天.
     */
    private static long daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }

    @Test
    public void withoutPetsTheTabOffersToAddOne() {
        View tab = openTab();
        // The title view only appears once the pet query has come back empty, so the test waits
        // for it instead of checking right away.
        waitFor(() -> tab.findViewById(R.id.tvPetnameTitle).isShown());
        assertEquals("添加宠物", text(tab, R.id.tvPetnameTitle));
        assertEquals(View.GONE, tab.findViewById(R.id.tvPetname).getVisibility());
        tab.findViewById(R.id.ivAvatar).performClick();
        // With no pet stored, the avatar starts the editor without a PET_DATA extra, which puts it
        // in add mode.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditPetDataActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getParcelableExtra("PET_DATA"));
        // The title opens the same editor as the avatar.
        tab.findViewById(R.id.tvPetnameTitle).performClick();
        assertEquals(AddEditPetDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPetIsSavedAndShownOnTheTab() {
        View tab = openTab();
        tab.findViewById(R.id.ivAvatar).performClick();
        // next pops the intent the avatar click started and launches that activity from it.
        AddEditPetDataActivity editor = next(main, AddEditPetDataActivity.class);
        assertEquals("添加宠物", text(editor.getWindow().getDecorView(), R.id.tvTitle));
        editor.<android.widget.EditText>findViewById(R.id.edtPetname).setText("咪咪");
        click(editor, R.id.tvPetBirthday);
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(daysAgo(10));
        // Calendar months are zero-based, and pickDate hands them to DatePicker unchanged.
        pickDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        click(editor, R.id.btnPetfemale);
        click(editor, R.id.btnComplete);
        // Saving is asynchronous: the editor finishes first, and the tab shows the new pet only
        // some idles later.
        waitFor(editor::isFinishing);
        waitFor(() -> "咪咪".equals(text(tab, R.id.tvPetname)));
        // The age is counted from the picked birthday, so a birthday ten days back reads 10天.
        assertEquals("10天", text(tab, R.id.tvBirthDiff));
        assertEquals("已陪伴你0天", text(tab, R.id.tvBuyDiff));
        assertTrue(tab.findViewById(R.id.ivGender).isSelected());
        assertTrue(tab.findViewById(R.id.tvPetname).isShown());

        // once its only pet is deleted, the tab opens the editor for a new pet again
        later();
        // Now that a pet exists, the same avatar opens the editor for that pet, where it can be
        // deleted.
        tab.findViewById(R.id.ivAvatar).performClick();
        AddEditPetDataActivity edit = next(main, AddEditPetDataActivity.class);
        later();
        // Delete asks first through a tips dialog, which confirm accepts.
        click(edit, R.id.tvDelete);
        confirm();
        waitFor(edit::isFinishing);
        // With the only pet gone, the tab falls back to its add state.
        waitFor(() -> tab.findViewById(R.id.tvPetnameTitle).isShown());
        later();
        tab.findViewById(R.id.ivAvatar).performClick();
        assertNull(shadowOf(main).getNextStartedActivity().getParcelableExtra("PET_DATA"));
    }

    @Test
    public void theEditorRefusesAMissingNameOrDatesOutOfOrder() {
        // Started with an empty intent, so the editor is in add mode with no pet data.
        AddEditPetDataActivity editor = start(AddEditPetDataActivity.class, new Intent());
        click(editor, R.id.btnComplete);
        // An empty name is refused before any date is looked at.
        assertEquals("请输入宠物名称", toast());
        editor.<android.widget.EditText>findViewById(R.id.edtPetname).setText("旺财");
        click(editor, R.id.tvPetBuyday);
        // Sets a fixed purchase date lying before the birthday the editor holds, so the date-order
        // check refuses the save.
        pickDate(2020, 0, 1);
        later();
        click(editor, R.id.btnComplete);
        assertEquals("陪伴年月下于出生年月", toast());
        later();
        // Neither refused save wrote a row, and the editor stays open.
        assertEquals(0, count("PetData"));
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void editingALivingPetChecksNoDeathDateAndADeceasedOneShowsIt() {
        // addPet uses one instant for birthday and purchase; the death day set next exists only on
        // this object passed by intent, not in the database.
        PetData pet = addPet("豆豆", daysAgo(3));
        pet.setDeathDay(daysAgo(2));
        AddEditPetDataActivity editor = start(AddEditPetDataActivity.class, new Intent().putExtra("PET_DATA", pet));
        assertEquals("编辑宠物", text(editor.getWindow().getDecorView(), R.id.tvTitle));
        // While the pet counts as alive, the death row stays hidden even though a death day is
        // set.
        assertEquals(View.GONE, editor.findViewById(R.id.tvPetDeath).getVisibility());
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(daysAgo(1));
        click(editor, R.id.tvPetBirthday);
        // Moving both birthday and purchase to yesterday keeps them in order, so this save passes
        // the date check and the editor finishes.
        pickDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        click(editor, R.id.tvPetBuyday);
        pickDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        click(editor, R.id.btnComplete);
        waitFor(editor::isFinishing);

        // The same object, now marked dead, is reopened in a second editor.
        pet.setAlive(false);
        AddEditPetDataActivity deceased = start(AddEditPetDataActivity.class, new Intent().putExtra("PET_DATA", pet));
        assertEquals(View.VISIBLE, deceased.findViewById(R.id.tvPetDeath).getVisibility());
        // The death day is expected in yyyy/MM/dd form under the default locale.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(pet.getDeathDay()),
                text(deceased.getWindow().getDecorView(), R.id.tvPetDeathDay));
        click(deceased, R.id.tvDelete);
        confirm();
        waitFor(deceased::isFinishing);
    }

    @Test
    public void aCancelledCropKeepsTheAvatarAndAFinishedOneSetsIt() throws Exception {
        AddEditPetDataActivity editor = start(AddEditPetDataActivity.class, new Intent());
        // The picked image is an empty file in the cache directory; the test only passes its file
        // Uri back as the gallery result.
        File picked = new File(editor.getCacheDir(), "picked.png");
        new FileOutputStream(picked).close();
        ShadowActivity shadow = shadowOf(editor);
        // The first round cancels the crop and the second completes it; each round repeats the
        // gallery pick and the crop request.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            later();
            click(editor, R.id.tvAvatar);
            Intent gallery = shadow.getNextStartedActivityForResult().intent;
            // Answering the gallery request with the file makes the editor start the crop request
            // checked below.
            shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            assertEquals("true", crop.getStringExtra("crop"));
            shadow.receiveResult(crop, result, null);
        }
        // The cancelled round's message is still the latest toast after the completed round.
        assertEquals("裁剪图片失败！", toast());
        // Backing out hands the pet back in the data extra, whose avatar path was set by the
        // completed crop round.
        editor.onBackPressed();
        PetData returned = shadow.getResultIntent().getParcelableExtra("data");
        assertTrue(returned.getAvatarPath().contains("/avarter/"));
    }

    @Test
    public void allPetsListReturnsTheTappedPetAndOffersEditAndAdd() {
        AllPetDataActivity empty = start(AllPetDataActivity.class, new Intent());
        // With no pets stored, the list shows its empty placeholder.
        waitFor(() -> empty.findViewById(R.id.llPetNull).isShown());
        addPet("咪咪", daysAgo(5));
        PetData second = addPet("旺财", daysAgo(5));
        // A new activity is started after the inserts so its query sees both pets.
        AllPetDataActivity list = start(AllPetDataActivity.class, new Intent());
        RecyclerView pets = list.findViewById(R.id.rvAllPet);
        waitFor(() -> pets.getAdapter().getItemCount() == 2);
        item(pets, 1).findViewById(R.id.tvEdit).performClick();
        // Compared with equals, so the pet read from the extra must match the inserted second pet,
        // which sits at position 1.
        assertEquals(second, shadowOf(list).getNextStartedActivity().getParcelableExtra("PET_DATA"));
        // The add action is found by its text inside the custom action bar and starts the editor
        // without a pet.
        findText(list.findViewById(R.id.myActionBar), "添加").performClick();
        assertNull(shadowOf(list).getNextStartedActivity().getParcelableExtra("PET_DATA"));
        // Tapping the row itself, not its edit button, picks the pet: the list sets its result and
        // finishes.
        item(pets, 1).performClick();
        assertEquals(AllPetDataActivity.PET_RESULT_DATA_CODE, shadowOf(list).getResultCode());
        assertEquals(second, shadowOf(list).getResultIntent().getParcelableExtra("PET_RESULT_DATA"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void theTilesOpenTheRecordsOfThePetAndArticlesOpenInAWebPage() {
        // Stored before the tab opens so the tab loads it as the pet it shows.
        PetData pet = addPet("咪咪", daysAgo(5));
        View tab = openTab();
        waitFor(() -> "咪咪".equals(text(tab, R.id.tvPetname)));
        RecyclerView tiles = tab.findViewById(R.id.rclFunc);
        // Tile order on the tab: position i must open screens[i].
        Class<?>[] screens = {RecordRemindActivity.class, ExceptionRecordActivity.class,
                MedicalRecordActivity.class, DailyRecordActivity.class};
        for (int i = 0; i < screens.length; i++) {
            item(tiles, i).performClick();
            idle();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Every tile passes the shown pet along as PET_DATA.
            assertEquals(pet, intent.getParcelableExtra("PET_DATA"));
        }
        RecyclerView articles = tab.findViewById(R.id.rclArticle);
        List<com.sy.module_pet_record.article.Article> all = ArticleKt.getArticleList();
        // The tab shows four articles, the first being the fourth from the end of the full list;
        // with ten articles that is index 6.
        assertEquals(4, articles.getAdapter().getItemCount());
        assertEquals(all.get(all.size() - 4).getTitle(), text(item(articles, 0), R.id.tvName));
        item(articles, 0).performClick();
        WebViewActivity page = next(main, WebViewActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The page renders HTML through loadDataWithBaseURL, and the shadow keeps the last data
        // passed, which must contain the article's title.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(all.get(all.size() - 4).getTitle()));
    }
}
