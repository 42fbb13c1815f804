/*
 * Holds three mutable counts for one connection, and toString prints them after a prefix, with a
 * separator before ping and before other, closed by a parenthesis.
 */
package app.platform.agent

/**
 * Close, ping and other counters of a connection.
 */
data class ConnectionCounters(
    var close: Int = 0,
    var ping: Int = 0,
    private var other: Int = 0
) {
    /**
     * Because other is private, this string is the only place it shows outside the class, yet the
     * data class's equals and hashCode still include it.
     */
    override fun toString(): String {
        return toStringPrefix + this.close + pingSeparator + this.ping + otherSeparator + other + ')'
    }

    companion object {
        lateinit var toStringPrefix: String
        lateinit var otherSeparator: String
        lateinit var pingSeparator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            toStringPrefix = NetworkChangeCallback.decodeString("")
            otherSeparator = NetworkChangeCallback.decodeString("")
            pingSeparator = NetworkChangeCallback.decodeString("")
        }
    }
}
