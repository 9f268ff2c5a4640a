/*
 * Binds the account page layout to a fragment given as the page variable and a view model given as
 * the viewModel variable. Setters and the observed user LiveData mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then updates only the view
 * groups whose inputs changed. Click handlers come from eight small reusable listener objects that
 * forward to the fragment; user fields drive the avatar, name, greeting, expiry and upgrade texts;
 * and a full rebind sets the fixed look of the menu rows. Flag reads and writes go through
 * synchronized(this), so a setter and a bind in progress do not interleave their updates.
 */
package com.sollalia.catdog.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galtalin.lib.data.bean.LoginResp;
import com.galtalin.lib.module.mine.AhzxMineViewModel;
import com.galtalin.lib.utils.AdOptionUtil;
import com.galtalin.lib.widget.SettingItem;
import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;
import com.sollalia.catdog.module.mine.MineFragment;
import com.sollalia.catdog.module.mine.MineViewModel;

import corneradapter.CornerAdapter;
import settingadapter.SettingItemAdapter;
import viewadapter.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ad container has an id without a binding expression; 16 is its slot in the
        // bindings array built by mapBindings, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView10;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView11;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView12;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView13;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView14;
    @NonNull
    private final com.galtalin.lib.widget.SettingItem boundView15;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    @NonNull
    private final android.widget.LinearLayout boundView9;
    // listeners
    private OnClickListenerImpl aboutUsListener;
    /**
     * Each listener object is created on the first bind with a non-null page and then reused;
     * later binds only swap the fragment it points to.
     */
    private OnClickListenerImpl5 accountSettingListener;
    private OnClickListenerImpl4 contactListener;
    private OnClickListenerImpl6 feedbackListener;
    private OnClickListenerImpl3 loginListener;
    private OnClickListenerImpl1 privacyListListener;
    private OnClickListenerImpl7 updateListener;
    private OnClickListenerImpl2 vipListener;

    // 0x1: user LiveData changed, 0x2: page set, 0x4: view model set, 0x8: full rebind;
    // higher bits record which branch of a conditional expression was taken
    private long mDirtyFlags = -1L;

    /**
     * Finds the 17 views of the inflated layout in one pass (slots 0 to 16) and delegates to the
     * private constructor, which stores them.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable slot, slot 0, which holds the user
        // LiveData; bindings[16] becomes the ad container field of the base class.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker by which mapBindings found the view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (com.galtalin.lib.widget.SettingItem) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (com.galtalin.lib.widget.SettingItem) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (com.galtalin.lib.widget.SettingItem) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (com.galtalin.lib.widget.SettingItem) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (com.galtalin.lib.widget.SettingItem) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (com.galtalin.lib.widget.SettingItem) bindings[15];
        this.boundView15.setTag(null);
        this.boundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first bind so every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit
                // 0x8. Because both masks 0xa and 0xd contain 0x8, the next pass redoes the
                // listeners, the fixed row setup and the user-derived text alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work, including the -1 the field holds at
            // construction before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown id from a successful set.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.catdog.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollalia.catdog.module.mine.MineFragment Page) {
        // The field is stored before the dirty bit is raised, so a bind triggered by requestRebind
        // sees the new fragment; bit 0x2 only affects the listener group (mask 0xa).
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.catdog.module.mine.MineViewModel ViewModel) {
        // Bit 0x4 falls only in mask 0xd, so a new view model re-reads the user LiveData and
        // rebinds the user texts but leaves the click listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.galtalin.lib.data.bean.LoginResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.galtalin.lib.data.bean.LoginResp> ViewModelOUser, int fieldId) {
        // Only a whole-value change (BR._all) marks the user bit 0x1; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.catdog.module.mine.MineFragment page = mPage;
        AhzxMineViewModel viewModel = mViewModel;
        OnClickListenerImpl aboutUsClick;
        OnClickListenerImpl1 privacyListClick;
        OnClickListenerImpl2 vipClick;
        OnClickListenerImpl3 loginClick;
        OnClickListenerImpl4 contactClick;
        OnClickListenerImpl5 accountSettingClick;
        OnClickListenerImpl6 feedbackClick;
        OnClickListenerImpl7 updateClick;

        // 0xa covers the page bit 0x2 and the full-rebind bit 0x8. With a null page every handler
        // here becomes null, and the rows are then handed null handlers below.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            if (aboutUsListener == null) {
                aboutUsListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null page, so the same instance is
            // re-pointed at the new fragment rather than rebuilt.
            aboutUsClick = aboutUsListener.setValue(page);
            if (privacyListListener == null) {
                privacyListListener = new OnClickListenerImpl1();
            }
            privacyListClick = privacyListListener.setValue(page);
            if (vipListener == null) {
                vipListener = new OnClickListenerImpl2();
            }
            vipClick = vipListener.setValue(page);
            if (loginListener == null) {
                loginListener = new OnClickListenerImpl3();
            }
            loginClick = loginListener.setValue(page);
            if (contactListener == null) {
                contactListener = new OnClickListenerImpl4();
            }
            contactClick = contactListener.setValue(page);
            if (accountSettingListener == null) {
                accountSettingListener = new OnClickListenerImpl5();
            }
            accountSettingClick = accountSettingListener.setValue(page);
            if (feedbackListener == null) {
                feedbackListener = new OnClickListenerImpl6();
            }
            feedbackClick = feedbackListener.setValue(page);
            if (updateListener == null) {
                updateListener = new OnClickListenerImpl7();
            }
            updateClick = updateListener.setValue(page);
        } else {
            updateClick = null;
            aboutUsClick = null;
            feedbackClick = null;
            privacyListClick = null;
            vipClick = null;
            loginClick = null;
            contactClick = null;
            accountSettingClick = null;
        }

        // 0xd covers the user LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit
        // 0x8; any one of them forces every user-derived value to be recomputed.
        long userFlags = dirtyFlags & 0xdL;
        boolean hasExpireTime = false;
        boolean userMissing;
        String faceUrl;
        String vipGreeting;
        String expireTime;
        String vipButtonText;
        LoginResp user;
        boolean onlineVisible;
        if (userFlags != 0) {
            LiveData userInfo;
            if (viewModel != null) {
                // read viewModel.getUserInfo()
                userInfo = viewModel.getUserInfo();
            } else {
                userInfo = null;
            }
            // Registering in slot 0 ties later changes of this LiveData to onFieldChange; a null
            // view model passes null here, so there is nothing to observe.
            updateLiveDataRegistration(0, userInfo);
            if (userInfo != null) {
                // A LiveData that has not been given a value yet yields null here, which is
                // handled like a null view model: the user counts as missing.
                user = (LoginResp) userInfo.getValue();
            } else {
                user = null;
            }
            userMissing = user == null;
            boolean userPresent = user != null;
            // These higher bits record which branch each conditional took; 0x100 (user present)
            // later gates the nickname read, and 0x20 (expiry present) gates the bracketed expiry
            // text.
            if (userFlags != 0) {
                if (userMissing) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= userPresent ? 0x2000L : 0x1000L;
            }
            Boolean status;
            if (user != null) {
                faceUrl = user.getFaceUrl();
                status = user.getMStatus();
                expireTime = user.getExpireTime();
            } else {
                faceUrl = null;
                status = null;
                expireTime = null;
            }
            // Without a user, onlineVisible is false and the app's online setting is not read at
            // all.
            onlineVisible = userPresent ? AdOptionUtil.INSTANCE.isAppOnline() : false;
            // safeUnbox turns a null status into false, so a user whose status is unknown is shown
            // as a non-member.
            boolean isVip = ViewDataBinding.safeUnbox(status);
            if (expireTime != null) {
                hasExpireTime = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isVip) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasExpireTime) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Greeting and button label depend only on member status. Example: a present user with
            // a null status, or a missing user, gets the non-member pair.
            vipGreeting = isVip ? "尊贵的会员用户您好！" : "您还不是会员，尽快开通享受权益吧~";
            vipButtonText = isVip ? "已开通" : "去升级";
        } else {
            onlineVisible = false;
            userMissing = false;
            expireTime = null;
            user = null;
            faceUrl = null;
            vipGreeting = null;
            vipButtonText = null;
        }

        String expireText;
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: an expiry string X becomes "（X 到期）" in full-width brackets; this branch
            // runs only when expireTime is non-null, because 0x20 is set only then.
            String expirePrefix = "（" + expireTime;
            expireText = expirePrefix + " 到期）";
        } else {
            expireText = null;
        }
        // 0x100 is set only when a user is present, so the nickname is never read from a missing
        // user; the extra null check covers passes where no user bits were set.
        String nickname = (dirtyFlags & 0x100L) != 0 && user != null ? user.getNickname() : null;
        long userBindFlags = dirtyFlags & 0xdL;
        String nameText;
        if (userBindFlags != 0) {
            // Without an expiry the fixed upgrade prompt replaces the expiry text. Example: a
            // member whose expireTime is null shows the prompt, and so does a missing user, since
            // expireTime is then null too.
            if (!hasExpireTime) {
                expireText = "升级纯净尊享版享受更多专属福利";
            }
            // A missing user gets the fixed login prompt as the name; a present user with a null
            // nickname gets null text.
            nameText = userMissing ? "立即登录" : nickname;
        } else {
            expireText = null;
            nameText = null;
        }

        // Uses the same mask as the listener setup, so the views are rebound exactly when the
        // handlers were recomputed. Row 10 gets contact, 11 feedback, 12 account setting, 13
        // update, 14 privacy and 15 about; the header block gets login and the upgrade label gets
        // the member handler.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.setOnClick(this.boundView1, loginClick, null);
            ViewAdapter.setOnClick(this.boundView10, contactClick, null);
            ViewAdapter.setOnClick(this.boundView11, feedbackClick, null);
            ViewAdapter.setOnClick(this.boundView12, accountSettingClick, null);
            ViewAdapter.setOnClick(this.boundView13, updateClick, null);
            ViewAdapter.setOnClick(this.boundView14, privacyListClick, null);
            ViewAdapter.setOnClick(this.boundView15, aboutUsClick, null);
            ViewAdapter.setOnClick(this.boundView8, vipClick, null);
        }
        // Runs only on a full rebind (0x8) and sets the fixed titles, icons, tint, background,
        // arrow and divider of the six menu rows. The auditing and online flags for boundView5 and
        // boundView6 are also read only here, so a later change in those settings reaches the
        // views only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            SettingItemAdapter.setItemBackground(this.boundView10, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView10, true);
            SettingItemAdapter.setShowIcon(this.boundView10, true);
            SettingItemAdapter.setShowDivider(this.boundView10, true);
            SettingItemAdapter.setRightText(this.boundView10, "support@mail.example");
            SettingItemAdapter.setIconRes(this.boundView10, R.mipmap.icon_mine_01);
            SettingItemAdapter.setTitle(this.boundView10, "联系我们");
            SettingItemAdapter.setIconTint(this.boundView10, Color.parseColor("#B67422"));
            SettingItemAdapter.setItemBackground(this.boundView11, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView11, true);
            SettingItemAdapter.setShowIcon(this.boundView11, true);
            SettingItemAdapter.setShowDivider(this.boundView11, true);
            SettingItemAdapter.setIconRes(this.boundView11, R.mipmap.icon_mine_02);
            SettingItemAdapter.setTitle(this.boundView11, "意见反馈");
            SettingItemAdapter.setIconTint(this.boundView11, Color.parseColor("#B67422"));
            SettingItemAdapter.setItemBackground(this.boundView12, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView12, true);
            SettingItemAdapter.setShowIcon(this.boundView12, true);
            SettingItemAdapter.setShowDivider(this.boundView12, true);
            SettingItemAdapter.setIconRes(this.boundView12, R.mipmap.icon_mine_03);
            SettingItemAdapter.setTitle(this.boundView12, "账号设置");
            SettingItemAdapter.setIconTint(this.boundView12, Color.parseColor("#B67422"));
            SettingItemAdapter.setItemBackground(this.boundView13, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView13, true);
            SettingItemAdapter.setShowIcon(this.boundView13, true);
            SettingItemAdapter.setShowDivider(this.boundView13, true);
            SettingItemAdapter.setIconRes(this.boundView13, R.mipmap.icon_mine_04);
            SettingItemAdapter.setTitle(this.boundView13, "版本更新");
            SettingItemAdapter.setIconTint(this.boundView13, Color.parseColor("#B67422"));
            SettingItemAdapter.setItemBackground(this.boundView14, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView14, true);
            SettingItemAdapter.setShowIcon(this.boundView14, true);
            SettingItemAdapter.setShowDivider(this.boundView14, true);
            SettingItemAdapter.setIconRes(this.boundView14, R.mipmap.icon_mine_05);
            SettingItemAdapter.setTitle(this.boundView14, "隐私清单");
            SettingItemAdapter.setIconTint(this.boundView14, Color.parseColor("#B67422"));
            SettingItemAdapter.setItemBackground(this.boundView15, Color.parseColor("#FFFFFFFF"));
            SettingItemAdapter.setShowArrow(this.boundView15, true);
            SettingItemAdapter.setShowIcon(this.boundView15, true);
            SettingItemAdapter.setShowDivider(this.boundView15, true);
            SettingItemAdapter.setIconRes(this.boundView15, R.mipmap.icon_mine_06);
            SettingItemAdapter.setTitle(this.boundView15, "关于我们");
            SettingItemAdapter.setIconTint(this.boundView15, Color.parseColor("#B67422"));
            AdOptionUtil adOptionUtil = AdOptionUtil.INSTANCE;
            ViewAdapter.bindVisible(this.boundView5, adOptionUtil.isAppAuditing(), null, null, null);
            ViewAdapter.bindVisible(this.boundView6, adOptionUtil.isAppOnline(), null, null, null);
            // Gives boundView9 a corner radius of 10; no page or user change touches it again.
            CornerAdapter.setCornerRadius(this.boundView9, 10.0F);
        }
        // User-derived views are refreshed when any of the bits 0x1, 0x4 or 0x8 is set; the avatar
        // load is passed the face URL together with the default face drawable.
        if (userBindFlags != 0) {
            ViewAdapter.loadImage(this.boundView2, faceUrl, AppCompatResources.getDrawable(this.boundView2.getContext(), R.drawable.ic_mine_user_face_def), null);
            TextViewBindingAdapter.setText(this.boundView3, nameText);
            TextViewBindingAdapter.setText(this.boundView4, vipGreeting);
            // The greeting's visibility follows onlineVisible, so it needs both a present user and
            // the app's online setting.
            ViewAdapter.bindVisible(this.boundView4, onlineVisible, null, null, null);
            TextViewBindingAdapter.setText(this.boundView7, expireText);
            TextViewBindingAdapter.setText(this.boundView8, vipButtonText);
        }
    }

    /**
     * Each listener class holds one fragment and forwards clicks to one of its handlers; setValue
     * returns null for a null fragment, so no listener is handed to the view then. This one calls
     * the about handler and is bound to row 15.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onAboutUsClick(view);
        }
        public OnClickListenerImpl setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the account setting handler and is bound to row 12.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onAccountSettingClick(view);
        }
        public OnClickListenerImpl5 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the copy email handler and is bound to the contact row, boundView10.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onCopyEmailClick(view);
        }
        public OnClickListenerImpl4 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the feedback handler and is bound to row 11.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeedbackClick(view);
        }
        public OnClickListenerImpl6 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the login handler and is bound to the header block boundView1, so a tap anywhere
     * in that block triggers it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeChatLoginClick(view);
        }
        public OnClickListenerImpl3 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the privacy handler and is bound to row 14.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onPrivacyClick(view);
        }
        public OnClickListenerImpl1 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the update check handler and is bound to row 13.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onCheckUpdateClick(view);
        }
        public OnClickListenerImpl7 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to the member handler and is bound to the upgrade label boundView8, whose text
     * switches between the member and non-member labels.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.MineFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onVipClick(view);
        }
        public OnClickListenerImpl2 setValue(com.sollalia.catdog.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
