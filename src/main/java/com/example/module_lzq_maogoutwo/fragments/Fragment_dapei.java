/*
 * Shows food-pairing entries from MaogouData in two lists, a horizontal hot row and a vertical
 * content list. getData shuffles the entries once and splits them, giving the first five to the
 * hot row and the rest to the content list. Four sort headers restyle themselves through
 * changeView, reshuffle the same list and then refresh both adapters. Tapping an entry in either
 * list goes through a reward-video ad helper, whose callback opens QszxWebViewActivity with the
 * entry's URL and a fixed title. initAdapter must run before onclick and getData, since both use
 * the adapters it creates.
 */
package com.example.module_lzq_maogoutwo.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.activity.QszxWebViewActivity;
import com.example.module_lzq_maogoutwo.adapter.Adapter_content_dapei;
import com.example.module_lzq_maogoutwo.adapter.Adapter_remen_dapei;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean;
import com.example.module_lzq_maogoutwo.data.MaogouData;
import com.example.module_lzq_maogoutwo.databinding.FragmentShipinLayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_dapei extends BaseMvvmFragment<FragmentShipinLayoutBinding, BaseViewModel> {
    private Adapter_remen_dapei adapterRemen;
    private Adapter_content_dapei adapterContent;
    /**
     * Stays 0 unless the arguments carry a number; ListFragment creates this fragment without
     * arguments.
     */
    private int number = 0;
    /**
     * A subList view of shipin from index 5 on, so it follows later shuffles of shipin: content
     * position p is always shipin index p + 5.
     */
    private List<Mogoutwobean> mogoutwobeans;
    /**
     * The full shuffled list; the hot row and the content list both get their entries through
     * subList views of it.
     */
    private ArrayList<Mogoutwobean> shipin;
    private String title = "食物搭配";

    @Override
    protected int initLayout() {
        return R.layout.fragment_shipin_layout;
    }

    @Override
    protected void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            number = getArguments().getInt("number");
        }
        initAdapter();
        onclick();
        getData();

    }


    /**
     * The list must hold at least five entries, or subList throws. With 20 entries, the hot row
     * gets indices 0 to 4 and the content list gets indices 5 to 19.
     */
    private void getData() {
        shipin = new MaogouData().shipin();
        // Shuffling before the split means the hot row gets five random entries each time the
        // fragment builds its view.
        Collections.shuffle(shipin);
        adapterRemen.setNewData(shipin.subList(0, 5));
        mogoutwobeans = shipin.subList(5, shipin.size());

        adapterContent.setNewData(mogoutwobeans);
    }


    private void onclick() {
        binding.llShipinRenqi.setOnClickListener(v -> {
            changeView(binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinShoucang, binding.tvShipinLiulan, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinShoucang, binding.ivShipinLiulan);
            // Each header shuffles the whole list rather than sorting it, so the hot row changes
            // too: its data is still the subList of shipin from index 0 to 4, and
            // notifyDataSetChanged makes it redraw those rearranged entries.
            Collections.shuffle(shipin);
            adapterContent.setNewData(shipin.subList(5, shipin.size()));
            adapterRemen.notifyDataSetChanged();
        });
        // Same steps as the first header; only the order of arguments to changeView differs, with
        // the clicked header's views passed first.
        binding.llShipinShijian.setOnClickListener(v -> {
            changeView(binding.tvShipinShijian, binding.tvShipinRenqi, binding.tvShipinShoucang, binding.tvShipinLiulan, binding.ivShipinShijian, binding.ivShipinRenqi, binding.ivShipinShoucang, binding.ivShipinLiulan);
            Collections.shuffle(shipin);
            adapterContent.setNewData(shipin.subList(5, shipin.size()));
            adapterRemen.notifyDataSetChanged();
        });
        binding.llShipinShoucang.setOnClickListener(v -> {
            changeView(binding.tvShipinShoucang, binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinLiulan, binding.ivShipinShoucang, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinLiulan);
            Collections.shuffle(shipin);
            adapterContent.setNewData(shipin.subList(5, shipin.size()));
            adapterRemen.notifyDataSetChanged();
        });
        binding.llShipinLiulan.setOnClickListener(v -> {
            changeView(binding.tvShipinLiulan, binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinShoucang, binding.ivShipinLiulan, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinShoucang);
            Collections.shuffle(shipin);
            adapterContent.setNewData(shipin.subList(5, shipin.size()));
            adapterRemen.notifyDataSetChanged();
        });
        adapterContent.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View
                    view, int position) {
                // The page opens only when the ad helper invokes this callback. Content position p
                // reads mogoutwobeans, so position 3 is shipin index 8. That matches what the
                // content list shows after any header click, because both are views of shipin from
                // index 5.
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startActivity(new Intent(mContext, QszxWebViewActivity.class).putExtra("webViewUrl", mogoutwobeans.get(position).getUrl())
                                .putExtra("webViewTitle", title));
                        return null;
                    }
                });
            }
        });
        adapterRemen.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Hot row position p is shipin index p, from 0 to 4, which matches the
                        // subList this adapter was given.
                        startActivity(new Intent(mContext, QszxWebViewActivity.class).putExtra("webViewUrl", shipin.get(position).getUrl())
                                .putExtra("webViewTitle", title));
                        return null;
                    }
                });
            }
        });
    }

    private void initAdapter() {
        binding.rlcvRemen.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterRemen = new Adapter_remen_dapei();
        binding.rlcvRemen.setAdapter(adapterRemen);

        binding.rlcvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapterContent = new Adapter_content_dapei();
        binding.rlcvContent.setAdapter(adapterContent);
    }

    /**
     * Highlights the first text and image pair and greys out the other three; callers pass the
     * clicked header first, so the order of arguments decides which header looks selected.
     */
    private void changeView(TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, ImageView ivOne, ImageView
            ivTwo, ImageView ivThree, ImageView ivFour) {
        tvOne.setTextColor(Color.parseColor("#F7C065"));
        tvTwo.setTextColor(Color.parseColor("#9A9A9A"));
        tvThree.setTextColor(Color.parseColor("#9A9A9A"));
        tvFour.setTextColor(Color.parseColor("#9A9A9A"));
        ivOne.setImageResource(R.mipmap.maotwo2);
        ivTwo.setImageResource(R.mipmap.maotwo3);
        ivThree.setImageResource(R.mipmap.maotwo3);
        ivFour.setImageResource(R.mipmap.maotwo3);
    }

    @Override
    protected int initBR() {
        return 0;
    }

}
