/*
 * Holds the length bounds, pattern and required flag for a user handle, and renders them in
 * toString using text kept in companion fields. The companion assigns that text when it
 * initializes, by passing each string through an XOR decoder whose key table is built once and
 * reused by every later call.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

data class HandleConfiguration(
        val minLength: Int,
        val maxLength: Int,
        val pattern: String,
        val isHandleRequired: Boolean = false)
{
  override fun toString(): String {
    // Reading the companion fields here triggers companion initialization, so the lateinit values
    // are assigned before they are appended.
    return StringBuilder(toStringPrefix).append(minLength).append(minMaxSeparator).append(maxLength)
        .append(maxPatternSeparator).append(pattern).append(toStringSuffix)
        .append(isHandleRequired).append(')').toString()
  }

  companion object {
    /**
     * Public and mutable: setting it to null makes the next decode rebuild it.
     */
    @JvmField
    var handleDecodeTable: CharArray? = null
    private lateinit var minMaxSeparator: String
    private lateinit var maxPatternSeparator: String
    private lateinit var patternMessage: String
    private lateinit var toStringPrefix: String
    private lateinit var toStringSuffix: String

    init {
      initHandleStrings(false)
    }

    @JvmStatic
    fun initHandleStrings(reinit: Boolean) {
      if (reinit) {
        initHandleStrings(false)
      }
      patternMessage = decodeHandleString("")
      toStringSuffix = decodeHandleString("")
      toStringPrefix = decodeHandleString("")
      minMaxSeparator = decodeHandleString("")
      maxPatternSeparator = decodeHandleString("")
    }

    /**
     * Decodes a string by XOR-ing each character with a lazily generated key table.
     *
     * @param inString The encoded string.
     * @return The decoded string.
     */
    @JvmStatic
    fun decodeHandleString(inString: String): String {
      if (handleDecodeTable == null) {
        handleDecodeTable = CharArray(32767)
        var xorNibble = 3
        for (i in handleDecodeTable!!.indices) {
          // Each entry depends on the one before, and the modulo keeps every entry within 0 to 62.
          xorNibble = (xorNibble + (xorNibble xor i) + 39) % 63
          handleDecodeTable!![i] = xorNibble.toChar()
        }
      }
      val result = CharArray(inString.length)
      val inStringAsCharArray = inString.toCharArray()
      // Character i is XORed with table entry i, so decoding a result again returns the input, and
      // inputs longer than 32767 characters throw.
      for (i in inStringAsCharArray.indices) {
        result[i] = (inStringAsCharArray[i].code xor handleDecodeTable!![i].code).toChar()
      }
      return String(result)
    }
  }
}
