/*
 * Fills each item_content_layout row from a Mogoutwobean_two item, taking the title and type from
 * the bean. The view count and date are made up at bind time, the row number comes from the
 * adapter position, and Glide loads the icon. Nothing is stored between calls, so a recycled row
 * that is bound again gets a new count and a new date.
 */
package com.example.module_lzq_maogoutwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean_two;
import com.example.module_lzq_maogoutwo.utils.GlideRoundTransform;
import com.example.module_lzq_maogoutwo.utils.RandomDateGenerator;

import java.util.Random;

public class Adapter_content extends BaseQuickAdapter<Mogoutwobean_two, BaseViewHolder> {
    public Adapter_content() {
        // BaseQuickAdapter inflates this layout for every row, so every view id that convert uses
        // must exist in it.
        super(R.layout.item_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Mogoutwobean_two mogoutwobean) {
        String startDate = "2025-06-11";
        String endDate = "2025-07-11";

        // 创建随机日期生成器实例
        RandomDateGenerator generator = new RandomDateGenerator(startDate, endDate);
        // The generator is built again for every row from the fixed start and end strings, and one
        // date string is taken from it.
        String randomDate = generator.getRandomDate();

        // nextInt(5000) returns 0 to 4999, so the count runs from 100 to 5099; a draw of 42 shows
        // "142人浏览".
        baseViewHolder.setText(R.id.tv_itemcontent_title,mogoutwobean.getTitle())
                .setText(R.id.tv_itemcontent_type,mogoutwobean.getType())
                .setText(R.id.tv_itemcontent_number2, new Random().nextInt(5000)+100  + "人浏览")
                .setText(R.id.tv_itemcontent_date, randomDate)
        ;


        // 一位数序号补零
        if (baseViewHolder.getAdapterPosition()<9){
            // Position 0 shows "01" and position 8 shows "09". Position 9 takes the else branch
            // and shows "10".
            baseViewHolder.setText(R.id.tv_itemcontent_number1,"0"+(baseViewHolder.getAdapterPosition()+1));
        }else {
            baseViewHolder.setText(R.id.tv_itemcontent_number1,""+(baseViewHolder.getAdapterPosition()+1));
        }

        // getContext() is the adapter's context. The icon passes through GlideRoundTransform,
        // built with 5, before it reaches the ImageView.
        Glide.with(getContext()).load(mogoutwobean.getIcon()).transform(new GlideRoundTransform(getContext(),5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemcontent_icon));




    }
}
