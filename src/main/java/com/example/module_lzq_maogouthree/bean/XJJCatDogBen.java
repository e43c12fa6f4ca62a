package com.example.module_lzq_maogouthree.bean;

/**
 * One article of cat.json / dog.json: its title, its picture and the page (inite) that opens it.
 */
public class XJJCatDogBen {
    private String title;
    private String thumb;
    private String inite;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getInite() {
        return inite;
    }
}
