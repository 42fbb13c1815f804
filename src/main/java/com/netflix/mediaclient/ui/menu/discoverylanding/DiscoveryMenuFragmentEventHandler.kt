package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity

/** What the discovery landing's composables ask of its fragment. */
fun interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    sealed class Event {
        object OpenGameHandle : Event()
        object OpenProfileSelector : Event()
        object OpenAccountSetting : Event()
        object OpenCommunityGuidelines : Event()
        object OpenHelp : Event()
        object OpenSignOut : Event()
        object OpenAchievements : Event()
        /** The play (or resume) button, [expanded] or minimized. */
        data class OpenContinueToPlay(val expanded: Boolean) : Event()
        object OpenContinueToPlayImpression : Event()
        data class EntityClicked(val game: PinotUIEntity, val context: Context) : Event()
        data class EntityImpression(val game: PinotUIEntity) : Event()
        /** The next games of a section. */
        data class FetchMoreGamesForSection(val data: PinotSectionEdge) : Event()
        /** The page's next sections. */
        data class FetchMoreSection(val data: PinotSectionListPage) : Event()
        /** A guest's or registered guest's membership upsells (MembershipUpsellGroup). */
        object UpsellSignIn : Event()
        object UpsellSignUp : Event()
        object UpsellRegister : Event()
    }
}
