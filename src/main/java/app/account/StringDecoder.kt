/*
 * Provides a shared XOR decoder whose key table is built on first use and kept in a public static
 * field, so later calls reuse it.
 */
package app.account

class StringDecoder private constructor() {

	companion object {

		@JvmField
		var keyTable: CharArray? = null

		// XORs each character with a lazily generated key table.
		@JvmStatic
		fun decode(input: String): String {
			var table = keyTable
			if (table == null) {
				table = CharArray(0x7fff)
				var k = 3
				for (j in table.indices) {
					// The modulo keeps every key between 0 and 62.
					k = (k + (k xor j) + 15) % 0x3f
					table[j] = k.toChar()
				}
				keyTable = table
			}

			val out = CharArray(input.length)
			val input_chars = input.toCharArray()
			// Position i uses key i, so input must not exceed 0x7fff characters.
			for (i in input.indices) {
				val mask = table[i].toInt()
				val c = input_chars[i].toInt()
				out[i] = (out[i].toInt() + (c xor mask)).toChar()
			}

			return String(out)
		}
	}
}
