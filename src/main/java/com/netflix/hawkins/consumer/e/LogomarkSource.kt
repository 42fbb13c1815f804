package com.netflix.hawkins.consumer.e

/**
 * Netflix logomark source.
 */
public val LogoProvider.Marker.LogomarkSource: LogoProvider
  get() = LogomarkLogo
