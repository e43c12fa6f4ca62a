package com.example.module_lzq_maogoutwo.bean;

/**
 * One article of the content, Q&A and knowledge pages: its link, title, short label and cover image resource.
 */
public class Mogoutwobean_two {
    private String url;
    private String title;
    private String type;
    private int icon;

    public Mogoutwobean_two(String url, String title, String type, int icon) {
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

    public int getIcon() {
        return icon;
    }
}
