package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.Tag as TagSpec
import com.netflix.hawkins.consumer.component.tag.HawkinsTag

/**
 * Renders an [TagSpec] spec into a composable.
 *
 * Nothing is displayed when [TagSpec.text] is null.
 *
 * @param tag The spec to render
 * @param modifier (optional) modifies the content of this tag
 */
@Composable
fun ClcsTag(tag: TagSpec, modifier: Modifier = Modifier) {
    // A null text emits no composable, so the tag takes no space; an empty string is still passed
    // to HawkinsTag.
    tag.label?.let {
        HawkinsTag(
            it,
            modifier,
            type = tag.type,
            size = tag.size,
            icon = tag.icon
        )
    }
}
