package com.netflix.mediaclient.ui.web_view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.netflix.mediaclient.Log

import logging.ErrorReporterBase

// Key stream used by getValue, generated on first use.
@JvmField
var keyStream: CharArray? = null

// Decodes a string stored XOR-ed with the key stream.
fun getValue(s: String): String {
    var keys = keyStream
    if (keys == null) {
        keys = CharArray(32767)
        var key = 3
        for (i in 0 until 32767) {
            key = (key + (key xor i) + 64) % 63
            keys[i] = key.toChar()
        }
        keyStream = keys
    }
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    for (i in s.indices) {
        result[i] = (chars[i].code xor keys[i].code).toChar()
    }
    return String(result)
}

class SocialWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.debug(
            logTag,
            consoleMessage.message() + lineSeparator + consoleMessage.lineNumber() + sourceSeparator + consoleMessage.sourceId()
                ?: getValue("")
        )
        return true
    }

    companion object : ErrorReporterBase(getValue("")) {
        private val lineSeparator = getValue("")
        private val sourceSeparator = getValue("")

        /** [getValue] in the form the web view screens call it. */
        fun jxg(s: String): String = getValue(s)
    }
}
