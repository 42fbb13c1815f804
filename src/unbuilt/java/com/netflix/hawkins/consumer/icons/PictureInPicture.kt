package com.netflix.hawkins.consumer.icons

/**
 * The picture-in-picture icon.
 */
public val HawkinsIcon.Marker.PictureInPicture: HawkinsIcon
  get() = PictureInPictureIcon
