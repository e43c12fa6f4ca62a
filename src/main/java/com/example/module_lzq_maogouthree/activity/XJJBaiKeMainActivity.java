/*
 * Shows two short lists of entries, each filled from its own JSON feed and its own RecyclerView
 * adapter. onCreate binds the views and adapters, sets the status bar color and then starts two
 * HttpService requests. The main-looper handler of each request parses the JSON array with Gson,
 * shuffles it and hands four entries to the matching adapter. Each handler then calls initEvent,
 * which wires the toolbar, the two "more" links to XJJMoreMainActivity with a tab value, and the
 * item child clicks. Those clicks open WebActivity with the entry's title and link from AdUtils'
 * reward-video callback.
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
import org.json.JSONObject;

public class XJJBaiKeMainActivity extends AppCompatActivity {

    RecyclerView recylerviewbaike,recylerviewbaikedog;
    TextView gengduo,gengduodog;
    /**
     * Set to 1 by the first "more" link and 2 by the second, then passed to XJJMoreMainActivity
     * under the key "tab".
     */
    int tab;

    XJJJingxuanAdapter xjjJingxuanAdapter;
    XJJJingxuanAdapter xjjJingxuanAdapter1;
    /**
     * allVideoInfoList1 collects the whole first feed and allVideoInfoList2 holds the four entries
     * shown from it; allVideoInfoList and allVideoInfoList3 do the same for the second feed.
     */
    private List<XJJCatDogBen> allVideoInfoList1 = new ArrayList<>();
    private List<XJJCatDogBen> allVideoInfoList = new ArrayList<>();
    private List<XJJCatDogBen> allVideoInfoList2 = new ArrayList<>();
    private List<XJJCatDogBen> allVideoInfoList3 = new ArrayList<>();
FrameLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjbai_ke_main);
        initView();
        initData();
        // The color is opaque ARGB, with an alpha of ff.
        BaseUtils.setStatusBar(this,0xffffeea9);
        // The two requests run independently, so either list may fill first.
        getVideoData();
        getVideoDatab();
    }



    private void initView() {
        recylerviewbaike=findViewById(R.id.recylerviewbaike);
        recylerviewbaikedog=findViewById(R.id.recylerviewbaikedog);
        gengduo=findViewById(R.id.gengduo);
        gengduodog=findViewById(R.id.gengduodog);
        xjjJingxuanAdapter=new XJJJingxuanAdapter();
        adContainer=findViewById(R.id.fullse);
        recylerviewbaike.setLayoutManager(new LinearLayoutManager(this));

        recylerviewbaike.setAdapter(xjjJingxuanAdapter);



        xjjJingxuanAdapter1=new XJJJingxuanAdapter();
        recylerviewbaikedog.setLayoutManager(new LinearLayoutManager(this));

        recylerviewbaikedog.setAdapter(xjjJingxuanAdapter1);

    }

    private void initEvent() {
        // initEvent runs only from the feed handlers, so none of these clicks respond until a feed
        // has arrived, and it runs again when the other feed arrives.
        Toolbar tb=findViewById(R.id.return_tb);
        tb.setOnClickListener(view -> {
            finish();
        });
        gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab=1;
                /*从首页到更多
                * */

                Intent intent = new Intent(XJJBaiKeMainActivity.this, XJJMoreMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("tab", tab);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        gengduodog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab=2;
                /*从首页到更多
                 * */
                Intent intent = new Intent(XJJBaiKeMainActivity.this, XJJMoreMainActivity.class);

                Bundle bundle = new Bundle();
                bundle.putInt("tab", tab);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        // Only the child view with id wendang triggers the listener, not the whole row.
        xjjJingxuanAdapter.addChildClickViewIds(R.id.wendang);
        xjjJingxuanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The intent is built only inside the callback passed to loadCountRewardVideoAd, so
            // AdUtils decides when, or whether, the page opens.
            AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(XJJBaiKeMainActivity.this, WebActivity.class);
                    // position indexes allVideoInfoList2, the same list handed to this adapter, so
                    // the row and the entry match.
                    String name = allVideoInfoList2.get(position).getTitle();
                    String url = allVideoInfoList2.get(position).getInite();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return null;
                }
            });

        });
        xjjJingxuanAdapter1.addChildClickViewIds(R.id.wendang);
        xjjJingxuanAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(XJJBaiKeMainActivity.this, WebActivity.class);
                    String name = allVideoInfoList3.get(position).getTitle();
                    String url = allVideoInfoList3.get(position).getInite();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return null;
                }
            });

        });
    }


    private void handleVideoData(Bundle data) {
        JSONArray jsonResults = null;
        try {
            // The response body arrives as a string under the "msg" key.
            jsonResults = new JSONArray(data.getString("msg"));
            for (int i = 0; i < jsonResults.length(); i++) {
                JSONObject jsonObject = jsonResults.getJSONObject(i);
                Gson gson = new Gson();
                // Each object is turned back into a JSON string and then mapped onto XJJCatDogBen.
                XJJCatDogBen xjjcatdog = gson.fromJson(String.valueOf(jsonObject), XJJCatDogBen.class);
                allVideoInfoList1.add(xjjcatdog);
            }
            // Shuffling first makes each load show a random four of the feed's entries.
            Collections.shuffle(allVideoInfoList1);
            // Needs at least four parsed entries; for example, from ten entries it takes the first
            // four after the shuffle.
            for (int i = 0; i <4; i++) {
                allVideoInfoList2.add(allVideoInfoList1.get(i));

            }
            // The adapter is given allVideoInfoList2 itself, which the click listener also reads
            // by position.
            xjjJingxuanAdapter.setNewData(allVideoInfoList2);
            initEvent();
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    private void getVideoData() {
        // The handler is bound to the main looper, so handleVideoData runs on the main thread and
        // can touch the adapter and show toasts.
        HttpService httpService = new HttpService("http://static.example/%E7%8C%AB%E7%8B%97/cat.json", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled, and any other message code is ignored.
                switch (msg.what) {
                    case 1:
                        XJJBaiKeMainActivity.this.handleVideoData(msg.getData());
                        break;
                }
            }
        });
        httpService.start();
    }

    /**
     * Does the same work as handleVideoData, but for the second feed and the second list.
     */
    private void handleVideoDatab(Bundle data) {
        JSONArray jsonResults = null;
        try {
            jsonResults = new JSONArray(data.getString("msg"));
            for (int i = 0; i < jsonResults.length(); i++) {
                JSONObject jsonObject = jsonResults.getJSONObject(i);
                Gson gson = new Gson();
                XJJCatDogBen xjjcatdog = gson.fromJson(String.valueOf(jsonObject), XJJCatDogBen.class);
                allVideoInfoList.add(xjjcatdog);
            }
            Collections.shuffle(allVideoInfoList);
            for (int i = 0; i <4; i++) {
                allVideoInfoList3.add(allVideoInfoList.get(i));

            }
            xjjJingxuanAdapter1.setNewData(allVideoInfoList3);
            initEvent();
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    private void getVideoDatab() {
        // Does the same as getVideoData, but routes the result to handleVideoDatab.
        HttpService httpService = new HttpService("http://static.example/%E7%8C%AB%E7%8B%97/dog.json", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        XJJBaiKeMainActivity.this.handleVideoDatab(msg.getData());
                        break;
                }
            }
        });
        httpService.start();
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onDestroy() {

        super.onDestroy();

    }


    private void initData() {



    }
}
