/*
 * Holds the home screen's state and fixed resources. This covers observable flags and LiveData for
 * the cat/dog choice, sound and text readiness and playback. It also holds lists of sound asset
 * file names and Chinese phrase strings. When a UserLoginEvent arrives on the main thread, the
 * view model invokes whatever callback was last passed to setGoMemberCallback. The host should set
 * that callback and an action first; until then the event does nothing.
 */
package com.sollalia.catdog.module.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.sollalia.catdog.data.bean.SelChannel
import com.sollalia.catdog.module.base.MYBaseViewModel
import event.UserLoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(app: Application) : MYBaseViewModel(app) {


    override fun needsEventBus() = true
    // --- 界面交互动作接口 ---
    interface HomeAction { fun onAudioPlayFinished() }

    private var action: HomeAction? = null

    /**
     * Only one callback is kept; each setGoMemberCallback call replaces the earlier one.
     */
    private var goMemberCallback: (() -> Unit)? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGoMember(user: UserLoginEvent) {
        // With no callback set, the null-safe call makes the event a no-op.
        goMemberCallback?.invoke()
    }

    fun setGoMemberCallback(call:()->Unit){
        this.goMemberCallback = call
    }

    /**
     * The view model keeps a strong reference to this action until another replaces it.
     */
    fun setAction(action: HomeAction) {
        this.action = action
    }

    // --- 状态管理 ---
    private val channel = MutableLiveData(SelChannel.CatType)
    /**
     * Starts true, matching the channel's initial CatType.
     */
    val catSelected = ObservableBoolean(true)
    val soundReady = MutableLiveData(false)
    val playing = MutableLiveData(false)
    val textReady = MutableLiveData(false)
    val text = ObservableField("")

    // --- 数据资源 ---
    val catSmallSounds = arrayListOf(
        "cat_small_0.mp3", "cat_small_1.mp3", "cat_small_2.mp3", "cat_small_3.mp3", "cat_small_4.mp3", "cat_small_5.mp3", "cat_small_6.mp3", "cat_small_7.mp3", "cat_small_8.mp3", "cat_small_9.mp3", "cat_small_10.mp3"
    )
    /**
     * This list has seven cat clips, numbered 0 to 6. The small list above has eleven (0 to 10),
     * and the lone list has four.
     */
    val catCenterSounds = arrayListOf(
        "cat_center_0.mp3", "cat_center_1.mp3", "cat_center_2.mp3", "cat_center_3.mp3", "cat_center_4.mp3", "cat_center_5.mp3", "cat_center_6.mp3"
    )
    val catLoneSounds = arrayListOf(
        "cat_lone_0.mp3", "cat_lone_1.mp3", "cat_lone_2.mp3", "cat_lone_3.mp3"
    )
    /**
     * The dog lists follow the cat pattern by size, with ten small, eight center and four lone
     * files.
     */
    val dogSmallSounds = arrayListOf( "dog_small_0.mp3", "dog_small_1.mp3", "dog_small_2.mp3", "dog_small_3.mp3", "dog_small_4.mp3", "dog_small_5.mp3", "dog_small_6.mp3", "dog_small_7.mp3", "dog_small_8.mp3", "dog_small_9.mp3")
    val dogCenterSounds = arrayListOf("dog_center_0.mp3", "dog_center_1.mp3", "dog_center_2.mp3", "dog_center_3.mp3", "dog_center_4.mp3", "dog_center_5.mp3", "dog_center_6.mp3", "dog_center_7.mp3")
    val dogLoneSounds = arrayListOf( "dog_lone_0.mp3", "dog_lone_1.mp3", "dog_lone_2.mp3", "dog_lone_3.mp3")
    val catPhrases = arrayListOf( "发现了", "好可怕哦", "不要惹我", "我来啦", "好无聊哦", "知道了", "我不明白", "我喜欢你", "好舒服哦", "我生气了", "我饿了", "您想打架吗", "我要睡觉啦", "好开心哦", "给我吃一点", "我来啦", "知道了", "我想吃东西", "好想你啊", "不要碰我", "快帮我铲屎", "你想打架吗", "不要过来", "我不明白", "又见到你了", "快跟我玩", "发现了", "我要睡觉啦", "带我晒太阳", "我爱你", "我要喝水", "看着我干嘛", "\u5225烦我了", "给我洗澡澡", "我想ta了", "快点快点", "别生气了", "我今天好萌", "给你个凝视", "给我小鱼干", "我今天好萌")
    val petPhrases = arrayListOf( "你睡床，我睡沙发，你好意思吗", "走开，我不和智商低于250的说话", "我和你一样也是有感情的", "猫咪吃巧克力会死翘翘的", "你身上哪个狐狸精的味道", "今天吃多了，有点难受", "我困了，想睡觉了", "你的脸到底在哪里", "今天吃\u54b8了，有点难受", "我今天不想动，只想睡觉", "你是不是不爱我了", "说不过你，但喜欢你", "别玩游戏了，快陪我", "我今天很乖，快夸我", "主人，我需要你", "主人，我想出去玩", "主人，你终于回来啦", "主人，我今天很委屈", "跟我一起玩耍吧", "我现在很生气", "快帮我清理窝舍", "我是谁，我在哪", "别和我抢食物", "我有个小秘密", "我想谈恋爱了")

    /**
     * All sound and phrase lists are public ArrayLists, so any holder of this view model can read
     * or change them.
     */
    val moodPhrases = arrayListOf(
        "你今天没有摸我的头吧","吵死了，我要睡觉","别忘了给我准备吃的","今天不开心了，快陪陪我","我要和小伙伴一起玩","快点远离我，不然很危险","你身上有别的狗狗味道","我不明白你的意思","主人，你终于回来了","生人，我需要你","我今天肚子不舒服","主人你有在想我嘛"
    )

    val actionPhrases = arrayListOf(
        "抚摸我吧", "我想睡觉了", "快给我铲屎", "我要吃零食", "我想喝水了", "快来抱抱我", "你嫌弃我", "今天很高兴呢", "我想出去玩", "快带我出去玩", "快给我洗澡", "我要吃肉肉", "给我买衣服", "好想你啊", "我饿了", "你想打架\u561b", "知道了", "好开心啊", "快给我铲屎吧", "我知道错了", "唐我说说话", "我想上床", "很生气，想拆家"
    )
}
