/*
 * Drives the 猫狗语言 screen and its 更多 lists, and checks which card is highlighted and which mp3
 * asset the MediaPlayer was given. The setup routes each asset's file descriptor through a
 * DataSource transform that keeps only its start offset, so assertPlaying compares the player's
 * source with the offset of the expected asset inside the package. hostSetup gives every clip a
 * 500 ms length, which lets the first test advance the main looper past the end of a clip and see
 * the highlight cleared.
 */
package com.example.module_lzq_maogouthree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.module_lzq_maogouthree.activity.XJJCatdoglanguageMainActivity;
import com.example.module_lzq_maogouthree.activity.XJJLanguaegeListMainActivity;
import com.example.module_lzq_maogouthree.bean.XJJlangueBen;
import com.example.petcare.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.example.module_lzq_maogouthree.Screens.adapter;
import static com.example.module_lzq_maogouthree.Screens.fromArchive;
import static com.example.module_lzq_maogouthree.Screens.next;
import static com.example.module_lzq_maogouthree.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 猫狗语言: the two sound grids and the nine-card lists behind 更多. */
@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {
    /**
     * The sound screen, opened fresh from the archive tab before each test.
     */
    private Activity board;

    @Before
    public void open() throws Exception {
        StartApp.hostSetup();
        // a clip is known by where it starts inside the package
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
        // The board is opened after the transform is set, so every clip it loads is recorded by
        // its offset.
        board = fromArchive(R.id.rl_maohouthree_maogouyuyan, XJJCatdoglanguageMainActivity.class);
    }

    private static void assertPlaying(Activity screen, String asset) throws Exception {
        // Reads the screen's private mediaPlayer field by reflection; the test fails if the field
        // has another name.
        MediaPlayer player = ReflectionHelpers.getField(screen, "mediaPlayer");
        assertTrue(player.isPlaying());
        // The asset's start offset goes through the same "at " form as the transform, so the two
        // sources are equal only for the same file.
        long start = screen.getAssets().openFd(asset).getStartOffset();
        assertEquals(DataSource.toDataSource("at " + start), shadowOf(player).getDataSource());
    }

    /**
     * The item_bf view is shown on the card that is playing.
     */
    private static boolean marked(Activity screen, int list, int position) {
        return row(screen, list, position).findViewById(R.id.item_bf).getVisibility() == View.VISIBLE;
    }

    private static String label(Activity screen, int list, int position) {
        return ((TextView) row(screen, list, position).findViewById(R.id.tileme)).getText().toString();
    }

    @Test
    public void aTappedCardIsHighlightedWhileItsClipPlays() throws Exception {
        // Each grid on the board holds six cards.
        assertEquals(6, adapter(board, R.id.catrecview).getItemCount());
        assertEquals(6, adapter(board, R.id.dogrecview).getItemCount());
        assertEquals("打招呼", label(board, R.id.catrecview, 2));
        assertEquals("害怕", label(board, R.id.dogrecview, 2));

        // Here the whole row takes the tap.
        row(board, R.id.catrecview, 2).performClick();
        assertPlaying(board, "catSound/cat_2.mp3");
        assertTrue(marked(board, R.id.catrecview, 2));
        assertTrue(!marked(board, R.id.catrecview, 1));

        row(board, R.id.dogrecview, 2).performClick();
        // Each card names its own clip: the cat card at position 2 plays cat_2, the dog card at
        // position 2 plays dog_6.
        assertPlaying(board, "dogSound/dog_6.mp3");
        assertTrue(marked(board, R.id.dogrecview, 2));

        // the clip ends: no card stays highlighted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second on the main looper passes the 500 ms clip length, so the completion handling
        // has run and both highlights are gone.
        assertTrue(!marked(board, R.id.catrecview, 2));
        assertTrue(!marked(board, R.id.dogrecview, 2));
    }

    @Test
    public void moreListsShowAndPlayTheirOwnAnimal() throws Exception {
        // gengduo opens the cats' list of nine cards.
        board.findViewById(R.id.gengduo).performClick();
        Activity cats = next(board, XJJLanguaegeListMainActivity.class);
        assertEquals(9, adapter(cats, R.id.catrecview).getItemCount());
        // The bean and the shown label at position 7 must agree.
        assertEquals("好奇", ((XJJlangueBen) adapter(cats, R.id.catrecview).getItem(7)).getName());
        assertEquals("好奇", label(cats, R.id.catrecview, 7));
        row(cats, R.id.catrecview, 7).performClick();
        assertPlaying(cats, "catSound/cat_8.mp3");

        board.findViewById(R.id.gengduodog).performClick();
        // The dogs' list reuses the catrecview id for its grid.
        Activity dogs = next(board, XJJLanguaegeListMainActivity.class);
        assertEquals("烦躁", label(dogs, R.id.catrecview, 7));
        row(dogs, R.id.catrecview, 7).performClick();
        assertPlaying(dogs, "dogSound/dog_11.mp3");
        assertTrue(marked(dogs, R.id.catrecview, 7));

        dogs.findViewById(R.id.return_tb).performClick();
        assertTrue(dogs.isFinishing());

        // opened without a tab, the list shows the cats
        Activity plain = Robolectric.buildActivity(XJJLanguaegeListMainActivity.class).setup().get();
        // Started with no intent extras, position 7 shows the cats' 好奇 label, as the cats' list
        // does.
        assertEquals("好奇", label(plain, R.id.catrecview, 7));
    }
}
