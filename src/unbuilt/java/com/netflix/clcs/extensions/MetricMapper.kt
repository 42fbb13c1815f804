/*
 * Builds custom component models from a CustomComponentData by its type string, with metric and
 * identifier as the first two constructor arguments of each model. Nested components are stored as
 * keys: each key is looked up in metricMap, and the entry found is passed to mapComponent together
 * with the same metricMap and additionalMetrics, so the lookup tables reach nested components.
 * Effects go through mapEffect with additionalMetrics, and style names go through the Hawkins
 * token lookups. Absent data becomes null fields, or an empty list, and never an error.
 */
package com.netflix.clcs.extensions

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.definitions.Definitions
import com.netflix.clcs.extensions.mappers.mapComponent
import com.netflix.clcs.extensions.mappers.mapEffect
import com.netflix.clcs.models.custom.IgniteDemoComponent
import com.netflix.clcs.models.custom.OfferStrikethroughText
import com.netflix.clcs.models.custom.UouCardFrame
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.findColor
import com.netflix.hawkins.consumer.tokens.findTypography
import com.netflix.mediaclient.data.clcs.remote.ComponentData
import com.netflix.mediaclient.data.clcs.remote.CustomComponentData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// Maps a custom component by its type key; unknown types give null.
@Suppress("LongMethod", "MagicNumber")
fun composePerformanceMetric(
    request: CustomComponentData,
    metric: String,
    identifier: String?,
    metricMap: Map<String, ComponentData>,
    additionalMetrics: Map<String, Definitions.Definition>,
): Component? =
    when (request.type) {
        "igniteDemoComponent" -> {
            // Every content read uses a safe call, so a missing content block leaves each optional
            // argument null.
            val igniteDemoComponentMetrics = request.igniteDemoComponent
            IgniteDemoComponent(
                metric,
                identifier,
                igniteDemoComponentMetrics.content?.enabled,
                igniteDemoComponentMetrics.content?.label?.localizedText?.value,
                igniteDemoComponentMetrics.content?.primaryComponent?.key?.let { metricMap[it] }?.let {
                    // A key with no entry in metricMap gives null here without calling
                    // mapComponent; for example, a primary key "a" with no "a" entry gives a null
                    // primary component.
                    mapComponent(
                        it,
                        metricMap,
                        additionalMetrics
                    )
                },
                igniteDemoComponentMetrics.content?.secondaryComponent?.key?.let { metricMap[it] }?.let {
                    mapComponent(
                        it,
                        metricMap,
                        additionalMetrics
                    )
                },
                igniteDemoComponentMetrics.content?.children?.mapNotNull { child ->
                    metricMap[child.key]?.let {
                        // mapNotNull drops children whose key is missing from metricMap, and a
                        // null content or children list falls back to an empty persistent list, so
                        // this argument is never null.
                        mapComponent(
                            it,
                            metricMap,
                            additionalMetrics
                        )
                    }
                }?.toImmutableList() ?: persistentListOf(),
                igniteDemoComponentMetrics.content?.action?.effect?.let { effect ->
                    mapEffect(effect, additionalMetrics)
                },
            )
        }

        "uouCardFrameAndroid" -> {
            // Only the primary and secondary slots are read, with the same key lookup as the demo
            // component.
            val uouCardFrameMetrics = request.uouCardFrameAndroid
            UouCardFrame(
                metric,
                identifier,
                uouCardFrameMetrics.content?.primaryComponent?.key?.let { metricMap[it] }?.let {
                    mapComponent(
                        it,
                        metricMap,
                        additionalMetrics
                    )
                },
                uouCardFrameMetrics.content?.secondaryComponent?.key?.let { metricMap[it] }?.let {
                    mapComponent(
                        it,
                        metricMap,
                        additionalMetrics
                    )
                },
            )
        }

        "offerStrikethroughText" -> {
            val strikethroughTextMetrics = request.offerStrikethroughText
            // Offer text is read from plainText and wrapped as Text.Plain, while strikethrough
            // text is read from localizedText and wrapped as Text.Localized.
            OfferStrikethroughText(
                metric,
                identifier,
                strikethroughTextMetrics.content?.offerText?.plainText?.text
                    ?.let { offerText -> OfferStrikethroughText.Text.Plain(offerText) },
                strikethroughTextMetrics.content?.offerStyle?.let { style ->
                    OfferStrikethroughText.Style(
                        style.typography?.let {
                            // A style that is present but has no typography and no color still
                            // gives a Style, with both fields null.
                            Token.Typography.findTypography(it)
                        },
                        style.color?.let {
                            // The color name is resolved to a token in the same way as typography,
                            // and independently of it.
                            Token.Color.findColor(it)
                        },
                    )
                },
                strikethroughTextMetrics.content?.strikethroughStyle?.let { style ->
                    OfferStrikethroughText.Style(
                        style.typography?.let {
                            // The strikethrough style is resolved separately, so it can differ
                            // from the offer style or be null on its own.
                            Token.Typography.findTypography(it)
                        },
                        style.color?.let {
                            Token.Color.findColor(it)
                        },
                    )
                },
                strikethroughTextMetrics.content?.strikethroughText?.localizedText?.value
                    ?.let { strikethroughText -> OfferStrikethroughText.Text.Localized(strikethroughText) },
            )
        }

        else -> null
    }
