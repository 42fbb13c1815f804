/*
 * Wraps a SocialPlayer as a list item, passing the player's id and 0 to FriendListItem. Its
 * companion carries its own key table and a decode2 extension.
 */
package app.friends

/** An account suggested as a potential friend. */
data class SuggestedFriendItem(
    /** The suggested account. */
    val socialPlayer: SocialPlayer
) : FriendListItem(socialPlayer.id, 0) {
    companion object {
        val keyTable2: CharArray by lazy {
            val chars = CharArray(32767)
            var state = 3

            for (i in 0 until 32767) {
                // Advance key state
                state = (state + (state xor i) + 116) % 63
                chars[i] = state.toChar()
            }
            chars
        }

        fun String.decode2(): String {
            val key = keyTable2 // Trigger lazy initialization
            val result = CharArray(this.length)

            for (i in this.indices) {
                val encryptedChar = this[i]
                val keyChar = key[i]
                val decryptedChar = encryptedChar.code xor keyChar.code
                // result starts zeroed, so the addition leaves just the XOR value. Inputs longer
                // than 32767 characters overrun the key table and throw.
                result[i] = (result[i].code + decryptedChar).toChar()

            }

            return String(result)
        }
    }
}
