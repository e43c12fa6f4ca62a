/*
 * Shows care articles for one of four tabs at a time. selectTab highlights the tab, records it in
 * tab and fetches that tab's URL through HttpService, whose reply arrives on the main looper.
 * handleVideoData parses the reply's JSON array into allVideoInfoList and gives the list to the
 * adapter. A tap on an article's wendang view reads that same list by position once the
 * reward-video callback runs. The banner ad follows onResume and onDestroy.
 */
package com.example.module_lzq_maogouthree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Daily care: four topic tabs (日常, 新手, 必用, 环境), each a list of articles loaded as JSON.
 * Tapping an article's wendang view runs the reward-video flow, then opens WebActivity with that
 * article's title and url.
 */
public class XJJRiChangHuLiMainActivity extends AppCompatActivity {
    /**
     * Indexed by tab number, in the same order as the tabs array built in initView.
     */
    private static final String[] HTTP_URLS = {
            "http://static.example/%E7%8C%AB%E7%8B%97/huli/richang.json",
            "http://static.example/%E7%8C%AB%E7%8B%97/huli/xinshou.json",
            "http://static.example/%E7%8C%AB%E7%8B%97/huli/biyong.json",
            "http://static.example/%E7%8C%AB%E7%8B%97/huli/huanjing.json"};
    RecyclerView recrviewlist;
    XJJJingxuanAdapter xjjJingxuanAdapter;
    TextView[] tabs;
    Toolbar fanhui;
    FrameLayout adContainer;
    /**
     * Index of the last selected tab; replies are matched against it.
     */
    int tab;
    private List<XJJCatDogBen> allVideoInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjri_chang_hu_li_main);
        initView();
        initEvent();
        BaseUtils.setStatusBar(this, 0xFFFFEEA9);
        // Starts on the first tab, so the list fills on launch.
        selectTab(0);
    }

    private void initView() {
        adContainer = findViewById(R.id.fullse);
        fanhui = findViewById(R.id.return_tb);
        tabs = new TextView[]{findViewById(R.id.textrichang), findViewById(R.id.textnew),
                findViewById(R.id.textbiyong), findViewById(R.id.huanjing)};
        recrviewlist = findViewById(R.id.recrviewlist);
        recrviewlist.setLayoutManager(new LinearLayoutManager(this));
        xjjJingxuanAdapter = new XJJJingxuanAdapter();
        recrviewlist.setAdapter(xjjJingxuanAdapter);
    }

    private void initEvent() {
        fanhui.setOnClickListener(v -> finish());
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i for the lambda, since a lambda can capture only effectively final
            // locals.
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        xjjJingxuanAdapter.addChildClickViewIds(R.id.wendang);
        xjjJingxuanAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(XJJRiChangHuLiMainActivity.this, WebActivity.class);
                    Bundle bundle = new Bundle();
                    // position indexes allVideoInfoList, the list last given to the adapter, so
                    // rows and data line up.
                    bundle.putString("name", allVideoInfoList.get(position).getTitle());
                    bundle.putString("url", allVideoInfoList.get(position).getInite());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return null;
                }
            });
        });
    }

    /** Highlights the tab and loads its articles. */
    private void selectTab(int index) {
        tab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(i == index ? 0xFFFFEEA9 : 0xFFFFFFFF);
        }
        // Each selection starts a new request without cancelling the earlier one.
        new HttpService(HTTP_URLS[index], new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // an answer for a tab that is no longer selected is dropped
                if (msg.what == 1 && index == tab) {
                    handleVideoData(msg.getData());
                }
            }
        }).start();
    }

    private void handleVideoData(Bundle data) {
        try {
            // Expects a JSON array of objects, each mapped by Gson onto XJJCatDogBen. Text that is
            // not such an array shows the 数据异常 toast and keeps the previous list.
            JSONArray jsonArray = new JSONArray(data.getString("msg"));
            List<XJJCatDogBen> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(new Gson().fromJson(String.valueOf(jsonArray.getJSONObject(i)), XJJCatDogBen.class));
            }
            // The list is replaced, not appended to, so it holds only the articles of the last
            // accepted reply.
            allVideoInfoList = list;
            xjjJingxuanAdapter.setNewData(allVideoInfoList);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the banner into the fullse container each time the activity comes to the front;
        // onDestroy releases it.
        AdUtils.INSTANCE.loadBannerAd(this, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
