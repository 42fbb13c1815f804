package com.netflix.mediaclient.util.stack

import com.netflix.mediaclient.Log

/**
 * Called before a debug build stores another API stack. Smallest form: nothing in the built tree
 * holds per-stack state to drop yet, so it only logs the switch.
 */
object ApiStackSwitcher {
    @JvmStatic
    fun prepareSwitch() {
        Log.d("nf_ApiStackSwitcher", "preparing an API stack switch")
    }
}
