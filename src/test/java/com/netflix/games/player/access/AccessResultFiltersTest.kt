/*
 * Checks two pieces used on the stream of access-check results. The NotReady and ProfileGate
 * filter flows each drop only results in their own state and keep the order of the rest.
 * handleFirstCheckError, used in catch, turns a failed first check into a single SHOW_ERROR
 * result: its status is INIT_SERVICE_TIMEOUT after a timeout and INTERNAL_ERROR for the plain
 * error thrown here.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessResultFiltersTest {
  private fun result(state: AccessState) = AccessCheckResult(state, CommonStatus.DEFAULT)

  @Test
  fun filtersDropOnlyTheirOwnState() = runBlocking {
    // flowOf is cold, so each filter collects the same three results from the start.
    val results = flowOf(
        result(AccessState.NOT_READY), result(AccessState.SHOW_PROFILE_GATE), result(AccessState.PLAYER_ACCESS_OK))

    assertEquals(listOf(AccessState.SHOW_PROFILE_GATE, AccessState.PLAYER_ACCESS_OK),
        NotReadyFilterFlow(results).toList().map { it.state })
    assertEquals(listOf(AccessState.NOT_READY, AccessState.PLAYER_ACCESS_OK),
        ProfileGateFilterFlow(results).toList().map { it.state })
  }

  @Test
  fun aFailedFirstCheckBecomesAnErrorResult() = runBlocking {
    // Nothing is emitted within 1 ms, so timeout throws and catch emits the handler's result.
    // single then needs exactly that one value.
    val timedOut = flow<AccessCheckResult> { delay(10_000) }.timeout(1.milliseconds)
        .catch { handleFirstCheckError(it) }.single()
    assertEquals(AccessState.SHOW_ERROR, timedOut.state)
    assertEquals(StatusCode.INIT_SERVICE_TIMEOUT, timedOut.status.getStatusCode())

    val failed = flow<AccessCheckResult> { error("broken") }.catch { handleFirstCheckError(it) }.single()
    assertEquals(AccessState.SHOW_ERROR, failed.state)
    assertEquals(StatusCode.INTERNAL_ERROR, failed.status.getStatusCode())
  }
}
