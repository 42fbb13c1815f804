/*
 * Holds eight text styles to satisfy TextStyleProvider. It also carries a companion decoder with
 * the same logic as StringDecoder's, but with its own key table. The two tables fill in
 * separately, yet they always match because the recurrence is fixed.
 */
package app.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

class TypographyStyles(
    override val headline: TextStyle,
    override val title: TextStyle,
    override val subtitle: TextStyle,
    override val body: TextStyle,
    override val caption: TextStyle,
    override val label: TextStyle,
    override val overline: TextStyle,
    override val spanStyle: SpanStyle
) : TextStyleProvider {

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decode(input: String): String {
            // The table is built and stored only while keyTable is null. If it is ever rebuilt,
            // the contents come out identical.
            val keys = keyTable ?: CharArray(0x7fff).also { table ->
                var k = 3
                for (j in table.indices) {
                    k = (k + (k xor j) + 15) % 0x3f
                    table[j] = k.toChar()
                }
                keyTable = table
            }
            val out = CharArray(input.length)
            val input_chars = input.toCharArray()
            for (i in input.indices) {
                val mask = keys[i].toInt()
                val c = input_chars[i].toInt()
                // Since out[i] starts at zero, the sum equals c xor mask. Because of this,
                // decoding a decoded string restores the original.
                out[i] = (out[i].toInt() + (c xor mask)).toChar()
            }
            return String(out)
        }
    }
}
