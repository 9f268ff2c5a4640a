package com.sollalia.catdog.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer

import java.io.IOException

//AudioPlayer 是一个单例工具类，
//用于管理音频播放，
//其中使用 MediaPlayer 来播放音频文件。
class AudioPlayer2 {
    private var player: MediaPlayer ?= null
    private var context: Context ?= null
    fun setCompletionCallback(callback: () -> Unit) {
        // Attaches to the current player only, so call this after initialize; before it there is
        // no player and nothing is registered.
        player?.setOnCompletionListener {
            player?.reset() // 播放完成后重置播放器
            callback() // 回调通知播放完成
        }
    }
    fun initialize(context: Context) {
        this.context = context
        // Each call creates a new MediaPlayer, so any completion callback must be set again
        // afterwards.
        this.player = MediaPlayer()
    }
    fun play(raw: String) {
        try {
            //reset() 播放器
            if (player?.isPlaying == true) {
                // reset returns the player to the idle state, where setDataSource is accepted
                // again.
                player?.reset()
            }

            // raw is a path inside assets; a missing file makes openFd throw an IOException,
            // caught below.
            val assetFileDescriptor = context?.assets?.openFd(raw)
            if (assetFileDescriptor != null) {
                player?.setDataSource(
                    assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
                // prepare blocks the calling thread until the asset is ready.
                player?.prepare()
                player?.start()
            }
        } catch (e:IOException) {
            e.printStackTrace();
        }
    }

    fun stop() {
        if ((player?:null)?.isPlaying?:false) {
            player?.stop()
            player?.reset()
            player?.pause()
        }
    }
    fun release() {
        player?.release()
    }

    companion object {
        // 添加 @SuppressLint 注解来忽略特定的 Lint 警告
        @SuppressLint("StaticFieldLeak")
        private var instance: AudioPlayer2? = null

        @Synchronized
        fun getInstance(): AudioPlayer2? {
            if (instance == null) {
                setInstance(AudioPlayer2())
            }
            return instance
        }
        fun setInstance(audioPlayer: AudioPlayer2?) {
            instance = audioPlayer
        }

    }
}
