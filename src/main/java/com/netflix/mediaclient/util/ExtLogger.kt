/*
 * Holds an EncryptedSharedPreferences store for the given context, protected by an AES256-GCM
 * master key from MasterKeys.
 */
package com.netflix.mediaclient.util

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class ExtLogger(
  private val context: Context,
) {
  /**
   * The lazy delegate defers Keystore key creation and file setup until first access.
   */
  private val encryptedSharedPrefs by lazy {
    val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    EncryptedSharedPreferences.create(
      "nfgsdk_encrypted_shared_prefs",
      masterKey,
      context,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }


  companion object {
  }

}
