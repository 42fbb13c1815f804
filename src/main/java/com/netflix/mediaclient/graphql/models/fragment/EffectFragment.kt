/*
 * Immutable data for an effect result, exposed as EffectData: a root key plus an optional list of
 * nodes, each wrapping one EffectNode.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.effects.fragment.EffectNode
import com.netflix.mediaclient.graphql.models.type.EffectData

data class EffectFragment(
  val __typename: String,
  val rootKey: String,
  val nodes: List<Node>?
) : EffectData {
  data class Node(
    val __typename: String,
    val effectNode: EffectNode
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}
