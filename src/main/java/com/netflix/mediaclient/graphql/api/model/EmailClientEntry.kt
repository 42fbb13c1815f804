/*
 * Holds a GraphQL object's __typename and key as an OpenEmailClientAction value; equals and
 * hashCode both use the two fields, so two entries with the same pair compare equal.
 */
package com.netflix.mediaclient.graphql.api.model

import com.netflix.mediaclient.graphql.api.type.OpenEmailClientAction

class EmailClientEntry(
  val __typename: String,
  val key: String
) : OpenEmailClientAction {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmailClientEntry) return false
    if (__typename != other.__typename) return false
    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

  /**
   * The printed label reads OpenEmailClient, not the class name.
   */
  override fun toString(): String {
    return "OpenEmailClient(__typename=$__typename, key=$key)"
  }
}
