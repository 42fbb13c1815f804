/*
 * Sends each server entity to the card composable for its subtype. App icon entities go to the app
 * icon treatment, and both box art kinds go to the box shot treatment. Render and renderInList
 * take the generic ElementData and cast it to ServerElementEntityData. Any other ElementData makes
 * the cast throw ClassCastException.
 */
package com.netflix.depp.impl.pinot.entity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementData
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.RenderResult
import com.netflix.depp.api.ScreenDependencyCollector
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

/**
 * Entity renderer for Pinot
 */
class PinotEntityRenderer: ElementRenderer {
    @Composable
    override fun Render(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ElementData,
        modifier: Modifier
    ) {
        // The cast is unchecked in meaning, so passing page or other element data here fails at
        // runtime instead of drawing nothing.
        renderEntity(screenDependencyCollector, renderHandler, state as ServerElementEntityData, modifier)
    }

    override fun renderInList(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ElementData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        // After the cast this hands the call to the ElementRenderer default, so list placement is
        // decided there and not in this class.
        return super.renderInList(screenDependencyCollector, renderHandler, state as ServerElementEntityData, scope, modifier)
    }

    @Composable
    private fun renderEntity(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        entity: ServerElementEntityData,
        modifier: Modifier
    ) {
        // Both box art subtypes end in the same card, so changes to PinotBoxShotEntityTreatment
        // affect standard box art too.
        when(entity) {
            is ServerElementEntityData.AppIconEntityData -> {
                // The caller's modifier is passed through unchanged, and each treatment adds its
                // own test tag to it.
                PinotAppIconEntityTreatment(renderHandler, entity, modifier)
            }
            is ServerElementEntityData.BoxArtEntityData -> {
                PinotBoxShotEntityTreatment(renderHandler, entity, modifier)
            }
            is ServerElementEntityData.StandardBoxArtEntityData -> {
                // A standard box art is drawn as a box shot.
                PinotBoxShotEntityTreatment(renderHandler, ServerElementEntityData.BoxArtEntityData(entity.data, entity.sectionMetadata, entity.rank), modifier)
            }
        }
    }
}
