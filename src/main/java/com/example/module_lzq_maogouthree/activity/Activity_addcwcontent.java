/*
 * Lets the user type text and save it as a new record through RoomUtil, together with the "name"
 * extra that the launching intent supplied. initView reads that extra and creates a main-looper
 * handler, then wires the clicks and the text watcher. The watcher keeps cwcontent in step with
 * the field, and the save click reads it.
 */
package com.example.module_lzq_maogouthree.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.databinding.ActivityAddcwcontentLayoutBinding;
import com.example.module_lzq_maogouthree.utils.RoomUtil;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;

public class Activity_addcwcontent extends BaseMvvmActivity<ActivityAddcwcontentLayoutBinding, BaseViewModel> {
    /**
     * Null whenever the field is empty, so the save click only has to test one value.
     */
    private String cwcontent;
    private String name;

    private Handler handler;
    @Override
    protected int initLayout() {
        return R.layout.activity_addcwcontent_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        name=getIntent().getStringExtra("name");
        // Created here so the save callback can post its toast to the main thread.
        handler = new Handler(Looper.getMainLooper());
        onclick();
        watchContent();

    }
    ///内容输入的事件
    private void watchContent() {
        binding.etAddcwcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is reread on each change, so text made only of whitespace still
                // counts as content.
                cwcontent = binding.etAddcwcontent.getText().toString();
                if (cwcontent.length() == 0) {
                    cwcontent = null;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onclick() {
        binding.ivAddcwcontentback.setOnClickListener(view -> {

            finish();
        });
        binding.tvAddcwbaocun.setOnClickListener(view -> {
            // When the field is empty this shows the "fill in completely" toast and saves nothing.
            if (cwcontent != null ) {
                RoomUtil.insertItem(this, new RoomUtil.Item(0, null, name, cwcontent, null), new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {

                        // The toast is posted through the main-looper handler, but finish is
                        // called at once without waiting for it.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("保存成功");
                            }
                        });

                        finish();
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            } else {
                showToast("请填写完整");
            }
        });


    }

    @Override
    protected int initBR() {
        return 0;
    }
}
