/*
 * Exercises MslStoreImpl with an in-memory MslUser whose storage provider keeps the persisted MSL
 * store in saved and counts performMslLogout calls in logouts. The first test adds crypto contexts
 * for two master tokens, encrypts through the store, and binds user ID and service tokens. It then
 * reads the persisted JSON, removes a master token, and checks what is released and what is kept.
 * The second test checks that clear drops unbound service tokens both in memory and in the saved
 * JSON.
 */
package com.netflix.msl.client.store

import org.robolectric.RuntimeEnvironment
import com.netflix.msl.MslError
import com.netflix.msl.MslException
import com.netflix.msl.WidevineCryptoContext
import com.netflix.msl.client.providers.StorageProvider
import com.netflix.msl.client.user.MslUser
import com.netflix.msl.io.MslEncoderFactory
import com.netflix.msl.tokens.MasterToken
import com.netflix.msl.tokens.ServiceToken
import com.netflix.msl.tokens.UserIdToken
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MslStoreImplTest {
  /**
   * Holds the last string given to saveMslStore, and loadMslStore returns it; both tests read it
   * back as JSON.
   */
  private var saved: String? = null
  /**
   * Incremented by performMslLogout, so the test can count sign-outs caused by removing master
   * tokens.
   */
  private var logouts = 0
  /**
   * Fixed profile and user ids; the ECC and RSA stores load null and keep nothing, so only the MSL
   * store is persisted.
   */
  private val user = object : MslUser {
    override fun getCurrentProfileGuid() = "profile"
    override fun getDataPersistenceProvider() = object : StorageProvider {
      override fun loadEccStore() = null
      override fun loadMslStore() = saved
      override fun loadRsaStore() = null
      override fun saveEccStore(data: String?) {}
      override fun saveMslStore(data: String?) { saved = data }
      override fun saveRsaStore(data: String?) {}
    }
    override fun getLastUserId() = "user"
    override fun getMslUserCredentialRegistryUserId() = "user"
    override fun logHandledException(m: String?, e: Throwable?, x: MutableMap<String, String>?, u: Boolean) {}
    override fun performMslLogout() { logouts++ }
  }

  /**
   * Each call returns a new WidevineCryptoContext with a 16-byte AES key and a 32-byte HmacSHA256
   * key, so releasing one token's session leaves another token's context untouched.
   */
  private fun context() = WidevineCryptoContext(byteArrayOf(1), SecretKeySpec(ByteArray(16) { 7 }, "AES"), SecretKeySpec(ByteArray(32) { 9 }, "HmacSHA256"))

  @Test
  fun keysTokensAndServiceTokensAreStoredBoundAndPersisted() {
    val store = MslStoreImpl(RuntimeEnvironment.getApplication(), user, MslEncoderFactory())
    val older = MasterToken(1, 5, 1000, "esn")
    val newer = MasterToken(2, 6, 1000, "esn")
    val newerContext = context()
    store.addCryptoContext(older, context())
    store.addCryptoContext(newer, newerContext)
    // After both are added, the store's current master token is the newer one.
    assertSame(newer, store.masterToken)

    // secured payloads go through the newest master token's session keys
    val sealed = store.encrypt("license".toByteArray())
    // Only the newer token's context can open it, which shows the store encrypted with that
    // context; the store's own decrypt opens it too.
    assertArrayEquals("license".toByteArray(), newerContext.decrypt(sealed))
    assertArrayEquals("license".toByteArray(), store.decrypt(sealed))

    val uit = UserIdToken(10, newer)
    store.putUserIdToken("user", uit)
    try {
      // Master token 3 was never added, so binding a user ID token to it is refused; the try/fail
      // pair passes only on USERIDTOKEN_MASTERTOKEN_NOT_FOUND.
      store.putUserIdToken("other", UserIdToken(11, MasterToken(3, 1, 1, "esn")))
      fail("a user ID token with no stored master token is refused")
    } catch (e: MslException) {
      assertSame(MslError.USERIDTOKEN_MASTERTOKEN_NOT_FOUND, e.error)
    }

    // One token bound to nothing and one bound to both newer and uit.
    store.addServiceTokens(setOf(ServiceToken("unbound", byteArrayOf(1), null, null), ServiceToken("bound", byteArrayOf(2), newer, uit)))
    // Asked with newer and uit, the store returns both tokens, the unbound one and the bound one.
    assertEquals(2, store.getServiceTokens(newer, uit).size)
    // Asked with older and no user ID token, only the unbound token is returned.
    assertEquals(1, store.getServiceTokens(older, null).size)
    try {
      // uit belongs to newer, so pairing it with older is refused with
      // USERIDTOKEN_MASTERTOKEN_MISMATCH.
      store.getServiceTokens(older, uit)
      fail("a user ID token is only read with its own master token")
    } catch (e: MslException) {
      assertSame(MslError.USERIDTOKEN_MASTERTOKEN_MISMATCH, e.error)
    }

    // saved was written by the store during the calls above; the !! fails the test if nothing was
    // persisted.
    val persisted = JSONObject(saved!!)
    // Both contexts are persisted; the user ID token records its master token's serial, 2 for
    // newer, and only the unbound service token is in the unbound array.
    assertEquals(2, persisted.getJSONArray("cryptoContexts").length())
    assertEquals(2L, persisted.getJSONArray("userIdTokens").getJSONObject(0).getLong("mtSerialNumber"))
    assertEquals(1, persisted.getJSONArray("unboundServiceTokens").length())

    // dropping the master token releases its session and everything bound to it; the registered user's
    // authentication data (its user ID token under that master token) is kept, so the user stays signed in
    store.removeCryptoContext(newer)
    assertNull(store.getUserIdToken("user"))
    assertSame(uit, store.userAuthData.userIdToken)
    // Removing newer did not sign the user out.
    assertEquals(0, logouts)
    // The unbound service token survives the removal.
    assertEquals(1, store.getServiceTokens(older, null).size)
    try {
      // The released context must throw MslException; the empty catch is the passing path.
      newerContext.encrypt(byteArrayOf(1))
      fail("a released session refuses to work")
    } catch (e: MslException) {
    }
    // Non-replayable ids for older start at 1 and rise by one per call.
    assertEquals(1L, store.nextNonReplayableId(older))
    assertEquals(2L, store.nextNonReplayableId(older))

    // a store that holds neither a user ID token for the registered user nor kept authentication data
    // signs the user out when its master token is dropped (the stand-in issues no user ID tokens)
    val bare = MslStoreImpl(RuntimeEnvironment.getApplication(), user, MslEncoderFactory())
    bare.addCryptoContext(older, context())
    bare.removeCryptoContext(older)
    // The counter going from 0 to 1 shows exactly one logout.
    assertEquals(1, logouts)
  }

  @Test
  fun clearDropsUnboundServiceTokens() {
    val store = MslStoreImpl(RuntimeEnvironment.getApplication(), user, MslEncoderFactory())
    store.addServiceTokens(setOf(ServiceToken("unbound", byteArrayOf(1), null, null)))
    store.clear()
    // After clear, even a query with no tokens returns nothing.
    assertEquals(0, store.getServiceTokens(null, null).size)
    // clear also rewrote the persisted JSON with an empty unbound array.
    assertEquals(0, JSONObject(saved!!).getJSONArray("unboundServiceTokens").length())
  }
}
