/*
 * Holds one GraphQL fragment's data: optional mount and unmount entries, each wrapping an
 * EffectFragment, and a required content part with a key, each level carrying its own __typename.
 */
package com.netflix.mediaclient.graphql.model.fragment

import com.netflix.mediaclient.graphql.models.fragment.EffectFragment
import com.netflix.mediaclient.graphql.model.type.FragmentModel

data class MountingObserverFragment(
  val __typename: String,
  val onMount: OnMount?,
  val onUnmount: OnUnmount?,
  val content: Content,
) : FragmentModel {
  data class OnMount(
    val __typename: String,
    val effectFragment: EffectFragment,
  )

  data class OnUnmount(
    val __typename: String,
    val effectFragment: EffectFragment,
  )

  data class Content(
    val __typename: String,
    val key: String,
  )
}
