package com.netflix.mediaclient.ui.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.chooser.ChooserResult
import androidx.core.content.IntentCompat
import com.netflix.mediaclient.Log

/**
 * Handles the result of the share sheet and relays it to [ShareActivity].
 */
internal class ShareResultReceiver : BroadcastReceiver() {

  companion object {

    private const val TAG = "nf_ShareResultReceiver"

    /**
     * The callback invoked when the share result is received from the system share chooser.
     * null if not currently processing a share result.
     */
    var shareCallback: ((ShareResult) -> Unit)? = null
      set(value) {
        // Only the log message differs between setting and clearing the callback.
        if (value == null) {
          Log.i(TAG, "Clearing ShareResultReceiver callback")
        } else {
          Log.i(TAG, "Setting ShareResultReceiver callback")
        }
        field = value
      }
  }

  override fun onReceive(context: Context, intent: Intent) {
    // API 35+: the ChooserResult tells whether the text was copied or a component was selected.
    // Older versions only report the chosen component.
    val result: ShareResult = if (Build.VERSION.SDK_INT >= 35) {
      val chooserResult = intent.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT, ChooserResult::class.java)
      // A missing ChooserResult or any other type, including no choice, is treated as Cancelled.
      when (chooserResult?.type) {
        ChooserResult.CHOOSER_RESULT_COPY -> ShareResult.Copied
        ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT -> {
          var package_ = chooserResult?.selectedComponent?.packageName
          if (package_ == null) {
            Log.w(TAG, "Received result of type CHOOSER_RESULT_SELECTED_COMPONENT with unexpectedly " +
                    "null package name. chooserResult.selectedComponent=" +
                    "${chooserResult?.selectedComponent}")
            // The fallback ensures that Shared always carries a package name.
            package_ = "unknown"
          }

          ShareResult.Shared(package_)
        }

        else -> ShareResult.Cancelled
      }
    } else {
      // Below API 35 only a chosen component is reported, so a copy cannot be told apart from a
      // cancel here. ShareActivity works out copies from the activity result instead.
      val chosenComponent = IntentCompat
        .getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
      chosenComponent?.packageName?.let {
        ShareResult.Shared(it)
      } ?: ShareResult.Cancelled
    }

    // the callback is null once ShareActivity has cleared it
    shareCallback?.run {
      // The result is passed to whichever activity set the callback most recently. If the callback
      // is null, the result is dropped and a warning is logged.
      invoke(result)
    } ?: Log.w(
      TAG,
      "ShareResultReceiver received result but callback unexpectedly null. Cannot invoke.",
    )
  }

}
