/*
 * Groups the element types and semantic roles that a container can declare.
 */
package com.netflix.clcs.core.model.component.container

sealed interface Semantics {
  enum class ElementType {
    Form,
    None,
  }
  enum class SemanticRole {
    IsTraversalGroup,
  }
}
