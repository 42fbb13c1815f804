package com.netflix.nfgsdk.internal.storage.cipher

import android.content.Context
import androidx.room.RoomDatabase
import java.nio.CharBuffer
import java.nio.charset.Charset
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/** Configuration for the SQLCipher database used with Room. */
internal class SqlCipherConfig(context: Context, keyName: String) : DatabaseConfig {
    private val keyHandler = DatabaseKeyHandler(context, keyName)

    /** @return true if a valid database key is already stored. */
    fun hasValidKey(): Boolean{
        return keyHandler.hasValidKey()
    }

    /** Configures this builder to open an SQLCipher database, creating the key if none is stored. */
    override fun <T : RoomDatabase> RoomDatabase.Builder<T>.configure():  RoomDatabase.Builder<T> {
        // The native library must be loaded before SupportOpenHelperFactory opens a database.
        NativeLoader.load()
        val keyChars = keyHandler.getOrCreateKey()
        // An empty key gives an empty byte array without running the encoder.
        val keyBytes = if (keyChars.isNotEmpty()) {
            val keyBuffer = CharBuffer.wrap(keyChars)
            // The encoded buffer's backing array may be longer than its content, so only limit()
            // bytes are copied. ASCII characters give one byte each.
            val byteBuffer = Charset.forName("UTF-8").encode(keyBuffer)
            ByteArray(byteBuffer.limit()).also {
                byteBuffer.get(it)
            }
        } else {
            ByteArray(0)
        }
        return openHelperFactory(SupportOpenHelperFactory(keyBytes))
    }

    companion object
}
