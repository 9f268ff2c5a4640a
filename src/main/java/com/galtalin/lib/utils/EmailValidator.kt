/*
 * Null and empty strings are invalid; any other string must fully match Android's
 * Patterns.EMAIL_ADDRESS.
 */
package com.galtalin.lib.utils

import android.util.Patterns

object EmailValidator {
    fun isValid(email: String?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
