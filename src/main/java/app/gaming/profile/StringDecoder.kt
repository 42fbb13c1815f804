/*
 * Transforms strings character by character through a key table that is built on the first call
 * and reused after that.
 */
package app.gaming.profile

object StringDecoder {
    private var keyTable: CharArray? = null

    // XOR decoder for obfuscated string constants
    fun decode(input: String): String {
        if (keyTable == null) {
            keyTable = CharArray(0x7FFF)
            var seed = 3
            for (i in keyTable!!.indices) {
                seed = (seed + (seed xor i) + 0x77) % 0x3F
                keyTable!![i] = seed.toChar()
            }
        }
        val out = CharArray(input.length)
        val src = input.toCharArray()
        // out starts as zero chars, so each result char is simply the input char XOR the key char
        // at the same index.
        for (i in input.indices) {
            out[i] = (out[i].code + (src[i].code xor keyTable!![i].code)).toChar()
        }
        return String(out)
    }
}
