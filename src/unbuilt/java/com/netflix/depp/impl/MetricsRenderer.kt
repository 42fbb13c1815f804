/*
 * Draws placeholder skeletons shaped like a server-driven metrics tree. A page recurses into its
 * last child only. A multi-item section takes its last entity and shows six copies of it in a
 * scrolling row inside SectionSkeletonContainer. Other section kinds draw one SectionSkeleton, and
 * entity kinds draw EntitySkeleton or CompositeEntitySkeleton.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ICompositeMetrics
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.skeleton.CompositeEntitySkeleton
import com.netflix.depp.impl.skeleton.EntitySkeleton

internal class MetricsRenderer : IMetricsRenderer {

    @Composable
    override fun <D : Fragment.Data> render(metrics: ICompositeMetrics<D>?, modifier: Modifier) {
        // Empty inputs fall through quietly: a page with no children recurses with null and
        // reaches the else branch, while a section with no entities skips the let, so no container
        // is drawn.
        when (metrics) {
            is ServerElementPageData.PageData -> render(metrics.children().lastOrNull(), modifier = modifier)
            is ServerElementSectionData.MultiItemSectionData ->
                metrics.entities().lastOrNull()?.let { entityCard ->
                    SectionSkeletonContainer(
                        modifier = Modifier.padding(start = 12.dp),
                    ) {
                        // The caller's modifier goes to each entity copy, while the container gets
                        // only its own 12dp start padding.
                        renderEntityColumn(metrics = entityCard, modifier = modifier)
                    }
                }

            is ServerElementSectionData.SingleItemSectionData, is ServerElementSectionData.CompositeMetrics, is ServerElementSectionData.AlternateSectionData,
            is ServerElementSectionData.StandardSectionData,
                -> SectionSkeleton()

            is ServerElementEntityData.StandardEntityData -> EntitySkeleton(modifier)
            is ServerElementEntityData.AlternateEntityData -> EntitySkeleton(modifier)
            is ServerElementEntityData.CompositeMetrics -> CompositeEntitySkeleton(modifier)
            else -> Unit
        }
    }

    // Six copies of the entity in a horizontally scrolling row.
    @Composable
    private fun renderEntityColumn(metrics: ICompositeMetrics<*>?, modifier: Modifier) {
        // rememberScrollState keeps the scroll offset across recompositions of this row.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // There is a 12dp lead gap, then 8dp between copies, so the spacing totals 12 + 5 × 8
            // = 52dp beside the six entities.
            Spacer(
                modifier = Modifier
                    .size(12.dp),
            )
            // Each copy recurses into render with the entity, which lands in one of the entity
            // branches, or in else if it is null.
            render(metrics, modifier)
            Spacer(
                modifier = Modifier
                    .size(8.dp),
            )
            render(metrics, modifier)
            Spacer(
                modifier = Modifier
                    .size(8.dp),
            )
            render(metrics, modifier)
            Spacer(
                modifier = Modifier
                    .size(8.dp),
            )
            render(metrics, modifier)
            Spacer(
                modifier = Modifier
                    .size(8.dp),
            )
            render(metrics, modifier)
            Spacer(
                modifier = Modifier
                    .size(8.dp),
            )
            render(metrics, modifier)
        }
    }
}
