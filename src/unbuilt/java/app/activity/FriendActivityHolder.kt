/*
 * Holds an Activity. Its companion holds a lazily built key table and a decode3 extension that
 * XORs each character with the table entry at the same index.
 */
package app.activity

import android.app.Activity

class FriendActivityHolder(
    val activity: Activity
) : ConnectionState {
    companion object {
        val keyTable3: CharArray by lazy {
            val chars = CharArray(32767)
            var state = 3

            for (i in 0 until 32767) {
                // Advance key state
                state = (state + (state xor i) + 47) % 63
                chars[i] = state.toChar()
            }
            chars
        }

        fun String.decode3(): String {
            val key = keyTable3 // Trigger lazy initialization
            val result = CharArray(this.length)

            for (i in this.indices) {
                val encryptedChar = this[i]
                val keyChar = key[i]
                val decryptedChar = encryptedChar.code xor keyChar.code
                result[i] = (result[i].code + decryptedChar).toChar()

            }

            return String(result)
        }
    }
}
