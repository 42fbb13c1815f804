/*
 * Returns ApiRequestCached as its HawkinsIcon; the variant argument may be omitted.
 */
package com.netflix.hawkins.consumer.icons

public fun gameplayEventIcon(
    variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT,
): HawkinsIcon {
    return ApiRequestCached
}
