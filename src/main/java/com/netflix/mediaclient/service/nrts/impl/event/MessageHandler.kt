package com.netflix.mediaclient.service.nrts.impl.event

/** A received NRTS message of one [type], ready to be handed on by [handle]. */
interface MessageHandler {
    val type: String

    fun handle()
}
