/*
 * Parcelable record of a named item with a VIP flag and a resource string; the ObservableBoolean
 * isPlayFlag notifies data-bound views when it changes.
 */
package com.sollalia.catdog.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructDetailBean(
    var name: String,
    var isVip: Boolean,
    var res: String,
    var isCat: Boolean = false,
    var isPlayFlag: ObservableBoolean = ObservableBoolean(false)
):Parcelable
