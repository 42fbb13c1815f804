/*
 * Shows toasts over an activity's content view. show builds and adds the view on the main thread,
 * runs onShown, waits SHOWN_MS and removes that same view, while dismiss removes whatever shown
 * currently holds. Views are added and removed only on Dispatchers.Main, and shown always records
 * the latest toast added.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementToastFactory
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementToastPresenter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Puts the toast at the top of the activity's content for a few seconds, then takes it away. */
internal class DefaultAchievementToastPresenter(private val factory: AchievementToastFactory) : AchievementToastPresenter {
    private var shown: View? = null

    override suspend fun show(activity: WeakReference<Activity>, achievements: List<Achievement>, onShown: suspend () -> Unit) {
        val view = withContext(Dispatchers.Main) {
            // A cleared reference or a finishing or destroyed activity yields null, and the outer
            // ?: return then skips onShown and the delay entirely.
            val current = activity.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: return@withContext null
            val content = current.findViewById<ViewGroup>(android.R.id.content) ?: return@withContext null
            factory.create(current, achievements).also {
                content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
                shown = it
            }
        } ?: return
        onShown()
        delay(SHOWN_MS)
        withContext(Dispatchers.Main) { remove(view) }
    }

    override suspend fun dismiss() {
        withContext(Dispatchers.Main) { shown?.let(::remove) }
    }

    private fun remove(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        // When an older toast is removed after a newer one was shown, shown keeps pointing at the
        // newer view, so a later dismiss still finds it.
        if (shown === view) shown = null
    }

    private companion object {
        const val SHOWN_MS = 3000L
    }
}
