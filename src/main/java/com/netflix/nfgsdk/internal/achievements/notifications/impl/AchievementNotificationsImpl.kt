/*
 * Shows achievement toasts over whichever activity is in the foreground. The init block and the
 * lifecycle listener bind an activity through setActivity, which starts a coroutine that waits for
 * the first non-empty achievements list from the repository, shows it on the main thread and hands
 * the ids back through refresh. The job and activityRef fields hold the current binding, and
 * resetActivity clears both before each new binding or when the bound activity pauses.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifications
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementToastFactory
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementToastPresenter
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import com.netflix.mediaclient.android.app.SimpleActivityLifecycleCallbacks

internal class AchievementNotificationsImpl(
    activityTracker: ActivityTracker,
    key: String?,
    context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("AchievementNotificationsImpl"),
) : AchievementNotifications, CoroutineScope
{

    companion object
    private val toastFactory: AchievementToastFactory = DefaultAchievementToastFactory(key)

    private val lifecycleListener = LifecycleListener()
    val achievementsRepo: AchievementsRepo = AchievementsRepoProvider.getAchievementsRepo()

    // Created on first use, which is when the first toast is shown or dismissed.
    val toastPresenter: AchievementToastPresenter by lazy { DefaultAchievementToastPresenter(toastFactory) }

    // Passes the ids of the shown achievements back to the repository
    private val refresh: suspend (List<Achievement>) -> Unit = { achievements ->
        withContext(Dispatchers.IO){
            achievements.map {
                it.id
            }.let { achievementsUntracked ->
                if (achievementsUntracked.isNotEmpty()){
                    achievementsRepo.updateAchievements(achievementsUntracked)
                }
            }
        }
    }

    // The pending wait for achievements on the bound activity, replaced on each rebind.
    private var job: Job? = null
    // Weak, so a paused or destroyed activity is not kept alive by this object.
    private var activityRef: WeakReference<Activity>? = null

    init {
        activityTracker.currentActivity()?.let {
            // An activity that is closing is never bound, so no toast is aimed at it.
            if (!it.isFinishing && !it.isDestroyed) {
                setActivity(it, 500)
            }
        }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun setActivity(activity: Activity, delay: Long? = null) {
        // Cancels any earlier wait and dismisses its toast, so only one activity is watched at a
        // time.
        resetActivity()
        activityRef = WeakReference(activity)
        job = launch {
                // A null delay starts observing at once; callers pass 500 ms when an activity
                // first comes to the front.
                delay?.let { delay(it) }
            achievementsRepo.observeAchievements()
                .filter { it.isNotEmpty() }
                .firstOrNull()
                ?.let {
                    withContext(Dispatchers.Main) {
                        // A null reference here means the activity paused while the list was
                        // awaited, so nothing is shown.
                        activityRef?.let {weakRef ->
                                toastPresenter.show(weakRef, it) {
                                    refresh(it)
                                }
                            // Rebinds the same activity with no delay, so later non-empty lists
                            // also produce toasts.
                            weakRef.get()?.let { a -> setActivity(a) }
                        }
                    }
                }
        }
    }

    private fun resetActivity() {
        activityRef = null
        job?.cancel()
        job = null
        launch {
            toastPresenter.dismiss()
        }
    }

    private inner class LifecycleListener : SimpleActivityLifecycleCallbacks() {

        override fun onActivityResumed(activity: Activity) {
            // Resuming the activity that is already bound keeps its current wait running.
            if (activityRef?.get() != activity) {
                setActivity(activity, 500)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            activityRef?.get()?.let {
                // Pauses of other activities are ignored, so they do not clear the current
                // binding.
                if (it == activity) {
                    resetActivity()
                }
            }
        }
    }

}
