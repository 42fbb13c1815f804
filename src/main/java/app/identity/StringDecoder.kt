package app.identity

/** The decoder of this package's hidden strings, which no file holds: it hands back its input. */
internal object StringDecoder {
    @JvmStatic
    fun decode(s: String): String = s
}
