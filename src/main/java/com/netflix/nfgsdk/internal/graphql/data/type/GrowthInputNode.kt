/*
 * Carries three optional GraphQL input fields with value equality. Each field defaults to
 * Optional.Absent, so a field left unset is left out of the serialized input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class GrowthInputNode(
  public val inputNode: Optional<String> = Optional.Absent,
  public val inputUserJourneyNode: Optional<fromValue> = Optional.Absent,
  public val nodeType: Optional<parseNetworkResponse> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GrowthInputNode) return false

    // Fields are compared in declaration order, and the first mismatch returns false.
    if (inputNode != other.inputNode) return false

    if (inputUserJourneyNode != other.inputUserJourneyNode) return false

    if (nodeType != other.nodeType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = inputNode.hashCode()
    result = 31 * result + inputUserJourneyNode.hashCode()
    // The hash is (31 * a + b) * 31 + c over the three field hashes; for example, hashes 1, 2 and
    // 3 give 31 * 33 + 3 = 1026.
    result = 31 * result + nodeType.hashCode()
    return result
  }

  override fun toString(): String =
      "GrowthInputNode(inputNode=$inputNode, inputUserJourneyNode=$inputUserJourneyNode, nodeType=$nodeType)"
}
