/*
 * Wraps an AlertObject and provides a static helper that XORs each character of a string with a
 * shared key table built on first use; running the helper twice on a string gives it back.
 */
package alerts

data class ShowAlert(val alertObject: AlertObject) : NetworkListener(0) {

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun xorWithKeyTable(inputData: String): String {
            var byteInputData: CharArray
            byteInputData = CharArray(inputData.length)
            if (null == keyTable) {
                keyTable = CharArray(0x7FFF)
                var keyLength = 3
                for (ii in keyTable!!.indices) {
                    // Each entry derives from the previous one, and % 0x3F keeps every entry in
                    // 0..62.
                    keyLength = ((keyLength + (keyLength xor ii)) + 34) % 0x3F
                    keyTable!![ii] = keyLength.toChar()
                }
            }
            val dataLength = inputData.length
            for (ii in 0 until dataLength) {
                byteInputData[ii] = (inputData.toCharArray()[ii].code.xor(keyTable!![ii].code)).toChar()
            }
            return String(byteInputData)
        }
    }
}
