package com.netflix.clcs.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.netflix.clcs.core.model.modifier.semantics.SemanticsModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Marks this composable as a traversal group, through [semantics], when [nodes] contains
 * [SemanticsModel.Property.IsTraversalGroup].
 *
 * @param nodes The semantics properties requested for this composable.
 */
public fun Modifier.traversalGroup(nodes: ImmutableList<SemanticsModel.Property>): Modifier =
  this.semantics {
    // Always assigned, so when the property is absent this writes false instead of leaving it
    // unset.
    isTraversalGroup = SemanticsModel.Property.IsTraversalGroup in nodes
  }
