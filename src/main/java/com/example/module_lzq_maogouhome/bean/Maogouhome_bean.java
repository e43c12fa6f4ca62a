package com.example.module_lzq_maogouhome.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the translator list: type is "mao" or "gou", content the result text (null for a
 * human row), maosheng the index of the result or clip, itemType 1 (animal) or 2 (human).
 */
public class Maogouhome_bean implements MultiItemEntity {
    private final String type;
    private final String content;
    private final int maosheng;
    private final int itemType;

    public Maogouhome_bean(String type, String content, int maosheng, int itemType) {
        this.type = type;
        this.content = content;
        this.maosheng = maosheng;
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getMaosheng() {
        return maosheng;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
