/*
 * Checks the generated AllocateSyntheticTests mutation on both sides: the HTTP request
 * RequestComposer builds from it, and how responses parse into test allocations or into a failed
 * response.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.parseResponse
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload
import com.netflix.nfgsdk.internal.graphql.impl.request.RequestComposer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AllocateSyntheticTestsMutationTest {
  /**
   * sdkVersion is present with a null value, so it is sent as an explicit JSON null. The variables
   * assertion shows only these three keys, so any payload field left unset is not sent.
   */
  private val mutation = AllocateSyntheticTestsMutation(
      SyntheticAllocationPayload(
          appVersion = Optional.present("2.1"),
          appVersionState = Optional.present(AppVersionState.NEW_INSTALL),
          sdkVersion = Optional.present(null)))

  @OptIn(ApolloInternal::class)
  @Test
  fun requestCarriesThePayloadAsVariablesWithAbsentFieldsLeftOut() {
    // Composes the HTTP request, writes its body into a buffer and reads it back as plain JSON
    // maps to inspect what would go on the wire.
    val request = RequestComposer("https://gql.test/graphql").compose(ApolloRequest.Builder(mutation).build())
    val body = Buffer().also { request.body!!.writeTo(it) }
    @Suppress("UNCHECKED_CAST")
    val json = body.jsonReader().readAny() as Map<String, Any?>

    assertEquals("AllocateSyntheticTests", json["operationName"])
    assertEquals(
        mapOf("appData" to mapOf("appVersion" to "2.1", "appVersionState" to "NEW_INSTALL", "sdkVersion" to null)),
        json["variables"])
    assertTrue((json["query"] as String).contains("allocateSyntheticTests(payload: \$appData)"))
  }

  @Test
  fun responseParsesIntoAllocationsAndANullListStaysNull() {
    val response = mutation.parseResponse(
        Buffer().writeUtf8("""{"data":{"allocateSyntheticTests":[{"testId":31,"cell":2},{"testId":7,"cell":1}]}}""").jsonReader())
    // Allocations keep the backend's order, with each testId paired to its cell.
    val tests = response.dataOrThrow().allocateSyntheticTests!!
    assertEquals(listOf(31 to 2, 7 to 1), tests.map { it.testId to it.cell })

    // A null list parses to null, not to an empty list.
    val empty = mutation.parseResponse(Buffer().writeUtf8("""{"data":{"allocateSyntheticTests":null}}""").jsonReader())
    assertNull(empty.dataOrThrow().allocateSyntheticTests)
  }

  @Test
  fun anAllocationWithoutItsCellIsAParseFailure() {
    // cell is required: without it parseResponse does not throw but returns a response with no
    // data and the exception set.
    val response = mutation.parseResponse(
        Buffer().writeUtf8("""{"data":{"allocateSyntheticTests":[{"testId":31}]}}""").jsonReader())
    assertNull(response.data)
    assertTrue(response.exception != null)
  }
}
