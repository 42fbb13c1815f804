package com.netflix.hawkins.consumer.component.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component
import com.netflix.hawkins.consumer.tokens.compose.tokenDimension
import kotlinx.collections.immutable.ImmutableList

/** How a [HawkinsButtonGroup] places its buttons: in a row at the start, at the end, spread out, sharing the width, or stacked. */
enum class HawkinsButtonGroupAlignment { Start, End, SpaceBetween, Fill, Stack }

/**
 * A group of buttons placed by [alignment], spaced by the button group's space-between token. Each child
 * draws its button with the modifier the group hands it for its slot (its share of the row when the
 * group fills, the full width when stacked).
 */
@Composable
fun HawkinsButtonGroup(
    children: ImmutableList<@Composable (Modifier) -> Unit>,
    modifier: Modifier = Modifier,
    alignment: HawkinsButtonGroupAlignment = HawkinsButtonGroupAlignment.Start,
) {
    val space = tokenDimension(Token.Dimension.component("button-group--space-between"))
    if (alignment == HawkinsButtonGroupAlignment.Stack) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(space)) {
            children.forEach { it(Modifier.fillMaxWidth()) }
        }
        return
    }
    val arrangement = when (alignment) {
        HawkinsButtonGroupAlignment.End -> Arrangement.spacedBy(space, Alignment.End)
        HawkinsButtonGroupAlignment.SpaceBetween -> Arrangement.SpaceBetween
        else -> Arrangement.spacedBy(space, Alignment.Start)
    }
    val fill = alignment == HawkinsButtonGroupAlignment.Fill
    Row(modifier.fillMaxWidth(), horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        children.forEach { it(if (fill) Modifier.weight(1f) else Modifier) }
    }
}
