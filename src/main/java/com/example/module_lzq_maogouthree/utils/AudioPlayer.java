/*
 * Plays one audio clip at a time from an asset file descriptor, using a single MediaPlayer kept in
 * a static field that every AudioPlayer instance shares. play() creates or resets that player,
 * points it at the descriptor's byte range and prepares it asynchronously, and playback starts
 * from the prepared callback. When playback completes, the stored listener is posted to the main
 * thread. If an error is reported or setDataSource fails, the player is released and the listener
 * cleared.
 */
package com.example.module_lzq_maogouthree.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * 音频播放器工具类
 * 用于播放assets目录下的音乐文件
 */
public class AudioPlayer {
    /**
     * Static, so all instances share it. It is null until the first play() and again after
     * release(). The volatile lets isPlaying(), which is not synchronized, see the latest
     * reference.
     */
    private static volatile MediaPlayer mediaPlayer;
    private OnPlaybackCompleteListener playbackCompleteListener;

    /**
     * 从assets目录播放音频文件
     * @param descriptor 音频文件的AssetFileDescriptor
     */
    public synchronized void play(AssetFileDescriptor descriptor) {
        // Keeps the listener set earlier through setOnPlaybackCompleteListener.
        play(descriptor, playbackCompleteListener);
    }

    /**
     * 从assets目录播放音频文件
     * @param  descriptor 音频文件的AssetFileDescriptor
     * @param listener 播放完成监听器
     */
    public synchronized void play( AssetFileDescriptor descriptor, OnPlaybackCompleteListener listener) {
        // Stored before the player is touched so the completion callback reads this listener; a
        // null argument clears it.
        playbackCompleteListener = listener;
        try {
            // 如果已有播放器实例，先重置
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                setupMediaPlayerListeners();
            } else {
                // reset() returns a reused player to the idle state that setDataSource needs; the
                // listeners are then set again.
                mediaPlayer.reset();
                setupMediaPlayerListeners();
            }

            // 从assets目录加载音频文件
            // 使用FileDescriptor
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), 
                                   descriptor.getStartOffset(), 
                                   descriptor.getLength());

            // 设置准备完成监听器
            mediaPlayer.setOnPreparedListener(mp -> mp.start());

            // 异步准备播放器
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
            // Releases the shared player and sets it to null, so the next play() builds a fresh
            // one.
            release();
        }
    }

    private void setupMediaPlayerListeners() {
        if (mediaPlayer == null) return;

        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener(mp -> {
            // Copied into a local when completion fires, so the posted task keeps this listener
            // even if release() clears the field before it runs.
            OnPlaybackCompleteListener listener = playbackCompleteListener;
            if (listener != null) {
                // Posting to the main looper runs the listener on the UI thread, after the current
                // callback has returned.
                new Handler(Looper.getMainLooper()).post(() -> 
                    listener.onPlaybackComplete());
            }
        });

        // 设置错误监听器
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Drops the shared player and clears the listener, so the next play() starts from a
            // new MediaPlayer.
            release();
            return false;
        });
    }

    /**
     * 暂停播放
     */
    public synchronized void pause() {
        // Only a player that is playing is paused; idle or already paused players are left alone.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止并重置播放器
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            // stop() followed by reset() leaves the player idle but not released, so the next
            // play() reuses it through its reset branch.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * 释放资源
     */
    public synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even when there is no player, so no later completion can reach the old listener.
        playbackCompleteListener = null;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Returns false when no player exists, for example before the first play() or after
        // release().
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 播放完成监听器接口
     */
    public interface OnPlaybackCompleteListener {
        void onPlaybackComplete();
    }

    /**
     * 设置播放完成监听器
     */
    public void setOnPlaybackCompleteListener(OnPlaybackCompleteListener listener) {
        // Only read when playback completes; play(descriptor, listener) overwrites it with its argument.
        this.playbackCompleteListener = listener;
    }
}
