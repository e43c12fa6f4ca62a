/*
 * Runs a screen with two press-and-hold buttons: a long enough press appends a row to a
 * RecyclerView list, and shorter presses are turned away. initView builds the adapter first, then
 * wires the click and touch listeners, then loads the reply tables. The shared mode string type_mg
 * ("mao" or "gou") picks which string array or raw clip array a new row draws a random index from,
 * and the row keeps that mode and index. Tapping a row's child views later replays a raw clip
 * through one MediaPlayer field, which stopPlay releases before each new clip and when the view is
 * destroyed.
 */
package com.example.module_lzq_maogouhome.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.activity.Actiivty_xinqing;
import com.example.module_lzq_maogouhome.activity.Activity_maoyuall;
import com.example.module_lzq_maogouhome.activity.Activity_richang;
import com.example.module_lzq_maogouhome.activity.BqbActivity;
import com.example.module_lzq_maogouhome.adapter.Adapter_maosheng;
import com.example.module_lzq_maogouhome.bean.Maogouhome_bean;
import com.example.module_lzq_maogouhome.databinding.FragmentMaogouhomeLayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragmet_maogouhome extends BaseMvvmFragment<FragmentMaogouhomeLayoutBinding, BaseViewModel> {
    private Adapter_maosheng adapterMaosheng;
    private ArrayList<Maogouhome_bean> maogouhomeBeans;
    /**
     * Current mode; only "mao" and "gou" are ever assigned, and each mode branch below tests for
     * exactly those two values.
     */
    private String type_mg="mao";
    /**
     * Either "no" or "yes", flipped only by the header toggle, and kept in step with the
     * visibility of ivMaogouhomeRensheng.
     */
    private String isopen="no";
    /**
     * Holds the latest row added from the rensheng button; each such add overwrites it.
     */
    private Maogouhome_bean newItem;
    /**
     * Filled by setData; the string arrays give the text of maosheng-button rows, and the int
     * arrays hold raw clip ids indexed by a row's stored index.
     */
    private String[] mPetRets = null;
    private String[] mdogPetRets = null;
    private  int[] humanRetIds = null;
    private  int[] doghumanRetIds = null;
    private MediaPlayer mMediaPlayer;
    /**
     * Minimum hold in milliseconds, compared with the gap between the up event time and the down
     * time.
     */
    private static final int MIN_RECORD_TIME = 2000;
    @Override
    protected int initLayout() {
        return R.layout.fragment_maogouhome_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The list must exist before the adapter and listeners are wired. initAdapter must run
        // before onclick, because onclick registers child clicks on adapterMaosheng.
        maogouhomeBeans=new ArrayList<>();
        initAdapter();
        onclick();
        onLongclick();
        setData();
        binding.wave1.setWaveColor(Color.parseColor("#F7C065")); // 设置波纹颜色
        binding.wave1.setWaveCount(4); // 设置波纹数量为4
        binding.wave1.setWaveInterval(800); // 设置波纹间隔时间为800ms
        binding.wave1.setWaveStrokeWidth(8);
        binding.wave2.setWaveColor(Color.parseColor("#F7C065")); // 设置波纹颜色
        binding.wave2.setWaveCount(4); // 设置波纹数量为4
        binding.wave2.setWaveInterval(800); // 设置波纹间隔时间为800ms
        binding.wave2.setWaveStrokeWidth(8);
    }
    private void setData() {
        mPetRets = getResources().getStringArray(R.array.cat_ret);
        mdogPetRets = getResources().getStringArray(R.array.dog_ret);
        // 21 clip ids, so nextInt(humanRetIds.length) in the touch handler yields 0 to 20.
        humanRetIds = new int[] {
                R.raw.category_1, R.raw.category_2, R.raw.category_3, R.raw.category_4,
                R.raw.category_5, R.raw.category_6, R.raw.category_7, R.raw.category_8,
                R.raw.category_9, R.raw.category_10, R.raw.category_11, R.raw.category_12,
                R.raw.category_13, R.raw.category_14, R.raw.category_15, R.raw.category_16,
                R.raw.category_17, R.raw.category_18, R.raw.category_19, R.raw.category_20,
                R.raw.category_21};
        // 13 clip ids, so random indices for this array fall in 0 to 12.
        doghumanRetIds = new int[] {
                R.raw.audio_dog_1, R.raw.audio_dog_2, R.raw.audio_dog_3, R.raw.audio_dog_4,
                R.raw.audio_dog_5, R.raw.audio_dog_6, R.raw.audio_dog_7, R.raw.audio_dog_8,
                R.raw.audio_dog_9, R.raw.audio_dog_10, R.raw.audio_dog_11, R.raw.audio_dog_12,
                R.raw.audio_dog_13};
    }

    private void onLongclick() {
        // Both buttons share one listener, which tells them apart by view id.
        setViewTouchListener(binding.ivMaogouhomeRensheng, mOnTouchListener);
        setViewTouchListener(binding.ivMaogouhomeMaosheng, mOnTouchListener);
    }

    private void onclick() {
        binding.llMaogouhomeRichang.setOnClickListener(view -> {
            // Navigation is passed as the callback, so it happens only if and when AdUtils invokes
            // it; the same pattern guards the three links below.
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(Activity_richang.class);
                    return null;
                }
            });
        });
        binding.llMaogouhomeCeshi.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(Actiivty_xinqing.class);
                    return null;
                }
            });
        });
        binding.llMaogouhomeBiaoqing.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(mContext, BqbActivity.class));
                    return null;
                }
            });
        });
        binding.llMaogouhomeMaoyu.setOnClickListener(view -> {
            AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(mContext, Activity_maoyuall.class));
                    return null;
                }
            });
        });
        // Switching mode only swaps the two icons; rows already in the list keep the mode they
        // were created with.
        binding.ivMaogouhomeMgqiehuan.setOnClickListener(view -> {
            if (type_mg.equals("mao")){
                type_mg="gou";
                binding.ivMaogouhomeMaoicon.setImageResource(R.mipmap.maogouhome16);
                binding.ivMaogouhomeMaosheng.setImageResource(R.mipmap.a_mao_21);
            }else {
                if (type_mg.equals("gou")){
                    type_mg="mao";
                    binding.ivMaogouhomeMaoicon.setImageResource(R.mipmap.maogouhome9);
                    binding.ivMaogouhomeMaosheng.setImageResource(R.mipmap.maogouhome12);
                }
            }
        });
        // INVISIBLE keeps the button's layout space, and an invisible view receives no touches, so
        // the rensheng press handler is unreachable while isopen is "no".
        binding.ivMaogouhomeRenisopen.setOnClickListener(view -> {
            if (isopen.equals("no")){
                isopen="yes";
                binding.ivMaogouhomeRensheng.setVisibility(View.VISIBLE);
                binding.ivMaogouhomeRenisopen.setImageResource(R.mipmap.maogouhome18);
            }else {
                if (isopen.equals("yes")){
                    isopen="no";
                    binding.ivMaogouhomeRensheng.setVisibility(View.INVISIBLE);
                    binding.ivMaogouhomeRenisopen.setImageResource(R.mipmap.maogouhome15);
                }
            }
        });
        // Only these two child view ids in a row trigger onItemChildClick.
        adapterMaosheng.addChildClickViewIds(R.id.iv_itemgmaogouhome_reny1);
        adapterMaosheng.addChildClickViewIds(R.id.iv_itemgmaogouhome_reny2);

        adapterMaosheng.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                AdUtils.INSTANCE.loadCountRewardVideoAd(mContext, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The position is the one captured at click time and is read only once
                        // AdUtils runs the callback.
                        Maogouhome_bean maogouhome_bean = (Maogouhome_bean) adapter.getData().get(position);
                        // Neither branch uses type_mg to choose the clip; it only has to be one of
                        // the two known modes for playback to start.
                        if (type_mg.equals("mao")) {
                            // The row plays from the clip array of the mode it was made in.
                            playHumanRecRet(maogouhome_bean.getType(), maogouhome_bean.getMaosheng());
                            // Marks the row as playing; the player's completion listener resets
                            // the selection to -1.
                            adapterMaosheng.setSelectedPosition(position);

                        } else if (type_mg.equals("gou")) {
                            playHumanRecRet(maogouhome_bean.getType(), maogouhome_bean.getMaosheng());
                            adapterMaosheng.setSelectedPosition(position);
                        }
                        return null;
                    }
                });

            }
        });


    }

    private void initAdapter() {
        // A vertical LinearLayoutManager, with rows appended at the end by addData.
        binding.rlcvMaogouhome.setLayoutManager(new LinearLayoutManager(mContext));
        adapterMaosheng = new Adapter_maosheng();
        binding.rlcvMaogouhome.setAdapter(adapterMaosheng);

    }
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int id = view.getId();
            // DOWN starts the ripple for the pressed button, and UP decides from the hold length
            // whether to add a row.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 判断是否有录音权限
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (id == R.id.iv_maogouhome_maosheng) {
                            binding.wave1.start(); // 开始播放波纹
                        }else {
                            if (id==R.id.iv_maogouhome_rensheng){
                                binding.wave2.start();
                            }
                        }
                    } else {
                        // 没有权限就去申请
                        List<String> audioPermissions = new ArrayList<>();
                        audioPermissions.add(Manifest.permission.RECORD_AUDIO);
                        AllowPermissionUseCase.requestWithPreviewDialogMulti(requireActivity(),audioPermissions,"组合","请开启权限",()->{
                            if (id == R.id.iv_maogouhome_maosheng) {
                                binding.wave1.start();
                            }else {
                                if (id==R.id.iv_maogouhome_rensheng){
                                    binding.wave2.start();
                                }
                            }
                            return null;
                        });

                    }

                    // Returning true on DOWN makes this listener the touch target, so the matching
                    // UP reaches the case below.
                    return true;
                case MotionEvent.ACTION_UP:
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // Hold length in milliseconds. For example, down at 1000 and up at 2500
                        // gives 1500, which is below 2000, so no row is added; up at 3200 gives
                        // 2200, which passes.
                        long downT = motionEvent.getEventTime() - motionEvent.getDownTime();
                        if (downT < MIN_RECORD_TIME) {
                            showToast("时间太短,无法翻译");
                            // Both ripples stop on a short press, whichever button was held.
                            binding.wave1.stop();
                            binding.wave2.stop();
                        } else {
                            if (id == R.id.iv_maogouhome_maosheng) {
                                binding.wave1.stop();
                                // Hides the empty-state view once the first row is added.
                                binding.ivMaogouhomenodata.setVisibility(View.GONE);
                                if (type_mg.equals("mao")){
                                    Random random = new Random();
                                    // nextInt needs a non-empty array: cat_ret must hold at least
                                    // one string, or this throws.
                                    int randomIndex = random.nextInt(mPetRets.length);
                                    // The anonymous subclass returns the same TYPE_MAO constant
                                    // passed to the constructor, so the row's item type matches
                                    // its kind.
                                    Maogouhome_bean item = new Maogouhome_bean(type_mg, mPetRets[randomIndex], randomIndex, Adapter_maosheng.TYPE_MAO) {
                                        @Override
                                        public int getItemType() {
                                            return Adapter_maosheng.TYPE_MAO;
                                        }
                                    };
                                    adapterMaosheng.addData(item);
                                }else {
                                    if (type_mg.equals("gou")){
                                        Random random = new Random();
                                        int randomIndex = random.nextInt(mdogPetRets.length);
                                        // Dog mode draws from dog_ret, so the stored index is
                                        // bounded by that array's length.
                                        Maogouhome_bean item = new Maogouhome_bean(type_mg, mdogPetRets[randomIndex], randomIndex, Adapter_maosheng.TYPE_MAO) {
                                            @Override
                                            public int getItemType() {
                                                return Adapter_maosheng.TYPE_MAO;
                                            }
                                        };
                                        adapterMaosheng.addData(item);
                                    }
                                }
                            }else {
                                if (id==R.id.iv_maogouhome_rensheng){
                                    binding.wave2.stop();
                                    binding.ivMaogouhomenodata.setVisibility(View.GONE);
                                    if (type_mg.equals("mao")){
                                        Random random = new Random();
                                        int randomIndex = random.nextInt(humanRetIds.length);
                                        // Rensheng rows carry no text, only the mode and a random
                                        // index into the mode's clip array, used later by
                                        // playHumanRecRet.
                                        newItem = new Maogouhome_bean(type_mg,null, randomIndex, Adapter_maosheng.TYPE_REN) {
                                            @Override
                                            public int getItemType() {
                                                return Adapter_maosheng.TYPE_REN;
                                            }
                                        };
                                        adapterMaosheng.addData(newItem);
                                    }else {
                                        if (type_mg.equals("gou")){
                                            Random random = new Random();
                                            int randomIndex = random.nextInt(doghumanRetIds.length);
                                            newItem = new Maogouhome_bean(type_mg,null, randomIndex, Adapter_maosheng.TYPE_REN) {
                                                @Override
                                                public int getItemType() {
                                                    return Adapter_maosheng.TYPE_REN;
                                                }
                                            };
                                            adapterMaosheng.addData(newItem);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // 没有权限则提示
                        showToast("需要麦克风授权之后才能使用");
                    }
                    break;
                default:
                    break;
            }

            // UP and other actions return false, so the view's own handling still runs for them.
            return false;
        }
    };

    /**
     * The argument is an index into humanRetIds or doghumanRetIds, chosen by the row's type (the
     * mode it was made in).
     */
    private void playHumanRecRet(String type, int clipIndex) {
        // Releases any clip still playing, so only one MediaPlayer exists at a time.
        stopPlay();
        if (type.equals("mao")){
            // MediaPlayer.create prepares the player from the raw resource, so start can follow
            // directly.
            mMediaPlayer = MediaPlayer.create(mContext, humanRetIds[clipIndex]);
            mMediaPlayer.start();
            // 设置播放完成监听器
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    Log.d("MediaPlayer", "播放完成");
                    // 播放完成后的操作
                    adapterMaosheng.setSelectedPosition(-1);
                }
            });
        }else {
            if (type.equals("gou")){
                // Dog-mode rows index doghumanRetIds, so an index from one clip array is never
                // applied to the other.
                mMediaPlayer = MediaPlayer.create(mContext, doghumanRetIds[clipIndex]);
                mMediaPlayer.start();
                // 设置播放完成监听器
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        Log.d("MediaPlayer", "播放完成");
                        // 播放完成后的操作
                        adapterMaosheng.setSelectedPosition(-1);
                    }
                });
            }
        }



    }
    /**
     * Does nothing when no player exists. Otherwise it stops, releases and nulls the player, so a
     * second call, or onDestroyView after a click, does nothing.
     */
    private void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player with the view, so a clip does not keep playing or keep its completion
        // listener after the list is gone.
        stopPlay();
    }
    private void setViewTouchListener(View view, View.OnTouchListener listener) {
        // Skips a null view instead of throwing.
        if (view != null) {
            view.setOnTouchListener(listener);
        }
    }

}
