package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type DeviceInput, with the fields its adapter writes.
 */
data class DeviceInput(
  val memoryInMB: Optional<Int?> = Optional.Absent,
  val manufacturer: Optional<String?> = Optional.Absent,
  val modelName: Optional<String?> = Optional.Absent,
  val osApi: Optional<Int?> = Optional.Absent,
  val chipset: Optional<String?> = Optional.Absent,
  val chipsetHardware: Optional<String?> = Optional.Absent,
  val webViewPackageName: Optional<String?> = Optional.Absent,
  val webViewVersionName: Optional<String?> = Optional.Absent,
  val formFactor: Optional<String?> = Optional.Absent,
  val nrdpDeviceModel: Optional<String?> = Optional.Absent
)
