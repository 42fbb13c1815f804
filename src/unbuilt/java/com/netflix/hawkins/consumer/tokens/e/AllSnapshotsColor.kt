package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object AllSnapshotsColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Component
  }

  /**
   * Base grey is alpha 102 (40%) on Dark but 51 (20%) on Light. Eclipse Light has alpha 0, which
   * is fully transparent.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(128, 128, 128, 102), Light to Rgba(128, 128, 128, 51)),
      Debug to mapOf(Dark to Rgba(0x0F, 0xF0, 0x0F, 153), Light to Rgba(0x0F, 0xF0, 0x0F, 153)),
      Eclipse to mapOf(Dark to Rgba(255, 255, 255, 10), Light to Rgba(0, 0, 0, 0))
    )
}
