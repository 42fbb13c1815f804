package com.netflix.mediaclient.util

import android.util.Base64

/** Base64 text form of the bytes the websocket handshake carries. */
object ByteEncoding {
    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text ?: "", Base64.NO_WRAP)

    @JvmStatic
    fun encode(bytes: ByteArray?): String = Base64.encodeToString(bytes ?: ByteArray(0), Base64.NO_WRAP)
}
