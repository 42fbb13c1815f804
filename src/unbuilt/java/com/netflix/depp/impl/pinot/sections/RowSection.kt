/*
 * Renders a row section as a horizontally scrolling lazy list of its entities inside the shared
 * section container. RowSection creates the list state, coroutine scope and impression tracker
 * once and passes them down through RowContent to the rowItems builder, so the list, the tracker
 * and ScrollEventEffect all work from the same scroll state. Each entity is drawn by the supplied
 * renderer with an impression-tracking modifier. That modifier's callback sends a UiEvent of type
 * Impression to the handler's event sink.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventHandler
import com.netflix.depp.impl.impression.ImpressionTracker
import com.netflix.depp.impl.impression.impressionTracking
import com.netflix.depp.impl.impression.rememberImpressionTracker
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.container.SectionContainer
import com.netflix.depp.impl.render.RendererProvider
import com.netflix.depp.impl.scroll.ScrollEventEffect
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RowSection(
    renderer: ElementRenderer,
    eventHandler: UiEventHandler,
    section: ServerElementSectionData.Row,
) {
    // Read once here and passed down, so rowItems can check the fragment's display option without
    // calling fragment() again.
    val fragment = section.fragment()
    // The impression callbacks launch on this composition-bound scope, so pending sends are
    // cancelled when the row leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val state = rememberLazyListState()
    // The tracker is built from the same state the LazyRow scrolls, so visibility is judged
    // against this row's positions.
    val tracker = rememberImpressionTracker(state)
    SectionContainer(renderer, eventHandler, section) {
        RowContent(
            state,
            section,
            fragment,
            renderer,
            eventHandler,
            tracker,
            coroutineScope,
        )
    }
    // Receives the same list state as the LazyRow, so the scroll events it reports describe this
    // row.
    ScrollEventEffect(eventHandler, section, state)
}

@Composable
private fun RowContent(
    state: LazyListState,
    section: ServerElementSectionData.Row,
    fragment: SectionFragment,
    renderer: ElementRenderer,
    eventHandler: UiEventHandler,
    tracker: ImpressionTracker,
    coroutineScope: CoroutineScope,
) {
    // Start padding only, so the first item is inset by 12dp and the last item runs to the edge.
    // Items are 6dp apart.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
        state = state,
        contentPadding = PaddingValues(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        rowItems(
            section,
            fragment,
            renderer,
            eventHandler,
            tracker,
            coroutineScope,
        )
    }
}

private fun LazyListScope.rowItems(
    section: ServerElementSectionData.Row,
    fragment: SectionFragment,
    renderer: ElementRenderer,
    eventHandler: UiEventHandler,
    tracker: ImpressionTracker,
    coroutineScope: CoroutineScope,
) {
    val entities = section.entities
    // The count, key, contentType and itemContent lambdas all index into the same entities list.
    items(
        count = entities.size,
        key = { index ->
            itemKey(index, entities[index])
        },
        contentType = { index ->
            entities[index].descriptor.type
        },
        itemContent = { index ->
            val entity = entities[index]
            renderer.Render(
                eventHandler,
                entity,
                Modifier.impressionTracking(
                    entity.descriptor.type + "_" + index,
                    tracker,
                ) {
                    // The impression callback is not a composable context, so the event is sent
                    // from a coroutine on the remembered scope.
                    coroutineScope.launch {
                        eventHandler.eventSink().invoke(
                            UiEvent(
                                entityData = entity,
                                eventType = UiEvent.Type.Impression,
                            ),
                        )
                    }
                },
            )
        },
    )

    // When the section's display option enables it, the last entity is shown once more after the list
    val displayOption = fragment.displayOption()
    if (SectionFlags.isEnabled(displayOption?.value)) {
        // An empty entity list yields null here, so no trailing item is added.
        val lastEntity = section.entities.lastOrNull()
        if (lastEntity != null) {
            item {
                TrailingItem(lastEntity)
            }
        }
    }
}

private fun itemKey(index: Int, entity: ServerElementEntityData): Any {
    return entity.descriptor.type + "_" + index
}

/**
 * Drawn through RendererProvider.get() instead of the renderer parameter, with no impression
 * tracking, and followed by a 16dp spacer.
 */
@androidx.compose.runtime.Composable
private fun LazyItemScope.TrailingItem(entity: ServerElementEntityData) {
    RendererProvider.get().Content(entity, Modifier)
    Spacer(modifier = Modifier.size(16.dp))
}
