/*
 * Ends the activity's render navigation-level session with the given reason; contexts that aren't
 * a NetflixActivity are ignored.
 */
@file:JvmName("NavigationRender")

package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.content.Context
import com.netflix.mediaclient.ui.NetflixActivity

fun endRender(context: Context, reason: RenderCompletionReason) {
    val netflixActivity = context as? NetflixActivity

    netflixActivity?.endRenderNavigationLevelSession(reason)
}
