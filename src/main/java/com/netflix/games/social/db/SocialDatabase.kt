package com.netflix.games.social.db

import androidx.room.RoomDatabase

/**
 * Room database of the social players (table profileSocialData), one row per profile and player.
 */
internal abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialPlayerDao(): SocialDao
}
