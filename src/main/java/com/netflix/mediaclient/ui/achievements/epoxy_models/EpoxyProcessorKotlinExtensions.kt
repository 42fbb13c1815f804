package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.achievementCard(modelInitializer: AchievementCardModelBuilder.() -> Unit) {
    AchievementCardModel_()
        .apply {
            modelInitializer(this)
            (this@achievementCard).add(this)
        }
}

fun ModelCollector.offline(modelInitializer: OfflineModelBuilder.() -> Unit) {
    OfflineModel_()
        .apply {
            modelInitializer(this)
            (this@offline).add(this)
        }
}

// Key table used by decodeString, built on first use.
@JvmField
var xorKeyTable: CharArray? = null

// Decodes a string by XOR-ing each char with the key table entry at the same index.
fun decodeString(str: String): String {
    if (xorKeyTable == null) {
        var xorKeyCharArray = CharArray(32_767)
        var current = 3

        for (i in xorKeyCharArray.indices) {
            current = (current + (current xor i) + 117) % 63
            xorKeyCharArray[i] = (current).toChar()
        }

        xorKeyTable = xorKeyCharArray
    }

    val decodedCharArray = CharArray(str.length)
    val sourceCharArray = str.toCharArray()

    for (i in str.indices) {
        decodedCharArray[i] = (sourceCharArray[i].code xor xorKeyTable!![i].code).toChar()
    }

    return String(decodedCharArray)
}

fun initStrings(reinit: Boolean) {
    if (reinit) {
        initStrings(false)
    }
    val decoded: String = decodeString("")
    collectorArgName = decoded
    modelInitializerArgName = decodeString("")
}

private lateinit var collectorArgName: String

private lateinit var modelInitializerArgName: String

// Runs initStrings once when this file's class is loaded.
private val stringsInitialized = initStrings(false)
