package com.example.module_lzq_maogoutwo.bean;

/**
 * One article of the food-pairing page: its link, title, short label and cover image URL.
 */
public class Mogoutwobean {
    private String url;
    private String title;
    private String type;
    private String icon;

    public Mogoutwobean(String url, String title, String type, String icon) {
        this.url = url;
        this.title = title;
        this.type = type;
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }
}
