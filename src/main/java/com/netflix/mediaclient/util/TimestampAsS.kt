package com.netflix.mediaclient.util

/** The client-logging events' game timestamps: the time now in whole seconds since the epoch. */
object TimestampAsS {
    fun now(): Long = System.currentTimeMillis() / 1000
}
