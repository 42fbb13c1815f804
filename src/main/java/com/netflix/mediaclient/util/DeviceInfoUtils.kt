package com.netflix.mediaclient.util

import android.os.Build

/** The device description a crash report carries: maker, model and Android release. */
object DeviceInfoUtils {
    @JvmStatic
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
}
