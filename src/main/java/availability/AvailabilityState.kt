/*
 * Three availability states, ordinals UNKNOWN 0, NOT_AVAILABLE 1, AVAILABLE 2, plus a decode that
 * XORs each character with a key table built on first call.
 */
package availability

enum class AvailabilityState {
    UNKNOWN,

    NOT_AVAILABLE,

    AVAILABLE;

    companion object {
        @JvmField
        var charTable: CharArray? = null

        /*
         * Builds a key table on first use and XORs each character of the input with it.
         */
        @JvmStatic
        fun decode(src: String): String {
            charTable ?: run {
                charTable = CharArray(32767)
                charTable?.let { table ->
                    var curr = 3
                    for (x in 0 until 0x7fff) {
                        // Keys stay non-negative and are reduced mod 63, so each is 0..62; decode
                        // indexes the table by position, so inputs may hold at most 32767
                        // characters.
                        curr = ((curr xor x) + curr + 78) % 63
                        table[x] = curr.toChar()
                    }
                }
            }
            val out = CharArray(src.length)
            val input = src.toCharArray()
            var i = 0
            while (i < src.length) {
                out[i] = input[i].code.xor(charTable!![i].code).toChar()
                i++
            }

            return String(out)
        }
    }
}
