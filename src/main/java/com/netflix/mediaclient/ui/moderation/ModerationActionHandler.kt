package com.netflix.mediaclient.ui.moderation

/** What the moderation screen's view model asks of its activity (SdkModerationActivity). */
interface ModerationActionHandler {
    fun showToast(messageResId: Int)

    fun showCommunityGuidelines(playerId: String)

    /** Ends the screen: moveTaskToBack keeps it alive in the background, otherwise it finishes. */
    fun dismiss(moveTaskToBack: Boolean)

    fun checkPlayerAccess()
}
