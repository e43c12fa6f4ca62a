package com.example.module_lzq_maogouhome.data;

/**
 * A sound of the cat-language list: its name and the raw clip it plays.
 */
public class VoiceModel {
    private final String name;
    private final int voice;

    public VoiceModel(String name, int voice) {
        this.name = name;
        this.voice = voice;
    }

    public String getName() {
        return name;
    }

    public int getVoice() {
        return voice;
    }
}
