package com.netflix.mediaclient.ui

import java.util.concurrent.atomic.AtomicLong

/** Makes the key under which a launched SDK screen hands back its result; each key is new. */
object NetflixActivitySessionKeyGenerator {
    private val counter = AtomicLong()

    @JvmStatic
    fun generate(name: String): String = name + "-" + counter.incrementAndGet()
}
