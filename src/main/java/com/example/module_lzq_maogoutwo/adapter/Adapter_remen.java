/*
 * Binds Mogoutwobean_two items into item_maogouremen_item rows. Each row gets a two-digit rank
 * from the adapter position, a heading on the first row only, title and type from the bean, a
 * random view count and a Glide-loaded icon. Nothing is kept between binds; the rank, heading and
 * count are worked out again from the current position and a fresh Random each time.
 */
package com.example.module_lzq_maogoutwo.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean_two;
import com.example.module_lzq_maogoutwo.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_remen extends BaseQuickAdapter<Mogoutwobean_two, BaseViewHolder> {
    public Adapter_remen() {
        // This layout holds the rank, heading, title, type, count and icon views; unlike the
        // content rows, no date is set.
        super(R.layout.item_maogouremen_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Mogoutwobean_two mogoutwobean) {


        RelativeLayout rlbg = baseViewHolder.getView(R.id.rl_itemmaogoubg);


        // 一位数序号补零
        if (baseViewHolder.getAdapterPosition()<9){
            // Rank is the position plus one, so position 3 shows "04" and position 12 shows "13".
            baseViewHolder.setText(R.id.tv_itemmaogouremen_number1,"0"+(baseViewHolder.getAdapterPosition()+1));
        }else {
            baseViewHolder.setText(R.id.tv_itemmaogouremen_number1,""+(baseViewHolder.getAdapterPosition()+1));
        }





        // Only the first row shows the heading label. Other positions clear it.
        if (baseViewHolder.getAdapterPosition()==0){
            baseViewHolder.setText(R.id.tv_itemmaogouremen_one,"近期热门");
        }else {
            baseViewHolder.setText(R.id.tv_itemmaogouremen_one,"");
        }


        // The count is 100 plus nextInt(5000), so between 100 and 5099, and it is drawn again on
        // every bind.
        baseViewHolder.setText(R.id.tv_itemmaogouremen_title,mogoutwobean.getTitle())
           .setText(R.id.tv_itemmaogouremen_type,mogoutwobean.getType())
           .setText(R.id.tv_itemmaogouremen_number2, new Random().nextInt(5000)+100  + "人浏览");


        Glide.with(getContext()).load(mogoutwobean.getIcon()).transform(new GlideRoundTransform(getContext(),5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemmaogouremen_icon));

    }
}
