/*
 * Holds one breed's seven text fields behind read-only getters. No setter or constructor assigns
 * them, so each field stays null unless something writes the fields directly, as reflection-based
 * JSON parsing does.
 */
package com.example.module_lzq_maogouthree.bean;

/**
 * One breed of the breed list; the field names are the JSON keys.
 */
public class XJJpingZhong {
    private String title;
    private String thumb;
    private String yuanchandi;
    private String content;
    private String character;
    private String merit_defect;
    private String feed;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getYuanchandi() {
        return yuanchandi;
    }

    public String getContent() {
        return content;
    }

    public String getCharacter() {
        return character;
    }

    public String getMerit_defect() {
        return merit_defect;
    }

    public String getFeed() {
        return feed;
    }
}
