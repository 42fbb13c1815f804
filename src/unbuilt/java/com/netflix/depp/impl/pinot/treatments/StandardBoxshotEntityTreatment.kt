/*
 * Renders a boxshot element as a clickable image and draws nothing when it has no boxshot image
 * URL. Each click goes to the UI event target as a Click event that carries the element.
 */
package com.netflix.depp.impl.pinot.treatments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventTarget
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.withTestTag

@Composable
internal fun StandardBoxshotEntityTreatment(
    uiNode: UiEventTarget,
    element: ServerElementEntityData.Boxshot,
    modifier: Modifier = Modifier
) {

    // The event carries the whole element, not only its video.
    fun onClick() {
        uiNode.onEvent().invoke(
            UiEvent(
                element,
                UiEvent.Kind.Click
            )
        )
    }

    val entity = element.entity()
    val imageUrl = entity.boxshotArtwork()?.node()?.boxshot()?.image()?.url()

    // Nothing is drawn without a boxshot image
    if (imageUrl != null) {
        val video = entity.videoFragment()?.node()

        val entityModifier = modifier
            .withTestTag("PinotStandardBoxshotEntityTreatment:${element.location().row()}_r:${element.rank()}")

        com.netflix.depp.impl.components.BoxshotImage(
            video?.video()?.summary()?.title() ?: "",
            imageUrl,
            { onClick() },
            entityModifier
        )
    }
}
