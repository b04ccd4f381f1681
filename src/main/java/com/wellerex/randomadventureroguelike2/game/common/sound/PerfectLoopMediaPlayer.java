package com.wellerex.randomadventureroguelike2.game.common.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Loops a raw sound without the gap of MediaPlayer.setLooping: two players take turns, each one
 * queued with setNextMediaPlayer to start the moment the other completes.
 */
public class PerfectLoopMediaPlayer {

    private final Context context;
    private final int rawResId;
    private MediaPlayer currentPlayer;
    private MediaPlayer nextPlayer;

    private PerfectLoopMediaPlayer(Context context, int rawResId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.rawResId = rawResId;
        currentPlayer = MediaPlayer.create(this.context, rawResId);
        if (currentPlayer != null) {
            currentPlayer.setOnCompletionListener(this::onCompletion);
            queueNextPlayer();
        }
    }

    public static PerfectLoopMediaPlayer create(Context context, int rawResId) {
        return new PerfectLoopMediaPlayer(context, rawResId);
    }

    private void queueNextPlayer() {
        nextPlayer = MediaPlayer.create(context, rawResId);
        if (nextPlayer != null) {
            nextPlayer.setOnCompletionListener(this::onCompletion);
            currentPlayer.setNextMediaPlayer(nextPlayer);
        }
    }

    /**
     * The queued player has already taken over; the finished one is released and a new one is
     * queued behind its successor.
     */
    private void onCompletion(MediaPlayer finished) {
        if (finished != currentPlayer) {
            return;
        }
        finished.release();
        currentPlayer = nextPlayer;
        nextPlayer = null;
        if (currentPlayer != null) {
            queueNextPlayer();
        }
    }

    public boolean isPlaying() {
        return currentPlayer != null && currentPlayer.isPlaying();
    }

    public void start() {
        if (currentPlayer != null) {
            currentPlayer.start();
        }
    }

    public void stop() {
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    /**
     * Frees both players; this instance plays nothing afterwards.
     */
    public void reset() {
        if (currentPlayer != null) {
            currentPlayer.reset();
            currentPlayer.release();
            currentPlayer = null;
        }
        if (nextPlayer != null) {
            nextPlayer.release();
            nextPlayer = null;
        }
    }
}
