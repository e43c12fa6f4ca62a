/*
 * Shows a three-column grid of breed entries that are downloaded as a JSON array and shuffled into
 * random order. Tapping an entry's document button shows a reward video ad and then opens a detail
 * screen for that entry. Data flows from getVideoData's background request to a main-looper
 * Handler, then into handleVideoData, which parses each object with Gson into allVideoInfoList1
 * and calls initData to shuffle and rebind the adapter. That list is the shared state: the adapter
 * displays it and the click handler reads the tapped position from it.
 */
package com.example.module_lzq_maogouthree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.adapter.XJJPingZhongAdapter;
import com.example.module_lzq_maogouthree.bean.XJJpingZhong;
import com.fwlst.lib_base.service.HttpService;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XJJEncycloperdiaiMainActivity extends AppCompatActivity {
    XJJPingZhongAdapter xjjPingZhongAdapter;
    RecyclerView recylerviewbaike;
    FrameLayout adContainer;
    /**
     * Filled only by handleVideoData and reordered in place by initData; adapter positions index
     * directly into it.
     */
    private List<XJJpingZhong> allVideoInfoList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjencycloperdiai_main);
        initView();
        // The request is asynchronous. initData() first runs on an empty list and runs again from
        // handleVideoData once data arrives.
        getVideoData();
        initData();
        initEvent();
        BaseUtils.setStatusBar(this, -4439);
    }

    private void initView() {
        adContainer = findViewById(R.id.fullse);
        recylerviewbaike = findViewById(R.id.recylerviewbaike);

        recylerviewbaike.setLayoutManager(new GridLayoutManager(this,3));

        xjjPingZhongAdapter = new XJJPingZhongAdapter();

        recylerviewbaike.setAdapter(xjjPingZhongAdapter);

    }
    private void initData(){


        // Shuffles in place, so the grid order differs on each launch; on the first call the list
        // is still empty and nothing changes.
        Collections.shuffle(allVideoInfoList1);

        xjjPingZhongAdapter.setNewData(allVideoInfoList1);

        xjjPingZhongAdapter.notifyDataSetChanged();
    }
    private void initEvent() {
        Toolbar returnTb = findViewById(R.id.return_tb);
        returnTb.setOnClickListener(v -> {
            finish();
        });

        // Only taps on the wendang child view of a card are reported; taps elsewhere on the card
        // do nothing.
        xjjPingZhongAdapter.addChildClickViewIds(R.id.wendang);
        xjjPingZhongAdapter.setOnItemChildClickListener((adapter, view, position) ->
                {
                    // The detail screen starts only inside this callback, once the reward ad flow
                    // invokes it, and position is looked up in the list at that moment.
                    AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(XJJEncycloperdiaiMainActivity.this,XJJPingZhongListMainActivity.class);
                            Bundle bundle = new Bundle();
                            // Title and url are kept in fields as well as in the bundle; url is
                            // taken from the thumbnail getter.
                            title=allVideoInfoList1.get(position).getTitle();
                            url=allVideoInfoList1.get(position).getThumb();



                            String yuanshengcdi=allVideoInfoList1.get(position).getYuanchandi();
                            String content=allVideoInfoList1.get(position).getContent();
                            String character=allVideoInfoList1.get(position).getCharacter();
                            String merit_defect=allVideoInfoList1.get(position).getMerit_defect();
                            String feed=allVideoInfoList1.get(position).getFeed();
                            // The detail screen receives the title under the key tile, spelled as
                            // it stands.
                            bundle.putString("tile",title);
                            bundle.putString("url",url);
                            bundle.putString("yuanshengcdi",yuanshengcdi);
                            bundle.putString("content",content);
                            bundle.putString("character",character);
                            bundle.putString("merit_defect",merit_defect);
                            bundle.putString("feed",feed);

                            intent.putExtras(bundle);
                            startActivity(intent);
                            return null;
                        }
                    });
                }
        );

    }
    String title;
    String url;
    private void handleVideoData(Bundle videoInfo) {
        try {
            // The payload is the string under the "msg" key of the message bundle and must be a
            // JSON array of objects. Each object is turned back into a string and mapped onto
            // XJJpingZhong by Gson.
            JSONArray videoInfoJsonArray = new JSONArray(videoInfo.getString("msg"));
            for (int i = 0; i < videoInfoJsonArray.length(); i++) {
                JSONObject videoInfoJsonObject = videoInfoJsonArray.getJSONObject(i);
                XJJpingZhong breed = new Gson().fromJson(String.valueOf(videoInfoJsonObject), XJJpingZhong.class);

                // Items are appended, so a second delivery would add to the existing entries
                // rather than replace them.
                allVideoInfoList1.add(breed);
            }
            // The adapter is rebound only after every element has parsed. On a JSONException, the
            // items already added stay in the list, but the grid is not refreshed and a toast is
            // shown instead.
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(XJJEncycloperdiaiMainActivity.this,"数据异常",Toast.LENGTH_SHORT).show();
        }
    }
    private void getVideoData() {
        // The Handler is bound to the main looper, so handleMessage, and with it the list and
        // adapter updates, runs on the UI thread. Only messages with what == 1 are treated as
        // data; all others are ignored.
        HttpService httpService=new HttpService("http://static.example/猫狗/video/狗狗百科.json",new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(msg.what==1){
                    handleVideoData(msg.getData());
                }
            }
        });
        httpService.start();

    }
    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, so the banner is requested again each time the screen returns.
        AdUtils.INSTANCE.loadBannerAd(this, adContainer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        AdUtils.INSTANCE.destroyBannerAd();
    }

}
