/*
 * Checks EsnGenerator against a WidevineSession. With the Build fields and a provisioned session
 * set, the ESN ends in the sanitized manufacturer, model and device id, and keyBytes2 joins the
 * device key with the constructor's byte array. An unprovisioned session makes construction throw.
 */
package app.esn

import android.os.Build
import app.drm.WidevineSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EsnGeneratorTest {
  @Test
  fun esnIsBuiltFromTheDeviceAndTheWidevineIdentity() {
    ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Acmeco")
    ReflectionHelpers.setStaticField(Build::class.java, "MODEL", "Phone X/2")
    // what the Widevine plugin reports once provisioned
    val session = WidevineSession().apply {
      deviceId = "4464"
      deviceKey = byteArrayOf(1, 2)
    }

    val esn = EsnGenerator(byteArrayOf(3), 5, session)

    // the manufacturer is cut to five characters; anything not [A-Z0-9-=] becomes '='
    assertTrue(esn.esnValue, esn.esnValue.endsWith("ACMECPHONE=X=24464"))
    assertEquals("4464", esn.drmId)
    // The session key {1, 2} comes first, followed by the {3} passed to the constructor.
    assertArrayEquals(byteArrayOf(1, 2, 3), esn.keyBytes2)
    assertEquals("AB=", EsnBase.sanitize("ab."))
  }

  @Test(expected = IllegalStateException::class)
  fun anUnprovisionedSessionHasNoKeyToBuildFrom() {
    EsnGenerator(byteArrayOf(3), 5, WidevineSession())
  }
}
