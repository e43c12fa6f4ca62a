/*
 * Binds Mogoutwobean items into item_content_layout rows. The steps match the Mogoutwobean_two
 * content adapter: bean title and type, a random view count, a random date string, a zero-padded
 * rank from the position, and a Glide-loaded icon. Each convert call draws its values again, so
 * the same item can show other numbers after it scrolls back into view.
 */
package com.example.module_lzq_maogoutwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogoutwo.R;
import com.example.module_lzq_maogoutwo.bean.Mogoutwobean;
import com.example.module_lzq_maogoutwo.utils.GlideRoundTransform;
import com.example.module_lzq_maogoutwo.utils.RandomDateGenerator;

import java.util.Random;

public class Adapter_content_dapei extends BaseQuickAdapter<Mogoutwobean, BaseViewHolder> {
    public Adapter_content_dapei() {
        // The same row layout as Adapter_content, so both adapters fill the same view ids.
        super(R.layout.item_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Mogoutwobean mogoutwobean) {
        String startDate = "2025-06-11";
        String endDate = "2025-07-11";

        // 创建随机日期生成器实例
        RandomDateGenerator generator = new RandomDateGenerator(startDate, endDate);
        // A new generator per bind means no date is remembered for an item.
        String randomDate = generator.getRandomDate();

        // The count is 100 plus nextInt(5000), so between 100 and 5099; a draw of 4999 gives
        // "5099人浏览".
        baseViewHolder.setText(R.id.tv_itemcontent_title,mogoutwobean.getTitle())
                .setText(R.id.tv_itemcontent_type,mogoutwobean.getType())
                .setText(R.id.tv_itemcontent_number2, new Random().nextInt(5000)+100  + "人浏览")
                .setText(R.id.tv_itemcontent_date, randomDate)
        ;


        // 一位数序号补零
        if (baseViewHolder.getAdapterPosition()<9){
            // The rank is the position plus one, padded to two digits below ten: position 4 shows
            // "05", position 10 shows "11".
            baseViewHolder.setText(R.id.tv_itemcontent_number1,"0"+(baseViewHolder.getAdapterPosition()+1));
        }else {
            baseViewHolder.setText(R.id.tv_itemcontent_number1,""+(baseViewHolder.getAdapterPosition()+1));
        }

        // The transform object is created again on every bind.
        Glide.with(getContext()).load(mogoutwobean.getIcon()).transform(new GlideRoundTransform(getContext(),5)).into((ImageView) baseViewHolder.getView(R.id.iv_itemcontent_icon));




    }
}
