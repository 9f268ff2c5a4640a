/*
 * Reads 16 kHz mono 16-bit PCM from the microphone on a background thread, reporting a loudness
 * figure per buffer and the take's length to one RecordListener. createRecorder must succeed,
 * which needs RECORD_AUDIO already granted, before startRecording does anything. stopRecording
 * ends the read loop through the recording flag, reports the duration and releases the recorder,
 * so every new take needs createRecorder again.
 */
package com.sollalia.catdog.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import androidx.core.content.ContextCompat

import java.io.IOException

import kotlin.math.log10

/**
 * 录音工具类，用于录音和音量监控
 */
class VoiceRecorder {

    companion object {

        private var instance: VoiceRecorder? = null

        /**
         * Builds the instance on first call under the companion's lock; after setInstance(null)
         * the next call builds a fresh one.
         */
        @Synchronized
        fun getInstance(): VoiceRecorder? {
            if (peekInstance() == null) {
                setInstance(VoiceRecorder())
            }
            return peekInstance()
        }

        /**
         * 非线程安全方式获取实例（用于无需线程安全的情况）
         */
        fun peekInstance(): VoiceRecorder? {
            return instance
        }

        /**
         * 设置实例
         */
        fun setInstance(voiceRecorder: VoiceRecorder?) {
            instance = voiceRecorder
        }
    }

    private val audioSource = MediaRecorder.AudioSource.MIC
    private val sampleRate = 16000
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Minimum size in bytes for this format, or a negative error code if the format is
     * unsupported, in which case startRecording returns at once.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)

    private var recorder: AudioRecord? = null
    private var recording: Boolean = false
    private var listener: RecordListener? = null
    private var startTime: Long? = null


    interface RecordListener {

        /**
         * 录音结束
         */
        fun onRecordingFinished(duration: Long)

        /**
         * 麦克风音量变化
         */
        fun onVolumeChanged(volume: Double)
    }

    /**
     * 开始录音（非阻塞方式）
     */
    fun startRecording() {
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE || bufferSize == AudioRecord.ERROR) {
            return
        }
        val rec = recorder
        // Only an initialized recorder starts a loop, and each call starts a new thread.
        if (rec != null && rec.state == AudioRecord.STATE_INITIALIZED) {
            Thread(RecordLoop()).start()
        }
    }

    /**
     * 停止录音，并返回
     */
    fun stopRecording() {
        recording = false
        if (recorder != null) {
            try {
                // 停止录音并释放
                // Stopped before the loop has started, the recording is 0 ms long.
                val duration = System.currentTimeMillis() - (startTime ?: System.currentTimeMillis())
                // The listener hears the duration on the caller's thread, before the recorder is
                // stopped.
                listener?.onRecordingFinished(duration)
                recorder?.stop()
                recorder?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                recorder = null
            }
        }
    }

    /**
     * 设置开始录音时间
     */
    fun setStartTime(startTime: Long?) {
        this.startTime = startTime
    }

    fun createRecorder(activity: Activity) {
        // Skips if a recorder already exists or the permission is missing; it never requests the
        // permission itself.
        if (recorder == null && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            recorder = AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize)
        }
    }

    inner class RecordLoop : Runnable {
        override fun run() {
            try {
                recording = true
                // 开始录音
                recorder?.startRecording()
                // 定义缓冲
                val buffers = ShortArray(bufferSize)
                // Taken after startRecording, so device setup is not counted in the duration.
                startTime = System.currentTimeMillis()
                //循环读取数据，直到录音线程被置为false
                while (recording && recorder?.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    // A stop on another thread may have cleared the recorder meanwhile.
                    val size = recorder?.read(buffers, 0, bufferSize) ?: break
                    // Volume is 10·log10(sum of squares / samples read): squares summing to
                    // 1,000,000 over 1000 samples give 10·log10(1000) = 30.
                    var sumOfSquares: Long = 0
                    // 将 buffer 内容取出，进行平方和运算
                    for (i in buffers.indices) {
                        // Squared as Int: even (-32768)² = 1,073,741,824 fits before widening to
                        // Long.
                        sumOfSquares += (buffers[i].toInt() * buffers[i]).toLong()
                    }
                    // 平方和除以数据总长度，得到音量大小。
                    val db = 10 * log10(sumOfSquares / size.toDouble())
                    // 回调当前录音音量大小
                    listener?.onVolumeChanged(db)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun setListener(listener: RecordListener?) {
        this.listener = listener
    }

}
