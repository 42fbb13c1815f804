/*
 * Classifies the device as exactly one DeviceType by testing DeviceUtils predicates on the
 * application context, falling back to PHONE.
 */
package com.netflix.games.util

import android.content.Context
import com.netflix.mediaclient.util.DeviceType
import com.netflix.mediaclient.util.DeviceUtils

object DeviceTypeDetector {
    @JvmStatic
    fun detect(context: Context): DeviceType {
        val appContext = context.applicationContext
        // The first matching test wins, so a device that passes both isAndroidStb and isAndroidTv
        // is reported as ANDROID_STB.
        return when {
            DeviceUtils.isAndroidStb(appContext) -> DeviceType.ANDROID_STB
            DeviceUtils.isAndroidTv(appContext) -> DeviceType.ANDROID_TV
            DeviceUtils.isChromeOs(appContext) -> DeviceType.CHROME_OS
            DeviceUtils.isSmartDisplay(appContext) -> DeviceType.SMART_DISPLAY
            DeviceUtils.isTablet(appContext) -> DeviceType.TABLET
            else -> DeviceType.PHONE
        }
    }
}
