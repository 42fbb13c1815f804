/*
 * Declares singleton Token.Dimension objects whose dimensions() each return an empty map, so no
 * HawkinsTheme, Base included, has an entry and none of them carries a size. The objects hold no
 * state and need no call order: each is created on first access, and every reference yields that
 * same instance, so identity and == agree. The map's value type is Int?, which lets a theme key
 * map to null as something distinct from being absent; here every key is absent. To give one a
 * size, return a map keyed by HawkinsTheme, such as mapOf(HawkinsTheme.Base to size).
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The dimension token objects that this package's accessors hand out and that the first commit does
 * not hold. Written with only the members the Token.Dimension contract has; the first commit gives no
 * values for them, so none has a theme entry (resolving one fails as for any token without a Base value).
 */
internal object AndroidAuthenticatorValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
/**
 * ByteArrayValues through TagValues share one shape, an Int? map with no keys. Two of them
 * therefore differ only in identity, never in what dimensions() returns.
 */
internal object ByteArrayValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object CacheEntryValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object CacheHeaderValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object ControlNetworkSpeedValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object CpuMetricsValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object DateAsEpochValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object DiscreteEventValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object EqualsValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object InterfaceProxyValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object NetworkDispatcherListenerValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object NetworkImageViewValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object OptionalHeaderValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object PlatformValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object PutValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object ReleaseResourcesValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object RemoveContextValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object RemoveEntryValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object RequestValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object ResponseListenerValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object RetryPolicyValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object SequenceNumberValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object SessionValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object TagValues : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
/**
 * The objects from Network on use bare or lowercase names. Where a local variable, parameter or
 * receiver member of the same name is in scope, Kotlin resolves that first. In such a scope, name,
 * execute and the others here have to be qualified with this package to reach the object.
 */
internal object Network : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object execute : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object name : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object onRequestFinished : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object getError : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object cancelRequest : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object onReceive : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
internal object AuthFailureError : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
/**
 * Like the rest, convertStreamToString is internal. Code outside this module can reach it only
 * through something that exposes it as the public Token.Dimension type.
 */
internal object convertStreamToString : Token.Dimension { override fun dimensions(): Map<HawkinsTheme, Int?> = emptyMap() }
