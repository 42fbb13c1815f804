/*
 * Exposes ListBulletsNextIcon as HawkinsIcon.ListBulletsNext; the differing names need no package
 * qualification.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.ListBulletsNext: HawkinsIcon
  get() = ListBulletsNextIcon
