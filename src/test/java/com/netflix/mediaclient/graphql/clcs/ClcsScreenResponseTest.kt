/*
 * Parses hand-written JSON responses through the generated GraphQL operations and adapters, and
 * serialises one mutation's variables, to check what the screen model exposes. The reader helper
 * turns single quotes into double quotes so the JSON can sit inside raw strings. Each test builds
 * an operation, feeds it a response and walks the resulting fragments. Layout elements are looked
 * up by key, polymorphic results fill only the branch matching __typename, and an unrecognised
 * enum value maps to UNKNOWN__.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.FlexModeType
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryParam
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType
import com.netflix.mediaclient.a.d.c.InputFieldValue
import com.netflix.mediaclient.graphql.screen.fragment.ServerScreenUpdateFragmentAdapters
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClcsScreenResponseTest {
    /**
     * Every single quote is replaced, so string values in the test JSON cannot contain a literal
     * apostrophe.
     */
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json.replace('\'', '"')))

    @Test
    fun fetchParsesTheScreenIntoKeyedLayoutFragments() {
        val query = GetMetricQuery(null, ContentFormat.MARKDOWN, DensityBucket.ANDROID_XHDPI, ImageFormat.PNG, "login", null, null)
        // The stack names its children only by key; the header row and the body text come as
        // siblings in the same flat elements list, not nested inside the stack.
        val response = query.parseResponse(reader("""{'data':{'metric':{'__typename':'CLCSMetric','listener':{
            '__typename':'CLCSScreen','serverState':'s1','rootKey':'root','elements':[
            {'__typename':'CLCSStack','key':'root','direction':'COLUMN','alignment':'DIAGONAL',
             'responsiveDirection':{'compact':'ROW'},'semanticsProperties':['IS_TRAVERSAL_GROUP'],
             'childSizing':[{'__typename':'CLCSChildSizing','flex':{'factor':2.0,'mode':'GROW'}},
                            {'__typename':'CLCSChildSizing','span':{'count':3}}],
             'children':[{'key':'header'},{'key':'body'}]},
            {'__typename':'CLCSRow','key':'header','wrap':true,'children':[],
             'padding':{'__typename':'CLCSPadding','top':{'value':8.0}},
             'spacing':{'__typename':'CLCSDimension','value':4.0}},
            {'__typename':'CLCSText','key':'body'}]}}}}"""))

        val screen = response.data!!.metric!!.listener!!
        assertEquals("root", screen.rootKey())
        // Keying the flat list lets each child reference in the stack be resolved to its element.
        val elements = screen.elements().associateBy { it.key() }
        val stack = elements.getValue("root").stackFragment()!!
        assertEquals(listOf("header", "body"), stack.children().map { it.key() })
        assertEquals(DirectionType.COLUMN, stack.direction())
        assertEquals(DirectionType.ROW, stack.responsiveDirection()!!.compact())
        // Only compact was sent, so the other breakpoints stay null.
        assertNull(stack.responsiveDirection()!!.medium())
        // DIAGONAL is not a known alignment, so the adapter gives the unknown-value entry instead
        // of failing.
        assertEquals(AlignmentType.UNKNOWN__, stack.alignment())
        assertEquals(listOf(SemanticsPropertyType.IS_TRAVERSAL_GROUP), stack.semanticsProperties())
        // The two sizing entries destructure in order: the first carries flex, the second span.
        val (flex, span) = stack.childSizing()!!.map { it.childSizingFragment() }
        assertEquals(FlexModeType.GROW, flex.flex()!!.mode())
        assertEquals(3, span.span()!!.count())
        // The span object had no offset, so it reads as null.
        assertNull(span.span()!!.offset())
        val row = elements.getValue("header").rowFragment()!!
        assertEquals(true, row.wrap())
        // Padding and spacing are nested fragments whose values are Doubles, compared here with
        // zero tolerance.
        assertEquals(8.0, row.padding()!!.paddingFragment().top()!!.value(), 0.0)
        assertEquals(4.0, row.spacing()!!.dimensionFragment().value(), 0.0)
        // An element of a type with no layout fragment keeps only its key.
        val text = elements.getValue("body")
        assertTrue(text.rowFragment() == null && text.columnFragment() == null && text.stackFragment() == null)
    }

    @Test
    fun screenUpdateReadsEitherEffectsOrTheNextScreenAndGraphQlErrors() {
        val mutation = RequestScreenUpdateMutation("ctx", "next", emptyList(), null, ContentFormat.HTML, DensityBucket.ANDROID_MDPI, ImageFormat.PNG)
        val effects = mutation.parseResponse(reader("""{'data':{'screen':{'__typename':'CLCSScreenUpdate',
            'effect':{'__typename':'CLCSEffectUpdate','update':{'__typename':'CLCSUpdate','effects':[{'__typename':'CLCSNavigateBack'}]}}}}}"""))
        // This response carries only the effect branch, whose effects are identified by typename.
        assertEquals(listOf("CLCSNavigateBack"), effects.data!!.screen!!.effect!!.update.effects.map { it.__typename() })
        // result was absent from this response and comes back null.
        assertNull(effects.data!!.screen!!.result)

        val next = mutation.parseResponse(reader("""{'data':{'screen':{'__typename':'CLCSScreenUpdate','effect':null,
            'result':{'__typename':'CLCSResult','flag':true,'item':{'__typename':'CLCSItem',
            'listener':{'__typename':'CLCSScreen','rootKey':'r','elements':[]}}}}}}"""))
        val result = next.data!!.screen!!.result!!
        assertEquals(true, result.flag)
        assertEquals("r", result.item.listener.rootKey())

        // Null data with an errors array still parses; hasErrors reports it and the message is
        // kept as sent.
        val failed = mutation.parseResponse(reader("""{'data':null,'errors':[{'message':'expired context'}]}"""))
        assertTrue(failed.hasErrors())
        assertEquals("expired context", failed.errors!!.single().message)
    }

    @Test
    fun interstitialUpdateFillsOnlyTheBranchItsTypenameNames() {
        val mutation = InterstitialScreenUpdateMutation("s1", null, null, null, ContentFormat.HTML, DensityBucket.ANDROID_MDPI, ImageFormat.PNG)
        val update = mutation.parseResponse(reader("""{'data':{'clcsScreenUpdate':{'__typename':'CLCSScreenUpdateTransition',
            'replaceCurrentScreen':true,'screen':{'__typename':'CLCSScreen','rootKey':'next','elements':[]}}}}""")).data!!.clcsScreenUpdate!!
        // The typename names the transition type, so the effect branch stays null.
        assertNull(update.onCLCSScreenUpdateEffect)
        assertEquals("next", update.onCLCSScreenUpdateTransition!!.screen.screenFragment.rootKey())
        assertEquals(true, update.onCLCSScreenUpdateTransition!!.replaceCurrentScreen)
    }

    @Test
    fun aRequiredBooleanFieldKeepsItsMustBeTrueAndMessage() {
        // The fragment adapter is called directly, so the reader must already be inside the
        // object; that is why beginObject is applied before fromJson.
        val update = ServerScreenUpdateFragmentAdapters.ServerScreenUpdateFragmentAdapter.fromJson(reader("""{'__typename':'CLCSRequestScreenUpdate',
            'serverScreenUpdate':'u1','inputFieldRequirements':[{'__typename':'CLCSInputFieldRequirement','required':true,
            'field':{'__typename':'CLCSBooleanField','id':'agree','initialValue':false,'mustBeTrue':true,'errorMessage':'Agree to go on'}}]}""").apply { beginObject() },
            CustomScalarAdapters.Empty)
        // The boolean-field branch of the field fragment is filled because the field's typename is
        // the boolean field type.
        val field = update.getInputFieldRequirements()!!.single().getField().getFieldFragment().booleanFieldFragment!!
        assertEquals(true, field.mustBeTrue)
        assertEquals("Agree to go on", field.errorMessage)
    }

    @Test
    fun submitActionSendsOnlyThePresentFieldValues() {
        val mutation = SubmitActionMutation(
            "ctx", "submit", listOf(QueryParam("email", InputFieldValue(stringValue = Optional.present("a@b.c")))),
            "1.0", ContentFormat.HTML, DensityBucket.ANDROID_HDPI, ImageFormat.PNG,
        )
        // The variables are written into an object this code opens and closes itself, and flush
        // moves them into the buffer before it is read.
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            mutation.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
            flush()
        }
        val request = buffer.readUtf8()
        // The value object must hold just stringValue, so fields that were not set to present are
        // left out.
        assertTrue(request, request.contains("\"queryParams\":[{\"key\":\"email\",\"value\":{\"stringValue\":\"a@b.c\"}}]"))
        assertTrue(request, request.contains("\"contentFormat\":\"HTML\""))
    }
}
