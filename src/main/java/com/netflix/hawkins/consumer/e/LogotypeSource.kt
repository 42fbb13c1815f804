package com.netflix.hawkins.consumer.e

/**
 * Netflix logotype source.
 */
public val LogoProvider.Marker.LogotypeSource: LogoProvider
  get() = LogotypeLogo
