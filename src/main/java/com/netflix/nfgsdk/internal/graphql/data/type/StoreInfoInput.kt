package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type StoreInfoInput: every field is optional, and StoreInfoInputAdapter reads each through
 * its accessor.
 */
class StoreInfoInput(
  private val iTunesIdentifier: Optional<String?> = Optional.Absent,
  private val locale: Optional<String?> = Optional.Absent,
  private val storeCountry: Optional<String?> = Optional.Absent,
) {
  fun iTunesIdentifier(): Optional<String?> = iTunesIdentifier

  fun locale(): Optional<String?> = locale

  fun storeCountry(): Optional<String?> = storeCountry
}
