/*
 * Shows one of three pet article lists, chosen by the "number" argument, as a horizontal hot strip
 * of five items above a vertical list of the rest. initView reads the argument, then builds both
 * adapters, wires the listeners and loads the data, in that order, because the listeners and the
 * loader both use the adapters. The loaded list is shuffled once on entry and again whenever one
 * of the four sort tabs is tapped, and both adapters read ranges of that same list. Tapping any
 * item goes through a reward-ad call and then opens that item's url in a web view titled after the
 * chosen category.
 */
package com.example.module_lzq_maogoutwo.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.activity.QszxWebViewActivity;
import com.example.module_lzq_maogoutwo.adapter.Adapter_content;
import com.example.module_lzq_maogoutwo.adapter.Adapter_remen;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean_two;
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

public class Fragment_shipin extends BaseMvvmFragment<FragmentShipinLayoutBinding, BaseViewModel> {

    private String title;
    private int number;//1宠物内容，2宠物问答，3宠物知识
    /**
     * Full shuffled list for the chosen category; the hot strip shows indexes 0 to 4 and the main
     * list shows the rest, so any reorder of this list changes what both show.
     */
    private ArrayList<Mogoutwobean_two> neirong;
    private Adapter_remen adapterRemen;
    private Adapter_content adapterContent;
    /**
     * A subList view of neirong from index 5, so a later shuffle of neirong is seen through it,
     * and position p here is the item at neirong index p + 5.
     */
    private List<Mogoutwobean_two> mogoutwobeanTwos;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shipin_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            number = getArguments().getInt("number");
        }
        // The adapters must exist before onclick attaches listeners to them and before getData
        // fills them.
        initAdapter();
        onclick();
        getData();
    }

    /**
     * Picks the data set and the web view title from number, then splits one shuffled list between
     * the two adapters; for 12 items the strip gets indexes 0 to 4 and the main list gets the 7
     * items at indexes 5 to 11.
     */
    private void getData() {
        if (number == 1) {
            title = "宠物内容";
            neirong = new MaogouData().neirong();
        } else if (number == 2) {
            title = "宠物问答";
            neirong = new MaogouData().wenda();
        } else if (number == 3) {
            title = "宠物知识";
            neirong = new MaogouData().zhishi();
        }
        // The hot strip takes the first five items and the list starts at index 5, so the data
        // needs at least five items or subList throws.
        Collections.shuffle(neirong);
        adapterRemen.setNewData(neirong.subList(0, 5));
        mogoutwobeanTwos = neirong.subList(5, neirong.size());
        adapterContent.setNewData(mogoutwobeanTwos);
    }

    private void onclick() {
        // Each of the four tabs calls changeView with its own views first so that it is
        // highlighted, then reshuffles the whole list; the strip is redrawn with
        // notifyDataSetChanged, while the main list is given a fresh subList from index 5.
        binding.llShipinRenqi.setOnClickListener(v -> {
                    changeView(binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinShoucang, binding.tvShipinLiulan, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinShoucang, binding.ivShipinLiulan);
                    Collections.shuffle(neirong);
                    adapterContent.setNewData(neirong.subList(5, neirong.size()));
                    adapterRemen.notifyDataSetChanged();
                }
        );


        binding.llShipinShijian.setOnClickListener(v -> {
                    changeView(binding.tvShipinShijian, binding.tvShipinRenqi, binding.tvShipinShoucang, binding.tvShipinLiulan, binding.ivShipinShijian, binding.ivShipinRenqi, binding.ivShipinShoucang, binding.ivShipinLiulan);
                    Collections.shuffle(neirong);
                    adapterContent.setNewData(neirong.subList(5, neirong.size()));
                    adapterRemen.notifyDataSetChanged();
                }
        );


        binding.llShipinShoucang.setOnClickListener(v -> {
                    changeView(binding.tvShipinShoucang, binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinLiulan, binding.ivShipinShoucang, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinLiulan);
                    Collections.shuffle(neirong);
                    adapterContent.setNewData(neirong.subList(5, neirong.size()));
                    adapterRemen.notifyDataSetChanged();
                }
        );


        binding.llShipinLiulan.setOnClickListener(v -> {
                    changeView(binding.tvShipinLiulan, binding.tvShipinRenqi, binding.tvShipinShijian, binding.tvShipinShoucang, binding.ivShipinLiulan, binding.ivShipinRenqi, binding.ivShipinShijian, binding.ivShipinShoucang);
                    Collections.shuffle(neirong);
                    adapterContent.setNewData(neirong.subList(5, neirong.size()));
                    adapterRemen.notifyDataSetChanged();
                }
        );

        adapterContent.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The web view is started from inside the callback handed to AdUtils, so it opens
                // only when that callback runs, and the item is looked up at that moment.
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // mogoutwobeanTwos and the subList given to adapterContent cover the same
                        // range of neirong, so position matches the tapped row even after a tab
                        // reshuffle.
                        startActivity(new Intent(mContext, QszxWebViewActivity.class).putExtra("webViewUrl", mogoutwobeanTwos.get(position).getUrl()).putExtra("webViewTitle", title));
                        return null;
                    }
                });
            }
        });

        adapterRemen.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The strip shows neirong indexes 0 to 4, so position indexes neirong
                        // directly.
                        startActivity(new Intent(mContext, QszxWebViewActivity.class).putExtra("webViewUrl", neirong.get(position).getUrl()).putExtra("webViewTitle", title));
                        return null;
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // The hot strip scrolls sideways; the main list below uses the default vertical
        // orientation.
        binding.rlcvRemen.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterRemen = new Adapter_remen();
        binding.rlcvRemen.setAdapter(adapterRemen);


        binding.rlcvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapterContent = new Adapter_content();
        binding.rlcvContent.setAdapter(adapterContent);
    }

    /**
     * The first text and image pair is the selected tab, drawn in gold with maotwo2, and the other
     * three turn grey with maotwo3. Callers pass the tapped tab's views first, then the other
     * three in the same order for texts and for images.
     */
    private void changeView(TextView textView1, TextView textView2, TextView textView3, TextView textView4, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        textView1.setTextColor(Color.parseColor("#F7C065"));
        textView2.setTextColor(Color.parseColor("#9A9A9A"));
        textView3.setTextColor(Color.parseColor("#9A9A9A"));
        textView4.setTextColor(Color.parseColor("#9A9A9A"));

        imageView1.setImageResource(R.mipmap.maotwo2);
        imageView2.setImageResource(R.mipmap.maotwo3);
        imageView3.setImageResource(R.mipmap.maotwo3);
        imageView4.setImageResource(R.mipmap.maotwo3);
    }

}
