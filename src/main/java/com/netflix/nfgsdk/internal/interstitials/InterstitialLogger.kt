/*
 * Translates interstitial display callbacks into CL logging sessions, events and contexts.
 * onInterstitialStart opens navigation-level and presentation sessions, and onInterstitialEnd
 * closes them. onFocus records the focused view and tracking, which the next onNavigate reuses
 * when it opens a navigate session. That navigate session stays open until the next start or an
 * end without clearAll, so its lifetime can span interstitials. Errors become ExceptionOccurred
 * events with a JSON payload. Logging effects manage extra presentation sessions and named
 * contexts, and every named context tracked in contextIds is removed when the interstitial ends.
 */
package com.netflix.nfgsdk.internal.interstitials

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.cl.model.event.session.Focus
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.util.CLUtils
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.ClcsLoggingCallback
import com.netflix.clcs.models.LoggingEffectType
import com.netflix.games.cl.TrackingInfoUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Interstitial logger
 *
 * @constructor Create interstitial logger
 * @param serverStateProvider Server state provider
 * @param onEnd Called when interstitial session has ended
 * @property logger CL Logger instance
 */
internal class InterstitialLogger(
    private val serverStateProvider: () -> String?,
    private val onEnd: () -> Unit,
    private val logger: Logger
) : ClcsLoggingCallback {

    private var collectorBuilt: Boolean = false

    /**
     * Tracking from the latest onFocus, kept so onNavigate can attach it to the navigate session.
     */
    private var trackingInfo: TrackingInfo? = null

    /**
     * Session ids returned by logger.startSession; null means no session of that kind is being
     * tracked.
     */
    private var navigationSessionId: Long? = null
    private var navigateSessionId: Long? = null
    private var currentView: AppView? = null
    private var presentationSessionId: Long? = null
    private var lastSessionId: Long? = null
    /**
     * View from the latest onFocus, used as the source view of a navigate session.
     */
    private var focusView: AppView? = null
    /**
     * Maps each context name from a CONTEXT effect to its logger context id, so that context can
     * be replaced, ended by name, or removed at interstitial end.
     */
    private var contextIds = mutableMapOf<String, Long>()

    override fun onInterstitialStart(
        needToClear: Boolean,
        cluster: String,
        tracking: String?,
        viewName: String?
    ) {
        // An unrecognized view name is reported through handleError and then falls back like a
        // missing one. needToClear picks the initial interstitial view; otherwise the subsequent
        // one is used.
        val appView = viewName?.toAppView()
            ?: if (needToClear) AppView.clcsInitialInterstitialView else AppView.clcsSubsequentInterstitialView
        // Tracking text that is not a JSON object makes JSONObject throw JSONException, which this
        // method does not catch.
        val trackingInfo = tracking?.let { TrackingInfoUtils.fromJson(JSONObject(it)) }
        currentView = appView
        navigationSessionId = logger.startSession(NavigationLevel(currentView, trackingInfo))
        presentationSessionId = logger.startSession(Presentation(currentView, trackingInfo))
        // A navigate session left open from the previous interstitial is ended only after the new
        // navigation and presentation sessions have started.
        navigateSessionId?.let { logger.endSession(it) }
        navigateSessionId = null
    }

    override fun onInterstitialEnd(
        clearAll: Boolean,
        key: String?,
        tracking: String?
    ) {
        // onEnd runs before any context or session is torn down.
        onEnd()
        contextIds.forEach {
            logger.removeContext(it.value)
        }
        contextIds.clear()
        // The stored ids are passed as they are, so they are null here when no onInterstitialStart
        // came before this end.
        logger.endSession(navigationSessionId)
        logger.endSession(presentationSessionId)
        // With clearAll true, the navigate session and its id are kept, so the following
        // onInterstitialStart is what ends it.
        if (!clearAll) {
            logger.endSession(navigateSessionId)
            navigateSessionId = null
        }
        navigationSessionId = null
        presentationSessionId = null
    }

    override fun onFocus(
        tracking: String?,
        viewName: String?
    ) {
        val appView = viewName?.toAppView() ?: AppView.clcsSubsequentInterstitialViewButton
        focusView = appView
        trackingInfo = tracking?.let { TrackingInfoUtils.fromJson(JSONObject(it)) }
        // Focus is logged as an instant session that is started and ended at once, so only
        // focusView and trackingInfo outlive this call.
        val sessionId = logger.startSession(
            Focus(
                appView,
                trackingInfo
            )
        )
        logger.endSession(sessionId)
    }

    override fun onNavigate(commandValue: String?) {
        // A null commandValue, or a name that matches no CommandValue constant, yields a null
        // command rather than an exception.
        val command = commandValue?.let {
            try {
                CommandValue.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // Uses whichever focus view and tracking were last recorded; both are null if onFocus
        // never ran.
        navigateSessionId = logger.startSession(
            Navigate(
                focusView,
                currentView,
                command,
                trackingInfo
            )
        )
    }

    override fun onDebugEvent(info: String) {
        try {
            val json = JSONObject(info)
            logger.logEvent(DebugEvent(json))
        } catch (e: JSONException) {
            // Text that is not a JSON object is wrapped instead; for example, info "oops" is
            // logged as {"debugData":"oops"}.
            val json = JSONObject()
            json.put("debugData", info)
            logger.logEvent(DebugEvent(json))
        }
    }

    override fun handleError(error: ClcsError) {
        val json = JSONObject()
        json.put("code", "CLCSError")
        // Unknown and Operation sources share CLCSSessionError. Each other source type gets its
        // own errorType and, below, one source-specific field.
        val errorType = when (error.source) {
            is ClcsError.ErrorSource.Unknown, is ClcsError.ErrorSource.Operation -> "CLCSSessionError"
            is ClcsError.ErrorSource.Component -> "CLCSComponentError"
            is ClcsError.ErrorSource.Effect -> "CLCSEffectError"
            is ClcsError.ErrorSource.Field -> "CLCSFieldError"
        }
        json.put("errorType", errorType)
        // errorSubtype holds the error code's string form. clcsServerState is added only when the
        // provider returns non-null.
        json.put("errorSubtype", error.code.toString())
        json.put("friendlyMessage", error.message)
        serverStateProvider()?.let { state ->
            json.put("clcsServerState", state)
        }

        when (val origin = error.source) {
            is ClcsError.ErrorSource.Component -> {
                json.put("componentType", origin.componentType)
            }
            is ClcsError.ErrorSource.Effect -> {
                json.put("effectType", origin.effectType)
            }
            is ClcsError.ErrorSource.Field -> {
                json.put("fieldId", origin.fieldId)
            }
            is ClcsError.ErrorSource.Unknown, is ClcsError.ErrorSource.Operation -> Unit
        }

        // platformDetails is always added, as an empty object when the error has no cause. The
        // cause message is included only if it is non-null, while the stack trace needs only a
        // cause.
        val platformDetails = JSONObject()
        error.cause?.message?.let { m ->
            platformDetails.put("cause", m)
        }
        error.cause?.let { e ->
            platformDetails.put("stackTrace", CLUtils.getStackTraceString(e))
        }
        json.put("platformDetails", platformDetails)
        logger.logEvent(ExceptionOccurred(true, json.toString()))
    }

    override fun onStateChanged(value: Boolean) {
        // ignore
    }

    /**
     * END_PRESENTATION is accepted but has no effect. These effects use the shared
     * Logger.INSTANCE, not the logger passed to the constructor.
     */
    override fun onLoggingEffect(key: LoggingEffectType, sessionId: String?, sessionType: String?, value: String?) {
        when (key) {
            LoggingEffectType.END_PRESENTATION -> {
            }
            LoggingEffectType.PRESENTATION -> {
                // sessionId must be an AppView name; an unknown name is dropped silently, unlike
                // in toAppView, which reports it. The id of the presentation session started here
                // is not stored.
                sessionId?.let { sid ->
                    try {
                        val sessionValue = try {
                            AppView.valueOf(sid)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        sessionValue?.let {
                            try {
                                // Tracking JSON that fails to parse escapes to the outer catch and
                                // is reported as EffectExecutionError.
                                val tracking = value?.let { v -> TrackingInfoUtils.fromJson(JSONObject(v)) }
                                Logger.INSTANCE.startSession(Presentation(it, tracking))
                            } catch (e: IllegalArgumentException) {
                                handleError(
                                    ClcsError(
                                        ClcsError.ErrorSource.Effect("CLCSClientLogging"),
                                        ClcsError.ErrorCode.UnsupportedLoggingType,
                                        "Unknown app view: $sid",
                                        e
                                    )
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        handleError(
                            ClcsError(
                                ClcsError.ErrorSource.Effect("CLCSClientLogging"),
                                ClcsError.ErrorCode.EffectExecutionError,
                                "Unable to parse the tracking info JSON",
                                e
                            )
                        )
                    }
                }
            }
            LoggingEffectType.CONTEXT -> {
                // Reusing a context name removes the earlier context under that name and stores
                // the new id in its place.
                sessionType?.let { name ->
                    contextIds[name]?.let { oldId -> Logger.INSTANCE.removeContext(oldId) }
                    // A null tracking value still adds a context, and InterstitialContext then
                    // serializes only the base fields.
                    val contextId = Logger.INSTANCE.addContext(InterstitialContext(contextName = name, tracking = value))
                    contextIds[name] = contextId
                }
            }
            LoggingEffectType.END_CONTEXT -> {
                // A null sessionType, or a name that was never added, does nothing.
                sessionType?.let { name ->
                    contextIds[name]?.let { id ->
                        Logger.INSTANCE.removeContext(id)
                        contextIds.remove(name)
                    }
                }
            }
        }
    }

    /**
     * Reports an unmapped name as an UnsupportedLoggingType error before returning null, so
     * callers can fall back to a default view.
     */
    private fun String.toAppView(): AppView? {
        return try {
            AppView.valueOf(this)
        } catch (e: IllegalArgumentException) {
            handleError(
                ClcsError(
                    ClcsError.ErrorSource.Unknown,
                    ClcsError.ErrorCode.UnsupportedLoggingType,
                    "No CL mapping for: $this"
                )
            )
            null
        }
    }

    override fun onUpdate(needsUpdate: Boolean, needToClear: Boolean) {
        // ignore
    }
}
