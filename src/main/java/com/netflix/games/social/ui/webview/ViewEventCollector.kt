/*
 * Applies view-model events to the social activity one at a time, on the activity's main-thread
 * scope. Visibility events switch between the loading indicator and the web view. Render events
 * end the render session once through the activity's renderPending flag. Alert and error events
 * open dialogs whose buttons call back into the web view container, reset the web view or finish
 * the activity, and errors are also logged through the activity's session tracker.
 */
package com.netflix.games.social.ui.webview

import android.view.View
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.viewmodel.WebViewErrorType
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds only the activity, and every branch reads or changes that activity's state; collection
 * stops when onDestroy cancels the activity's scope.
 */
internal class ViewEventCollector(private val activity: SocialWebViewActivity) :
    FlowCollector<WebViewEvent> {
    override suspend fun emit(value: WebViewEvent) {
        Log.debug(
            SocialWebViewActivity.logTag,
            "webViewEvents: $value",
        )
        when (value) {
            is WebViewEvent.ShowLoading -> {
                // INVISIBLE rather than GONE keeps the web view laid out while the loading
                // indicator shows.
                with(activity) {
                    loadingView.visibility = View.VISIBLE
                    (webViewContainer as SocialWebView).visibility = View.INVISIBLE
                }
            }

            WebViewEvent.ShowContent -> {
                with(activity) {
                    loadingView.visibility = View.GONE
                    (webViewContainer as SocialWebView).visibility = View.VISIBLE
                }
            }

            // Shows the content like ShowContent, and also ends the render session with Success if
            // no earlier render event has ended it.
            WebViewEvent.ContentRendered -> {
                with(activity) {
                    loadingView.visibility = View.GONE
                    (webViewContainer as SocialWebView).visibility = View.VISIBLE

                    if (renderPending) {
                        renderPending = false
                        endRenderNavigationLevelSession(
                            RenderCompletionReason.Success,
                        )
                    }
                }
            }

            // Closes with a fade whether or not a background was displayed.
            WebViewEvent.Close -> {
                activity.finishWithTransition()
            }

            // Only ends the render session as failed; visibility is left unchanged, and a later
            // ContentRendered will not end the session again.
            WebViewEvent.RenderFailed -> {
                if (activity.renderPending) {
                    activity.renderPending = false
                    activity.endRenderNavigationLevelSession(RenderCompletionReason.Failed)
                }
            }

            WebViewEvent.FinishAll -> {
                activity.finishAllNetflixActivities()
            }

            is WebViewEvent.ShowAlert -> {
                with(activity) {
                    loadingView.visibility = View.GONE
                    val alert = value.alert()
                    // Each button launches onAlertAction on the activity scope. The secondary
                    // button does nothing when the alert has no secondary type, and the alert is
                    // logged after the dialog is requested.
                    showDialog(
                        title = alert.contentTitle,
                        description = alert.contentDescription,
                        primaryButtonLabel = alert.primaryButtonText,
                        onPrimaryButtonClick = {
                            scope.launch {
                                webViewContainer.onAlertAction(alert, alert.primaryButtonType)
                            }
                        },
                        secondaryButtonLabel = alert.secondaryButtonText,
                        onSecondaryButtonClick = {
                            alert.secondaryButtonType?.let {
                                scope.launch {
                                    webViewContainer.onAlertAction(alert, it)
                                }
                            }
                        },
                    )
                    sessionTracker.logAlertShown(alert)
                }
            }

            WebViewEvent.ResetWebView -> {
                with(activity) {
                    // A reset that arrives while the activity is finishing or destroyed is
                    // skipped.
                    if (isFinishing || isDestroyed) {
                        Log.debug(
                            SocialWebViewActivity.logTag,
                            "webViewEvents: ResetWebView - state valid, do nothing",
                        )
                    } else {
                        Log.debug(
                            SocialWebViewActivity.logTag,
                            "webViewEvents: ResetWebView - navigated home, resetting webview",
                        )
                        // Keeps the cache but uses the default finishAfter, so the activity closes
                        // after the reset.
                        resetWebView(
                            clearCache = false,
                            reason =
                            DefaultSocialLogger.ResetReason
                                .NAVIGATED_HOME,
                        )
                    }
                }
            }

            is WebViewEvent.Error -> {
                with(activity) {
                    loadingView.visibility = View.GONE
                    // On OK, BRIDGE and INIT both reset and then finish through the resetWebView
                    // defaults: BRIDGE passes the error code to the reset, and INIT clears the
                    // cache explicitly, as the default also does. NETWORK only closes the
                    // activity.
                    when (value.errorType()) {
                        WebViewErrorType.BRIDGE -> {
                            showDialog(
                                title = getString(R.string.error_login_failure_unknown_title),
                                description =
                                errorMessage(
                                    R.string.error_try_again_later,
                                    value.errorCode(),
                                ),
                                primaryButtonLabel = getString(R.string.label_ok),
                                onPrimaryButtonClick = {
                                    resetWebView(
                                        errorCode = value.errorCode(),
                                        reason =
                                        DefaultSocialLogger.ResetReason
                                            .DIALOG_ERROR_BRIDGE,
                                    )
                                },
                                secondaryButtonLabel = null,
                                onSecondaryButtonClick = null,
                            )
                        }

                        WebViewErrorType.INIT -> {
                            showDialog(
                                title = getString(R.string.error_login_failure_unknown_title),
                                description =
                                errorMessage(
                                    R.string.error_login_failure_unknown_message,
                                    value.errorCode(),
                                ),
                                primaryButtonLabel = getString(R.string.label_ok),
                                onPrimaryButtonClick = {
                                    resetWebView(
                                        clearCache = true,
                                        reason =
                                        DefaultSocialLogger.ResetReason
                                            .DIALOG_ERROR_INIT,
                                    )
                                },
                                secondaryButtonLabel = null,
                                onSecondaryButtonClick = null,
                            )
                        }

                        WebViewErrorType.NETWORK -> {
                            showDialog(
                                title = getString(R.string.error_no_network_title),
                                description =
                                errorMessage(
                                    R.string.error_no_network_message,
                                    value.errorCode(),
                                ),
                                primaryButtonLabel = getString(R.string.label_ok),
                                onPrimaryButtonClick = {
                                    finishWithTransition()
                                },
                                secondaryButtonLabel = null,
                                onSecondaryButtonClick = null,
                            )
                        }
                    }

                    // For this code the session is completed now, so the later finish will not end
                    // it again.
                    if (value.errorCode() == 8001) {
                        // complete the pending session for this error code
                        activity.flushSession()
                    }

                    // Every error is logged whatever its type, after its dialog has been
                    // requested.
                    sessionTracker.logError(value.errorCode().toLong())
                }
            }
        }
    }
}
