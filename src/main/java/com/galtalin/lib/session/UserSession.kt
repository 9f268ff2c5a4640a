package com.galtalin.lib.session

import android.content.Context
import android.content.SharedPreferences
import com.galtalin.lib.data.bean.LoginResp
import com.google.gson.Gson

/**
 * The stored session: the signed-in user, the server's cookie and the privacy agreement. The
 * session token is the signed-in user kept as JSON; an empty token means signed out.
 */
object UserSession {
    private const val KEY_TOKEN = "session_token"
    private const val KEY_COOKIE = "session_cookie"
    private const val KEY_AGREED = "privacy_agreed"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("ahzx_user_session", Context.MODE_PRIVATE)

    /**
     * Puts the session in its first state: the server's cookie is dropped.
     */
    fun initialize(context: Context) {
        prefs(context).edit().remove(KEY_COOKIE).apply()
    }

    fun saveToken(context: Context, token: String) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(context: Context): String? = prefs(context).getString(KEY_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun getUserInfo(context: Context): LoginResp? = getToken(context)?.let { Gson().fromJson(it, LoginResp::class.java) }

    fun updateUserInfo(context: Context, loginResp: LoginResp) {
        saveToken(context, Gson().toJson(loginResp))
    }

    fun isLoggedIn(context: Context): Boolean = getUserInfo(context) != null

    fun getCookie(context: Context): String? = prefs(context).getString(KEY_COOKIE, null)

    fun saveCookie(context: Context, cookie: String) {
        prefs(context).edit().putString(KEY_COOKIE, cookie).apply()
    }

    fun saveFloat(context: Context, key: String, value: Float) {
        prefs(context).edit().putFloat(key, value).apply()
    }

    fun hasAgreed(context: Context): Boolean = prefs(context).getBoolean(KEY_AGREED, false)

    fun markAgreed(context: Context) {
        prefs(context).edit().putBoolean(KEY_AGREED, true).apply()
    }

    /**
     * The app counts as activated once the privacy policy is agreed.
     */
    fun isActivated(context: Context): Boolean = hasAgreed(context)
}
