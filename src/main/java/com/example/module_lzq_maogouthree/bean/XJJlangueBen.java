package com.example.module_lzq_maogouthree.bean;

/**
 * One sound card: its picture, the clip file in assets and its label.
 */
public class XJJlangueBen {
    private int image;
    private String sound;
    private String name;

    public XJJlangueBen(int image, String sound, String name) {
        this.image = image;
        this.sound = sound;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getSound() {
        return sound;
    }

    public String getName() {
        return name;
    }
}
