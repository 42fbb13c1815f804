package com.netflix.mediaclient.net.speed

/**
 * Debug network speeds, by id; the profile a test's "network_speed" asks for is the id that
 * NetworkSpeedControl reads back. Smallest form: only the unlimited speed is named in the tree.
 */
enum class NetworkSpeed(val id: Int, val speedInBitsPerSecond: Int) {
    NoLimit(0, 0);

    fun getProfile(): Int = id

    companion object {
        @JvmStatic
        fun fromId(id: Int): NetworkSpeed = entries.firstOrNull { it.id == id } ?: NoLimit

        @JvmStatic
        fun fromValue(value: Int): NetworkSpeed = fromId(value)
    }
}
