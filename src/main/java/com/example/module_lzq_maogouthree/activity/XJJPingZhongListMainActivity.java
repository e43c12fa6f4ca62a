/*
 * Shows one detail page built from string extras: a title, an image URL, a region text, a
 * description, pros and cons, and feeding notes. onCreate looks up the views, copies the extras
 * into String fields, then initData writes those fields into the text views and has Glide load the
 * image URL into thubme.
 */
package com.example.module_lzq_maogouthree.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.example.module_lzq_maogouthree.R;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;

public class XJJPingZhongListMainActivity extends AppCompatActivity {

    ImageView thubme;
    TextView tiles,fenbuquyu,contents,feedds,meritdefect;
    Toolbar return_tb;
    /**
     * Filled from intent extras of matching names, except title, which is read from the "tile"
     * key.
     */
    String title,url,yuanshengcdi,content,character,merit_defect,feed;
    FrameLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xjjping_zhong_list_main);
        // initView must come before initData, which writes into the views it looks up.
        initView();

        BaseUtils.setStatusBar(this, 0xFFFFEEA9);
        try {
            // If the intent has no extras the exception is swallowed and every field stays null.
            Bundle bundle = getIntent().getExtras();
            title = bundle.getString("tile");
            url = bundle.getString("url");
            yuanshengcdi = bundle.getString("yuanshengcdi");
            content = bundle.getString("content");
            character = bundle.getString("character");
            merit_defect = bundle.getString("merit_defect");
            feed = bundle.getString("feed");
        } catch (Exception ignored){

        }
        initData();
        initEvent();
    }

    private void initView() {
        tiles = findViewById(R.id.tiles);
        thubme = findViewById(R.id.thubme);
        fenbuquyu = findViewById(R.id.fenbuquyu);
        contents = findViewById(R.id.content);
        meritdefect = findViewById(R.id.merit_defect);
        feedds = findViewById(R.id.feed);
        return_tb = findViewById(R.id.return_tb);
        adContainer= findViewById(R.id.fullse);
    }

    private void initData() {
        tiles.setText(title);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(url).into(thubme);
        fenbuquyu.setText(yuanshengcdi.toString());
        contents.setText(content);
        meritdefect.setText(merit_defect);
        feedds.setText(feed);

    }

    private void initEvent() {
        return_tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is reloaded on each resume and destroyed in onDestroy.
        AdUtils.INSTANCE.loadBannerAd(this, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
