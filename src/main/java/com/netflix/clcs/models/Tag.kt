package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as ComponentModel
import com.netflix.hawkins.consumer.component.tag.TagSize
import com.netflix.hawkins.consumer.component.tag.TagType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * Model representing a Tag.
 *
 * @param key Unique identifier for this tag.
 * @param label The tag's label content.
 * @param icon The tag's icon content.
 * @param size The size of the tag.
 * @param type The type of the tag.
 */
public data class Tag(
    override val key: String,
    override val testId: String?,
    val label: String?,
    val icon: HawkinsIcon?,
    val type: TagType,
    val size: TagSize
) : ComponentModel
