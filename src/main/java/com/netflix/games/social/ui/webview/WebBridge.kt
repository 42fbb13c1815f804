package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.netflix.games.social.events.DefaultEventSink
import com.netflix.games.social.events.EventSink
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.Loggable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Bridge for WebView <-> Native code
 * @param sink Records the name of each bridge call
 */
class WebBridge private constructor(
    private val sink: EventSink,
): Loggable("nf_SocialWebBridge"),
  WebBridgeRegistry {
  /**
   * Production callers get a DefaultEventSink; the private constructor lets a different sink be
   * passed in.
   */
  constructor() : this(DefaultEventSink())

  /**
   * Set only by webBridgeReady and never reset, so listeners added after that call are still told
   * the bridge is ready.
   */
  private var bridgeReady = false

  private val listeners = mutableListOf<BridgeListener>()
  private val collectors = mutableListOf<BridgeCollector>()

  /**
   * Adds a listener to the bridge.  If the bridge is already ready, the listener
   * will be notified immediately.
   *
   * @param listener The listener to add
   */
  fun addListener(listener: BridgeListener) {
    // A late listener is called on the caller's thread before it joins the list, not through
    // MainScope.
    if (bridgeReady) {
      listener.onBridgeReady()
    }

    listeners.add(listener)
  }

  /**
   * Adds a collector to the bridge.
   *
   * @param collector The collector to add
   */
  fun addCollector(collector: BridgeCollector) {
    collectors.add(collector)
  }

  /**
   * Removes a listener from the bridge.
   *
   * @param listener The listener to remove
   */
  override fun removeListener(listener: BridgeListener) {
    listeners.remove(listener)
  }

  /**
   * Removes a collector from the bridge.
   *
   * @param collector The collector to remove
   */
  override fun removeCollector(collector: BridgeCollector) {
    collectors.remove(collector)
  }

  /**
   * Called when bridge is ready from Javascript.
   */
  @JavascriptInterface
  fun webBridgeReady() {
    // JavascriptInterface methods run on a WebView background thread, so the flag is set here and
    // listener callbacks are moved to the main thread.
    bridgeReady = true
    sink.record(Event.WEB_BRIDGE_READY.jsName)
    MainScope().launch {
      listeners.forEach { it.onBridgeReady() }
    }
  }

  /**
   * Called when web initialization is complete from Javascript.
   */
  @JavascriptInterface
  fun webReady() {
    // No flag is kept for this event, so listeners added after it never receive onWebReady.
    sink.record(Event.WEB_READY.jsName)
    MainScope().launch {
      listeners.forEach { it.onWebReady() }
    }
  }

  /**
   * Called when an unrecoverable error occurs from Javascript.
   */
  @JavascriptInterface
  fun unrecoverableError() {
    sink.record(Event.UNRECOVERABLE_ERROR.jsName)
    MainScope().launch {
      listeners.forEach { it.onUnrecoverableError() }
    }
  }

  /**
   * Called when the view is ready from Javascript.
   */
  @JavascriptInterface
  fun viewReady() {
    // View-level events go to collectors, not listeners.
    sink.record(Event.VIEW_READY.jsName)
    MainScope().launch {
      collectors.forEach { it.onViewReady() }
    }
  }

  @JavascriptInterface
  fun closeWebView() {
    sink.record(Event.CLOSE_WEB_VIEW.jsName)
    MainScope().launch {
      collectors.forEach { it.onCloseWebView() }
    }
  }

  @JavascriptInterface
  fun goToGame() {
    sink.record(Event.GO_TO_GAME.jsName)
    MainScope().launch {
      collectors.forEach { it.onGoToGame() }
    }
  }

  @JavascriptInterface
  fun showAlert(alertObject: String) {
    try {
      // The event is recorded before parsing, so even a payload that fails to parse is counted.
      sink.record(Event.SHOW_ALERT.jsName)
      val alert = Gson().fromJson(alertObject, WebViewAlert::class.java)
      // Keeps the raw JSON text beside the parsed fields. A null parse result fails here, before
      // anything is launched.
      alert.alertAsString = alertObject
      MainScope().launch {
        collectors.forEach { it.onShowAlert(alert) }
      }
    } catch (e: Exception) {
      // On failure collectors see nothing; the payload is only logged.
      Log.error(
          logTag,
          "Error parsing alertObject: $alertObject"
      )
    }
  }

  @JavascriptInterface
  fun initializationError() {
    sink.record(Event.INITIALIZATION_ERROR.jsName)
    MainScope().launch {
      collectors.forEach { it.onInitializationError() }
    }
  }

  /**
   * The jsName values match the bridge method names that JavaScript calls and are what the sink
   * records.
   */
  enum class Event(
      val jsName: String,
  ) {
    CLOSE_WEB_VIEW("closeWebView"),
    GO_TO_GAME("goToGame"),
    INITIALIZATION_ERROR("initializationError"),
    SHOW_ALERT("showAlert"),
    UNRECOVERABLE_ERROR("unrecoverableError"),
    VIEW_READY("viewReady"),
    WEB_BRIDGE_READY("webBridgeReady"),
    WEB_READY("webReady"),
  }
}
