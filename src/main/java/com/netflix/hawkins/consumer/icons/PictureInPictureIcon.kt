/*
 * A singleton HawkinsIcon for "picture-in-picture" whose sizes map to constant drawable ids; the
 * object is internal but is exposed publicly through HawkinsIcon.PictureInPicture.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Technology icons
 */
internal object PictureInPictureIcon : HawkinsIcon {
  override fun name(): String = "picture-in-picture"
  override fun small(): Int = R.drawable.ic_hawkins_picture_in_picture_small
  override fun standard(): Int = R.drawable.ic_hawkins_picture_in_picture_standard
  override fun large(): Int = R.drawable.ic_hawkins_picture_in_picture_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_picture_in_picture_jumbo
}
