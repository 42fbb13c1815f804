/*
 * Resolves to CloudSaveActionType whatever companion is given, because the when has only else.
 */
package com.netflix.hawkins.consumer.icons

/** Returns the [CloudSaveActionType] icon. **/
object PlayerIdentityServiceStatus {
    @JvmStatic
    fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon = when (metric) {
        else -> CloudSaveActionType
    }
}
