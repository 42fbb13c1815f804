/*
 * Binds the name "eye-slash-impaired" to one drawable resource per size; the Toggle category sits
 * in a private field, so only code inside this object can read it.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object EyeSlashImpairedIcon : HawkinsIcon {
  override fun name(): String = "eye-slash-impaired"

  private val category = Category.Toggle

  override fun small() = R.drawable.ic_hawkins_eye_slash_impaired_small

  override fun standard() = R.drawable.ic_hawkins_eye_slash_impaired_standard

  override fun large() = R.drawable.ic_hawkins_eye_slash_impaired_large

  override fun jumbo() = R.drawable.ic_hawkins_eye_slash_impaired_jumbo
}
