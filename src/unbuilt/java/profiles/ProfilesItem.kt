/*
 * Defines a single profiles item with fixed icons and a zero title id, and also provides a
 * char-by-char XOR decoder. decode builds its key table once, on first use, and then XORs each
 * input char with the table entry at the same index. Equality treats every ProfilesItem reference
 * as the same item, and all of them share one hash code.
 */
package profiles

import com.netflix.nfgsdk.R

object ProfilesItem :
    ItemDefinition(
        id = "profiles",
        kind = ProfileKind.USER,
        iconExtraSmall = R.drawable.ej_hawkins_profiles_extra_small,
        iconSmall = R.drawable.ej_hawkins_profiles_small,
        iconMedium = R.drawable.ej_hawkins_profiles_medium,
        iconLarge = R.drawable.ej_hawkins_profiles_large,
        titleResourceId = 0,
    ) {
    // XOR table for decode(), built on first use.
    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        if (keyTable == null) {
            // The table has 32767 entries, so decode handles strings of at most that length; a
            // longer string fails with an index error.
            val table = CharArray(32767)
            keyTable = table
            var value = 3
            for (i in 0 until 32767) {
                // Each entry depends on the previous value and the index, and the modulo keeps
                // every entry between 0 and 62, so the XOR changes only the low six bits of a
                // char.
                value = (value + (value xor i) + 21) % 63
                table[i] = value.toChar()
            }
        }
        val table = keyTable!!
        val result = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in s.indices) {
            // XOR is its own inverse, so running decode on its own output gives back the original
            // input.
            result[i] = (chars[i].code xor table[i].code).toChar()
        }
        return String(result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any ProfilesItem counts as equal, which matches the constant hash code below.
        return other is ProfilesItem
    }

    override fun hashCode(): Int = -414032699

    override fun toString(): String = "Profiles"
}
