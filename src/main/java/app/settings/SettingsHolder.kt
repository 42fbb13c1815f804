package app.settings

import com.netflix.mediaclient.net.speed.NetworkSpeed

/**
 * The debug network speeds as the network agent reads them: an entry by its stored index, then by its
 * key; its value is the speed in bits a second, -1 for no limit.
 */
object SettingsHolder {
    class Entry(val key: String, val value: Long)

    @JvmStatic
    fun getEntry(index: Int): Entry = entry(NetworkSpeed.fromId(index))

    @JvmStatic
    fun getEntry(key: String): Entry = entry(NetworkSpeed.valueOf(key))

    private fun entry(speed: NetworkSpeed) =
        Entry(speed.name, if (speed == NetworkSpeed.NoLimit) -1L else speed.speedInBitsPerSecond.toLong())
}
