/*
 * Drives a cat and dog voice screen: holding the left or right button records audio, and the
 * result selects either a text phrase or a sound file to play. Touch events on the two buttons
 * only start press animations and set flags; the animation listener callbacks then create the
 * recorder and start or stop it. The recorder's volume and finish callbacks are posted to the UI
 * thread, where loud samples are counted into speechCount and soundReady or textReady is raised on
 * the view model. LiveData observers then choose a phrase or toggle the wave animations, and
 * onSpeakClick picks and plays a file through the shared AudioPlayer, which is fetched again on
 * every resume.
 */
package com.sollalia.catdog.module.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.state.AppConfig
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.permission.PermissionRequester
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.banner.BannerAdHelper
import com.sollalia.catdog.R
import com.sollalia.catdog.common.AppPrefs
import com.sollalia.catdog.databinding.DialogHomeLoadingBinding
import com.sollalia.catdog.databinding.FragmentHomeBinding
import com.sollalia.catdog.module.base.MYBaseFragment
import com.sollalia.catdog.module.mine.vip.VipFragment
import com.sollalia.catdog.utils.AudioPlayer
import com.sollalia.catdog.utils.ClickUtils
import com.sollalia.catdog.utils.LoadingDialogProvider
import com.sollalia.catdog.utils.VoiceRecorder
import com.galtalin.lib.log.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * The fragment is its own touch listener, animation listener, recorder listener, player completion
 * callback (through the function type's invoke) and HomeViewModel action, so all of these share
 * the flag fields below.
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), View.OnTouchListener,
    Animation.AnimationListener, VoiceRecorder.RecordListener, () -> Unit, HomeViewModel.HomeAction {

    override val viewModel: HomeViewModel by viewModel()
    // Banner广告
    private val bannerHelper: BannerAdHelper by lazy { BannerAdHelper(requireActivity()) }

    /**
     * Read once when the fragment is constructed; when true, the non-VIP block in handleVoiceTouch
     * is skipped and recording goes ahead.
     */
    private var vipFree: Boolean = AdOptionUtil.isAppAuditing()

    // 右滑键标识符
    private var rightPressed = false
    // 左滑键标识符
    private var leftPressed = false
    // 是否允许录音
    private var isRecording = false
    /**
     * Both press animations are loaded together on the first touch and reused; their start and end
     * callbacks, not the touch handler, create and drive the recorder.
     */
    private var pressOutAnim: Animation? = null
    private var pressInAnim: Animation? = null
    /**
     * The recorder singleton is fetched in onAnimationStart, the player singleton in
     * initAudioPlayer on each resume; until then both stay null and their calls are skipped.
     */
    private var recorder: VoiceRecorder? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * Set to true only by the second callback in requestRecordPermission and never reset here; it
     * gates starting a recording in onAnimationEnd and writing the first-use flag in
     * hasRecordPermission.
     */
    var pendingPermission = false
    // 发言计数器
    var speechCount = 0
        private set
    // 当前要播放的语音文件
    var audioFilePath: String? = null
    /**
     * Its showing state is what onAnimationEnd checks before stopping the recorder, so a release
     * without a started recording does nothing.
     */
    private var loadingDialog: CommonBindDialog<DialogHomeLoadingBinding>? = null
    // 音量阈值
    private var volumeThreshold = 33.0
    // 音量检测样本
    private var volumeSamples: ArrayList<Boolean> = ArrayList()

    /**
     * Sets the view model action and the binding variables before listeners and observers are
     * attached; page = this exposes the fragment to the layout. The go-member callback opens
     * VipFragment only for non-VIP users.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setAction(this)
        // 绑定ViewModel到Binding
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        viewModel.setGoMemberCallback {
            if (!AhzxSdk.isVip(requireActivity())) {
                ToastUtil.showToast(this, "体验次数用尽，请付费解锁")
                VipFragment.launch(requireActivity())
            }
        }
        initListener()
        observeViewModel()
        loadBannerAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从设置页返回后重新请求录音权限
        if (requestCode == 1025) {
            requestRecordPermission()
        }
    }

    /**
     * The banner loads only when the ad switch for the banner type and the "app_banner_ad" key is
     * on; otherwise adContainer is left untouched.
     */
    private fun loadBannerAd() {
        // 检查广告是否开启
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "app_banner_ad")) {
            bannerHelper.loadBanner(mViewBinding.adContainer, AppConfig.bannerAdId)
        }
    }

    // region 绑定事件 ------------------------------
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mViewBinding.homeLeftBtn.setOnTouchListener(this)
        mViewBinding.homeRightBtn.setOnTouchListener(this)
    }

    /**
     * Always returns true, so every event on either button, including MOVE and UP, is consumed and
     * reaches handleVoiceTouch. Pressing one button clears the other's flag; rightPressed later
     * decides whether a finished recording raises soundReady or textReady. Events from other views
     * are ignored but still consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.home_left_btn -> {
                leftPressed = true
                rightPressed = false
                handleVoiceTouch(event!!, mViewBinding.homeLeftBtn)
            }

            R.id.home_right_btn -> {
                rightPressed = true
                leftPressed = false
                handleVoiceTouch(event!!, mViewBinding.homeRightBtn)
            }
        }
        return true
    }

    /**
     * Only schedules animations and sets flags; recording starts and stops in onAnimationEnd,
     * which reads isRecording when the animation finishes, not when the touch arrived.
     */
    private fun handleVoiceTouch(event: MotionEvent, view: View) {
        if (pressInAnim == null || pressOutAnim == null) {
            pressInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_down)
            pressOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_up)
            pressInAnim?.setAnimationListener(this)
            pressOutAnim?.setAnimationListener(this)
        }

        val currentX = event.x
        val currentY = event.y
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = currentX
            downY = currentY
            // 请求录音权限
            requestRecordPermission()
            // 检测用户是否已经是VIP
            val isVip: Boolean = this.isVip
            // On the first press after pendingPermission is set, hasRecordPermission writes the
            // first-use flag but returns false, so that press records. Later presses return true,
            // and a non-VIP user without vipFree gets the toast and VipFragment, with no animation
            // started.
            if (!hasRecordPermission()) {
                // 未标记时直接录音
            } else if (!isVip && !vipFree) {
                //非VIP 体验结束
                ToastUtil.showToast(this, "体验次数用尽，请付费解锁")
                VipFragment.launch(requireActivity())
                return
            }
            // Must be set before the press-in animation starts, since onAnimationEnd reads it to
            // decide whether to start recording.
            isRecording = true
            // 停止当前播放的语音再录音
            audioPlayer?.stop()
            // 播放按住动画
            view.startAnimation(pressInAnim)
        }

        // 移动过程
        if (event.action == MotionEvent.ACTION_MOVE) {
            // Any non-zero offset on either axis counts as a move, so even a drift of 0.5 ends the
            // press: isRecording turns false and the press-out animation runs, whose end stops the
            // recording if the dialog is showing. This repeats on every later MOVE event.
            val offsetX = currentX - downX
            val offsetY = currentY - downY
            Logger.debug("offsetX=> $offsetX")
            Logger.debug("offsetY=> $offsetY")
            if (offsetX > 0
                || offsetY > 0
                || offsetY < 0
                || offsetX < 0
            ) {
                isRecording = false
                view.startAnimation(pressOutAnim)
            }
        }

        // 手指离开屏幕（无论是否移动）
        if (event.action == MotionEvent.ACTION_UP) {
            // Release is handled like a move, so the press-out animation's end is the single place
            // recording stops.
            isRecording = false
            view.startAnimation(pressOutAnim)
        }
    }

    // endregion 绑定事件 ------------------------------

    // region 业务逻辑 ------------------------------
    private var downX = 0f
    /**
     * Touch-down position in the button's own coordinates, compared against each MOVE event.
     */
    private var downY = 0f

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Turning playing off also stops the waves through its observer.
        if (hidden) {
            viewModel.playing.value = false
            audioPlayer?.stop()
        }
    }

    /**
     * 观测 ViewModel
     */
    private fun observeViewModel() {
        // When soundReady turns true, the chosen file is cleared so the next speak tap picks a new
        // one.
        viewModel.soundReady.observe(viewLifecycleOwner) {
            // soundReady goes false when a recording starts, so the waves stop while recording.
            if (!it) {
                stopWaveAnimation()
            } else audioFilePath = null
        }
        viewModel.playing.observe(viewLifecycleOwner) {
            if (it) {
                startWaveAnimation()
            } else stopWaveAnimation()
        }
        // Runs only when textReady turns true. With the cat selected, speechCount up to 8 uses
        // catPhrases and above uses petPhrases; otherwise up to 6 uses actionPhrases and above
        // uses moodPhrases. For speechCount 7, the cat gets a catPhrases entry and the dog a
        // moodPhrases entry.
        viewModel.textReady.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // 判断是否自动播放
            if (viewModel.catSelected.get()) {
                if (speechCount <= 8) {
                    viewModel.text.set(viewModel.catPhrases[ClickUtils.randomIndex(viewModel.catPhrases.size)])
                } else
                    viewModel.text.set(viewModel.petPhrases[ClickUtils.randomIndex(viewModel.petPhrases.size)])
            } else {
                if (viewModel.catSelected.get()) return@observe
                if (speechCount <= 6) {
                    viewModel.text.set(viewModel.actionPhrases[ClickUtils.randomIndex(viewModel.actionPhrases.size)])
                } else
                    viewModel.text.set(viewModel.moodPhrases[ClickUtils.randomIndex(viewModel.moodPhrases.size)])
            }
        }
    }

    /**
     * Not cached: each read asks AhzxSdk again with the current context.
     */
    private val isVip: Boolean
        get() = AhzxSdk.isVip(requireContext())

    /**
     * 读取使用标记；未标记且已授权录音时写入标记
     */
    private fun hasRecordPermission(): Boolean {
        val firstUse = AppPrefs.isFirstUse(requireContext())
        if (!firstUse && pendingPermission) {
            AppPrefs.setFirstUse(requireContext(), true)
        }
        // The value was read before the write, so the call that writes the flag still returns
        // false and only later calls return true.
        return firstUse
    }

    /**
     * Called on every touch-down and again on return with request code 1025. The first callback
     * only shows a refusal warning; the second sets pendingPermission, which starting a recording
     * depends on.
     */
    private fun requestRecordPermission() {
        with(PermissionRequester) { requestPermissionWithCallback(
            "android.permission.RECORD_AUDIO",
            "请您授权录音权限为允许，否则将无法翻译",
            "权限已被永久拒绝，请手动授予录音权限为允许",
            {
                ToastUtil.showWarning(this@HomeFragment, "您已拒绝录音权限！")
            },
            { pendingPermission = true },
        ) }
    }
    // endregion 业务逻辑 ------------------------------

    // region 动画 ------------------------------

    override fun onAnimationRepeat(animation: Animation?) {
    }

    /**
     * Runs for both press-in and press-out; creates the loading dialog and the recorder singleton
     * only once and registers this fragment as recorder listener, so both exist before
     * onAnimationEnd uses them.
     */
    override fun onAnimationStart(animation: Animation?) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogProvider.getInstance()?.createDialog()
        }

        if (recorder == null) {
            recorder = VoiceRecorder.getInstance()
            recorder?.setListener(this)
        }
    }

    /**
     * At the end of press-in with isRecording still true and pendingPermission set, vibrates with
     * 50L, shows the dialog, resets both ready flags to false and starts a new recording. Any
     * other end, including a press-in after the finger moved, stops only if the dialog is showing.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (isRecording) {// 按下录音
            if (pendingPermission) {
                // 显示录音对话框并开始录音
                ClickUtils.vibrate(requireActivity(), 50L)
                loadingDialog?.showDialog(requireActivity())
                viewModel.soundReady.value = false
                viewModel.textReady.setValue(false)
                recorder?.createRecorder(requireActivity())
                recorder?.startRecording()
            }
        } else {
            // 松开录音，关闭对话框并停止录音
            if (loadingDialog != null && loadingDialog?.isDialogShowing() == true) {
                ClickUtils.cancel()
                loadingDialog?.dismiss()
                recorder?.stopRecording()
            }
        }
    }

    // endregion 动画 ------------------------------

    // region 语音 ------------------------------

    override fun onVolumeChanged(volume: Double) {
        // Samples are posted to the UI thread so volumeSamples is only touched there, where
        // onRecordingFinished counts and clears it. A sample is loud when volume minus 33 exceeds
        // 33, that is above 66: 70 gives 37 and counts, 60 gives 27 and does not.
        requireActivity().runOnUiThread {
            volumeSamples.add(volume - volumeThreshold > volumeThreshold)
        }
    }

    /**
     * Lengths below 1000 or above 20000 only show a hint and leave speechCount at its previous
     * value; 1000 and 20000 themselves pass. Otherwise speechCount becomes the number of loud
     * samples, and at least 3 are needed: true, false, true, true gives 3 and raises a ready flag.
     * The sample list is cleared in every case.
     */
    override fun onRecordingFinished(length: Long) {
        requireActivity().runOnUiThread {
            // 根据时长给出提示
            val hint =
                if (length < 1000L) "录音时间太短" else if (length > 20000L) "录音时间太长" else null
            if (hint != null) {
                ToastUtil.showToast(this, hint)
            } else {
                // 根据音量阈值检测是否符合
                speechCount = 0
                for (volume in volumeSamples) {
                    if (volume) speechCount++
                }
                if (speechCount < 3) {
                    ToastUtil.showToast(this, "没检测到您说话")
                } else {
                    // A right-button recording raises soundReady. A left-button one, or none, raises
                    // textReady.
                    val ready = if (rightPressed) viewModel.soundReady else viewModel.textReady
                    ready.value = true
                }
            }
            volumeSamples.clear()
        }
    }

    /**
     * Sets catSelected, which makes onSpeakClick and the textReady observer use the cat lists.
     */
    fun onPressStart(view: View) {
        viewModel.catSelected.set(true)
    }

    /**
     * Clears catSelected, so onSpeakClick uses the dog sound lists and the textReady observer the
     * action and mood phrases.
     */
    fun onPressStop(view: View) {
        viewModel.catSelected.set(false)

    }

    /**
     * Toggles playing first; its observer starts or stops the waves. A file is chosen only while
     * audioFilePath is null, so repeated taps replay the same file until soundReady clears it.
     * Tiers: up to 6 small, 7 to 12 center, 13 and up lone; 6 matches the first test. For
     * speechCount 10 with the dog selected, a dogCenterSounds entry is picked. The file plays only
     * if playing is now true, so a second tap stops it.
     */
    fun onSpeakClick(view: View) {
        viewModel.playing.setValue(!(viewModel.playing.value == true))
        if (viewModel.catSelected.get()) {
            if (speechCount <= 6) {
                if (audioFilePath == null) audioFilePath =
                    viewModel.catSmallSounds[ClickUtils.randomIndex(viewModel.catSmallSounds.size)]
            } else if (6 <= speechCount && speechCount < 13) {
                if (audioFilePath == null) audioFilePath =
                    viewModel.catCenterSounds[ClickUtils.randomIndex(viewModel.catCenterSounds.size)]
            } else {
                if (audioFilePath == null) audioFilePath =
                    viewModel.catLoneSounds[ClickUtils.randomIndex(viewModel.catLoneSounds.size)]
            }
        } else {
            if (speechCount <= 6) {
                if (audioFilePath == null) audioFilePath =
                    viewModel.dogSmallSounds[ClickUtils.randomIndex(viewModel.dogSmallSounds.size)]
            } else if (6 <= speechCount && speechCount < 13) {
                if (audioFilePath == null) audioFilePath =
                    viewModel.dogCenterSounds[ClickUtils.randomIndex(viewModel.dogCenterSounds.size)]
            } else {
                if (audioFilePath == null) audioFilePath =
                    viewModel.dogLoneSounds[ClickUtils.randomIndex(viewModel.dogLoneSounds.size)]
            }
        }
        Logger.debug("显示语音文件：$audioFilePath")
        if (audioFilePath != null && viewModel.playing.value == true) {
            audioPlayer?.play(audioFilePath!!)
        } else {
            audioPlayer?.stop()
        }
    }

    /**
     * Starts the newly set drawables; the casts require R.drawable.volice_list to load as an
     * AnimationDrawable.
     */
    fun startWaveAnimation() {
        resetWaves()
        (mViewBinding.leftWave.drawable as AnimationDrawable).start()
        (mViewBinding.rightWave.drawable as AnimationDrawable).start()
    }

    fun resetWaves() {
        mViewBinding.leftWave.setImageDrawable(requireActivity().getDrawable(R.drawable.volice_list))
        mViewBinding.rightWave.setImageDrawable(requireActivity().getDrawable(R.drawable.volice_list))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun stopWaveAnimation() {
        // Stops the newly set drawables; the previous, possibly running ones are replaced rather
        // than stopped.
        resetWaves()
        (mViewBinding.leftWave.drawable as AnimationDrawable).stop()
        (mViewBinding.rightWave.drawable as AnimationDrawable).stop()
    }

    // endregion 语音 ------------------------------

    // region 辅助 ------------------------------

    override fun shouldWrapWithTopBar() = false

    override fun onResume() {
        super.onResume()
        // The player is fetched again on every resume because onStop stops it.
        initAudioPlayer()
    }

    /**
     * Without this, audioPlayer stays null and every play and stop call is skipped.
     */
    private fun initAudioPlayer() {
        // 1. 获取单例实例
        audioPlayer = AudioPlayer.getInstance()
        // 2. 初始化
        audioPlayer?.initialize(requireContext())
        // 3. 设置回调
        audioPlayer?.setCompletionCallback(this)
    }

    /**
     * The player's completion callback as a function type; forwards to onAudioPlayFinished.
     */
    override fun invoke() {
        onAudioPlayFinished()
    }

    // 播放完成回调
    override fun onAudioPlayFinished() {
        // Setting playing false lets its observer stop the waves; audioFilePath is kept, so the
        // next speak tap replays the same file.
        Logger.debug("*****音频播放完成*****")
        resetWaves()
        viewModel.playing.setValue(false)
    }

    /**
     * Same cleanup as hiding the fragment: playing off stops the waves and the player is stopped.
     */
    override fun onStop() {
        super.onStop()
        viewModel.playing.setValue(false)
        audioPlayer?.stop()
    }
    //endregion 辅助 ------------------------------
}
