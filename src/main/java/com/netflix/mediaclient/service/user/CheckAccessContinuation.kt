package com.netflix.mediaclient.service.user

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * The PINs of the account's PIN-locked profiles that the server has accepted in this process, by
 * profile guid: with one of them a profile can be switched to again on the device alone.
 */
class CheckAccessContinuation(val context: Context) {
    val pins: MutableMap<String, String> = ConcurrentHashMap()
}
