/*
 * Checks status codes and status objects. A status built from a code must equal the matching
 * shared constant, and codes are found by numeric value, with a negative value also mapping to its
 * HTTP entry. The values and ordinals that the errors screen depends on must stay fixed.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusRulesTest {
    @Test
    fun aStatusBuiltFromACodeMatchesTheSharedConstantAndReportsItsKind() {
        val status = NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID)
        assertEquals(CommonStatus.UNRECOGNIZED_EMAIL, status)
        assertTrue(status.isError())
        assertTrue(StatusConstants.OK.isSucceeded())
        assertTrue(StatusConstants.NO_CONNECTIVITY.isRetryable())
        assertTrue(StatusCode.MSL_BLACKLISTED_DEVICE_FATAL.isFatal())
        assertFalse(StatusConstants.OK.isRetryable())
    }

    @Test
    fun codesAreFoundByValueAndByHttpStatus() {
        assertEquals(StatusCode.OK, StatusCode.fromCode(0))
        assertEquals(StatusCode.HTTP_NOT_FOUND, StatusCode.fromCode(404))
        // The negated HTTP status, -404, maps to the same entry as 404 through this lookup.
        assertEquals(StatusCode.HTTP_NOT_FOUND, StatusCode.CompositeMetrics.CompositeMetrics(-404))
        // An unknown value returns null rather than some fallback code.
        assertNull(StatusCode.fromCode(12345))
        // The errors screen keys on these ranges and ordinals.
        assertTrue(StatusCode.DRM_FAILURE.value in -119..-90)
        assertEquals(98, StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED.ordinal)
        assertEquals(102, StatusCode.NGP_ACCESS_GAME_SUNSET.ordinal)
    }
}
