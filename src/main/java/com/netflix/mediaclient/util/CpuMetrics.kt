package com.netflix.mediaclient.util

/** Text joining pieces of one message (a message and its error code line). */
object CpuMetrics {
    const val SEPARATOR = "\n"
}
