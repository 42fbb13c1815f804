/*
 * Describes a tag with an optional label, icon, size and type. Label and Icon each pair a typename
 * with a nested fragment, so callers reach text and icon data through those wrappers.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Fragment
import com.netflix.mediaclient.a.d.c.TagSize
import com.netflix.mediaclient.graphql.generated.type.CLCSTagType as TagType
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

data class TagFragment(
  val __typename: String,
  val label: Label?,
  val icon: Icon?,
  val tagSize: TagSize?,
  val tagType: TagType?,
) : Fragment {
  data class Label(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment,
  )

  data class Icon(
    val __typename: String,
    val designIconFragment: DesignIconFragment,
  )
}
