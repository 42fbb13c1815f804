/*
 * Customises what accessibility services report for a view: a spoken label for the click action
 * and a hint, each added only when given. Its companion fills two strings through the receiver
 * class's decoder, so loading this class can build that decoder's table.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

class AccessibilityPhrasesDelegate(private val actionPhrase: String?, private val hintPhrase: String?) : AccessibilityDelegateCompat() {
  override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
    // The default node info is filled first, and the additions below extend it.
    super.onInitializeAccessibilityNodeInfo(host, info)
    if (actionPhrase != null) {
      // Gives the click action a custom spoken label
      info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionPhrase));
    }
    // With a null hint, the node's existing hint is left unchanged.
    if (hintPhrase != null) {
      info.setHintText(hintPhrase);
    }
  }

  companion object {
    private lateinit var hostParamMessage: String
    private lateinit var infoParamMessage: String

    init {
      initAccessibilityStrings(false)
    }

    @JvmStatic
    fun initAccessibilityStrings(reinit: Boolean) {
      if (reinit) {
        initAccessibilityStrings(false)
      }
      hostParamMessage = FinishNetflixActivitiesReceiver.decodeReceiverString("")
      infoParamMessage = FinishNetflixActivitiesReceiver.decodeReceiverString("")
    }

  }
}
