/*
 * Renders an ignite card-frame component through CardFrame, filling its two content slots with
 * optional children of the component, each given the same focus key, interaction handler and
 * modifier.
 */
package com.netflix.clcs.ui.ignite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.models.ignite.IgniteUouCardFrameComponent as CompositeMetrics
import com.netflix.clcs.ui.ComponentContent
import com.netflix.mediaclient.ui.growthcomponents.uou.CardFrame

@Composable
public fun ClcsIgniteUouCardFrameComponent(igniteUouCardFrameComponent: CompositeMetrics, initialFocusKey: String, interactionHandler: DeviceBatteryMetrics, modifier: Modifier = Modifier):Unit
{
CardFrame({
	// A null metric leaves this first slot empty instead of failing.
	igniteUouCardFrameComponent.metric?.ComponentContent(initialFocusKey,interactionHandler,modifier)

}) {
	// A null result from diff() likewise leaves the second slot empty.
	igniteUouCardFrameComponent.diff()?.ComponentContent(initialFocusKey,interactionHandler,modifier)

}
}
