package com.motorola.retrorazr.app.util

import android.content.Context
import android.media.MediaPlayer

object MediaPlayerUtil {
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Each call replaces the held player. Each player is released once its own playback completes.
     */
    fun playMedia(context: Context?, resource: Int) {
        mediaPlayer = MediaPlayer.create(context, resource)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            releaseMediaPlayer(it)
        }
    }

    internal fun releaseMediaPlayer(player: MediaPlayer) {
        player.release()
    }

    /**
     * Creates a player only to read its duration, in milliseconds. It is not started, and is
     * released at once.
     */
    fun getMediaDuration(context: Context?, resource: Int): Long {
        val player = MediaPlayer.create(context, resource)
        return player.duration.toLong().also { releaseMediaPlayer(player) }
    }
}
