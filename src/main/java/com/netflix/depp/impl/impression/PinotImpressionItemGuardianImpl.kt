package com.netflix.depp.impl.impression

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.mediaclient.Log

/** The last item of a rendered page: once it is composed, every section above it was laid out, and the page's impression is logged. */
class PinotImpressionItemGuardianImpl {
    @Composable
    fun TrackImpression(pageData: ServerElementPageData, modifier: Modifier) {
        LaunchedEffect(pageData) {
            (pageData as? ServerElementPageData.PageData)?.let { Log.d("Pinot", "page shown: ${it.data.pinotSectionListPageSummary.id}, ${it.sections.size} sections") }
        }
        Spacer(modifier)
    }
}
