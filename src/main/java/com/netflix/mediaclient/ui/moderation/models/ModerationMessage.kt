package com.netflix.mediaclient.ui.moderation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The moderation enforcement an access check reported, handed to the moderation screen.
 */
sealed class ModerationMessage : Parcelable {
    @Parcelize
    class Ban : ModerationMessage()

    @Parcelize
    data class Suspend(val until: Date?) : ModerationMessage()

    @Parcelize
    data class Warning(val text: String?, val enforcementId: String? = null) : ModerationMessage()
}
