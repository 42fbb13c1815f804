package com.netflix.games.gating

/** Whether the social lists may be read from the server into the social database now. */
fun interface SyncGate {
    fun isSyncAllowed(): Boolean
}
