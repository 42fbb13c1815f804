/*
 * Checks that DatabaseKeyHandler first reports no valid key, then creates a key of 64 uppercase
 * hex characters. It also checks that this key text does not appear in any value of the nfxpref
 * shared preferences. SecureStorageHolder.store is installed with an EncryptedJsonStore before the
 * handler is created.
 */
package com.netflix.nfgsdk.internal.storage.cipher

import android.os.Build
import app.drm.WidevineSession
import app.esn.EsnGenerator
import app.storage.secure.EncryptedJsonStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import storage.SecureStorageHolder

@RunWith(RobolectricTestRunner::class)
class DatabaseKeyHandlerTest {
  @Test
  fun aNewDatabaseKeyGoesToTheSecureJsonStoreNotToPlainPreferences() {
    val context = RuntimeEnvironment.getApplication()
    ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Acmeco")
    val esn = EsnGenerator(byteArrayOf(3), 5, WidevineSession().apply { deviceId = "4464"; deviceKey = byteArrayOf(1) })
    // esnWithVersion is set before the store is built from the generator.
    esn.esnWithVersion = esn.esnValue
    // as the user agent does at start
    SecureStorageHolder.store = EncryptedJsonStore(context, esn)

    val handler = DatabaseKeyHandler(context, "games_db")
    assertFalse(handler.hasValidKey())
    val key = handler.getOrCreateKey()
    assertEquals(64, key.size)
    assertTrue(key.all { it in '0'..'9' || it in 'A'..'F' })

    // the key is held in the store's JSON, never as plain text in the preferences file
    val prefs = context.getSharedPreferences("nfxpref", 0).all.values.joinToString()
    // String(key) joins the characters into one string, so a plain copy of the key would match as
    // a substring of the joined preference values.
    assertFalse(prefs.contains(String(key)))
  }
}
