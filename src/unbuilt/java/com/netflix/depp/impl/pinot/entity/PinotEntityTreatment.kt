package com.netflix.depp.impl.pinot.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.components.BoxShotCard
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.util.elementTag

/**
 * Box shot entity representation for Pinot
 */
@Composable
fun PinotBoxShotEntityTreatment(
    renderHandler: RenderHandler,
    entity: ServerElementEntityData.BoxShot,
    modifier: Modifier = Modifier
) {
    val fragment = entity.fragment()
    val boxArt = fragment.boxShot()?.artwork()?.image()?.imageFragment()?.url()
    // Without a box art URL nothing is drawn and no click is wired.
    if (boxArt == null) {
        return
    }

    val details = fragment.boxShot()?.details()
    // Section 3, row 5 gives the tag "PinotBoxShotEntityTreatment:3_r:5".
    val taggedModifier = modifier.elementTag(
        "PinotBoxShotEntityTreatment:${entity.section().index()}_r:${entity.rowIndex()}"
    )
    val title = details?.info()?.title()?.text() ?: ""

    BoxShotCard(
        title,
        boxArt,
        {
            renderHandler.eventSink().invoke(UiEvent(entity, UiEvent.EventType.Click))
        },
        taggedModifier
    )
}
