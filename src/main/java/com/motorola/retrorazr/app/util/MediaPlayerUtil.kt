package com.motorola.retrorazr.app.util

import android.content.Context
import android.media.MediaPlayer

object MediaPlayerUtil {
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Each call replaces the held player. That player is released once playback completes.
     */
    fun playMedia(context: Context?, resource: Int) {
        mediaPlayer = MediaPlayer.create(context, resource)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            releaseMediaPlayer()
        }
    }

    internal fun releaseMediaPlayer() {
        mediaPlayer.release()
    }

    /**
     * Creates a player only to read its duration, in milliseconds. It is not started.
     */
    fun getMediaDuration(context: Context?, resource: Int): Long {
        mediaPlayer = MediaPlayer.create(context, resource)
        return mediaPlayer.duration.toLong()
    }
}
