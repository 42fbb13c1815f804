package com.netflix.games.social.ui.components.section

import com.netflix.games.social.ui.models.SocialItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Groups one section's items under a type, with an optional header.
 */
internal data class SectionData(
    val sectionType: SectionType,
    // String resource id of the section header, if any.
    val headerTextRes: Int? = null,
    val alwaysExpanded: Boolean = true,
    val items: ImmutableList<SocialItem>,
)
