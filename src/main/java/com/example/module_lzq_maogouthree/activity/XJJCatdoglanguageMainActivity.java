/*
 * Shows two grids of sound cards, one for cats and one for dogs, each filled with six entries from
 * fixed arrays, and plays the matching asset clip when a card is tapped. onCreate wires the views
 * first, then the data, then the listeners, because initData and initEvent call methods on the
 * adapters that initView creates. A single MediaPlayer field is shared by both grids: play()
 * reuses it, and its completion callback clears the selection in both adapters. The two "more"
 * labels open the full list screen with a tab number, and the player is released in onDestroy.
 */
package com.example.module_lzq_maogouthree.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

public class XJJCatdoglanguageMainActivity  extends AppCompatActivity {


    RecyclerView catrecview;
    RecyclerView dogrecview;
    ImageView back;
    FrameLayout adContainer;
    TextView gengduodog;
    TextView gengduo;
    XJJlauangeAdapter xjJlauangeAdapter;
    XJJlauangeAdapter1 xjJlauangeAdapter1;
    /**
     * Backing lists for the two grids; the item click handlers index them by adapter position, so
     * they must stay in the same order as the adapters' data.
     */
    List<XJJlangueBen> listcat = new ArrayList<>();
    List<XJJlangueBen> listdog = new ArrayList<>();
    /**
     * Created lazily by play() and shared by both grids; it is null until the first tap, after a
     * failed prepare, and after onDestroy.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjcatdoglanguage_main);
        initView();
        initData();
        initEvent();
        BaseUtils.setStatusBarLucency(this);
        back.setOnClickListener(v -> {
            finish();
        });
    }

    private void initView() {
        gengduodog = findViewById(R.id.gengduodog);
        gengduo = findViewById(R.id.gengduo);
        back = findViewById(R.id.iv_maogouyuyanback);
        catrecview = findViewById(R.id.catrecview);
        adContainer = findViewById(R.id.fullse);
        // Two-column grid; the dog grid below gets the same layout manager and spacing decoration.
        catrecview.setLayoutManager(new GridLayoutManager(this,2));
        catrecview.addItemDecoration(new GridSpacingItemDecoration(2,15,true));
        xjJlauangeAdapter = new XJJlauangeAdapter();
        catrecview.setAdapter(xjJlauangeAdapter);
        dogrecview = findViewById(R.id.dogrecview);
        dogrecview.setLayoutManager(new GridLayoutManager(this,2));
        dogrecview.addItemDecoration(new GridSpacingItemDecoration(2,15,true));
        xjJlauangeAdapter1 = new XJJlauangeAdapter1();
        dogrecview.setAdapter(xjJlauangeAdapter1);
    }
    private void initData(){
        // The arrays hold nine entries each, all with the same image, but only indices 0 to 5 are
        // loaded. Index i pairs cathead[i], catsound[i] and catname[i], so the arrays must stay
        // aligned; for example, i = 2 gives clip cat_2.mp3 with the third label.
        int [] cathead = {R.mipmap.cat_01,
                R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,R.mipmap.cat_01,};
        String [] catname = {  "生气","哭了","打招呼","无聊","激动","抢食物","睡觉","好奇","打架" };
        String [] catsound = {    "cat_0.mp3","cat_1.mp3","cat_2.mp3","cat_3.mp3","cat_4.mp3","cat_5.mp3","cat_6.mp3","cat_8.mp3","cat_11.mp3",};
        // Both branches end with the list holding exactly six fresh entries; the else branch
        // clears it first, so a repeated call does not append a second set of six.
        if (listcat.isEmpty() || listcat == null || listcat.size() < 1) {
            for (int i = 0; i < 6; i++) {
                listcat.add(new XJJlangueBen(cathead[i], catsound[i],catname[i]));
            }
        } else {
            listcat.clear();
            for (int i = 0; i < 6; i++) {
                listcat.add(new XJJlangueBen(cathead[i], catsound[i],catname[i]));

            }
        }
        xjJlauangeAdapter.setNewData(listcat);


        int [] doghead = {R.mipmap.dog_01,
                R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,R.mipmap.dog_01,};
        String [] dogname = { "兴奋" ,"好奇","害怕","生气","激动","打招呼","抢食物","烦躁","叫喊"};
        // Clip names are not in index order: position 2 plays dog_6.mp3 and position 3 plays
        // dog_2.mp3, each matching the label at the same index.
        String [] dogsound = {    "dog_0.mp3","dog_1.mp3","dog_6.mp3","dog_2.mp3","dog_4.mp3","dog_5.mp3","dog_7.mp3","dog_11.mp3","dog_12.mp3"};
        if (listdog.isEmpty() || listdog == null || listdog.size() < 1) {
            for (int i = 0; i < 6; i++) {
                listdog.add(new XJJlangueBen(doghead[i], dogsound[i],dogname[i]));
            }
        } else {
            listdog.clear();
            for (int i = 0; i < 6; i++) {
                listdog.add(new XJJlangueBen(doghead[i], dogsound[i],dogname[i]));

            }
        }
        xjJlauangeAdapter1.setNewData(listdog);
    }
    private void initEvent(){
        gengduodog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             
                Intent intent = new Intent(XJJCatdoglanguageMainActivity.this, XJJLanguaegeListMainActivity.class);
                // The list screen receives the tab under the key "tab": 2 from the dog link here
                // and 1 from the cat link below.
                tab=2;
                Bundle bundle=new Bundle();
                bundle.putInt("tab",tab);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(XJJCatdoglanguageMainActivity.this, XJJLanguaegeListMainActivity.class);
                tab=1;
                Bundle bundle=new Bundle();
                bundle.putInt("tab",tab);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        xjJlauangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped card before playback; the completion listener set in play()
                // passes -1 to clear it when the clip ends.
                xjJlauangeAdapter.setSelectedPosition(position);
                String catSound =  listcat.get(position).getSound();
                try {
                    // Cat clips are read from the assets folder catSound/ and dog clips from
                    // dogSound/. If openFd throws IOException, the error is only logged and
                    // nothing plays.
                    AssetFileDescriptor afd = getAssets().openFd("catSound/" + catSound);
                    play(afd);
                    // Closing here comes after setDataSource and prepare() have already taken the
                    // descriptor, so playback continues.
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        xjJlauangeAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                xjJlauangeAdapter1.setSelectedPosition(position);
                String dogSound =  listdog.get(position).getSound();
                try {
                    AssetFileDescriptor afd = getAssets().openFd("dogSound/" + dogSound);
                    play(afd);
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Set by the two "more" listeners just before the list screen starts; it is not read anywhere
     * else in this class.
     */
    int tab;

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

        AdUtils.INSTANCE.destroyBannerAd();

        // Releasing frees the native player, and clearing the field means a later play() call
        // builds a new player instead of reusing the released one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Plays one clip from an open asset descriptor. A tap while a clip is still playing stops it
     * through reset() and starts the new clip.
     */
    public void play(AssetFileDescriptor afd) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // reset() returns a reused player to the idle state that setDataSource requires;
            // without it, every tap after the first would fail.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() is synchronous, so start() runs only once the clip is ready, and both run
            // on the UI thread.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();

            // On failure the player is dropped entirely, and the next call to play() builds a new
            // one.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        // the player is released and cleared when preparing fails
        if (mediaPlayer != null) {
            // The listener is registered again after every successful prepare. It clears both
            // adapters because the player does not track which grid started the clip.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.d("MediaPlayer", "播放完成");
                    xjJlauangeAdapter.setSelectedPosition(-1);
                    xjJlauangeAdapter1.setSelectedPosition(-1);
                }
            });
        }
    }
}
