package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The dimension token objects that this package's accessors hand out and that the first commit does
 * not hold. Written with only the members the Token.Dimension contract has; the first commit gives no
 * values for them, so none has a theme entry (resolving one fails as for any token without a Base value).
 */
internal object BuildConfigMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object Closed : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object CpuFrequencyMetricsCollectorToken : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object CreateMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object DefaultRetryPolicyToken : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object DeviceBatteryMetricsToken : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object DoGetMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object HttpHeaderParserMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object ImageLoaderMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object PerformNetworkRequestMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object RemoveNetworkDispatcherListenerMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object ResponseErrorListenerMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object SetWaitTimeMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object SkipSpacesMetric : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
