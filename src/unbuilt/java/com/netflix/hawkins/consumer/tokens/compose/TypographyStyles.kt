/*
 * Keeps a per-instance table of Compose TextStyle overrides keyed by Token.Typography values. Each
 * public apply method is a setter with its key fixed in the body, and each one forwards to the
 * private putStyle. putStyle records the style for that token, or drops the entry when given null.
 * getStyle reads the table back and returns null for any token that has no entry. No defaults are
 * filled in, so a fresh instance answers null for every token until some apply method stores a
 * style. The calls can come in any order, and for one token the most recent apply call decides
 * what getStyle returns.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.TextStyle

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.acceptPutMetric
import com.netflix.hawkins.consumer.tokens.typography.addNetworkDispatcherListenerCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.addRequestAnnotationDiff
import com.netflix.hawkins.consumer.tokens.typography.buildCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.buildConfigCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.buildNewUrlStringDiff
import com.netflix.hawkins.consumer.tokens.typography.cacheDispatcher1PutMetric
import com.netflix.hawkins.consumer.tokens.typography.cacheDispatcherDiff
import com.netflix.hawkins.consumer.tokens.typography.cacheEntryPutMetric
import com.netflix.hawkins.consumer.tokens.typography.cancelPutMetric
import com.netflix.hawkins.consumer.tokens.typography.challengeMetric
import com.netflix.hawkins.consumer.tokens.typography.closePutMetric
import com.netflix.hawkins.consumer.tokens.typography.compositeMetricsCollectorBuilderPutMetric
import com.netflix.hawkins.consumer.tokens.typography.compositeMetricsGetMetric
import com.netflix.hawkins.consumer.tokens.typography.copyArrayIntoDiff
import com.netflix.hawkins.consumer.tokens.typography.cpuFrequencyMetricsCollectorInitializerGetMetric
import com.netflix.hawkins.consumer.tokens.typography.cpuFrequencyMetricsPutMetric
import com.netflix.hawkins.consumer.tokens.typography.cpuMetricsCollectorInitializerCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.createInterfaceProxyPutMetric
import com.netflix.hawkins.consumer.tokens.typography.defaultRetryPolicyCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.deliverErrorCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.deviceBatteryMetricsCollectorGetMetric
import com.netflix.hawkins.consumer.tokens.typography.deviceBatteryMetricsDiff
import com.netflix.hawkins.consumer.tokens.typography.diffPutMetric
import com.netflix.hawkins.consumer.tokens.typography.encodeParametersDiff
import com.netflix.hawkins.consumer.tokens.typography.executorDeliveryResponseDeliveryRunnableGetMetric
import com.netflix.hawkins.consumer.tokens.typography.executorDeliverySet
import com.netflix.hawkins.consumer.tokens.typography.getBatteryIntentDiff
import com.netflix.hawkins.consumer.tokens.typography.getBodyDiff
import com.netflix.hawkins.consumer.tokens.typography.getCurrentRetryCountSet
import com.netflix.hawkins.consumer.tokens.typography.getCurrentTimeoutDiff
import com.netflix.hawkins.consumer.tokens.typography.getDispatcherNameDiff
import com.netflix.hawkins.consumer.tokens.typography.getDurationDiff
import com.netflix.hawkins.consumer.tokens.typography.getFtlSessionDiff
import com.netflix.hawkins.consumer.tokens.typography.getLatestDiffAndResetDiff
import com.netflix.hawkins.consumer.tokens.typography.getMethodGetMetric
import com.netflix.hawkins.consumer.tokens.typography.getPostBodyContentTypeSet
import com.netflix.hawkins.consumer.tokens.typography.getPostParamsCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.getPostParamsEncodingCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.getReaderPutMetric
import com.netflix.hawkins.consumer.tokens.typography.getResponseSizeInBytesSet
import com.netflix.hawkins.consumer.tokens.typography.getScClkTckPutMetric
import com.netflix.hawkins.consumer.tokens.typography.getSequencePutMetric
import com.netflix.hawkins.consumer.tokens.typography.getSnapshotCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.getTagDiff
import com.netflix.hawkins.consumer.tokens.typography.getTimeoutMsPutMetric
import com.netflix.hawkins.consumer.tokens.typography.getTotalCoresSet
import com.netflix.hawkins.consumer.tokens.typography.getUrlSet
import com.netflix.hawkins.consumer.tokens.typography.hasHadResponseDeliveredPutMetric
import com.netflix.hawkins.consumer.tokens.typography.hashCodeCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.initializeGetMetric
import com.netflix.hawkins.consumer.tokens.typography.invalidateSet
import com.netflix.hawkins.consumer.tokens.typography.invokePutMetric
import com.netflix.hawkins.consumer.tokens.typography.isCanceledPutMetric
import com.netflix.hawkins.consumer.tokens.typography.isEligibleForFtlPutMetric
import com.netflix.hawkins.consumer.tokens.typography.isExpiredPutMetric
import com.netflix.hawkins.consumer.tokens.typography.isValidPutMetric
import com.netflix.hawkins.consumer.tokens.typography.jsonExceptionPutMetric
import com.netflix.hawkins.consumer.tokens.typography.logIncorrectSequencePutMetric
import com.netflix.hawkins.consumer.tokens.typography.markDeliveredPutMetric
import com.netflix.hawkins.consumer.tokens.typography.networkDispatcher1Diff
import com.netflix.hawkins.consumer.tokens.typography.networkDispatcherNetworkDispatcherListenerPutMetric
import com.netflix.hawkins.consumer.tokens.typography.networkGetMetric
import com.netflix.hawkins.consumer.tokens.typography.networkResponseSet
import com.netflix.hawkins.consumer.tokens.typography.nextDiff
import com.netflix.hawkins.consumer.tokens.typography.notifyOnFinishedFailedCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.onCompletedSet
import com.netflix.hawkins.consumer.tokens.typography.onNetworkErrorCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.onReceiveCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.onUnhandledErrorGetMetric
import com.netflix.hawkins.consumer.tokens.typography.parseErrorCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.parseNetworkResponsePutMetric
import com.netflix.hawkins.consumer.tokens.typography.performNetworkRequestDiff
import com.netflix.hawkins.consumer.tokens.typography.postErrorGetMetric
import com.netflix.hawkins.consumer.tokens.typography.putSet
import com.netflix.hawkins.consumer.tokens.typography.readCoreStatsGetMetric
import com.netflix.hawkins.consumer.tokens.typography.readFieldAsSGetMetric
import com.netflix.hawkins.consumer.tokens.typography.readNumberSet
import com.netflix.hawkins.consumer.tokens.typography.removeNetworkDispatcherListenerDiff
import com.netflix.hawkins.consumer.tokens.typography.requestCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.requestMethodDiff
import com.netflix.hawkins.consumer.tokens.typography.runCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.setCacheEntryPutMetric
import com.netflix.hawkins.consumer.tokens.typography.setConnectedCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.setDiff
import com.netflix.hawkins.consumer.tokens.typography.setFtlSessionSet
import com.netflix.hawkins.consumer.tokens.typography.setFtlTargetGetMetric
import com.netflix.hawkins.consumer.tokens.typography.setHttpURLConnectionPutMetric
import com.netflix.hawkins.consumer.tokens.typography.setIsValidPutMetric
import com.netflix.hawkins.consumer.tokens.typography.setRequestQueueCompositeMetrics
import com.netflix.hawkins.consumer.tokens.typography.setRetryPolicyDiff
import com.netflix.hawkins.consumer.tokens.typography.setSequencePutMetric
import com.netflix.hawkins.consumer.tokens.typography.skipSpacesGetMetric
import com.netflix.hawkins.consumer.tokens.typography.startPutMetric
import com.netflix.hawkins.consumer.tokens.typography.sysconfPutMetric
import com.netflix.hawkins.consumer.tokens.typography.systemMetricsGetMetric
import com.netflix.hawkins.consumer.tokens.typography.systemMetricsLoggerDelegateSet
import com.netflix.hawkins.consumer.tokens.typography.systemMetricsTypographyLookupSet
import com.netflix.hawkins.consumer.tokens.typography.utilitiesGetMetric

/**
 * The class holds no defaults and has no bulk clear or listing. The only way to empty one entry is
 * to call its apply method with null, and the only way to read is getStyle with a specific token.
 */
class TypographyStyles {
    /**
     * Holds the style last given for each token. A token is absent until its apply method receives
     * a non-null style, and it becomes absent again after a null. mutableMapOf creates a
     * LinkedHashMap, which does no locking of its own, so callers that share one instance across
     * threads must order their calls themselves.
     */
    private val styles = mutableMapOf<Token.Typography, TextStyle>()

    /**
     * Like every apply method here, it takes no token argument, so the method name alone decides
     * which entry changes. For example, applySetDiff(s) followed by
     * getStyle(Token.Typography.setDiff) returns s, and all other entries stay as they were.
     */
    fun applySetDiff(style: TextStyle?) {
        putStyle(Token.Typography.setDiff, style)
    }

    /**
     * Changes only the compositeMetricsGetMetric entry. Passing null clears that one entry and
     * leaves every other stored style as it was.
     */
    fun applyCompositeMetricsGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.compositeMetricsGetMetric, style)
    }

    /**
     * Repeated calls with the same style do no harm. The map keeps one entry per token, so a
     * second put replaces the first with an equal value and the entry count does not grow.
     */
    fun applyDiffPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.diffPutMetric, style)
    }

    /**
     * Writes the setIsValidPutMetric key, which is separate from the isValidPutMetric key written
     * by the next method. Setting or clearing one has no effect on the other.
     */
    fun applySetIsValidPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.setIsValidPutMetric, style)
    }

    fun applyIsValidPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.isValidPutMetric, style)
    }

    fun applyHashCodeCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.hashCodeCompositeMetrics, style)
    }

    fun applyCompositeMetricsCollectorBuilderPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.compositeMetricsCollectorBuilderPutMetric, style)
    }

    fun applyGetSnapshotCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.getSnapshotCompositeMetrics, style)
    }

    /**
     * Only stores or removes the style for the getLatestDiffAndResetDiff token. No diff is
     * computed or reset, and the method returns nothing.
     */
    fun applyGetLatestDiffAndResetDiff(style: TextStyle?) {
        putStyle(Token.Typography.getLatestDiffAndResetDiff, style)
    }

    fun applyBuildCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.buildCompositeMetrics, style)
    }

    fun applySystemMetricsTypographyLookupSet(style: TextStyle?) {
        putStyle(Token.Typography.systemMetricsTypographyLookupSet, style)
    }

    /**
     * Whatever verb a method name carries (Get, Put, Set, Diff), each apply body is the same
     * putStyle write. Nothing is looked up or returned by these methods; reading goes through
     * getStyle alone.
     */
    fun applySystemMetricsGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.systemMetricsGetMetric, style)
    }

    fun applyCpuFrequencyMetricsPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.cpuFrequencyMetricsPutMetric, style)
    }

    fun applySystemMetricsLoggerDelegateSet(style: TextStyle?) {
        putStyle(Token.Typography.systemMetricsLoggerDelegateSet, style)
    }

    fun applyUtilitiesGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.utilitiesGetMetric, style)
    }

    fun applyCopyArrayIntoDiff(style: TextStyle?) {
        putStyle(Token.Typography.copyArrayIntoDiff, style)
    }

    fun applyReadCoreStatsGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.readCoreStatsGetMetric, style)
    }

    fun applyGetReaderPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.getReaderPutMetric, style)
    }

    /**
     * Writes cpuFrequencyMetricsCollectorInitializerGetMetric, which is a different key from
     * cpuFrequencyMetricsPutMetric even though the names share a prefix.
     */
    fun applyCpuFrequencyMetricsCollectorInitializerGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.cpuFrequencyMetricsCollectorInitializerGetMetric, style)
    }

    fun applyAcceptPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.acceptPutMetric, style)
    }

    fun applyGetTotalCoresSet(style: TextStyle?) {
        putStyle(Token.Typography.getTotalCoresSet, style)
    }

    fun applyReadFieldAsSGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.readFieldAsSGetMetric, style)
    }

    fun applyChallengeMetric(style: TextStyle?) {
        putStyle(Token.Typography.challengeMetric, style)
    }

    fun applyStartPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.startPutMetric, style)
    }

    fun applyCpuMetricsCollectorInitializerCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.cpuMetricsCollectorInitializerCompositeMetrics, style)
    }

    fun applySkipSpacesGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.skipSpacesGetMetric, style)
    }

    fun applyReadNumberSet(style: TextStyle?) {
        putStyle(Token.Typography.readNumberSet, style)
    }

    fun applyNextDiff(style: TextStyle?) {
        putStyle(Token.Typography.nextDiff, style)
    }

    fun applyClosePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.closePutMetric, style)
    }

    fun applySysconfPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.sysconfPutMetric, style)
    }

    fun applyGetScClkTckPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.getScClkTckPutMetric, style)
    }

    fun applyDeviceBatteryMetricsDiff(style: TextStyle?) {
        putStyle(Token.Typography.deviceBatteryMetricsDiff, style)
    }

    /**
     * deviceBatteryMetricsCollectorGetMetric and deviceBatteryMetricsDiff, written by the method
     * above, are independent entries.
     */
    fun applyDeviceBatteryMetricsCollectorGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.deviceBatteryMetricsCollectorGetMetric, style)
    }

    fun applyLogIncorrectSequencePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.logIncorrectSequencePutMetric, style)
    }

    fun applyGetBatteryIntentDiff(style: TextStyle?) {
        putStyle(Token.Typography.getBatteryIntentDiff, style)
    }

    fun applyOnReceiveCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.onReceiveCompositeMetrics, style)
    }

    fun applyInvokePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.invokePutMetric, style)
    }

    fun applyCreateInterfaceProxyPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.createInterfaceProxyPutMetric, style)
    }

    /**
     * The method name capitalizes JSON, while the key it writes is jsonExceptionPutMetric. To read
     * the stored style, getStyle needs Token.Typography.jsonExceptionPutMetric.
     */
    fun applyJSONExceptionPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.jsonExceptionPutMetric, style)
    }

    fun applyBuildConfigCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.buildConfigCompositeMetrics, style)
    }

    fun applyInitializeGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.initializeGetMetric, style)
    }

    /**
     * Targets the putSet token. It is not a public alias for the private putStyle and cannot write
     * any other key.
     */
    fun applyPutSet(style: TextStyle?) {
        putStyle(Token.Typography.putSet, style)
    }

    /**
     * Invalidates nothing else in the table. It writes only the invalidateSet entry, and a stored
     * style is cleared by calling this with null.
     */
    fun applyInvalidateSet(style: TextStyle?) {
        putStyle(Token.Typography.invalidateSet, style)
    }

    fun applyCacheEntryPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.cacheEntryPutMetric, style)
    }

    fun applyIsExpiredPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.isExpiredPutMetric, style)
    }

    fun applyCacheDispatcherDiff(style: TextStyle?) {
        putStyle(Token.Typography.cacheDispatcherDiff, style)
    }

    /**
     * cacheDispatcher1PutMetric is its own key, so it neither shares nor overrides the
     * cacheDispatcherDiff entry written just above.
     */
    fun applyCacheDispatcher1PutMetric(style: TextStyle?) {
        putStyle(Token.Typography.cacheDispatcher1PutMetric, style)
    }

    fun applyRunCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.runCompositeMetrics, style)
    }

    fun applyDefaultRetryPolicyCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.defaultRetryPolicyCompositeMetrics, style)
    }

    fun applyGetCurrentRetryCountSet(style: TextStyle?) {
        putStyle(Token.Typography.getCurrentRetryCountSet, style)
    }

    fun applyGetCurrentTimeoutDiff(style: TextStyle?) {
        putStyle(Token.Typography.getCurrentTimeoutDiff, style)
    }

    fun applyPostErrorGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.postErrorGetMetric, style)
    }

    fun applyExecutorDeliverySet(style: TextStyle?) {
        putStyle(Token.Typography.executorDeliverySet, style)
    }

    fun applyExecutorDeliveryResponseDeliveryRunnableGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.executorDeliveryResponseDeliveryRunnableGetMetric, style)
    }

    fun applyNetworkGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.networkGetMetric, style)
    }

    fun applyOnNetworkErrorCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.onNetworkErrorCompositeMetrics, style)
    }

    fun applyOnUnhandledErrorGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.onUnhandledErrorGetMetric, style)
    }

    fun applyNotifyOnFinishedFailedCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.notifyOnFinishedFailedCompositeMetrics, style)
    }

    fun applyPerformNetworkRequestDiff(style: TextStyle?) {
        putStyle(Token.Typography.performNetworkRequestDiff, style)
    }

    fun applyAddNetworkDispatcherListenerCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.addNetworkDispatcherListenerCompositeMetrics, style)
    }

    fun applyGetDispatcherNameDiff(style: TextStyle?) {
        putStyle(Token.Typography.getDispatcherNameDiff, style)
    }

    /**
     * Does not remove the entry written by applyAddNetworkDispatcherListenerCompositeMetrics. It
     * writes or clears its own removeNetworkDispatcherListenerDiff key, and that key is the only
     * one it touches.
     */
    fun applyRemoveNetworkDispatcherListenerDiff(style: TextStyle?) {
        putStyle(Token.Typography.removeNetworkDispatcherListenerDiff, style)
    }

    fun applyOnCompletedSet(style: TextStyle?) {
        putStyle(Token.Typography.onCompletedSet, style)
    }

    fun applyNetworkDispatcher1Diff(style: TextStyle?) {
        putStyle(Token.Typography.networkDispatcher1Diff, style)
    }

    /**
     * networkDispatcherNetworkDispatcherListenerPutMetric is separate from networkDispatcher1Diff
     * above, so each needs its own call.
     */
    fun applyNetworkDispatcherNetworkDispatcherListenerPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.networkDispatcherNetworkDispatcherListenerPutMetric, style)
    }

    fun applyRequestCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.requestCompositeMetrics, style)
    }

    fun applyParseErrorCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.parseErrorCompositeMetrics, style)
    }

    fun applyNetworkResponseSet(style: TextStyle?) {
        putStyle(Token.Typography.networkResponseSet, style)
    }

    fun applySetHttpURLConnectionPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.setHttpURLConnectionPutMetric, style)
    }

    fun applyGetDurationDiff(style: TextStyle?) {
        putStyle(Token.Typography.getDurationDiff, style)
    }

    fun applySetConnectedCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.setConnectedCompositeMetrics, style)
    }

    fun applyGetMethodGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.getMethodGetMetric, style)
    }

    fun applySetRetryPolicyDiff(style: TextStyle?) {
        putStyle(Token.Typography.setRetryPolicyDiff, style)
    }

    fun applyIsEligibleForFtlPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.isEligibleForFtlPutMetric, style)
    }

    fun applySetRequestQueueCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.setRequestQueueCompositeMetrics, style)
    }

    fun applyGetTagDiff(style: TextStyle?) {
        putStyle(Token.Typography.getTagDiff, style)
    }

    fun applySetSequencePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.setSequencePutMetric, style)
    }

    /**
     * Also a write, like applySetSequencePutMetric above. The two methods target different keys,
     * so styling one sequence token leaves the other unset.
     */
    fun applyGetSequencePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.getSequencePutMetric, style)
    }

    fun applyBuildNewUrlStringDiff(style: TextStyle?) {
        putStyle(Token.Typography.buildNewUrlStringDiff, style)
    }

    fun applyCancelPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.cancelPutMetric, style)
    }

    fun applyGetUrlSet(style: TextStyle?) {
        putStyle(Token.Typography.getUrlSet, style)
    }

    /**
     * setCacheEntryPutMetric is distinct from the cacheEntryPutMetric key written by
     * applyCacheEntryPutMetric. Clearing one leaves the other in place.
     */
    fun applySetCacheEntryPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.setCacheEntryPutMetric, style)
    }

    fun applyIsCanceledPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.isCanceledPutMetric, style)
    }

    /**
     * getPostParamsEncodingCompositeMetrics and getPostParamsCompositeMetrics, written next, are
     * two entries with separate lifetimes.
     */
    fun applyGetPostParamsEncodingCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.getPostParamsEncodingCompositeMetrics, style)
    }

    fun applyGetPostParamsCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.getPostParamsCompositeMetrics, style)
    }

    fun applyGetPostBodyContentTypeSet(style: TextStyle?) {
        putStyle(Token.Typography.getPostBodyContentTypeSet, style)
    }

    fun applyEncodeParametersDiff(style: TextStyle?) {
        putStyle(Token.Typography.encodeParametersDiff, style)
    }

    fun applyGetBodyDiff(style: TextStyle?) {
        putStyle(Token.Typography.getBodyDiff, style)
    }

    fun applyGetTimeoutMsPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.getTimeoutMsPutMetric, style)
    }

    fun applyGetResponseSizeInBytesSet(style: TextStyle?) {
        putStyle(Token.Typography.getResponseSizeInBytesSet, style)
    }

    fun applyMarkDeliveredPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.markDeliveredPutMetric, style)
    }

    /**
     * hasHadResponseDeliveredPutMetric is independent of markDeliveredPutMetric above. Setting the
     * mark entry does not fill in this one.
     */
    fun applyHasHadResponseDeliveredPutMetric(style: TextStyle?) {
        putStyle(Token.Typography.hasHadResponseDeliveredPutMetric, style)
    }

    fun applyParseNetworkResponsePutMetric(style: TextStyle?) {
        putStyle(Token.Typography.parseNetworkResponsePutMetric, style)
    }

    fun applyAddRequestAnnotationDiff(style: TextStyle?) {
        putStyle(Token.Typography.addRequestAnnotationDiff, style)
    }

    fun applyDeliverErrorCompositeMetrics(style: TextStyle?) {
        putStyle(Token.Typography.deliverErrorCompositeMetrics, style)
    }

    fun applyGetFtlSessionDiff(style: TextStyle?) {
        putStyle(Token.Typography.getFtlSessionDiff, style)
    }

    /**
     * setFtlSessionSet and getFtlSessionDiff, written above, are separate keys. Each one keeps the
     * style from its own last call.
     */
    fun applySetFtlSessionSet(style: TextStyle?) {
        putStyle(Token.Typography.setFtlSessionSet, style)
    }

    fun applyRequestMethodDiff(style: TextStyle?) {
        putStyle(Token.Typography.requestMethodDiff, style)
    }

    /**
     * This is the last fixed-key setter. A new token needs a method of this same shape, because
     * putStyle is private and no public setter takes the token as a parameter.
     */
    fun applySetFtlTargetGetMetric(style: TextStyle?) {
        putStyle(Token.Typography.setFtlTargetGetMetric, style)
    }

    // A null style removes any override stored for the token.
    private fun putStyle(typography: Token.Typography, style: TextStyle?) {
        // The map's value type is non-null TextStyle, so a null cannot be stored. This check turns
        // a null into a removal, which means getStyle never sees a stored null.
        if (style != null) {
            // Overwrites any earlier style for this token. For example, applyPutSet(a) followed by
            // applyPutSet(b) leaves a single entry, putSet→b, and
            // getStyle(Token.Typography.putSet) then returns b.
            styles[typography] = style
        } else {
            // Removing a key that is not present leaves the map unchanged, so clearing an unset
            // token is allowed. After applyPutSet(b) then applyPutSet(null),
            // getStyle(Token.Typography.putSet) returns null again.
            styles.remove(typography)
        }
    }

    /**
     * Returns null both for a token that was never set and for one cleared with null, so callers
     * cannot tell these apart and must supply their own fallback style. The value returned is the
     * same TextStyle reference that was passed to the apply method, because the map stores the
     * reference it was given.
     */
    fun getStyle(typography: Token.Typography): TextStyle? {
        return styles[typography]
    }
}
