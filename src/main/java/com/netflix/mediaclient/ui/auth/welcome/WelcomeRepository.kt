package com.netflix.mediaclient.ui.auth.welcome

/** Where the welcome screens' data comes from. */
interface WelcomeRepository {
    /** The kids welcome's billboard image of the current game; throws when it cannot be fetched. */
    suspend fun fetchKidsImageUrl(): KidsImageUrlData
}
