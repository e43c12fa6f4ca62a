/*
 * Fills item_maogouremen_item rows from Mogoutwobean items. It follows the same steps as
 * Adapter_remen: a padded rank from the adapter position, a heading text on position 0 only, bean
 * title and type, a random view count of 100 to 5099, and an icon loaded by Glide. Every value
 * except the bean fields is worked out again on each bind.
 */
package com.example.module_lzq_maogoutwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean;
import com.example.module_lzq_maogoutwo.utils.GlideRoundTransform;

import java.util.Random;

public class Adapter_remen_dapei extends BaseQuickAdapter<Mogoutwobean, BaseViewHolder> {
    public Adapter_remen_dapei() {
        super(R.layout.item_maogouremen_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Mogoutwobean mogoutwobean) {

        // 一位数序号补零
        if (baseViewHolder.getAdapterPosition()<9){
            // Position 7 shows "08"; from position 9 on, the plain number is used, so 9 shows
            // "10".
            baseViewHolder.setText(R.id.tv_itemmaogouremen_number1,"0"+(baseViewHolder.getAdapterPosition()+1));
        }else {
            baseViewHolder.setText(R.id.tv_itemmaogouremen_number1,""+(baseViewHolder.getAdapterPosition()+1));
        }

        // Only position 0 shows the heading text; a recycled row clears it.
        if (baseViewHolder.getAdapterPosition()==0){
            // Position 0 shows this heading; all other rows are set to an empty string.
            baseViewHolder.setText(R.id.tv_itemmaogouremen_one,"近期热门");
        }else {
            baseViewHolder.setText(R.id.tv_itemmaogouremen_one,"");
        }


        // The count is drawn again on every bind, so the same item can show, say, 350 and then
        // 4120.
        baseViewHolder.setText(R.id.tv_itemmaogouremen_title,mogoutwobean.getTitle())
                .setText(R.id.tv_itemmaogouremen_type,mogoutwobean.getType())
                .setText(R.id.tv_itemmaogouremen_number2, new Random().nextInt(5000)+100  + "人浏览");


        // The icon goes into iv_itemmaogouremen_icon after passing through GlideRoundTransform,
        // built with 5.
        Glide.with(getContext()).load(mogoutwobean.getIcon()).transform(new GlideRoundTransform(getContext(),5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemmaogouremen_icon));

    }
}
