/*
 * Renders a static section by giving the renderer, event handler and section to the shared section
 * container, with StaticSectionContent.content as its body and no list or scroll state.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.runtime.Composable

import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.UiEventHandler
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.container.SectionContainer

@Composable
fun StaticSection(
    renderer: ElementRenderer,
    eventHandler: UiEventHandler,
    section: ServerElementSectionData.Static,
) {
    SectionContainer(
        renderer,
        eventHandler,
        section,
        StaticSectionContent.content,
    )
}
