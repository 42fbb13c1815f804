/*
 * Returns the FolderProjectIcon object, the same instance on every call.
 */
package com.netflix.hawkins.consumer.icons

fun gameplayStartIcon(variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT): HawkinsIcon {
    return FolderProjectIcon
}
