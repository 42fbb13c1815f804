/*
 * Chooses a section layout from the type name of the section's Pinot treatment and draws the
 * caller's content inside it. TreatmentSection matches three known type names to their treatment
 * composables and sends any other name, or a missing treatment, to ColumnSection. ColumnSection
 * stacks an optional label above the content, top-aligned and start-aligned, and shows the label
 * only while DebugFlags reports enabled.
 */
package com.netflix.depp.impl.pinot.section.treatment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.ResolverThunks
import com.netflix.depp.api.SectionRouterContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.TypographyTokens
import com.netflix.mediaclient.util.DebugFlags

/**
 * Router composable for rendering sections based on PinotTreatment type.
 */
@Composable
fun TreatmentSection(
    context: SectionRouterContext,
    thunks: ResolverThunks,
    sectionData: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    val treatment = sectionData.section.pinotTreatment

    // Matching uses exact string equality; a null treatment gives a null key and falls to the else
    // branch, as does any unknown or differently spelled name.
    when (treatment?.typeName) {
        "PinotStandardSectionTreatment" -> StandardTreatmentSection(context, thunks, sectionData, content)
        "PinotBillboardSectionTreatment" -> BillboardTreatmentSection(context, thunks, sectionData, content)
        "PinotMultiHeadlineSectionTreatment" -> MultiHeadlineTreatmentSection(context, thunks, sectionData, content)
        else -> ColumnSection(context, thunks, sectionData, content)
    }
}

/**
 * Default section layout: an optional treatment label above the content.
 */
@Composable
private fun ColumnSection(
    context: SectionRouterContext,
    thunks: ResolverThunks,
    sectionData: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Section header (optional)
        if (DebugFlags.isEnabled()) {
            val treatment = sectionData.section.pinotTreatment
            // With no treatment the label text is empty, yet the label and its 10 dp of vertical
            // padding (4 top plus 6 bottom) are still laid out.
            val typeName = treatment?.typeName ?: ""
            val typography = TypographyTokens.resolve(Token.Typography.Label)
            HawkinsText(
                text = typeName,
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 6.dp)
                    .fillMaxWidth(),
                typography = typography,
            )
        }

        // Section content
        content()
    }
}
