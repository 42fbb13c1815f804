/*
 * Aliases HawkinsIcon.Companion.Achievement to resetPreferredLanguage, which the getter reads
 * again on every access.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.Achievement: HawkinsIcon
  get() = resetPreferredLanguage
