/*
 * Hands single-item section data to TreatmentSection, which chooses a layout from the section's
 * treatment type; an empty content lambda is supplied, so the chosen layout has no section body to
 * draw.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.runtime.Composable
import com.netflix.depp.api.ResolverThunks
import com.netflix.depp.api.SectionRouterContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.section.treatment.TreatmentSection

/**
 * Renders a single-item section through [TreatmentSection] with empty content.
 */
@Composable
fun SingleItemSection(
    context: SectionRouterContext,
    thunks: ResolverThunks,
    sectionData: ServerElementSectionData.SingleItemSectionData,
) {
    TreatmentSection(
        context = context,
        thunks = thunks,
        sectionData = sectionData,
        content = {},
    )
}
