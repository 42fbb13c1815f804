package com.netflix.mediaclient.service.user

/** Whether the profile gate must still be shown once after a login (kids profiles), and marking it shown. */
interface KidsProfileGate {
    fun isGateShowPending(): Boolean

    fun markGateShown()
}
