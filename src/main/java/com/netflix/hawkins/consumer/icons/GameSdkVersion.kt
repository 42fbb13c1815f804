/*
 * Returns AddedMultipleContexs as this function's HawkinsIcon; variant defaults to DEFAULT.
 */
package com.netflix.hawkins.consumer.icons

fun gameSdkVersionIcon(variant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT): HawkinsIcon {
    return AddedMultipleContexs
}
