/*
 * Plays audio files from the app's assets through one MediaPlayer owned by a process-wide instance
 * from getInstance. initialize must supply a Context before the one-argument play, which opens the
 * asset, passes its descriptor to the player, then prepares and starts it synchronously. The
 * two-argument play first stops current playback, rebuilds the player from the Koin-provided
 * Application when release has cleared it, and stores a PlayerCallback. Both stop and the
 * completion listener report to that callback once and then drop it.
 */
package com.sollalia.catdog.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import org.koin.java.KoinJavaComponent

import java.io.IOException

//AudioPlayer 是一个单例工具类，
//用于管理音频播放，
//其中使用 MediaPlayer 来播放音频文件。
class AudioPlayer {
    /**
     * Null before initialize and after release; the ?. calls below then silently skip it.
     */
    private var player: MediaPlayer ?= null
    private var context: Context ?= null
    private var playerCallback: PlayerCallback? = null

    interface PlayerCallback {
        fun onStart()
        fun onStop()
        fun onFinish()
    }

    /**
     * Binds to the current player only, so a player rebuilt later needs this call again, as the
     * two-argument play does.
     */
    fun setCompletionCallback(callback: () -> Unit) {
        player?.setOnCompletionListener {
            player?.reset() // 播放完成后重置播放器
            playerCallback?.onFinish()
            playerCallback = null
            callback() // 回调通知播放完成
        }
    }
    fun initialize(context: Context) {
        this.context = context
        this.player = MediaPlayer()
    }
    fun play(raw: String) {
        try {
            //reset() 播放器
            if (player?.isPlaying == true) {
                player?.reset()
            }

            // A missing asset makes openFd throw an IOException, which the catch below prints, so
            // nothing starts.
            val assetFileDescriptor = context?.assets?.openFd(raw)
            if (assetFileDescriptor != null) {
                player?.setDataSource(
                    assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
                // The player holds its own duplicate of the descriptor.
                assetFileDescriptor.close()
                // prepare blocks the calling thread until the source is ready.
                player?.prepare()
                player?.start()
            }
        } catch (e:IOException) {
            e.printStackTrace();
        }
    }

    /**
     * Stops what is playing (its callback gets onStop), then plays path with playerCallback. A
     * released player is made again on the application context.
     */
    fun play(path: String, playerCallback: PlayerCallback) {
        stop()
        if (player == null) {
            initialize(KoinJavaComponent.get(Application::class.java))
            setCompletionCallback {}
        }
        this.playerCallback = playerCallback
        play(path)
        // onStart is sent only if start took effect, not when opening the asset failed.
        if (player?.isPlaying == true) playerCallback.onStart()
    }

    fun stop() {
        if ((player?:null)?.isPlaying?:false) {
            player?.stop()
            player?.reset()
        }
        playerCallback?.onStop()
        playerCallback = null
    }
    fun release() {
        player?.release()
        player = null
    }

    companion object {
        // 添加 @SuppressLint 注解来忽略特定的 Lint 警告
        @SuppressLint("StaticFieldLeak")
        private var instance: AudioPlayer? = null

        @Synchronized
        fun getInstance(): AudioPlayer {
            if (instance == null) {
                setInstance(AudioPlayer())
            }
            return instance!!
        }
        fun setInstance(audioPlayer: AudioPlayer?) {
            instance = audioPlayer
        }

    }
}
