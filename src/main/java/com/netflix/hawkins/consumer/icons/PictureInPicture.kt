package com.netflix.hawkins.consumer.icons

/**
 * The picture-in-picture icon.
 */
public val HawkinsIcon.Companion.PictureInPicture: HawkinsIcon
  get() = PictureInPictureIcon
