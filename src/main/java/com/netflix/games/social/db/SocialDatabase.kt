package com.netflix.games.social.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database of the social players (table profileSocialData), one row per profile and player.
 */
@Database(entities = [SocialPlayerEntry::class], version = 8, exportSchema = false)
internal abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialPlayerDao(): SocialDao
}
