/*
 * Exposes HasEntriesIcon as a public property on HawkinsIcon's companion, returned on each read.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.hasEntriesIcon: HawkinsIcon
    get() = HasEntriesIcon
