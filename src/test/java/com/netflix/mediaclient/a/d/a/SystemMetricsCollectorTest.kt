package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SystemMetricsCollectorTest {
    private val adapter = SystemMetricsCollector.SystemMetricsLoggerAdapter.obj()
    private fun read(json: String) =
        adapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json.replace('\'', '"'))), CustomScalarAdapters.Empty)

    @Test
    fun bannerStyleReadsItsTokensAndWritesThemBack() {
        val banner = read("""{'__typename':'Banner','style':{'__typename':'CLCSContainerStyle','padding':{'__typename':'P','top':8.0,'end':null},
            'backgroundColor':{'__typename':'C','token':'bg'},'borderRadiusResponsive':{'__typename':'R','m':{'__typename':'BR',
            'topStart':{'__typename':'T','token':'r4'}}}},'content':{'__typename':'Text','key':'k1'}}""")
        val style = banner.style!!.containerStyleFragment
        assertEquals(8.0, style.padding!!.top!!.value, 0.0)
        assertNull(style.padding!!.end)
        assertEquals("bg", style.backgroundColor!!.colorFragment.token)
        assertEquals("r4", style.borderRadiusResponsive!!.m!!.borderRadiusFragment.topStart!!.designBorderRadiusFragment.token)
        assertEquals("k1", banner.content.key)

        val out = Buffer()
        adapter.toJson(BufferedSinkJsonWriter(out), CustomScalarAdapters.Empty, banner)
        assertEquals(banner, read(out.readUtf8()))
    }

    @Test
    fun aStyleThatFailsToParseLeavesTheBannerWithoutStyle() {
        val banner = read("""{'__typename':'Banner','style':{'__typename':'S','backgroundColor':{'__typename':'C'}},'content':{'__typename':'T','key':'k'}}""")
        assertNull(banner.style)
        assertEquals("k", banner.content.key)
    }
}
