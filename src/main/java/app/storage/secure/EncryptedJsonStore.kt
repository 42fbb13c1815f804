/*
 * Keeps one JSON object in the preferences under storageKey, stored as Base64 text of its
 * AesGcmCipher-encrypted serialization, and each string value inside the JSON is also
 * Base64-encoded. setup must run first: it builds the cipher from config, then loads and decrypts
 * the stored blob into json, falling back to an empty object when nothing usable is stored. After
 * that, getString and putString work on the in-memory object, and each changed put writes the
 * whole object back through save.
 */
package app.storage.secure

import android.content.Context
import app.esn.EsnGenerator
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Utils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.StringUtils
import org.json.JSONObject

/**
 * Secure component that keeps a JSON object encrypted in the preferences.
 * Values inside the JSON are stored Base64-encoded.
 */
class EncryptedJsonStore(context: Context, config: EsnGenerator) : SecureComponent(context, config) {

    /**
     * Both fields are set only in setup; reading them earlier throws
     * UninitializedPropertyAccessException, which getString and save pass on and putString
     * swallows.
     */
    lateinit var cipher: AesGcmCipher

    /**
     * In-memory copy of the stored data; reads are served from here, so changes made to the stored
     * blob after setup aren't seen.
     */
    lateinit var json: JSONObject

    companion object {
        lateinit var jsonPrefix: String
        lateinit var logTag: String
        lateinit var msgNoData: String
        lateinit var storageKey: String
        lateinit var msgDecryptError: String
        lateinit var msgUnchanged: String
        lateinit var encryptedPrefix: String
        lateinit var msgDecrypted: String
        lateinit var charsetName: String
        lateinit var decryptCharset: String
        lateinit var msgReadRaw: String
        lateinit var msgParsing: String
        lateinit var paramName: String

        /** Key table for [decodeString], built on first use. */
        @JvmField
        var keyTable: CharArray? = null

        init {
            initStrings(false)
        }

        /** Decodes a string by XOR-ing each char with the key table. */
        @JvmStatic
        fun decodeString(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Same scheme as NetworkChangeCallback.decodeString with 29 in place of 52, so
                    // the table differs and this class's strings must go through this method.
                    value = (value + (value xor i) + 29) % 63
                    table[i] = value.toChar()
                }
            }
            val table = keyTable!!
            val source = s.toCharArray()
            val decoded = CharArray(s.length)
            for (i in 0 until s.length) {
                decoded[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            jsonPrefix = decodeString("")
            logTag = decodeString("")
            msgNoData = decodeString("")
            storageKey = decodeString("")
            msgDecryptError = decodeString("")
            msgUnchanged = decodeString("")
            encryptedPrefix = decodeString("")
            msgDecrypted = decodeString("")
            charsetName = decodeString("")
            decryptCharset = decodeString("")
            msgReadRaw = decodeString("")
            msgParsing = decodeString("")
            paramName = decodeString("")
        }
    }

    /**
     * Reads the stored data from the preferences, decrypts it and parses it
     * into [json]. Data that cannot be decrypted is removed.
     */
    override fun setup() {
        cipher = AesGcmCipher(config)
        val context = context

        var decrypted: String? = null
        // Only reading and decrypting run under the lock; parsing and the assignment to json
        // happen after it is released.
        synchronized(this) {
            val encrypted = PreferenceStore.getString(context, storageKey, null)
            Log.debug(logTag, msgReadRaw + encrypted)

            if (!StringUtils.isEmpty(encrypted)) {
                try {
                    // The text goes through Base64 decode, then decrypt, then conversion to a
                    // string with decryptCharset; a failure at any step lands in the catch and
                    // leaves decrypted null.
                    decrypted = String(cipher.decrypt(Base64Utils.decode(encrypted)), charset(decryptCharset))
                } catch (e: Throwable) {
                    Log.error(logTag, msgDecryptError, e)
                    // Removing the unreadable blob makes the next setup start empty instead of
                    // failing again.
                    PreferenceStore.remove(context, storageKey)
                }
                // This log line sits after the try, so it appears even when decryption failed.
                Log.debug(logTag, msgDecrypted)
            }
        }

        // Null or empty text yields a fresh empty object; anything else must be valid JSON,
        // because JSONObject throws JSONException otherwise and setup lets it escape.
        val result = if (StringUtils.isEmpty(decrypted)) {
            Log.debug(logTag, msgNoData)
            JSONObject()
        } else {
            Log.debug(logTag, msgParsing)
            JSONObject(decrypted)
        }
        json = result
    }

    /** Reads a string from the decrypted JSON. Synchronized. */
    @Synchronized
    fun getString(key: String?): String? {
        if (key == null) return null
        // A missing key returns null; a non-String value makes the cast throw, because the cast
        // sits outside the try.
        val encoded = json.opt(key) as String? ?: return null
        return try {
            // Bad Base64 or charset errors return null, so a null result means either absent or
            // unreadable.
            String(Base64Utils.decode(encoded), charset(charsetName))
        } catch (e: Throwable) {
            null
        }
    }

    /** Writes a string into the JSON store, persisting if changed. Synchronized. */
    @Synchronized
    fun putString(key: String?, value: String?) {
        if (key == null || value == null) return
        try {
            val encodedValue = Base64Utils.encode(value.toByteArray())
            // The comparison uses the encoded form: putting the same value twice makes the second
            // call log and return without calling save.
            if (StringUtils.safeEquals(encodedValue, json.opt(key) as String?)) {
                Log.debugFormat(logTag, msgUnchanged, key)
                return
            }
            // Any error, including one from save, is dropped, so json may already hold the new
            // value even when nothing was persisted.
            json.put(key, encodedValue)
            // Each changed key re-encrypts and rewrites the whole object, so n changed puts cost n
            // full saves.
            save()
        } catch (e: Throwable) {
            // errors are ignored
        }
    }

    /** Serializes the JSON, encrypts, and persists to the preferences. Synchronized. */
    @Synchronized
    fun save() {
        // putString calls this while holding the same monitor; @Synchronized locks are reentrant,
        // so the nested call doesn't block.
        val raw = json.toString()
        val bytes = raw.toByteArray()
        Log.debug(logTag, jsonPrefix)
        // The encrypted bytes are Base64-encoded, the same form setup decodes before decrypting.
        val encoded = Base64Utils.encode(cipher.encrypt(bytes))
        Log.debug(logTag, encryptedPrefix + encoded)
        PreferenceStore.putString(context, storageKey, encoded)
    }
}
