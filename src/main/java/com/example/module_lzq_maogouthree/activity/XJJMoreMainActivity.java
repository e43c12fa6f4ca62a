/*
 * Loads a cat or dog article list from a remote JSON file and opens a chosen article in
 * WebActivity. initView reads the "tab" extra, sets the title and HTTP_URL and starts
 * getVideoData; HttpService posts the result to a main-looper Handler, and handleVideoData parses
 * it into allVideoInfoList, shuffles it and shows it. Tapping an item's wendang view calls
 * AdUtils.loadCountRewardVideoAd, and the callback given to it opens WebActivity with that entry's
 * title and url as extras.
 */
package com.example.module_lzq_maogouthree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.adapter.XJJJingxuanAdapter;
import com.example.module_lzq_maogouthree.bean.XJJCatDogBen;
import com.example.module_ui_compose.widget.WebActivity;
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

public class XJJMoreMainActivity extends AppCompatActivity {
    RecyclerView recrviewlist;
    XJJJingxuanAdapter xjjJingxuanAdapter;
    TextView titlename;
    /**
     * Stays 0 when the extra is missing; then neither URL is set, no request starts and the list
     * stays empty.
     */
    int tab;
    Toolbar fanhui;
    FrameLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjmore_main);
        initView();
        initData();
        initEvent();
        BaseUtils.setStatusBar(this, 0xFFFFEEA9);
    }

    private void initView() {
        adContainer = findViewById(R.id.fullse);
        try {
            // Read here rather than in onCreate because the code just below needs tab to choose
            // the title and URL.
            tab = getIntent().getExtras().getInt("tab");
        } catch (Exception ignored) {

        }
        recrviewlist = findViewById(R.id.recrviewlist);
        titlename = findViewById(R.id.titlename);
        fanhui = findViewById(R.id.return_tb);
        recrviewlist.setLayoutManager(new LinearLayoutManager(this));
        xjjJingxuanAdapter = new XJJJingxuanAdapter();
        recrviewlist.setAdapter(xjjJingxuanAdapter);
        if (tab == 1) {
            titlename.setText("猫猫精选百科");
            // HTTP_URL must be assigned before getVideoData runs, since that method reads the
            // field.
            HTTP_URL = "https://cdn.example/%E7%8C%AB%E7%8B%97/cat.json";
            getVideoData();
        } else if (tab == 2) {
            titlename.setText("狗狗精选百科");
            HTTP_URL = "https://cdn.example/%E7%8C%AB%E7%8B%97/dog.json";
            getVideoData();
        }
    }

    private void initData() {

    }

    private void initEvent() {
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only taps on the wendang child view reach the listener below; the row itself has no
        // click listener.
        xjjJingxuanAdapter.addChildClickViewIds(R.id.wendang);
        xjjJingxuanAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(XJJMoreMainActivity.this, WebActivity.class);
                            // position is looked up in allVideoInfoList in its shuffled order, the
                            // order that was handed to the adapter.
                            String name = allVideoInfoList.get(position).getTitle();
                            String url = allVideoInfoList.get(position).getInite();
                            Bundle bundle = new Bundle();
                            bundle.putString("name", name);
                            bundle.putString("url", url);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            return null;
                        }
                    }
            );
        });
    }

    /**
     * Filled only by handleVideoData and never cleared, so each successful response appends to it.
     */
    private List<XJJCatDogBen> allVideoInfoList = new ArrayList<>();

    // 解析并处理视频数据
    private void handleVideoData(Bundle data) {
        try {

            // The "msg" entry of the message data holds the raw JSON array text; a malformed body
            // throws JSONException and shows the "数据异常" toast instead of a list.
            JSONArray jsonArray = new JSONArray(data.getString("msg"));

            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is turned back into a string and parsed a second time by Gson into
                // an XJJCatDogBen, field by field.
                String json = String.valueOf(jsonArray.getJSONObject(i));
                Gson gson = new Gson();
                XJJCatDogBen videoInfo = gson.fromJson(json, XJJCatDogBen.class);
                allVideoInfoList.add(videoInfo);
            }
            // Shuffled so the list order differs from the file on each load.
            Collections.shuffle(allVideoInfoList);
            xjjJingxuanAdapter.setNewData(allVideoInfoList);
            // Runs initEvent again, setting the back-button and child-click listeners a second
            // time.
            initEvent();
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }


    String HTTP_URL;

    private void getVideoData() {
        // The Handler is bound to the main looper so handleVideoData touches views on the UI
        // thread; only what == 1 is handled and other codes are ignored.
        new HttpService(HTTP_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        handleVideoData(msg.getData());
                        break;
                }
            }
        }).start();

    }
    @Override
    public void onResume() {
        super.onResume();
        // A banner is loaded on every resume; onDestroy tears it down.
        AdUtils.INSTANCE.loadBannerAd(this, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }




}
