package app.agent

/** Holder of the launchable agent's hidden strings: returns its input as it is, undecoded. */
object StringDecoder {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
