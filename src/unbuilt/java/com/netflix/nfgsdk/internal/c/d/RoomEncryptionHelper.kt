/*
 * Links DatabaseKeyHandler to Room. It reports whether a stored key exists and installs a
 * SQLCipher SupportFactory, built from the key's bytes, as the builder's open-helper factory.
 */
package com.netflix.nfgsdk.internal.c.d

import android.content.Context
import androidx.room.RoomDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class RoomEncryptionHelper(context: Context, keyName: String) {

    private val handler = DatabaseKeyHandler(context, keyName)

    val isKeyAvailable: Boolean
        get() = handler.hasStoredKey()

    fun <T : RoomDatabase> applyEncryption(roomBuilder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> {
        // May generate and store a new key, so this must run before the builder's build().
        val key = handler.databaseKey()
        val factory = SupportFactory(SQLiteDatabase.getBytes(key))
        return roomBuilder.openHelperFactory(factory)
    }
}
