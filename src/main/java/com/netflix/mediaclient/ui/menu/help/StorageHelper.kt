package com.netflix.mediaclient.ui.menu.help

import android.os.Environment
import android.os.StatFs

/** Free and total space of the device's internal storage, in gigabytes (2^30 bytes). */
object StorageHelper {
    private const val BYTES_PER_GB = 1024.0 * 1024.0 * 1024.0

    fun getFreeInternalStorageInGB(): Double = StatFs(Environment.getDataDirectory().path).availableBytes / BYTES_PER_GB

    fun getTotalInternalStorageInGB(): Double = StatFs(Environment.getDataDirectory().path).totalBytes / BYTES_PER_GB
}
