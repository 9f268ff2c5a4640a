package com.galtalin.lib.data.bean

/**
 * The store company the app is published under; it picks the contact email.
 */
enum class StoreType {
    NBJY, SHHGDQ, HFWH
}
