package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** NGPLinks_GenerateLinkInput: the game's payload, Base64, sent only when present. */
data class GenerateLinkInput(
  val payload: Optional<String?> = Optional.Absent,
)
