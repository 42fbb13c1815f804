package com.netflix.mediaclient.util

/** The server time the MSL app boot last reported and the device time it was taken at, in ms. */
object ServerClock {
    @JvmField
    var serverTime: Long = 0L

    @JvmField
    var localTime: Long = 0L
}
