package com.netflix.clcs.mapping.graphql

import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.ClcsResult
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.container.ContainerStyle
import com.netflix.clcs.core.model.component.container.ContentJustification
import com.netflix.clcs.core.model.component.container.ItemAlignment
import com.netflix.clcs.core.model.component.container.Semantics
import com.netflix.clcs.core.model.component.container.Stack
import com.netflix.clcs.core.model.component.container.VerticalStack
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.models.FetchConfig
import com.netflix.clcs.models.Spacer
import com.netflix.clcs.models.Text
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.mediaclient.graphql.clcs.fragment.ElementFragment
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns the CLCS operations' screen fragments into the screen model. A screen's elements come flat,
 * each under its key; the tree is rebuilt from the root key by following each container's child keys.
 */
object ClcsMappers {
    fun toRetryPolicy(fetchConfig: FetchConfig): Int? = fetchConfig.retryPolicy

    /** Null when the root key names no element the client can show. */
    fun toResult(fragment: ScreenFragment): ClcsResult? {
        val elements = fragment.elements().associateBy { it.key() }
        val root = toComponent(fragment.rootKey(), elements) ?: return null
        return ClcsResult(
            Screen(
                serverState = fragment.serverState().orEmpty(),
                componentTree = Screen.ComponentTree(root, null, persistentListOf()),
                appearance = ColorMode.Dark,
                theme = null,
                onBackControl = null,
                onRender = null,
                onUnload = null,
                trackingInfo = null,
                loggingViewName = null,
                navigationMarker = null,
                fieldInitialization = persistentListOf(),
                initialFieldValues = emptyMap(),
                expireDate = null,
            ),
        )
    }

    /**
     * A column, or a stack laid out as a column, becomes a [VerticalStack]; a text a [Text], a spacer
     * a [Spacer].
     * A key with no element, and an element of a type with no model here, are left out of their
     * parent.
     */
    private fun toComponent(key: String, elements: Map<String, ElementFragment>): Component? {
        val element = elements[key] ?: return null
        element.textFragment()?.let { text ->
            return Text(key = key, content = text.content()?.let { Text.Content.PlainString(it) })
        }
        element.spacerFragment()?.let { spacer ->
            return Spacer(key, null, (spacer.size()?.value() ?: 0.0).dp)
        }
        val layout: LayoutFragment = element.columnFragment()
            ?: element.stackFragment()?.takeIf { it.direction() != DirectionType.ROW }
            ?: return null
        val padding = layout.padding()?.paddingFragment()
        return VerticalStack(
            key = key,
            children = layout.children().mapNotNull { toComponent(it.key(), elements) }.toImmutableList(),
            style = padding?.let {
                ContainerStyle.create(
                    padding = ContainerStyle.Padding(
                        top = (it.top()?.value() ?: 0.0).dp,
                        bottom = (it.bottom()?.value() ?: 0.0).dp,
                        start = (it.start()?.value() ?: 0.0).dp,
                        end = (it.end()?.value() ?: 0.0).dp,
                    ),
                )
            },
            contentSpacing = layout.spacing()?.dimensionFragment()?.value()?.dp ?: Stack.ContentSpacingDefault.spacing(),
            contentJustification = when (layout.arrangement()) {
                ArrangementType.CENTER -> ContentJustification.Center
                ArrangementType.END -> ContentJustification.End
                ArrangementType.SPACE_BETWEEN -> ContentJustification.SpaceBetween
                ArrangementType.SPACE_EVENLY -> ContentJustification.SpaceEvenly
                else -> ContentJustification.Defaults.value()
            },
            shouldStretchContent = layout.alignment() == AlignmentType.STRETCH,
            itemAlignment = when (layout.alignment()) {
                AlignmentType.CENTER -> ItemAlignment.Center
                AlignmentType.END -> ItemAlignment.End
                else -> ItemAlignment.Defaults.value()
            },
            semanticRoles = layout.semanticsProperties().orEmpty()
                .filter { it == SemanticsPropertyType.IS_TRAVERSAL_GROUP }
                .map { Semantics.SemanticRole.IsTraversalGroup }
                .toImmutableList(),
        )
    }
}
