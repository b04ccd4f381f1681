/*
 * Plays looping background tracks for the app's screens through one shared static
 * PerfectLoopMediaPlayer, gated by musicEnabled. That flag starts false and is loaded from
 * PreferencesRepository by initialise(), so initialise() must run before any play call or nothing
 * plays. The menu and new-game methods call stop() first, so they replace whatever is playing. The
 * other play methods do nothing while a track is already playing, so the current track carries on
 * across screens.
 */
package com.wellerex.randomadventureroguelike2.game.common.sound;

import android.content.Context;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import javax.inject.Singleton;

@Singleton
public class Music {

    private static PerfectLoopMediaPlayer mediaPlayer;

    public static Boolean musicEnabled = false;

    public static void initialise(Context context){
        PreferencesRepository preferencesRepository = new PreferencesRepository(context);
        musicEnabled = preferencesRepository.isMusicEnabled();
    }

    public static void playMenuMusic(Context context) {
        stop();
        if (musicEnabled && !isPlaying()) {
            startSong(context, R.raw.rar2_mainmenu);
        }
    }

    public static void playCollectionsMusic(Context context) {
        if (musicEnabled && !isPlaying()) {
            startSong(context, R.raw.rar2_collections);
        }
    }

    public static void playGameOverMusic(Context context) {
        if (musicEnabled && !isPlaying()) {
            startSong(context, R.raw.rar2_cemetery);
        }
    }

    public static void playJourney1Music(Context context) {
        if (musicEnabled && !isPlaying()) {
            startSong(context, R.raw.rar2_journey_1);
        }
    }

    public static void playNewGameMusic(Context context) {
        stop();
        if (musicEnabled && !isPlaying()) {
            startSong(context, R.raw.rar2_newgame_2);
        }
    }

    public static void stop() {
        // A player that is not playing is left as it is; a playing one is stopped and then reset
        // to its idle state.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    private static void startSong(Context context, int rawResId){
        // The old player is reset and dropped before a new one is created, so at most one player
        // is held at a time.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer = null;
        }
        mediaPlayer = PerfectLoopMediaPlayer.create(context, rawResId);
        mediaPlayer.start();
    }

    private static boolean isPlaying(){
        // Before the first song starts the player is null, which counts as not playing.
        if(mediaPlayer != null){
            return mediaPlayer.isPlaying();
        }else{
            return false;
        }
    }
}
