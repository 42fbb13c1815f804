package com.netflix.mediaclient.ui.sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.netflix.games.internal.TimeProvider
import com.netflix.games.sharing.ClShareModalMetrics
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.ShareModalMetrics
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.mediaclient.util.ShareUtils
import kotlin.properties.Delegates

/**
 * Launches the platform share sheet ([Intent.ACTION_SEND]) and reports the result via
 * [transactionResultRelay]. Below Android 12, the clipboard is compared with its state before
 * the share sheet was launched to determine whether the text was copied.
 */
internal class ShareActivity() : AppCompatActivity() {

  private lateinit var config: ShareModalConfig
  private val transactionResultRelay: ShareModalMetrics = ClShareModalMetrics()
  private var launched = false
  private var transactionId = ""
  private var startTime by Delegates.notNull<Long>()
  private lateinit var shareLauncher: ActivityResultLauncher<Intent>
  private var initialClip: ClipData? = null
  private var shareResult: ShareResult? = null

  /**
   * Resolves the transaction ID for reporting, falling back to a sentinel value when it is empty.
   */
  private val transactionIdOrFallback: String
    get() = transactionId.ifEmpty { "failed-to-relay-start-transaction-id" }

  companion object {

    private const val TAG = "nf_ShareActivity"

    /**
     * The intent extra keys for the share message, URL, start time and transaction ID.
     */
    private const val EXTRA_SHARE_MESSAGE = "share_message"
    private const val EXTRA_SHARE_URL = "share_url"
    private const val EXTRA_SHARE_START_TIME = "share_start_time"
    private const val EXTRA_SHARE_TRANSACTION_ID = "share_transaction_id"
    private const val STATE_LAUNCHED = "share_launched"

    /**
     * Launches [ShareActivity] with the intent extras set to the provided [config], [startTimeMs],
     * and [transactionId].
     */
    fun launch(context: Context, config: ShareModalConfig, startTimeMs: Long, transactionId: String) {
      val intent = Intent(context, ShareActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(EXTRA_SHARE_MESSAGE, config.message)
        putExtra(EXTRA_SHARE_URL, config.url)
        putExtra(EXTRA_SHARE_START_TIME, startTimeMs)
        putExtra(EXTRA_SHARE_TRANSACTION_ID, transactionId)
      }
      context.startActivity(intent)
    }

    private fun handleActivityResult(activity: ShareActivity, result: ActivityResult) {
      // A non-null shareResult means ShareResultReceiver already reported this share, so it is not
      // reported twice.
      if (activity.shareResult == null) {
        Log.i(TAG, "Received share result from ActivityResult $result, handling")
        val data = result.data
        val chosenPackage = data
          ?.let { IntentCompat.getParcelableExtra(it, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java) }
          ?.packageName
        val shareResult = when {
          // The chosen component was reported: the user picked a share target
          chosenPackage != null -> ShareResult.Shared(chosenPackage)

          // Android 12 and higher: the result code tells whether the text was copied
          Build.VERSION.SDK_INT >= 31 -> if (result.resultCode == Activity.RESULT_OK) {
            ShareResult.Copied
          } else {
            ShareResult.Cancelled
          }

          // Below Android 12: if the clipboard changed since launch and now holds the share
          // message, the text was copied
          else -> {
            // Timestamps are compared first. If there was no clip before and none now, both are
            // null and the result is Cancelled.
            val clipboardManager = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            val primaryClip = clipboardManager?.primaryClip
            val intialClipTime = activity.initialClip?.description?.timestamp
            val currentClipTime = primaryClip?.description?.timestamp
            if (intialClipTime != currentClipTime) {
              // Only the first item's text is checked against the text that was shared.
              val currentClipText = primaryClip?.getItemAt(0)?.text?.toString()
              val preUpdateClipText = ShareUtils.shareText(activity.config)
              if (currentClipText == preUpdateClipText) {
                ShareResult.Copied
              } else {
                // the clipboard now holds some other text
                ShareResult.Cancelled
              }
            } else {
              ShareResult.Cancelled
            }
          }
        }
        activity.reportResult(shareResult)
      } else {
        Log.i(
          TAG,
          "Received share result from ActivityResult $result but already handled by " +
                  "ShareResultReceiver, skipping ",
        )
      }

      // This runs whether or not the result was reported here, so this path always finishes the
      // activity. The receiver path does not.
      activity.finishWithTransition()
    }

    /**
     * Called through [ShareResultReceiver.shareCallback] when the receiver relays the share result.
     */
    private fun handleReceiverResult(activity: ShareActivity, shareResult: ShareResult) {
      Log.d(TAG, "Received share result from ShareResultReceiver, handling")

      activity.reportResult(shareResult)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The launcher must be registered here, before the activity is started; registering it later,
    // in onWindowFocusChanged, would throw.
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()
    shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      ShareActivity.handleActivityResult(this, it)
    }

    // After recreation the share sheet is already showing, so the state it reports against is
    // restored from the launch intent and the receiver callback is bound to this instance.
    if (savedInstanceState?.getBoolean(STATE_LAUNCHED, false) == true) {
      launched = true
      val shareMessage = intent.getStringExtra(EXTRA_SHARE_MESSAGE)
      val shareUrl = intent.getStringExtra(EXTRA_SHARE_URL)
      if (shareMessage != null && shareUrl != null) {
        config = ShareModalConfig(message = shareMessage, url = shareUrl)
      }
      startTime = intent.getLongExtra(EXTRA_SHARE_START_TIME, TimeProvider.clock.currentTimeMillis())
      transactionId = intent.getStringExtra(EXTRA_SHARE_TRANSACTION_ID) ?: ""
      ShareResultReceiver.shareCallback = {
        ShareActivity.handleReceiverResult(this, it)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(STATE_LAUNCHED, launched)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)

    // Ensure the share sheet is launched only once, on initial focus.
    if (!launched && hasFocus) {
      launched = true
      // Below Android 12 the result code does not show a copy, so the clipboard is captured here
      // for the later comparison. On Android 10 and higher the clipboard can only be read while
      // the app has focus, which hasFocus ensures.
      if (Build.VERSION.SDK_INT < 31) {
        val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        initialClip = clipboardManager?.primaryClip
      }

      val shareMessage = intent.getStringExtra(EXTRA_SHARE_MESSAGE)
      val shareUrl = intent.getStringExtra(EXTRA_SHARE_URL)
      val startTimeMs = intent.getLongExtra(EXTRA_SHARE_START_TIME, TimeProvider.clock.currentTimeMillis())
      val parentTransactionId = intent.getStringExtra(EXTRA_SHARE_TRANSACTION_ID)

      if (shareMessage == null || shareUrl == null) {
        val error = "Failed to read ShareModalConfig from ShareActivity intent. " +
                "Received: shareMessage=$shareMessage, shareUrl=$shareUrl"
        Log.w(TAG, error)
        // transactionId is still empty at this point, so without the extra the sentinel fallback
        // is reported.
        transactionResultRelay.onShareModalEnd(null, error, TimeProvider.clock.currentTimeMillis() - startTimeMs, parentTransactionId ?: transactionIdOrFallback)
        finishWithTransition()
        return
      }

      config = ShareModalConfig(
        message = shareMessage,
        url = shareUrl,
      )
      // startTime is a notNull delegate and throws if read unset. It is set here, before every
      // later path that reads it.
      startTime = startTimeMs
      transactionId = parentTransactionId ?: ""
      Log.i(TAG, "Launching share sheet with config $config")
      val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, ShareUtils.shareText(config))
        val uri = ShareUtils.shareIconUri(applicationContext)
        if (uri != null) {
          clipData = ClipData.newUri(applicationContext.contentResolver, "sharePreview", uri)
          // This replaces all intent flags instead of adding to them.
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
      }
      // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for every share.
      // FLAG_MUTABLE lets the chooser fill in the chosen-component extras.
      val pendingIntent = PendingIntent.getBroadcast(
        applicationContext,
        0,
        Intent(applicationContext, ShareResultReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
      )
      val chooserIntent = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)

      // The callback is set before the launch so a broadcast from the chooser reaches this
      // instance. finishWithTransition clears it.
      ShareResultReceiver.shareCallback = {
        ShareActivity.handleReceiverResult(this, it)
      }

      try {
        shareLauncher.launch(chooserIntent)
      } catch (e: Exception) {
        Log.e(TAG, "Failed to launch share sheet", e)
        transactionResultRelay.onShareModalEnd(null, e.localizedMessage ?: "Failed to launch share sheet: $e", TimeProvider.clock.currentTimeMillis() - startTime, transactionIdOrFallback)
        finishWithTransition()
      }
    }
  }

  private fun reportResult(shareResult: ShareResult) {
    // Recording the result makes handleActivityResult skip its own report when it runs later.
    this.shareResult = shareResult
    transactionResultRelay.onShareModalEnd(shareResult, null, TimeProvider.clock.currentTimeMillis() - startTime, transactionIdOrFallback)
  }

  private fun finishWithTransition() {
    // Once cleared, a late broadcast is only logged and no longer reaches this finishing activity.
    ShareResultReceiver.shareCallback = null
    this.shareResult = null

    // Make the window ignore input while finishing, as ShareActivity is only being used to
    // originate the report, not provide UX.
    window.setFlags(
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
    )
    // Finish after the medium animation time, scaled by the system transition animation scale.
    val delayMs = (
            resources.getInteger(android.R.integer.config_mediumAnimTime)
                * Settings.Global.getFloat(
        contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE,
        1.0f,
      )
            ).toLong()
    // Example: with a mediumAnimTime of 400 and a scale of 0.5, the delay is 200 ms. A scale of 0
    // finishes without delay.
    HandlerUtils.mainHandler.postDelayed({ finish() }, delayMs)
  }
}
