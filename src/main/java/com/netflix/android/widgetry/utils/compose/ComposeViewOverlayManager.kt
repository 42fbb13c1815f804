/*
 * Keeps one ComposeView overlay on the activity's content root and swaps Compose content through
 * it. show creates the view on first use. While a view exists, show either replaces its content at
 * once or queues the request. showNext moves the oldest queued request into the same view, or
 * removes the view and clears the reference once the queue is empty.
 */
package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import java.util.concurrent.atomic.AtomicReference

/**
 * A utility class for showing Compose content inside a [ComposeView] that is
 * directly added to the Android [android.R.id.content] of the provided activity.
 */
class ComposeViewOverlayManager(
    private val activity: ComponentActivity
) {
    /**
     * Null until show attaches a view; only showNext sets it back to null.
     */
    private val overlayView = AtomicReference<ComposeView?>()
    /**
     * Requests made with replaceCurrent false, in arrival order; showNext takes them from the
     * front.
     */
    private val pendingOverlays = mutableListOf<PendingOverlay>()
    /**
     * Holds the callback for the content now shown. It is set whenever content is set, so it is
     * non-null whenever overlayView is.
     */
    private val currentOnDismiss = AtomicReference<() -> Unit>()

    fun show(
        replaceCurrent: Boolean,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit
    ) {
        overlayView.getAndUpdate { currentView ->
            if (currentView != null) {
                // Replacing first invokes the outgoing content's onDismiss, then disposes its
                // composition and sets the new content in the same view.
                if (replaceCurrent) {
                    // dismiss current overlay
                    currentOnDismiss.get().invoke()
                    currentView.disposeComposition()
                    currentView.setContent { content() }
                    currentOnDismiss.set(onDismiss)
                } else {
                    pendingOverlays.add(PendingOverlay(content, onDismiss))
                }
                currentView // don't ever null this out
            } else {
                val disposeStrategy =
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(activity)
                // If the content root is missing, let yields null and the branch below logs an
                // error. overlayView then stays null, so a later show tries again.
                activity.findViewById<ViewGroup>(android.R.id.content)?.let {
                    ComposeView(activity).apply {
                        it.addView(this)
                        // Disposes the composition when the activity is destroyed. The owners set
                        // next let content find a lifecycle and a saved-state registry through the
                        // view tree.
                        setViewCompositionStrategy(disposeStrategy)
                        setViewTreeLifecycleOwner(activity)
                        setViewTreeSavedStateRegistryOwner(activity)
                    }
                }.apply {
                    if (this == null) {
                        Log.error(logTag, "Couldn't create compose overlay view")
                    } else {
                        setContent { content() }
                        currentOnDismiss.set(onDismiss)
                    }
                }
            }
        }
    }

    fun showNext() {
        val pendingOverlay = pendingOverlays.removeFirstOrNull()
        if (pendingOverlay != null) {
            // The outgoing content's onDismiss is replaced here without being invoked.
            overlayView.getAndUpdate { currentView ->
                currentView?.apply {
                    disposeComposition()
                    val tempOnDismiss = pendingOverlay.onDismiss
                    val tempContent = pendingOverlay.content
                    setContent { tempContent() }
                    currentOnDismiss.set(tempOnDismiss)
                }
            }
            return
        }
        // With the queue empty, the view is detached from the content root and the reference is
        // nulled, so the next show builds a fresh view.
        overlayView.getAndUpdate { currentView ->
            currentView?.let {
                activity.findViewById<ViewGroup>(android.R.id.content)?.removeView(it)
            }
            null
        }
    }

    companion object : LogTag("ComposeViewOverlayManager")
}
