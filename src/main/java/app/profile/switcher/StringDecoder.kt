/*
 * Turns a string into text by XOR-ing each char with the key char at the same position. The key is
 * one shared array, filled on the first call and reused on every later call.
 */
package app.profile.switcher

internal object StringDecoder {
    @JvmField
    var table: CharArray? = null

    // XORs each char with a key table that is built on first use.
    @JvmStatic
    fun decode(s: String): String {
        if (table == null) {
            val newTable = CharArray(32767)
            table = newTable
            var value = 3
            for (i in 0 until 32767) {
                // The sum is never negative, so after the modulo every key char lies in 0..62.
                value = (value + (value xor i) + 68) % 63
                newTable[i] = value.toChar()
            }
        }
        val key = table!!
        val result = CharArray(s.length)
        val chars = s.toCharArray()
        // Char i uses key[i], so the input may be at most 32767 chars long.
        for (i in s.indices) {
            result[i] = (chars[i].code xor key[i].code).toChar()
        }
        return String(result)
    }
}
