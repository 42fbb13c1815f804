package app.auth

/**
 * XOR-based string decryption using a deterministic pseudo-random key table.
 * The key table is lazily generated on first use from a fixed seed.
 */
object StringCipher {

    @JvmField
    var keyTable: CharArray? = null

    /**
     * Decrypts a ciphertext string using XOR with the deterministic key table.
     * Builds the key table on first call (seeded PRNG-like generation).
     *
     * @param ciphertext The encrypted string to decode.
     * @return The decrypted plaintext string.
     */
    @JvmStatic
    fun decrypt(ciphertext: String): String {
        val table = keyTable ?: buildKeyTable().also { keyTable = it }

        val result = CharArray(ciphertext.length)
        for (i in ciphertext.indices) {
            result[i] = (ciphertext[i].code xor table[i].code).toChar()
        }
        return String(result)
    }

    /**
     * Builds the PRNG-based key table.
     * Seed: 3 | Pool size: 32767
     */
    private fun buildKeyTable(): CharArray {
        val poolSize = 32767
        val table = CharArray(poolSize)
        var prev = 3
        for (i in 0 until poolSize) {
            prev = (prev + (prev xor i) + 116) % 63
            table[i] = prev.toChar()
        }
        return table
    }
}
