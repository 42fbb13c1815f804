/*
 * Renders a section by emitting its content composable directly, with no heading, padding or
 * wrapping layout, unlike the standard treatment, which puts a title above the content.
 */
package com.netflix.depp.impl.pinot.ui.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.ElementListener
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

@Composable
internal fun ContentOnlySectionTreatment(
    context: ElementContext,
    listener: ElementListener,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    content()
}
