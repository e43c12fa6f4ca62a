/*
 * Lists VoiceModel entries, binding each row's name and a randomly chosen picture, and forwards
 * taps on a row's lare2 view to the OnVoicePlayListener given at construction. The caller handles
 * playback and can report play status back through changeVoicePlayStatus, which stores the flag
 * and rebinds every row.
 */
package com.example.module_lzq_maogouhome.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.data.VoiceModel;

import java.util.List;
import java.util.Random;

public class PetVoiceAdapter2 extends BaseQuickAdapter<VoiceModel, BaseViewHolder> {

    private Context context;
    private boolean isPlayingFinished = true;

    private OnVoicePlayListener onVoicePlayListener;

    public PetVoiceAdapter2(Context context, @LayoutRes int layoutResId, @Nullable List<VoiceModel> data, OnVoicePlayListener onVoicePlayListener) {
        super(layoutResId, data);
        this.context = context;
        this.onVoicePlayListener = onVoicePlayListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceModel item) {
        helper.setText(R.id.lare3, item.getName());

 // nextInt(4) yields 0 to 3, so each bind picks the a_sy_27, mao1, mao2 or mao3 icon. A row can
 // therefore show a different picture each time it is rebound.
 Glide.with(getContext()).load(getIcon(new Random().nextInt(4))).into((ImageView) helper.getView(R.id.iv_language));
        helper.getView(R.id.lare2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor must receive
                // one.
                onVoicePlayListener.onPlay(item);
            }
        });


    }


    /**
     * notifyDataSetChanged rebinds every visible row, which also redraws each row's random icon.
     */
    public void changeVoicePlayStatus(Boolean isPlayingFinished) {
        this.isPlayingFinished = isPlayingFinished;
        notifyDataSetChanged();
    }

    public interface OnVoicePlayListener {
        void onPlay(VoiceModel item);
    }
    private int getIcon(int index) {
        int icon = R.mipmap.a_sy_27;
        if (index == 0) {
            icon = R.mipmap.a_sy_27;
        } else if (1 == index) {
            icon = R.mipmap.mao1;
        } else if (2 == index) {
            icon = R.mipmap.mao2;
        } else if (3 == index) {
            icon = R.mipmap.mao3;
        } else if (4 == index) {
            icon = R.mipmap.mao4;}
        return icon;
    }
}
