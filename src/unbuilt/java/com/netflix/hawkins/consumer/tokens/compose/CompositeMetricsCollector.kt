/*
 * Keeps a per-instance table of Compose Dp sizes and offers well over two hundred one-argument
 * setters. Each setter builds one fixed Token.putMetric key by calling a function on an imported
 * name with Token.putMetric.Companion, then hands that key and its Dp? argument to the
 * two-argument putMetric. That putMetric is the only writer of the private map, and
 * CompositeMetrics(metric) is its only reader. So every change flows from setter, to key
 * expression, to putMetric, to the map. No call order is required: any setter may run at any time,
 * and a key never written reads back as null.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.a.AchievementErrorBase
import com.netflix.hawkins.consumer.tokens.a.AddedMultipleContexs
import com.netflix.hawkins.consumer.tokens.a.ApiStart
import com.netflix.hawkins.consumer.tokens.a.Authenticator
import com.netflix.hawkins.consumer.tokens.a.ByteArrayPool1
import com.netflix.hawkins.consumer.tokens.a.Cache
import com.netflix.hawkins.consumer.tokens.a.CacheDispatcher
import com.netflix.hawkins.consumer.tokens.a.ControlledInputStream
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollector
import com.netflix.hawkins.consumer.tokens.keys.CurrentTimeoutKeys
import com.netflix.hawkins.consumer.tokens.a.DataPerformanceTraceReported
import com.netflix.hawkins.consumer.tokens.a.DeepLinkSharedContext
import com.netflix.hawkins.consumer.tokens.a.Device
import com.netflix.hawkins.consumer.tokens.a.DeviceLocale
import com.netflix.hawkins.consumer.tokens.a.DiscreteAction
import com.netflix.hawkins.consumer.tokens.a.DiscreteEventTracked
import com.netflix.hawkins.consumer.tokens.a.EngagementState
import com.netflix.hawkins.consumer.tokens.a.ExecutorDelivery
import com.netflix.hawkins.consumer.tokens.a.ExecutorDeliveryResponseDeliveryRunnable
import com.netflix.hawkins.consumer.tokens.a.GameSdkVersion
import com.netflix.hawkins.consumer.tokens.a.HurlStack
import com.netflix.hawkins.consumer.tokens.a.IFtlSession
import com.netflix.hawkins.consumer.tokens.a.IFtlTarget
import com.netflix.hawkins.consumer.tokens.a.ImageLoader1
import com.netflix.hawkins.consumer.tokens.a.ImageLoader3
import com.netflix.hawkins.consumer.tokens.a.ImageLoader4
import com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageCache
import com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageContainer
import com.netflix.hawkins.consumer.tokens.a.JsonArrayRequest
import com.netflix.hawkins.consumer.tokens.a.JsonObjectRequest
import com.netflix.hawkins.consumer.tokens.a.KidsMode
import com.netflix.hawkins.consumer.tokens.a.LoggerInitialized
import com.netflix.hawkins.consumer.tokens.a.LoggerState
import com.netflix.hawkins.consumer.tokens.a.MeasurementReported
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeDataAccess
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeSample
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeTiming
import com.netflix.hawkins.consumer.tokens.a.NetlixAppState
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcher
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcher1
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcherFactory
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcherNetworkCallback
import com.netflix.hawkins.consumer.tokens.a.NetworkImageView1
import com.netflix.hawkins.consumer.tokens.a.NetworkImageView11
import com.netflix.hawkins.consumer.tokens.a.NetworkResponse
import com.netflix.hawkins.consumer.tokens.a.Operation
import com.netflix.hawkins.consumer.tokens.a.OsVersion
import com.netflix.hawkins.consumer.tokens.a.ParseError
import com.netflix.hawkins.consumer.tokens.a.PerformanceTrace
import com.netflix.hawkins.consumer.tokens.a.PoolingByteArrayOutputStream
import com.netflix.hawkins.consumer.tokens.a.Presented
import com.netflix.hawkins.consumer.tokens.a.ProfileSettings
import com.netflix.hawkins.consumer.tokens.a.ProgressiveNetworkResponse
import com.netflix.hawkins.consumer.tokens.a.ProgressiveRequestListener
import com.netflix.hawkins.consumer.tokens.a.PushNotificationAcknowledged
import com.netflix.hawkins.consumer.tokens.a.PushNotificationDismissed
import com.netflix.hawkins.consumer.tokens.a.PushNotificationReceived
import com.netflix.hawkins.consumer.tokens.a.PushNotificationsRegistrationType
import com.netflix.hawkins.consumer.tokens.a.PushServiceInitialized
import com.netflix.hawkins.consumer.tokens.a.Request
import com.netflix.hawkins.consumer.tokens.a.RequestMethod
import com.netflix.hawkins.consumer.tokens.a.RequestQueue
import com.netflix.hawkins.consumer.tokens.a.RequestQueue1
import com.netflix.hawkins.consumer.tokens.a.Response
import com.netflix.hawkins.consumer.tokens.keys.RetryKeys
import com.netflix.hawkins.consumer.tokens.a.RetryPolicy
import com.netflix.hawkins.consumer.tokens.a.ReverseDelta
import com.netflix.hawkins.consumer.tokens.a.SampleEvent
import com.netflix.hawkins.consumer.tokens.a.SeveredForVppa
import com.netflix.hawkins.consumer.tokens.a.SimpleOperation
import com.netflix.hawkins.consumer.tokens.a.SummaryStatistics
import com.netflix.hawkins.consumer.tokens.a.TimeZone
import com.netflix.hawkins.consumer.tokens.a.TimeoutError
import com.netflix.hawkins.consumer.tokens.a.TimingEvent
import com.netflix.hawkins.consumer.tokens.a.Tracked
import com.netflix.hawkins.consumer.tokens.a.UserInput
import com.netflix.hawkins.consumer.tokens.a.Utilities
import com.netflix.hawkins.consumer.tokens.a.Volley
import com.netflix.hawkins.consumer.tokens.a.VolleyError
import com.netflix.hawkins.consumer.tokens.a.VolleyFileUtils
import com.netflix.hawkins.consumer.tokens.a.VolleyLogMarkerLog
import com.netflix.hawkins.consumer.tokens.a.VolleyLogMarkerLogMarker
import com.netflix.hawkins.consumer.tokens.a.WiredConnection
import com.netflix.hawkins.consumer.tokens.keys.accept
import com.netflix.hawkins.consumer.tokens.keys.access100
import com.netflix.hawkins.consumer.tokens.keys.access202
import com.netflix.hawkins.consumer.tokens.keys.access300
import com.netflix.hawkins.consumer.tokens.keys.access702
import com.netflix.hawkins.consumer.tokens.keys.addBodyIfExists
import com.netflix.hawkins.consumer.tokens.keys.addContainer
import com.netflix.hawkins.consumer.tokens.keys.addHeaders
import com.netflix.hawkins.consumer.tokens.keys.apply
import com.netflix.hawkins.consumer.tokens.keys.attemptRetryOnException
import com.netflix.hawkins.consumer.tokens.keys.available
import com.netflix.hawkins.consumer.tokens.keys.buildControlledInputStream
import com.netflix.hawkins.consumer.tokens.keys.buildMessage
import com.netflix.hawkins.consumer.tokens.keys.buildNewUrlString
import com.netflix.hawkins.consumer.tokens.keys.cancel
import com.netflix.hawkins.consumer.tokens.keys.cancelExclusiveAction
import com.netflix.hawkins.consumer.tokens.keys.cancelSession
import com.netflix.hawkins.consumer.tokens.keys.changeHostUrl
import com.netflix.hawkins.consumer.tokens.keys.closeResponse
import com.netflix.hawkins.consumer.tokens.keys.compare
import com.netflix.hawkins.consumer.tokens.keys.copy
import com.netflix.hawkins.consumer.tokens.keys.copyArrayInto
import com.netflix.hawkins.consumer.tokens.keys.createConnection
import com.netflix.hawkins.consumer.tokens.keys.createHttpRequest
import com.netflix.hawkins.consumer.tokens.keys.deliverError
import com.netflix.hawkins.consumer.tokens.keys.doParse
import com.netflix.hawkins.consumer.tokens.keys.encodeParameters
import com.netflix.hawkins.consumer.tokens.keys.endExclusiveAction
import com.netflix.hawkins.consumer.tokens.keys.entityToBytes
import com.netflix.hawkins.consumer.tokens.keys.error
import com.netflix.hawkins.consumer.tokens.keys.eventAdded
import com.netflix.hawkins.consumer.tokens.keys.existExclusiveSession
import com.netflix.hawkins.consumer.tokens.keys.expand
import com.netflix.hawkins.consumer.tokens.keys.failedExclusiveAction
import com.netflix.hawkins.consumer.tokens.keys.findBestSampleSize
import com.netflix.hawkins.consumer.tokens.keys.get
import com.netflix.hawkins.consumer.tokens.keys.getAllSnapshotsToSend
import com.netflix.hawkins.consumer.tokens.keys.getAuthToken
import com.netflix.hawkins.consumer.tokens.keys.getBitmap
import com.netflix.hawkins.consumer.tokens.keys.getBody
import com.netflix.hawkins.consumer.tokens.keys.getBuf
import com.netflix.hawkins.consumer.tokens.keys.getCache
import com.netflix.hawkins.consumer.tokens.keys.getCacheEntry
import com.netflix.hawkins.consumer.tokens.keys.getClockTicksPerSecond
import com.netflix.hawkins.consumer.tokens.keys.getCurrentFtlTarget
import com.netflix.hawkins.consumer.tokens.keys.getDuration
import com.netflix.hawkins.consumer.tokens.keys.getEventMostDerivedType
import com.netflix.hawkins.consumer.tokens.keys.getFileForKey
import com.netflix.hawkins.consumer.tokens.keys.getFtlSession
import com.netflix.hawkins.consumer.tokens.keys.getHttpEntity
import com.netflix.hawkins.consumer.tokens.keys.getImageListener
import com.netflix.hawkins.consumer.tokens.keys.getMessage
import com.netflix.hawkins.consumer.tokens.keys.getNumberOfEvents
import com.netflix.hawkins.consumer.tokens.keys.getParams
import com.netflix.hawkins.consumer.tokens.keys.getPostParams
import com.netflix.hawkins.consumer.tokens.keys.getPostParamsEncoding
import com.netflix.hawkins.consumer.tokens.keys.getProcessorCountFromProc
import com.netflix.hawkins.consumer.tokens.keys.getReader
import com.netflix.hawkins.consumer.tokens.keys.getRedirectedHost
import com.netflix.hawkins.consumer.tokens.keys.getRequestAnnotations
import com.netflix.hawkins.consumer.tokens.keys.getRequestUrl
import com.netflix.hawkins.consumer.tokens.keys.getResourceLocationType
import com.netflix.hawkins.consumer.tokens.keys.getResponseSizeInBytes
import com.netflix.hawkins.consumer.tokens.keys.getSequence
import com.netflix.hawkins.consumer.tokens.keys.getTargetNetworkSpeedBytesPerSecond
import com.netflix.hawkins.consumer.tokens.keys.getTimeInMs
import com.netflix.hawkins.consumer.tokens.keys.getTrafficStatsTag
import com.netflix.hawkins.consumer.tokens.keys.hasNext
import com.netflix.hawkins.consumer.tokens.keys.host
import com.netflix.hawkins.consumer.tokens.keys.incrementAndGetNumFtlErrors
import com.netflix.hawkins.consumer.tokens.keys.init
import com.netflix.hawkins.consumer.tokens.keys.initialize
import com.netflix.hawkins.consumer.tokens.keys.internalNotifyOnFinished
import com.netflix.hawkins.consumer.tokens.keys.invalidateAuthToken
import com.netflix.hawkins.consumer.tokens.keys.isCancelled
import com.netflix.hawkins.consumer.tokens.keys.isControlNetworkSpeed
import com.netflix.hawkins.consumer.tokens.keys.isCronetConnection
import com.netflix.hawkins.consumer.tokens.keys.isDone
import com.netflix.hawkins.consumer.tokens.keys.isEligibleForFtl
import com.netflix.hawkins.consumer.tokens.keys.isExpired
import com.netflix.hawkins.consumer.tokens.keys.isSuccess
import com.netflix.hawkins.consumer.tokens.keys.loadImageIfNecessary
import com.netflix.hawkins.consumer.tokens.keys.logError
import com.netflix.hawkins.consumer.tokens.keys.logEvent
import com.netflix.hawkins.consumer.tokens.keys.logPriorityEvent
import com.netflix.hawkins.consumer.tokens.keys.markDelivered
import com.netflix.hawkins.consumer.tokens.keys.markSupported
import com.netflix.hawkins.consumer.tokens.keys.modifySetCookies
import com.netflix.hawkins.consumer.tokens.keys.newFuture
import com.netflix.hawkins.consumer.tokens.keys.next
import com.netflix.hawkins.consumer.tokens.keys.notifyOnFinishedFailed
import com.netflix.hawkins.consumer.tokens.keys.notifyOnStarted
import com.netflix.hawkins.consumer.tokens.keys.onError
import com.netflix.hawkins.consumer.tokens.keys.onErrorResponse
import com.netflix.hawkins.consumer.tokens.keys.onNext
import com.netflix.hawkins.consumer.tokens.keys.onStarted
import com.netflix.hawkins.consumer.tokens.keys.onSuccess
import com.netflix.hawkins.consumer.tokens.keys.onUnhandledError
import com.netflix.hawkins.consumer.tokens.keys.openConnection
import com.netflix.hawkins.consumer.tokens.keys.parseAndDeliverNetworkError
import com.netflix.hawkins.consumer.tokens.keys.parseCacheHeaders
import com.netflix.hawkins.consumer.tokens.keys.parseCharset
import com.netflix.hawkins.consumer.tokens.keys.parseNetworkError
import com.netflix.hawkins.consumer.tokens.keys.parseNetworkResponse
import com.netflix.hawkins.consumer.tokens.keys.prepareForSending
import com.netflix.hawkins.consumer.tokens.keys.putEntry
import com.netflix.hawkins.consumer.tokens.keys.readCoreStats
import com.netflix.hawkins.consumer.tokens.keys.readFieldAsS
import com.netflix.hawkins.consumer.tokens.keys.readFileToByteArray
import com.netflix.hawkins.consumer.tokens.keys.readFileUrlToByteArray
import com.netflix.hawkins.consumer.tokens.keys.readHeader
import com.netflix.hawkins.consumer.tokens.keys.readProcFile
import com.netflix.hawkins.consumer.tokens.keys.readStringStringMap
import com.netflix.hawkins.consumer.tokens.keys.refreshNeeded
import com.netflix.hawkins.consumer.tokens.keys.reinitForVppa
import com.netflix.hawkins.consumer.tokens.keys.removeExclusiveContext
import com.netflix.hawkins.consumer.tokens.keys.reportOnStartSession
import com.netflix.hawkins.consumer.tokens.keys.resetState
import com.netflix.hawkins.consumer.tokens.keys.rewriteUrl
import com.netflix.hawkins.consumer.tokens.keys.run
import com.netflix.hawkins.consumer.tokens.keys.send
import com.netflix.hawkins.consumer.tokens.keys.sendPriority
import com.netflix.hawkins.consumer.tokens.keys.setBatchedResponseDelay
import com.netflix.hawkins.consumer.tokens.keys.setCacheEntry
import com.netflix.hawkins.consumer.tokens.keys.setConnected
import com.netflix.hawkins.consumer.tokens.keys.setConnectionParametersForRequest
import com.netflix.hawkins.consumer.tokens.keys.setDefaultImageResId
import com.netflix.hawkins.consumer.tokens.keys.setError
import com.netflix.hawkins.consumer.tokens.keys.setEventSender
import com.netflix.hawkins.consumer.tokens.keys.setFtlTarget
import com.netflix.hawkins.consumer.tokens.keys.setImageUrl
import com.netflix.hawkins.consumer.tokens.keys.setRequestQueue
import com.netflix.hawkins.consumer.tokens.keys.setSequence
import com.netflix.hawkins.consumer.tokens.keys.shouldCache
import com.netflix.hawkins.consumer.tokens.keys.shouldSample
import com.netflix.hawkins.consumer.tokens.keys.skip
import com.netflix.hawkins.consumer.tokens.keys.skipLines
import com.netflix.hawkins.consumer.tokens.keys.snapshot
import com.netflix.hawkins.consumer.tokens.keys.start
import com.netflix.hawkins.consumer.tokens.keys.startSession
import com.netflix.hawkins.consumer.tokens.keys.streamToBytes
import com.netflix.hawkins.consumer.tokens.keys.throwIfNotOnMainThread
import com.netflix.hawkins.consumer.tokens.keys.toCacheEntry
import com.netflix.hawkins.consumer.tokens.keys.toJsonArray
import com.netflix.hawkins.consumer.tokens.keys.usingHttpPost
import com.netflix.hawkins.consumer.tokens.keys.valueOf
import com.netflix.hawkins.consumer.tokens.keys.values

/**
 * Holds [Dp] values keyed by token; passing null clears the value for that token.
 */
class CompositeMetricsCollector {
  /**
   * Starts empty, so CompositeMetrics returns null for every key until some setter stores a value.
   * Keys are matched through Token.putMetric's equals and hashCode. mutableMapOf keeps entries in
   * the order they were first inserted, and overwriting a key keeps its original position.
   */
  private val metrics = mutableMapOf<Token.putMetric, Dp>()

  /**
   * Shares its name with the reader CompositeMetrics(metric), and Kotlin picks between them by
   * argument type. A Dp or a bare null literal lands here, because the reader's parameter is not
   * nullable. A Token.putMetric argument reaches the reader.
   */
  fun CompositeMetrics(dp: Dp?) {
    // The full package path picks the keys declaration named set, since this class also declares a
    // member function set. The same holds for the other fully qualified receivers in the setters
    // that follow, each of which matches a member name here.
    putMetric(com.netflix.hawkins.consumer.tokens.keys.set.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Lacks the operator modifier, so it does not enable index-assignment syntax on the collector;
   * it is called only as set(value). Example: set(6.dp) stores 6.dp under its key, and a later
   * set(null) drops that entry.
   */
  fun set(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.diff.set(Token.putMetric.Companion), dp)
  }

  /**
   * Despite the name it returns Unit and writes rather than reads; reading a stored value goes
   * through CompositeMetrics(metric).
   */
  fun getMetric(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.createMetrics.set(Token.putMetric.Companion), dp)
  }

  /**
   * Repeated calls overwrite: diff(3.dp) then diff(5.dp) leaves 5.dp, not a difference or sum of
   * the two.
   */
  fun diff(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.putMetric.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Overload of the two-argument putMetric below. The two cannot recurse into each other, because
   * this one takes one argument and forwards two.
   */
  fun putMetric(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.toString.set(Token.putMetric.Companion), dp)
  }

  /**
   * Returns Unit and performs no check on dp, so any Dp is stored as given, including 0.dp or a
   * negative value.
   */
  fun isValid(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.isValid.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Overloads, and does not override, Any.equals: the parameter type is Dp? and there is no
   * override modifier. The == operator on collectors therefore still uses the inherited identity
   * equality.
   */
  fun equals(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.CompositeMetricsCollector.set(Token.putMetric.Companion), dp)
  }

  /**
   * An overload beside the inherited toString(). String templates and println still call the
   * no-argument version, which this method does not change.
   */
  fun toString(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.getSnapshot.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Writes a single entry; it does not return the map or any copy of it, and the map itself never
   * leaves the class.
   */
  fun getMetrics(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.StatefulSystemMetricsCollector.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Stores the value even if it repeats one already held under another key, since values are not
   * required to be distinct.
   */
  fun setIsValid(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.build.diff(Token.putMetric.Companion), dp)
  }

  /**
   * An ordinary member function, not a builder type, so it can only be called on an existing
   * collector.
   */
  fun CompositeMetricsCollectorBuilder(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.SystemMetricsLogger.diff(Token.putMetric.Companion), dp)
  }

  fun createMetrics(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.wtf.set(Token.putMetric.Companion), dp)
  }

  /**
   * Another overload of an Any member. Hashing a collector in a set or map still uses the
   * inherited identity hash, unaffected by this method or by the stored metrics.
   */
  fun hashCode(dp: Dp?) {
    putMetric(com.netflix.hawkins.consumer.tokens.keys.SystemMetrics.diff(Token.putMetric.Companion), dp)
  }

  /**
   * A member function that shares the class name, not a constructor. The class has only its
   * implicit no-argument constructor, so this is reached as
   * collector.CompositeMetricsCollector(4.dp).
   */
  fun CompositeMetricsCollector(dp: Dp?) {
    // The receiver resolves to the imported Utilities, since the member function Utilities
    // declared further down cannot be used as a receiver expression.
    putMetric(Utilities.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Takes no snapshot: nothing is copied out, and the only effect is on one map entry.
   */
  fun getSnapshot(dp: Dp?) {
    putMetric(copyArrayInto.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Changes only its own entry, and every other key keeps its value, so nothing beyond this slot
   * is reset.
   */
  fun getLatestDiffAndReset(dp: Dp?) {
    putMetric(CpuFrequencyMetricsCollector.set(Token.putMetric.Companion), dp)
  }

  fun addMetricsCollector(dp: Dp?) {
    putMetric(readCoreStats.putMetric(Token.putMetric.Companion), dp)
  }

  fun build(dp: Dp?) {
    putMetric(getReader.putMetric(Token.putMetric.Companion), dp)
  }

  fun getLatestDiff(dp: Dp?) {
    putMetric(getProcessorCountFromProc.getMetric(Token.putMetric.Companion), dp)
  }

  fun StatefulSystemMetricsCollector(dp: Dp?) {
    putMetric(accept.diff(Token.putMetric.Companion), dp)
  }

  fun SystemMetricsLoggerDelegate(dp: Dp?) {
    putMetric(readFieldAsS.diff(Token.putMetric.Companion), dp)
  }

  fun SystemMetricsLogger(dp: Dp?) {
    putMetric(readProcFile.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun SystemMetricsCollector(dp: Dp?) {
    putMetric(getClockTicksPerSecond.putMetric(Token.putMetric.Companion), dp)
  }

  fun wtf(dp: Dp?) {
    putMetric(hasNext.putMetric(Token.putMetric.Companion), dp)
  }

  fun SystemMetrics(dp: Dp?) {
    putMetric(start.getMetric(Token.putMetric.Companion), dp)
  }

  fun CpuFrequencyMetrics(dp: Dp?) {
    putMetric(next.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun simpleArrayMapEquals(dp: Dp?) {
    putMetric(skipLines.diff(Token.putMetric.Companion), dp)
  }

  /**
   * This member and the imported Utilities used as a receiver above live side by side. Calling
   * Utilities(x) on a collector with a Dp? argument resolves to this function.
   */
  fun Utilities(dp: Dp?) {
    putMetric(getMessage.getMetric(Token.putMetric.Companion), dp)
  }

  fun checkNotNull(dp: Dp?) {
    putMetric(get.set(Token.putMetric.Companion), dp)
  }

  fun copyArrayInto(dp: Dp?) {
    putMetric(initialize.diff(Token.putMetric.Companion), dp)
  }

  fun getReader(dp: Dp?) {
    // Cache here is the imported type from the a package. The member function Cache further down
    // shares the name but is not what this expression refers to.
    putMetric(Cache.putMetric(Token.putMetric.Companion), dp)
  }

  fun CpuFrequencyMetricsCollector(dp: Dp?) {
    putMetric(isExpired.putMetric(Token.putMetric.Companion), dp)
  }

  fun readCoreStats(dp: Dp?) {
    putMetric(refreshNeeded.getMetric(Token.putMetric.Companion), dp)
  }

  fun sparseIntArrayEquals(dp: Dp?) {
    putMetric(run.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Returns Unit, so it yields no path. A caller needing the stored value looks it up through
   * CompositeMetrics, with a key equal to the one this method builds.
   */
  fun getPath(dp: Dp?) {
    putMetric(CacheDispatcher.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * The Dp is stored as is; the method does no counting or arithmetic on it.
   */
  fun getTotalCores(dp: Dp?) {
    putMetric(ExecutorDelivery.diff(Token.putMetric.Companion), dp)
  }

  fun CpuFrequencyMetricsCollectorInitializer1(dp: Dp?) {
    putMetric(NetworkDispatcher.putMetric(Token.putMetric.Companion), dp)
  }

  fun accept(dp: Dp?) {
    putMetric(ExecutorDeliveryResponseDeliveryRunnable.set(Token.putMetric.Companion), dp)
  }

  fun CpuFrequencyMetricsCollectorInitializer(dp: Dp?) {
    putMetric(onUnhandledError.diff(Token.putMetric.Companion), dp)
  }

  fun getProcessorCountFromProc(dp: Dp?) {
    putMetric(onSuccess.getMetric(Token.putMetric.Companion), dp)
  }

  fun readFieldAsS(dp: Dp?) {
    putMetric(notifyOnStarted.getMetric(Token.putMetric.Companion), dp)
  }

  fun readProcFile(dp: Dp?) {
    putMetric(internalNotifyOnFinished.diff(Token.putMetric.Companion), dp)
  }

  fun getClockTicksPerSecond(dp: Dp?) {
    putMetric(notifyOnFinishedFailed.diff(Token.putMetric.Companion), dp)
  }

  fun CpuMetricsCollector(dp: Dp?) {
    putMetric(parseAndDeliverNetworkError.diff(Token.putMetric.Companion), dp)
  }

  fun CpuMetrics(dp: Dp?) {
    putMetric(NetworkDispatcher1.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Touches one slot only. A call with a value stores it, and the remaining entries stay exactly
   * as they were in either case.
   */
  fun reset(dp: Dp?) {
    putMetric(NetworkDispatcherNetworkCallback.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Not an iterator member: there is no operator modifier and the return type is Unit, so the
   * collector cannot drive a for loop through it.
   */
  fun hasNext(dp: Dp?) {
    putMetric(NetworkDispatcherFactory.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Starts nothing and there is no started state, so calling it twice or never has no effect on
   * any other method.
   */
  fun start(dp: Dp?) {
    putMetric(onStarted.putMetric(Token.putMetric.Companion), dp)
  }

  fun CpuMetricsCollectorInitializer(dp: Dp?) {
    putMetric(Request.set(Token.putMetric.Companion), dp)
  }

  /**
   * No file is opened or read; the call only writes the map.
   */
  fun ProcFileReader(dp: Dp?) {
    putMetric(NetworkResponse.getMetric(Token.putMetric.Companion), dp)
  }

  fun readNumber(dp: Dp?) {
    putMetric(ParseError.set(Token.putMetric.Companion), dp)
  }

  fun skipLines(dp: Dp?) {
    putMetric(getResourceLocationType.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Nothing is moved back. An earlier value for this key is gone once overwritten, so an older Dp
   * cannot be recovered from the collector.
   */
  fun rewind(dp: Dp?) {
    putMetric(getDuration.getMetric(Token.putMetric.Companion), dp)
  }

  fun skipSpaces(dp: Dp?) {
    putMetric(isCronetConnection.getMetric(Token.putMetric.Companion), dp)
  }

  fun next(dp: Dp?) {
    putMetric(setConnected.getMetric(Token.putMetric.Companion), dp)
  }

  fun skipPast(dp: Dp?) {
    putMetric(isEligibleForFtl.set(Token.putMetric.Companion), dp)
  }

  fun ProcFileReaderParseException(dp: Dp?) {
    putMetric(usingHttpPost.diff(Token.putMetric.Companion), dp)
  }

  fun Sysconf(dp: Dp?) {
    putMetric(getTrafficStatsTag.diff(Token.putMetric.Companion), dp)
  }

  fun getScClkTck(dp: Dp?) {
    putMetric(setSequence.diff(Token.putMetric.Companion), dp)
  }

  /**
   * The class implements no closing interface, so use blocks do not apply. After close(1.dp) the
   * collector keeps working and simply holds 1.dp under this key.
   */
  fun close(dp: Dp?) {
    putMetric(setRequestQueue.getMetric(Token.putMetric.Companion), dp)
  }

  fun getScNProcessorsConf(dp: Dp?) {
    putMetric(getSequence.set(Token.putMetric.Companion), dp)
  }

  /**
   * Neither catches nor logs exceptions. If the key expression throws, the exception reaches the
   * caller before putMetric runs, so the map stays unchanged.
   */
  fun logReflectionException(dp: Dp?) {
    putMetric(buildNewUrlString.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun DeviceBatteryMetricsCollector(dp: Dp?) {
    putMetric(changeHostUrl.getMetric(Token.putMetric.Companion), dp)
  }

  fun DeviceBatteryMetrics(dp: Dp?) {
    putMetric(getCacheEntry.putMetric(Token.putMetric.Companion), dp)
  }

  fun fromLibcore(dp: Dp?) {
    putMetric(setCacheEntry.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Returns Unit rather than a Boolean, and the same holds for every is-prefixed setter in this
   * class.
   */
  fun isCharging(dp: Dp?) {
    putMetric(cancel.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun logIncorrectSequence(dp: Dp?) {
    putMetric(getPostParams.diff(Token.putMetric.Companion), dp)
  }

  fun getBatteryIntent(dp: Dp?) {
    putMetric(getParams.putMetric(Token.putMetric.Companion), dp)
  }

  fun DeviceBatteryMetricsCollector1(dp: Dp?) {
    putMetric(getPostParamsEncoding.set(Token.putMetric.Companion), dp)
  }

  fun getBatteryLevel(dp: Dp?) {
    putMetric(encodeParameters.putMetric(Token.putMetric.Companion), dp)
  }

  fun InterfaceProxyHelper(dp: Dp?) {
    putMetric(getBody.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun createInterfaceProxy(dp: Dp?) {
    putMetric(shouldCache.getMetric(Token.putMetric.Companion), dp)
  }

  fun nativeInvoke(dp: Dp?) {
    putMetric(markDelivered.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Without the operator modifier, a collector cannot be called like a function; the call must be
   * written invoke(x).
   */
  fun invoke(dp: Dp?) {
    putMetric(getResponseSizeInBytes.set(Token.putMetric.Companion), dp)
  }

  fun onReceive(dp: Dp?) {
    putMetric(parseNetworkError.putMetric(Token.putMetric.Companion), dp)
  }

  fun getResolutionIntent(dp: Dp?) {
    putMetric(parseNetworkResponse.set(Token.putMetric.Companion), dp)
  }

  /**
   * An ordinary function named like an exception type; it neither creates nor throws an exception
   * object itself.
   */
  fun JSONException(dp: Dp?) {
    putMetric(deliverError.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun BuildConfig(dp: Dp?) {
    putMetric(getRequestAnnotations.putMetric(Token.putMetric.Companion), dp)
  }

  fun getMessage(dp: Dp?) {
    putMetric(setFtlTarget.set(Token.putMetric.Companion), dp)
  }

  fun AuthFailureError(dp: Dp?) {
    putMetric(getFtlSession.set(Token.putMetric.Companion), dp)
  }

  /**
   * Replaces any previous value for its key, and the old value is not returned, unlike
   * MutableMap.put.
   */
  fun put(dp: Dp?) {
    putMetric(getCurrentFtlTarget.putMetric(Token.putMetric.Companion), dp)
  }

  fun initialize(dp: Dp?) {
    putMetric(RequestMethod.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun Cache(dp: Dp?) {
    putMetric(incrementAndGetNumFtlErrors.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Leaves the rest of the collector usable, since only its own key is affected.
   */
  fun invalidate(dp: Dp?) {
    putMetric(values.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Writes instead of reading and has no operator modifier, so collector[key] syntax is not
   * available; reads go through CompositeMetrics(metric).
   */
  fun get(dp: Dp?) {
    putMetric(RequestQueue.set(Token.putMetric.Companion), dp)
  }

  fun refreshNeeded(dp: Dp?) {
    putMetric(valueOf.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Stores rather than deletes when dp is non-null: remove(7.dp) leaves 7.dp in the map, and only
   * remove(null) takes the entry out.
   */
  fun remove(dp: Dp?) {
    putMetric(RequestQueue1.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Does not empty the map: clear(null) removes just this method's entry, and clear(x) with a
   * value stores x.
   */
  fun clear(dp: Dp?) {
    putMetric(getCache.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun isExpired(dp: Dp?) {
    putMetric(Response.set(Token.putMetric.Companion), dp)
  }

  fun CacheEntry(dp: Dp?) {
    putMetric(isSuccess.getMetric(Token.putMetric.Companion), dp)
  }

  fun CacheDispatcher1(dp: Dp?) {
    putMetric(apply.putMetric(Token.putMetric.Companion), dp)
  }

  fun quit(dp: Dp?) {
    putMetric(error.set(Token.putMetric.Companion), dp)
  }

  fun CacheDispatcher(dp: Dp?) {
    putMetric(onErrorResponse.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Shadows the standard run for calls with a Dp? argument, because members win over extensions.
   * collector.run { } still reaches the library extension, as a lambda does not fit this
   * parameter.
   */
  fun run(dp: Dp?) {
    putMetric(VolleyError.diff(Token.putMetric.Companion), dp)
  }

  fun access000(dp: Dp?) {
    putMetric(RetryPolicy.getMetric(Token.putMetric.Companion), dp)
  }

  fun hasAttemptRemaining(dp: Dp?) {
    putMetric(TimeoutError.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Performs no retry or loop; a single call makes a single map write.
   */
  fun retry(dp: Dp?) {
    putMetric(RetryKeys.putMetric(Token.putMetric.Companion), dp)
  }

  fun getCurrentTimeout(dp: Dp?) {
    putMetric(CurrentTimeoutKeys.getMetric(Token.putMetric.Companion), dp)
  }

  fun getCurrentRetryCount(dp: Dp?) {
    putMetric(VolleyLogMarkerLog.set(Token.putMetric.Companion), dp)
  }

  fun DefaultRetryPolicy(dp: Dp?) {
    putMetric(VolleyLogMarkerLogMarker.diff(Token.putMetric.Companion), dp)
  }

  fun ExecutorDelivery1(dp: Dp?) {
    putMetric(buildMessage.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun postResponse(dp: Dp?) {
    putMetric(IFtlTarget.set(Token.putMetric.Companion), dp)
  }

  fun postError(dp: Dp?) {
    putMetric(host.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun ExecutorDelivery(dp: Dp?) {
    putMetric(IFtlSession.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Nothing is handed to an executor or another thread. The map write happens on the calling
   * thread before the method returns.
   */
  fun execute(dp: Dp?) {
    putMetric(invalidateAuthToken.set(Token.putMetric.Companion), dp)
  }

  fun INetworkDispatcher(dp: Dp?) {
    putMetric(getAuthToken.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun performRequest(dp: Dp?) {
    putMetric(isControlNetworkSpeed.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun ExecutorDeliveryResponseDeliveryRunnable(dp: Dp?) {
    putMetric(Authenticator.diff(Token.putMetric.Companion), dp)
  }

  fun Network(dp: Dp?) {
    putMetric(entityToBytes.putMetric(Token.putMetric.Companion), dp)
  }

  fun NetworkDispatcher(dp: Dp?) {
    putMetric(logError.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Callback-style names such as this one carry no listener wiring. The class never calls its own
   * one-argument setters, so they run only when outside code calls them.
   */
  fun onSuccess(dp: Dp?) {
    putMetric(attemptRetryOnException.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun performNetworkRequest(dp: Dp?) {
    putMetric(getRedirectedHost.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun onUnhandledError(dp: Dp?) {
    putMetric(getBuf.getMetric(Token.putMetric.Companion), dp)
  }

  fun onNetworkError(dp: Dp?) {
    putMetric(ControlledInputStream.getMetric(Token.putMetric.Companion), dp)
  }

  fun notifyOnStarted(dp: Dp?) {
    putMetric(compare.set(Token.putMetric.Companion), dp)
  }

  /**
   * Registers no listener and keeps no list; it holds at most one Dp for its key.
   */
  fun addNetworkDispatcherListener(dp: Dp?) {
    putMetric(ByteArrayPool1.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun parseAndDeliverNetworkError(dp: Dp?) {
    putMetric(skip.putMetric(Token.putMetric.Companion), dp)
  }

  fun notifyOnFinishedFailed(dp: Dp?) {
    putMetric(getTargetNetworkSpeedBytesPerSecond.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun internalNotifyOnFinished(dp: Dp?) {
    putMetric(buildControlledInputStream.getMetric(Token.putMetric.Companion), dp)
  }

  fun notifyOnFinishedSuccess(dp: Dp?) {
    putMetric(markSupported.putMetric(Token.putMetric.Companion), dp)
  }

  fun NetworkDispatcherNetworkCallback(dp: Dp?) {
    putMetric(available.set(Token.putMetric.Companion), dp)
  }

  /**
   * Writes through its own key expression rather than the one used by the add method above. It
   * therefore does not target that entry unless both expressions yield equal keys.
   */
  fun removeNetworkDispatcherListener(dp: Dp?) {
    putMetric(putEntry.putMetric(Token.putMetric.Companion), dp)
  }

  fun getDispatcherName(dp: Dp?) {
    putMetric(streamToBytes.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun NetworkDispatcher1(dp: Dp?) {
    putMetric(getFileForKey.diff(Token.putMetric.Companion), dp)
  }

  fun onFinished(dp: Dp?) {
    putMetric(toCacheEntry.getMetric(Token.putMetric.Companion), dp)
  }

  fun onStarted(dp: Dp?) {
    putMetric(readHeader.getMetric(Token.putMetric.Companion), dp)
  }

  fun NetworkDispatcherFactory(dp: Dp?) {
    putMetric(readStringStringMap.set(Token.putMetric.Companion), dp)
  }

  fun NetworkDispatcherNetworkDispatcherListener(dp: Dp?) {
    putMetric(access100.putMetric(Token.putMetric.Companion), dp)
  }

  fun onCompleted(dp: Dp?) {
    putMetric(addHeaders.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Creates no object of its own; the only new state is the map entry, when dp is non-null.
   */
  fun create(dp: Dp?) {
    putMetric(createHttpRequest.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * ParseError(x) called on a collector reaches this function, while the bare ParseError used as a
   * receiver earlier names the imported type.
   */
  fun ParseError(dp: Dp?) {
    putMetric(modifySetCookies.diff(Token.putMetric.Companion), dp)
  }

  fun NetworkError(dp: Dp?) {
    putMetric(parseCharset.set(Token.putMetric.Companion), dp)
  }

  fun NoConnectionError(dp: Dp?) {
    putMetric(parseCacheHeaders.putMetric(Token.putMetric.Companion), dp)
  }

  fun NetworkResponse(dp: Dp?) {
    putMetric(createConnection.set(Token.putMetric.Companion), dp)
  }

  fun Request(dp: Dp?) {
    putMetric(HurlStack.set(Token.putMetric.Companion), dp)
  }

  fun onRequestStarted(dp: Dp?) {
    putMetric(setConnectionParametersForRequest.set(Token.putMetric.Companion), dp)
  }

  fun getDuration(dp: Dp?) {
    putMetric(openConnection.set(Token.putMetric.Companion), dp)
  }

  fun getResourceLocationType(dp: Dp?) {
    putMetric(addBodyIfExists.putMetric(Token.putMetric.Companion), dp)
  }

  fun setResourceLocationType(dp: Dp?) {
    putMetric(rewriteUrl.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Takes a Dp, not a connection, and no network object is touched.
   */
  fun setHttpURLConnection(dp: Dp?) {
    putMetric(setBatchedResponseDelay.set(Token.putMetric.Companion), dp)
  }

  fun releaseResources(dp: Dp?) {
    putMetric(getImageListener.getMetric(Token.putMetric.Companion), dp)
  }

  fun isEligibleForFtl(dp: Dp?) {
    putMetric(access300.putMetric(Token.putMetric.Companion), dp)
  }

  fun isCronetConnection(dp: Dp?) {
    putMetric(throwIfNotOnMainThread.diff(Token.putMetric.Companion), dp)
  }

  fun getMethod(dp: Dp?) {
    putMetric(ImageLoader1.putMetric(Token.putMetric.Companion), dp)
  }

  fun setConnected(dp: Dp?) {
    putMetric(ImageLoader4.set(Token.putMetric.Companion), dp)
  }

  fun setRetryPolicy(dp: Dp?) {
    putMetric(ImageLoader3.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun getTag(dp: Dp?) {
    putMetric(setError.putMetric(Token.putMetric.Companion), dp)
  }

  fun usingHttpPost(dp: Dp?) {
    putMetric(addContainer.diff(Token.putMetric.Companion), dp)
  }

  fun setTag(dp: Dp?) {
    putMetric(access202.diff(Token.putMetric.Companion), dp)
  }

  fun getTrafficStatsTag(dp: Dp?) {
    putMetric(getBitmap.putMetric(Token.putMetric.Companion), dp)
  }

  fun getSequence(dp: Dp?) {
    putMetric(ImageLoaderImageCache.putMetric(Token.putMetric.Companion), dp)
  }

  fun setSequence(dp: Dp?) {
    putMetric(getRequestUrl.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Leaves no finished flag, so later setters still write normally after it.
   */
  fun finish(dp: Dp?) {
    putMetric(ImageLoaderImageContainer.putMetric(Token.putMetric.Companion), dp)
  }

  fun setRequestQueue(dp: Dp?) {
    putMetric(access702.putMetric(Token.putMetric.Companion), dp)
  }

  fun addMarker(dp: Dp?) {
    putMetric(findBestSampleSize.getMetric(Token.putMetric.Companion), dp)
  }

  fun buildNewUrlString(dp: Dp?) {
    putMetric(doParse.set(Token.putMetric.Companion), dp)
  }

  fun getUrl(dp: Dp?) {
    putMetric(setDefaultImageResId.diff(Token.putMetric.Companion), dp)
  }

  fun getCacheKey(dp: Dp?) {
    putMetric(JsonArrayRequest.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun changeToRedirectedUrl(dp: Dp?) {
    putMetric(JsonObjectRequest.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun changeHostUrl(dp: Dp?) {
    putMetric(loadImageIfNecessary.diff(Token.putMetric.Companion), dp)
  }

  fun getHeaders(dp: Dp?) {
    putMetric(setImageUrl.set(Token.putMetric.Companion), dp)
  }

  fun setCacheEntry(dp: Dp?) {
    putMetric(NetworkImageView1.getMetric(Token.putMetric.Companion), dp)
  }

  fun getCacheEntry(dp: Dp?) {
    putMetric(NetworkImageView11.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Cancels nothing pending. Every setter completes synchronously, so there is no in-flight work
   * to stop.
   */
  fun cancel(dp: Dp?) {
    putMetric(PoolingByteArrayOutputStream.set(Token.putMetric.Companion), dp)
  }

  fun isCanceled(dp: Dp?) {
    putMetric(ProgressiveNetworkResponse.getMetric(Token.putMetric.Companion), dp)
  }

  fun getPostBodyContentType(dp: Dp?) {
    putMetric(expand.diff(Token.putMetric.Companion), dp)
  }

  fun getPostBody(dp: Dp?) {
    putMetric(closeResponse.getMetric(Token.putMetric.Companion), dp)
  }

  fun getPostParams(dp: Dp?) {
    putMetric(getHttpEntity.diff(Token.putMetric.Companion), dp)
  }

  fun getParams(dp: Dp?) {
    putMetric(onNext.set(Token.putMetric.Companion), dp)
  }

  fun getPostParamsEncoding(dp: Dp?) {
    putMetric(onError.putMetric(Token.putMetric.Companion), dp)
  }

  fun setShouldCache(dp: Dp?) {
    putMetric(ProgressiveRequestListener.set(Token.putMetric.Companion), dp)
  }

  fun getParamsEncoding(dp: Dp?) {
    putMetric(newFuture.putMetric(Token.putMetric.Companion), dp)
  }

  fun encodeParameters(dp: Dp?) {
    putMetric(isCancelled.getMetric(Token.putMetric.Companion), dp)
  }

  fun getBody(dp: Dp?) {
    putMetric(Volley.diff(Token.putMetric.Companion), dp)
  }

  fun getBodyContentType(dp: Dp?) {
    putMetric(VolleyFileUtils.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * The value stays in Dp units, not milliseconds or pixels; no conversion happens on store or
   * read.
   */
  fun getTimeoutMs(dp: Dp?) {
    putMetric(isDone.getMetric(Token.putMetric.Companion), dp)
  }

  fun shouldCache(dp: Dp?) {
    putMetric(readFileToByteArray.diff(Token.putMetric.Companion), dp)
  }

  fun getRetryPolicy(dp: Dp?) {
    putMetric(removeExclusiveContext.diff(Token.putMetric.Companion), dp)
  }

  /**
   * Sets no delivered flag, and calling it twice just rewrites the same entry.
   * hasHadResponseDelivered below writes through its own key expression and does not read this
   * one.
   */
  fun markDelivered(dp: Dp?) {
    putMetric(readFileUrlToByteArray.set(Token.putMetric.Companion), dp)
  }

  fun getPriority(dp: Dp?) {
    putMetric(send.diff(Token.putMetric.Companion), dp)
  }

  fun hasHadResponseDelivered(dp: Dp?) {
    putMetric(copy.putMetric(Token.putMetric.Companion), dp)
  }

  fun parseNetworkError(dp: Dp?) {
    putMetric(sendPriority.getMetric(Token.putMetric.Companion), dp)
  }

  fun getResponseSizeInBytes(dp: Dp?) {
    putMetric(eventAdded.set(Token.putMetric.Companion), dp)
  }

  fun deliverResponse(dp: Dp?) {
    putMetric(reinitForVppa.set(Token.putMetric.Companion), dp)
  }

  fun parseNetworkResponse(dp: Dp?) {
    putMetric(endExclusiveAction.putMetric(Token.putMetric.Companion), dp)
  }

  fun isRequestInFlight(dp: Dp?) {
    putMetric(failedExclusiveAction.diff(Token.putMetric.Companion), dp)
  }

  fun markInFlight(dp: Dp?) {
    putMetric(cancelExclusiveAction.getMetric(Token.putMetric.Companion), dp)
  }

  fun deliverError(dp: Dp?) {
    putMetric(init.diff(Token.putMetric.Companion), dp)
  }

  fun getRequestAnnotations(dp: Dp?) {
    putMetric(logPriorityEvent.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Annotations do not accumulate: each call replaces the single value held under this key.
   */
  fun addRequestAnnotation(dp: Dp?) {
    putMetric(logEvent.putMetric(Token.putMetric.Companion), dp)
  }

  fun getFtlSession(dp: Dp?) {
    putMetric(shouldSample.getMetric(Token.putMetric.Companion), dp)
  }

  fun hasAnnotationOfType(dp: Dp?) {
    putMetric(existExclusiveSession.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Holds no session object; only a Dp is kept.
   */
  fun setFtlSession(dp: Dp?) {
    putMetric(startSession.getMetric(Token.putMetric.Companion), dp)
  }

  fun getCurrentFtlTarget(dp: Dp?) {
    putMetric(cancelSession.putMetric(Token.putMetric.Companion), dp)
  }

  fun setFtlTarget(dp: Dp?) {
    putMetric(reportOnStartSession.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun RequestMethod(dp: Dp?) {
    putMetric(resetState.putMetric(Token.putMetric.Companion), dp)
  }

  fun RequestPriority(dp: Dp?) {
    putMetric(getAllSnapshotsToSend.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Has no operator modifier and a Unit result, so it gives collectors no ordering and comparison
   * operators cannot be used on them.
   */
  fun compareTo(dp: Dp?) {
    putMetric(setEventSender.set(Token.putMetric.Companion), dp)
  }

  /**
   * Returns Unit, not the stored values. The class offers no way to list its entries, only lookup
   * by key.
   */
  fun values(dp: Dp?) {
    putMetric(snapshot.putMetric(Token.putMetric.Companion), dp)
  }

  fun incrementAndGetNumFtlErrors(dp: Dp?) {
    putMetric(LoggerState.set(Token.putMetric.Companion), dp)
  }

  /**
   * Keeps no counter or sequence; the class's only state is the map.
   */
  fun getSequenceNumber(dp: Dp?) {
    putMetric(NetflixTraceEventTypeTiming.diff(Token.putMetric.Companion), dp)
  }

  fun RequestQueue(dp: Dp?) {
    putMetric(NetflixTraceEventTypeSample.diff(Token.putMetric.Companion), dp)
  }

  fun RequestResourceLocationType(dp: Dp?) {
    putMetric(NetflixTraceEventTypeDataAccess.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun stop(dp: Dp?) {
    putMetric(NetlixAppState.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * The class is not an enum, so this is an ordinary member and does no string parsing.
   */
  fun valueOf(dp: Dp?) {
    putMetric(ProfileSettings.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun getCache(dp: Dp?) {
    putMetric(SampleEvent.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Affects one key, not all of them. Clearing every entry takes a null call to each setter, since
   * no method empties the map.
   */
  fun cancelAll(dp: Dp?) {
    putMetric(PushNotificationsRegistrationType.set(Token.putMetric.Companion), dp)
  }

  fun onCancel(dp: Dp?) {
    putMetric(SummaryStatistics.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Replaces rather than accumulates: add(2.dp) twice leaves 2.dp, not 4.dp.
   */
  fun add(dp: Dp?) {
    putMetric(TimingEvent.set(Token.putMetric.Companion), dp)
  }

  fun RequestQueue1(dp: Dp?) {
    putMetric(Tracked.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Same shadowing as run: collector.apply(2.dp) calls this member, while collector.apply { }
   * still uses the library scope function.
   */
  fun apply(dp: Dp?) {
    putMetric(DeepLinkSharedContext.set(Token.putMetric.Companion), dp)
  }

  fun Response(dp: Dp?) {
    putMetric(prepareForSending.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun success(dp: Dp?) {
    putMetric(DeviceLocale.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * Inside this class, an unqualified error(x) with a Dp? argument binds to this member ahead of
   * the standard library's error(message). The library function still applies to a String
   * argument.
   */
  fun error(dp: Dp?) {
    putMetric(KidsMode.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun RequestQueueRequestFilter(dp: Dp?) {
    putMetric(Device.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun onResponse(dp: Dp?) {
    putMetric(PerformanceTrace.putMetric(Token.putMetric.Companion), dp)
  }

  fun onErrorResponse(dp: Dp?) {
    putMetric(OsVersion.getMetric(Token.putMetric.Companion), dp)
  }

  fun ResponseListener(dp: Dp?) {
    putMetric(UserInput.diff(Token.putMetric.Companion), dp)
  }

  fun isSuccess(dp: Dp?) {
    putMetric(TimeZone.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun ResponseErrorListener(dp: Dp?) {
    putMetric(SeveredForVppa.putMetric(Token.putMetric.Companion), dp)
  }

  fun ServerError(dp: Dp?) {
    putMetric(EngagementState.diff(Token.putMetric.Companion), dp)
  }

  fun RetryPolicy(dp: Dp?) {
    putMetric(WiredConnection.getMetric(Token.putMetric.Companion), dp)
  }

  fun VolleyError(dp: Dp?) {
    putMetric(getNumberOfEvents.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun ResponseDelivery(dp: Dp?) {
    putMetric(GameSdkVersion.diff(Token.putMetric.Companion), dp)
  }

  fun TimeoutError(dp: Dp?) {
    putMetric(AddedMultipleContexs.diff(Token.putMetric.Companion), dp)
  }

  fun operation(dp: Dp?) {
    putMetric(Operation.set(Token.putMetric.Companion), dp)
  }

  /**
   * Produces no JSON; nothing is serialized, and the result is Unit.
   */
  fun jsonArray(dp: Dp?) {
    putMetric(toJsonArray.diff(Token.putMetric.Companion), dp)
  }

  fun VolleyLog(dp: Dp?) {
    putMetric(getTimeInMs.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun getStackTraceForServerLogs(dp: Dp?) {
    putMetric(ReverseDelta.putMetric(Token.putMetric.Companion), dp)
  }

  fun simpleOperation(dp: Dp?) {
    putMetric(SimpleOperation.getMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Sums nothing; it stores one Dp and ignores values held under other keys.
   */
  fun getTotalDuration(dp: Dp?) {
    putMetric(DiscreteAction.set(Token.putMetric.Companion), dp)
  }

  fun VolleyLogMarkerLogMarker(dp: Dp?) {
    putMetric(DataPerformanceTraceReported.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  fun VolleyLogMarkerLog(dp: Dp?) {
    putMetric(DiscreteEventTracked.set(Token.putMetric.Companion), dp)
  }

  /**
   * Takes a parameter, so it is not the no-argument finalize hook the JVM may call before
   * collection. It runs only when called explicitly.
   */
  fun finalize(dp: Dp?) {
    putMetric(getEventMostDerivedType.set(Token.putMetric.Companion), dp)
  }

  fun buildMessage(dp: Dp?) {
    putMetric(LoggerInitialized.getMetric(Token.putMetric.Companion), dp)
  }

  fun target(dp: Dp?) {
    putMetric(MeasurementReported.getMetric(Token.putMetric.Companion), dp)
  }

  fun onRequestFinished(dp: Dp?) {
    putMetric(Presented.set(Token.putMetric.Companion), dp)
  }

  fun IFtlTarget(dp: Dp?) {
    putMetric(PushNotificationDismissed.CompositeMetrics(Token.putMetric.Companion), dp)
  }

  /**
   * A function, not a name property; it returns Unit and gives the collector no name.
   */
  fun name(dp: Dp?) {
    putMetric(PushNotificationAcknowledged.diff(Token.putMetric.Companion), dp)
  }

  fun IFtlSession(dp: Dp?) {
    putMetric(PushNotificationReceived.diff(Token.putMetric.Companion), dp)
  }

  fun AndroidAuthenticator(dp: Dp?) {
    putMetric(AchievementErrorBase.diff(Token.putMetric.Companion), dp)
  }

  fun invalidateAuthToken(dp: Dp?) {
    putMetric(PushServiceInitialized.putMetric(Token.putMetric.Companion), dp)
  }

  /**
   * Last of the setters. Like the others, it evaluates its key expression before putMetric runs,
   * so the key call happens even when dp is null.
   */
  fun host(dp: Dp?) {
    putMetric(ApiStart.set(Token.putMetric.Companion), dp)
  }

  /**
   * Single writer for the map: a non-null dp is stored under metric, replacing any earlier value,
   * and a null dp removes the entry. Example: putMetric(k, 8.dp) then putMetric(k, null) leaves no
   * entry for k, so CompositeMetrics(k) returns null. Removing a key that was never stored does
   * nothing.
   */
  fun putMetric(metric: Token.putMetric, dp: Dp?) {
    // Dp.Unspecified and 0.dp are non-null values, so they are stored; only an actual null takes
    // the removal path.
    if (dp != null) {
      metrics[metric] = dp
      // Returning here keeps a freshly stored value from being removed by the line after the if
      // block.
      return
    }
    metrics.remove(metric)
  }

  /**
   * Plain lookup: returns the stored Dp or null, so a caller cannot tell a cleared key from one
   * never set. It has no side effects and does not compute the key itself. The caller must supply
   * a Token.putMetric equal to the one the setter used.
   */
  fun CompositeMetrics(metric: Token.putMetric): Dp? {
    return metrics[metric]
  }
}
