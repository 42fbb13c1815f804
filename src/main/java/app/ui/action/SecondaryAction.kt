/*
 * Holds a secondary action's text and click handler, with a toString that prints the
 * HawkinsSecondaryAction name, plus a decode helper that XORs each character with a table built on
 * first use.
 */
package app.ui.action

/**
 * Text and click handler of a secondary action.
 */
data class SecondaryAction(
    val text: String,
    val onClick: () -> Unit,
) {
    override fun toString(): String = "HawkinsSecondaryAction(text=$text, onClick=$onClick)"

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * XORs every character of [encoded] with a generated key table.
         */
        @JvmStatic
        fun decode(encoded: String): String {
            // The table is built once and cached. Its values lie in 0 to 62, and input longer than
            // 32767 characters would index past it.
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 8) % 63
                    table[index] = value.toChar()
                }
            }
            val table = decodeTable!!
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in 0 until encoded.length) {
                // XOR is its own inverse, so decoding an output again returns the input.
                decoded[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(decoded)
        }
    }
}
