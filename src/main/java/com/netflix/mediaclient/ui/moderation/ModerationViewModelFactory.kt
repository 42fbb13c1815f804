/*
 * Builds the moderation screen's ViewModel from dependencies fixed at construction, so
 * ViewModelProvider can create it even though it takes constructor arguments.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

class ModerationViewModelFactory(
    private val message: ModerationMessage,
    private val userAgent: UserAgent?,
    private val moderationCl: ModerationCL,
    private val handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ModerationViewModel or any of its supertypes passes this check, so the
        // unchecked cast to T holds; every other class throws.
        return if (
            modelClass.isAssignableFrom(ModerationViewModel::class.java)
        ) {
            ModerationViewModel(
                message = message,
                userAgent = userAgent,
                moderationCl = moderationCl,
                handler = handler,
                cachedGamesLogoUrl = cachedGamesLogoUrl
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
