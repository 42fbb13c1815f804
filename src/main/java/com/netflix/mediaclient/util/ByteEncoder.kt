package com.netflix.mediaclient.util

import android.util.Base64

/** Turns raw key bytes into text that a string store can hold (Base64, one line). */
object ByteEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
