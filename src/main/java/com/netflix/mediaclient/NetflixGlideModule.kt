/*
 * Declares the app's Glide module class, whose companion holds its own lazily built character
 * table and a decryptString that XORs each input character with the table entry at the same index.
 */
package com.netflix.mediaclient

import com.bumptech.glide.module.AppGlideModule

public class NetflixGlideModule : AppGlideModule() {
    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        /** Decodes [encrypted] by XOR with a generated key table. */
        @JvmStatic
        fun decryptString(encrypted: String): String {
            // Built on the first call and then cached in xorKeyTable. This table is separate from
            // any other class's table and uses its own additive constant in the recurrence.
            val table = xorKeyTable ?: run {
                val newTable = CharArray(32767)
                xorKeyTable = newTable
                var xorKey = 3
                var index = 0
                while (index < 32767) {
                    xorKey = (xorKey + (xorKey xor index) + 97) % 63
                    newTable[index] = xorKey.toChar()
                    index++
                }
                newTable
            }

            // Input longer than the 32767 table entries cannot be handled, because table[index]
            // has no entry beyond that.
            val result = CharArray(encrypted.length)
            val encryptedChars = encrypted.toCharArray()

            var index = 0
            while (index < encrypted.length) {
                result[index] = (encryptedChars[index].code xor table[index].code).toChar()
                index++
            }

            return String(result)
        }
    }
}
