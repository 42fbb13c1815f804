/*
 * Finishes its bound activity when a broadcast carries the expected action, and logs any other
 * action. Its strings come from an XOR decoder with its own lazily built table of 32767 entries.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

class FinishNetflixActivitiesReceiver(val activity: Activity) : BroadcastReceiver() {
  public override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      // The expected action is decoded again on each broadcast, and a null action never matches,
      // so it falls to the log branch.
      decodeReceiverString("") -> {
        activity.finish()
      }
      else -> {
        // The message is a decoded prefix followed by the action, and a null action appears as
        // "null".
        Log.f(decodeReceiverString(""), StringBuilder(decodeReceiverString("")).append(intent.action).toString())
      }
    }
  }

  companion object {
    const val ACTION_FINISH_ACTIVITY: String = ""
    const val TAG: String = ""
    @JvmField
    var receiverDecodeTable: CharArray? = null

    // Decodes a string by XOR-ing each character with a lazily generated key table
    @JvmStatic
    fun decodeReceiverString(inString: String): String {
      if (receiverDecodeTable == null) {
        receiverDecodeTable = CharArray(32767)
        var xorNibble = 3
        for (i in receiverDecodeTable!!.indices) {
          // Adding 17 here rather than the handle decoder's 39 gives a different table, so strings
          // encoded for one decoder don't decode with the other.
          xorNibble = (xorNibble + (xorNibble xor i) + 17) % 63
          receiverDecodeTable!![i] = xorNibble.toChar()
        }
      }
      val result = CharArray(inString.length)
      val inStringAsCharArray = inString.toCharArray()
      for (i in inStringAsCharArray.indices) {
        result[i] = (inStringAsCharArray[i].code xor receiverDecodeTable!![i].code).toChar()
      }
      return String(result)
    }
  }
}
