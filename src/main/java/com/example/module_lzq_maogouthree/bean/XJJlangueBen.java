package com.example.module_lzq_maogouthree.bean;

/**
 * One sound card: its picture, the clip file in assets and its label.
 */
public class XJJlangueBen {
    private int image;
    private String soung;
    private String name;

    public XJJlangueBen(int image, String soung, String name) {
        this.image = image;
        this.soung = soung;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getSoung() {
        return soung;
    }

    public String getName() {
        return name;
    }
}
