/*
 * Shows the achievements list screen. The companion's startAchievementsActivity builds an intent
 * that carries optional recent achievement ids and a session key. onCreate passes those ids into
 * one AchievementsFragment, added under the tag "AchievementsFragment". onNetworkChange uses the
 * same tag to find that fragment and forward the change to it, so the tag in both places must stay
 * the same.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class AchievementsActivity: SdkBaseActivity() {
    override val uiScreen get() = AppView.achievementsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.achievements_activity)

        // When the activity is recreated from saved state, the fragment manager restores the
        // fragment it already had, so a fragment is added only on a fresh start. commitNow makes
        // the fragment findable by tag right away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.achievements_activity_container,
                    AchievementsFragment.newInstance(intent.recentAchievementIds()),
                    "AchievementsFragment"
                ).commitNow()
        }
    }

    public override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() =
        NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

    public override val netflixActivityResult: NetflixActivityResult get() =
        NetflixActivityResult.EndUiFlow

    override fun onNetworkChange() {
        super.onNetworkChange()

        (supportFragmentManager.findFragmentByTag("AchievementsFragment") as? AchievementsFragment)?.onNetworkChange()
    }

    companion object {
        private const val ARG_KEY_RECENT_ACHIEVEMENT_IDS = "AchievementsActivity_ARG_KEY_RECENT_ACHIEVEMENT_IDS"

        fun startAchievementsActivity(
            context: Context,
            recentAchievementIds: List<String>? = null,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            val intent = Intent(context, AchievementsActivity::class.java).apply {
                if (newTask) {
                    // The flag is ORed into the existing flags, so any flags already set on the
                    // intent are kept.
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // When the ids are null, no extra is written. recentAchievementIds() then gets
                // null instead of an empty list, and the fragment receives null.
                if (recentAchievementIds != null) {
                    putStringArrayListExtra(ARG_KEY_RECENT_ACHIEVEMENT_IDS, ArrayList(recentAchievementIds))
                }
            }

            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)

            context.startActivity(intent)
        }

        private fun Intent.recentAchievementIds(): ArrayList<String>? =
            getStringArrayListExtra(ARG_KEY_RECENT_ACHIEVEMENT_IDS)
    }
}
