/*
 * Plays short pet sounds from a grid of labelled cards. onCreate reads the "tab" extra, then
 * initView picks and attaches one adapter, initData builds the cat and dog lists from parallel
 * arrays and hands one of them to that adapter, and initEvent wires a click listener for tab 1 or
 * tab 2. A click looks up the sound file name by the clicked position, opens it from the app's
 * assets and passes the descriptor to play. play reuses a single MediaPlayer held in a field until
 * a prepare failure or onDestroy releases it.
 */
package com.example.module_lzq_maogouthree.activity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.adapter.XJJlauangeAdapter;
import com.example.module_lzq_maogouthree.adapter.XJJlauangeAdapter1;
import com.example.module_lzq_maogouthree.bean.XJJlangueBen;
import com.example.module_lzq_maogouthree.utils.GridSpacingItemDecoration;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows nine sound cards in a two-column grid. Tab 1 binds listcat to XJJlauangeAdapter1 and tab 2
 * binds listdog to XJJlauangeAdapter; any other tab value binds listcat to XJJlauangeAdapter.
 */
public class XJJLanguaegeListMainActivity extends AppCompatActivity {
    /**
     * Ad slot that onResume fills with an information-flow ad.
     */
    FrameLayout adContainer;
    /**
     * Rebuilt from scratch on each initData call, so it holds exactly nine entries in array order.
     */
    List<XJJlangueBen> listcat = new ArrayList<>();
    List<XJJlangueBen> listdog = new ArrayList<>();
    RecyclerView catrecview;
    XJJlauangeAdapter xjJlauangeAdapter;
    XJJlauangeAdapter1 xjJlauangeAdapter1;
    /**
     * Stays 0 when the intent has no extras or no "tab" key, and 0 takes the else branches below.
     */
    int tab;
    /**
     * Created lazily by play and shared by every click; set back to null after release so the next
     * play builds a fresh one.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjlanguaege_list_main);
        try {
            // getExtras can return null; the resulting exception is swallowed and tab keeps its
            // default 0, while a missing key also makes getInt return 0.
            tab = getIntent().getExtras().getInt("tab");
        } catch (Exception ignored) {

        }
        // initView must run first because it creates the adapter that initData and initEvent use.
        initView();
        initData();
        initEvent();
        BaseUtils.setStatusBar(this, 0xFFFFEEA9);
    }

    private void initView() {
        catrecview = findViewById(R.id.catrecview);
        adContainer= findViewById(R.id.fullse);
        // Two columns, so the nine cards fill four full rows and one half row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        catrecview.setLayoutManager(layoutManager);
        // The span count passed here matches the layout manager's two columns.
        catrecview.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        // Only one of the two adapter fields is assigned, and the other stays null for the life of
        // the activity, which is why later code checks xjJlauangeAdapter for null before using it.
        if (tab == 1) {
            xjJlauangeAdapter1 = new XJJlauangeAdapter1();
            catrecview.setAdapter(xjJlauangeAdapter1);
        } else {
            xjJlauangeAdapter = new XJJlauangeAdapter();
            catrecview.setAdapter(xjJlauangeAdapter);
        }

    }

    private void initData() {
        // All nine images are the same resource, so cards differ only by name and sound. Index i
        // of the three arrays describes one card, and each array must hold at least nine entries
        // because the loops below count to a fixed 9.
        int cat_images[] = {R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01, R.mipmap.cat_01};
        String cat_names[] = {"生气", "哭了", "打招呼", "无聊", "激动", "抢食物", "睡觉", "好奇", "打架"};
        String cat_sound[] = {"cat_0.mp3","cat_1.mp3","cat_2.mp3","cat_3.mp3","cat_4.mp3","cat_5.mp3","cat_6.mp3", "cat_8.mp3","cat_11.mp3"};
        // Either branch ends with the same nine entries; the clear in the else branch keeps a
        // second call from appending duplicates.
        if (listcat.isEmpty() || listcat == null || listcat.size() < 1) {
            for (int i = 0; i < 9; i++) {
                listcat.add(new XJJlangueBen(cat_images[i], cat_sound[i], cat_names[i]));
            }
        } else {
            listcat.clear();
            for (int i = 0; i < 9; i++) {
                listcat.add(new XJJlangueBen(cat_images[i], cat_sound[i], cat_names[i]));
            }
        }

        int dog_images[] = {R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01, R.mipmap.dog_01};
        String dog_names[] = {"兴奋", "好奇", "害怕", "生气", "激动", "打招呼", "抢食物", "烦躁", "叫喊"};
        // File names are not in index order: for example card 2 ("害怕") plays dog_6.mp3.
        String dog_sound[] = {"dog_0.mp3", "dog_1.mp3","dog_6.mp3","dog_2.mp3","dog_4.mp3","dog_5.mp3","dog_7.mp3", "dog_11.mp3","dog_12.mp3"};
        if (listdog.isEmpty() || listdog == null || listdog.size() < 1) {
            for (int i = 0; i < 9; i++) {
                listdog.add(new XJJlangueBen(dog_images[i], dog_sound[i], dog_names[i]));
            }
        } else {
            listdog.clear();
            for (int i = 0; i < 9; i++) {
                listdog.add(new XJJlangueBen(dog_images[i], dog_sound[i], dog_names[i]));
            }
        }

        // Must run after initView, because only the adapter created there for this tab is
        // non-null.
        if (tab == 1) {
            xjJlauangeAdapter1.setNewData(listcat);
        } else if(tab == 2) {
            xjJlauangeAdapter.setNewData(listdog);
        } else {
            xjJlauangeAdapter.setNewData(listcat);
        }
    }

    private void initEvent() {
        Toolbar toolbar = findViewById(R.id.return_tb);
        toolbar.setOnClickListener(view -> {
            finish();

        });
        // Only tab 1 and tab 2 get a click listener, so the cards of any other tab do nothing when
        // tapped.
        if (tab == 1) {
            xjJlauangeAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // only the tab 2 adapter exists when tab is 1
                    if (xjJlauangeAdapter != null) {
                        xjJlauangeAdapter.setSelectedPosition(position);
                    }
                    // openFd throws IOException when the asset cannot be opened; it is caught and
                    // logged so a tap never crashes the screen.
                    try {
                        if (tab == 1) {
                            String card_sound = listcat.get(position).getSound();
                            // The asset path is folder plus file name, e.g. position 0 gives
                            // "catSound/cat_0.mp3".
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("catSound/" + card_sound);
                            play(assetFileDescriptor);
                            // By this point play has already passed the descriptor to
                            // setDataSource, after which the caller may close it.
                            assetFileDescriptor.close();
                        } else if (tab == 2) {
                            String card_sound = listdog.get(position).getSound();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("dogSound/" + card_sound);
                            play(assetFileDescriptor);
                            assetFileDescriptor.close();
                        } else {
                            String card_sound = listcat.get(position).getSound();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("dogSound/" + card_sound);
                            play(assetFileDescriptor);
                            assetFileDescriptor.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (tab == 2){
            xjJlauangeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // Marks the tapped card as selected; the completion listener set in play
                    // clears it back to -1.
                    xjJlauangeAdapter.setSelectedPosition(position);
                    try {
                        if (tab == 1) {
                            String card_sound = listcat.get(position).getSound();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("catSound/" + card_sound);
                            play(assetFileDescriptor);
                            assetFileDescriptor.close();
                        } else if (tab == 2) {
                            // Position 2, for example, opens "dogSound/dog_6.mp3".
                            String card_sound = listdog.get(position).getSound();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("dogSound/" + card_sound);
                            play(assetFileDescriptor);
                            assetFileDescriptor.close();
                        } else {
                            String card_sound = listcat.get(position).getSound();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("dogSound/" + card_sound);
                            play(assetFileDescriptor);
                            assetFileDescriptor.close();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is requested again each time the screen returns to the
        // foreground.
        AdUtils.INSTANCE.loadInformationFlowAd(this, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here as well as the banner, so no audio keeps playing after the
        // screen closes.
        AdUtils.INSTANCE.destroyBannerAd();
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //播放音频
    public void play(AssetFileDescriptor asset) {
        // One player serves every tap; a new one is only created after onDestroy or a failed
        // prepare has nulled the field.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to the idle state so setDataSource can be called again;
            // without it a second tap on a player that already played would throw
            // IllegalStateException.
            mediaPlayer.reset();
            // Offset and length pick out this file's bytes within the packed asset.
            mediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
            // prepare is synchronous and blocks the UI thread until the clip is ready to start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null){
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return;
        }
        // Registered again on each successful play; with tab 1 xjJlauangeAdapter is null, so
        // completion only writes the log line.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // 在播放完成时的处理逻辑
                Log.d("MediaPlayer", "播放完成");
                if (xjJlauangeAdapter != null) {
                    xjJlauangeAdapter.setSelectedPosition(-1);
                }
            }
        });
    }

}
