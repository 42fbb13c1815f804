package com.netflix.nfgsdk.internal.achievements.notifications.api

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/** Shows the toast over an activity and takes it away. */
interface AchievementToastPresenter {
    /** Shows the achievements on the main thread; [onShown] runs once the toast is up. */
    suspend fun show(activity: WeakReference<Activity>, achievements: List<Achievement>, onShown: suspend () -> Unit)

    suspend fun dismiss()
}
