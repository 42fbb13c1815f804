/*
 * Checks the interstitial flow operations against hand-written JSON and against their serialised
 * variables. A submit outcome fills either the screen branch or the flow-complete branch, chosen
 * by __typename. The restore query turns a screen that cannot be parsed into null. The hook test
 * writes the variables into a buffer and searches the text, which checks field order, wire names
 * and which optional parameters are left out.
 */
package com.netflix.mediaclient.graphql.interstitial

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.mediaclient.a.d.c.InterstitialCommonParameters
import com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InterstitialOperationsTest {
    /**
     * Single quotes become double quotes so the JSON fits in raw strings without escaping.
     */
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json.replace('\'', '"')))

    @Test
    fun submitActionReadsTheNextScreenOrTheCompletedFlowsAccount() {
        val mutation = InterstitialSubmitActionMutation("s1", "continue", null, null, ContentFormat.HTML, DensityBucket.ANDROID_MDPI, ImageFormat.PNG)
        // A screen typename fills onCLCSScreen on the outcome fragment and leaves
        // onCLCSFlowComplete null.
        val next = mutation.parseResponse(reader("""{'data':{'clcsFlowSubmitAction':{'__typename':'CLCSScreen','rootKey':'plan','elements':[]}}}"""))
            .data!!.clcsFlowSubmitAction!!.flowSubmitActionOutcomeFragment
        assertEquals("plan", next.onCLCSScreen!!.screenFragment.rootKey())
        assertNull(next.onCLCSFlowComplete)

        val done = mutation.parseResponse(reader("""{'data':{'clcsFlowSubmitAction':{'__typename':'CLCSFlowComplete',
            'account':{'__typename':'Account','ownerGuid':'g1'}}}}""")).data!!.clcsFlowSubmitAction!!.flowSubmitActionOutcomeFragment
        assertEquals("g1", done.onCLCSFlowComplete!!.account!!.ownerGuid)
        assertNull(done.onCLCSScreen)
    }

    @Test
    fun hookSendsTheFlowAndOnlyThePresentCommonParameters() {
        val query = InterstitialHookQuery(
            null, ContentFormat.HTML, DensityBucket.ANDROID_HDPI, ImageFormat.WEBP, "upsell", null,
            InterstitialCommonParameters(isAppPreloaded = Optional.present(true)),
        )
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            query.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
            flush()
        }
        val request = buffer.readUtf8()
        // imageFormat directly followed by flowName checks the order in which the variables are
        // written, not just that both are present.
        assertTrue(request, request.contains("\"imageFormat\":\"WEBP\",\"flowName\":\"upsell\""))
        // isAppPreloaded goes out under a different wire name, and it is the only entry because no
        // other common parameter was set present.
        assertTrue(request, request.contains("\"commonParameters\":{\"isNetflixPreloaded\":true}"))
        // No channelId appears at all, so that variable is omitted rather than sent as null.
        assertFalse(request, request.contains("channelId"))
        // A null hook in the response reads as null data, not as an error.
        assertEquals(null, query.parseResponse(reader("""{'data':{'clcsHook':null}}""")).data!!.clcsHook)
    }

    @Test
    fun restoreReadsTheScreenAndABrokenOneAsNull() {
        val query = InterstitialRestoreScreenQuery("s1", null, ContentFormat.HTML, DensityBucket.ANDROID_MDPI, ImageFormat.PNG)
        val screen = query.parseResponse(reader("""{'data':{'clcsRestoreScreen':{'__typename':'CLCSScreen','rootKey':'r','elements':[]}}}"""))
        assertEquals("r", screen.data!!.clcsRestoreScreen!!.screenFragment.rootKey())
        // A screen that fails to parse leaves the restored screen null instead of failing the response.
        assertNull(query.parseResponse(reader("""{'data':{'clcsRestoreScreen':{'rootKey':'r'}}}""")).data!!.clcsRestoreScreen)
    }
}
