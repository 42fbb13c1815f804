/*
 * Produces a filled-in TypographyStyles for a Compose caller. It makes 99 accessor calls, each
 * reading from Token.Typography.DEFAULT, and sends every result through
 * SystemMetricsLogger.getMetric with the current composer before storing the returned value on one
 * fresh object. The steps run in a fixed order: open a source marker and, when tracing, a trace
 * event; open a replace group; do the lookups; close the group; pass the object and a shifted
 * changed mask to the caller's content lambda; then end the trace and the marker and return that
 * same object. The composer is the only shared state. Its marker, trace and group calls are
 * nested, so they close in the reverse of the order they opened.
 */
package com.netflix.hawkins.consumer.tokens.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.netflix.hawkins.consumer.tokens.Token;
import com.netflix.hawkins.consumer.tokens.c.BuildConfig;
import com.netflix.hawkins.consumer.tokens.c.CacheDispatcher;
import com.netflix.hawkins.consumer.tokens.c.CacheDispatcher1;
import com.netflix.hawkins.consumer.tokens.c.CacheEntry;
import com.netflix.hawkins.consumer.tokens.c.CpuFrequencyMetrics;
import com.netflix.hawkins.consumer.tokens.c.CpuFrequencyMetricsCollectorInitializer;
import com.netflix.hawkins.consumer.tokens.c.CpuMetricsCollector;
import com.netflix.hawkins.consumer.tokens.c.CpuMetricsCollectorInitializer;
import com.netflix.hawkins.consumer.tokens.c.DefaultRetryPolicy;
import com.netflix.hawkins.consumer.tokens.c.DeviceBatteryMetrics;
import com.netflix.hawkins.consumer.tokens.c.DeviceBatteryMetricsCollector;
import com.netflix.hawkins.consumer.tokens.c.ExecutorDelivery;
import com.netflix.hawkins.consumer.tokens.c.ExecutorDeliveryResponseDeliveryRunnable;
import com.netflix.hawkins.consumer.tokens.c.JSONException;
import com.netflix.hawkins.consumer.tokens.c.Network;
import com.netflix.hawkins.consumer.tokens.c.NetworkDispatcher1;
import com.netflix.hawkins.consumer.tokens.c.NetworkDispatcherNetworkDispatcherListener;
import com.netflix.hawkins.consumer.tokens.c.NetworkResponse;
import com.netflix.hawkins.consumer.tokens.c.ParseError;
import com.netflix.hawkins.consumer.tokens.c.Request;
import com.netflix.hawkins.consumer.tokens.c.RequestMethod;
import com.netflix.hawkins.consumer.tokens.c.Sysconf;
import com.netflix.hawkins.consumer.tokens.c.Utilities;
import com.netflix.hawkins.consumer.tokens.typography.accept;
import com.netflix.hawkins.consumer.tokens.typography.addNetworkDispatcherListener;
import com.netflix.hawkins.consumer.tokens.typography.addRequestAnnotation;
import com.netflix.hawkins.consumer.tokens.typography.buildNewUrlString;
import com.netflix.hawkins.consumer.tokens.typography.cancel;
import com.netflix.hawkins.consumer.tokens.typography.close;
import com.netflix.hawkins.consumer.tokens.typography.copyArrayInto;
import com.netflix.hawkins.consumer.tokens.typography.createInterfaceProxy;
import com.netflix.hawkins.consumer.tokens.typography.deliverError;
import com.netflix.hawkins.consumer.tokens.typography.encodeParameters;
import com.netflix.hawkins.consumer.tokens.typography.getBatteryIntent;
import com.netflix.hawkins.consumer.tokens.typography.getBody;
import com.netflix.hawkins.consumer.tokens.typography.getCurrentRetryCount;
import com.netflix.hawkins.consumer.tokens.typography.getCurrentTimeout;
import com.netflix.hawkins.consumer.tokens.typography.getDispatcherName;
import com.netflix.hawkins.consumer.tokens.typography.getDuration;
import com.netflix.hawkins.consumer.tokens.typography.getFtlSession;
import com.netflix.hawkins.consumer.tokens.typography.getMethod;
import com.netflix.hawkins.consumer.tokens.typography.getPostBodyContentType;
import com.netflix.hawkins.consumer.tokens.typography.getPostParams;
import com.netflix.hawkins.consumer.tokens.typography.getPostParamsEncoding;
import com.netflix.hawkins.consumer.tokens.typography.getReader;
import com.netflix.hawkins.consumer.tokens.typography.getResponseSizeInBytes;
import com.netflix.hawkins.consumer.tokens.typography.getScClkTck;
import com.netflix.hawkins.consumer.tokens.typography.getSequence;
import com.netflix.hawkins.consumer.tokens.typography.getTag;
import com.netflix.hawkins.consumer.tokens.typography.getTimeoutMs;
import com.netflix.hawkins.consumer.tokens.typography.getTotalCores;
import com.netflix.hawkins.consumer.tokens.typography.getUrl;
import com.netflix.hawkins.consumer.tokens.typography.hasHadResponseDelivered;
import com.netflix.hawkins.consumer.tokens.typography.initialize;
import com.netflix.hawkins.consumer.tokens.typography.invalidate;
import com.netflix.hawkins.consumer.tokens.typography.invoke;
import com.netflix.hawkins.consumer.tokens.typography.isCanceled;
import com.netflix.hawkins.consumer.tokens.typography.isEligibleForFtl;
import com.netflix.hawkins.consumer.tokens.typography.isExpired;
import com.netflix.hawkins.consumer.tokens.typography.logIncorrectSequence;
import com.netflix.hawkins.consumer.tokens.typography.markDelivered;
import com.netflix.hawkins.consumer.tokens.typography.next;
import com.netflix.hawkins.consumer.tokens.typography.notifyOnFinishedFailed;
import com.netflix.hawkins.consumer.tokens.typography.onCompleted;
import com.netflix.hawkins.consumer.tokens.typography.onNetworkError;
import com.netflix.hawkins.consumer.tokens.typography.onReceive;
import com.netflix.hawkins.consumer.tokens.typography.onUnhandledError;
import com.netflix.hawkins.consumer.tokens.typography.parseNetworkResponse;
import com.netflix.hawkins.consumer.tokens.typography.performNetworkRequest;
import com.netflix.hawkins.consumer.tokens.typography.postError;
import com.netflix.hawkins.consumer.tokens.typography.put;
import com.netflix.hawkins.consumer.tokens.typography.readCoreStats;
import com.netflix.hawkins.consumer.tokens.typography.readFieldAsS;
import com.netflix.hawkins.consumer.tokens.typography.readNumber;
import com.netflix.hawkins.consumer.tokens.typography.removeNetworkDispatcherListener;
import com.netflix.hawkins.consumer.tokens.typography.run;
import com.netflix.hawkins.consumer.tokens.typography.setCacheEntry;
import com.netflix.hawkins.consumer.tokens.typography.setConnected;
import com.netflix.hawkins.consumer.tokens.typography.setFtlSession;
import com.netflix.hawkins.consumer.tokens.typography.setFtlTarget;
import com.netflix.hawkins.consumer.tokens.typography.setHttpURLConnection;
import com.netflix.hawkins.consumer.tokens.typography.setRequestQueue;
import com.netflix.hawkins.consumer.tokens.typography.setRetryPolicy;
import com.netflix.hawkins.consumer.tokens.typography.setSequence;
import com.netflix.hawkins.consumer.tokens.typography.skipSpaces;
import com.netflix.hawkins.consumer.tokens.typography.start;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds a single static method and no fields, so nothing is kept between calls; all input comes
 * through the method's arguments and the composer. A different class with this same simple name
 * exists in the c package, and the method body names that one by its full package to tell them
 * apart.
 */
public final class SystemMetricsLoggerDelegate {
   // Builds the typography scheme from the token styles, then lets the caller apply overrides.
   public static final TypographyStyles hawkinsTypographyScheme(Function3<? super TypographyStyles, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
      // This is paired with sourceInformationMarkerEnd just before the return. The key and string
      // are only there for tooling. The start and end calls must stay balanced on every path out
      // of this method.
      ComposerKt.sourceInformationMarkerStart(composer, 1156893343, "C(hawkinsTypographyScheme)N(overrides)859@36388L11:TypographyScheme.kt#ojfqkg");
      // Trace start and trace end are guarded by the same check, so nothing is recorded unless a
      // trace is already running. The key used here is the same one given to the source marker
      // above.
      if (ComposerKt.isTraceInProgress()) {
         // The caller's changed value goes in here exactly as received, while content later gets a
         // shifted form of it. The location text here and the one in the marker string differ, but
         // both are plain strings that only tooling reads.
         ComposerKt.traceEventStart(1156893343, changed, -1, "com.netflix.hawkins.consumer.tokens.compose.hawkinsTypographyScheme (TypographyScheme.kt:756)");
      }

      // This opens a replace group under a fixed key, and endReplaceGroup must close it before
      // content is invoked. That keeps the content lambda's own groups next to this group rather
      // than inside it. An early return or a throw added between here and the close would leave
      // the composer's groups unbalanced.
      composer.startReplaceGroup(-622014527);
      // This is position data for tooling, with one entry per style lookup below, in call order.
      // It does not change any value that is built here.
      ComposerKt.sourceInformation(composer, "*759@28729L11,760@28832L11,761@28933L11,762@29034L11,763@29141L11,764@29248L11,765@29345L11,766@29444L11,767@29541L11,768@29614L11,769@29695L11,770@29786L11,771@29839L11,772@29902L11,773@29965L11,774@30038L11,775@30107L11,776@30186L11,777@30269L11,778@30362L11,779@30455L11,780@30542L11,781@30607L11,782@30682L11,783@30757L11,784@30816L11,785@30885L11,786@30964L11,787@31047L11,788@31108L11,789@31179L11,790@31252L11,791@31331L11,792@31414L11,793@31495L11,794@31554L11,795@31623L11,796@31692L11,797@31767L11,798@31834L11,799@31901L11,800@31974L11,801@32035L11,802@32106L11,803@32177L11,804@32274L11,805@32369L11,806@32476L11,807@32575L11,808@32652L11,809@32743L11,810@32830L11,811@32921L11,812@33010L11,813@33111L11,814@33204L11,815@33279L11,816@33352L11,817@33437L11,818@33514L11,819@33569L11,820@33634L11,821@33699L11,822@33774L11,823@33839L11,824@33894L11,825@33959L11,826@34034L11,827@34109L11,828@34190L11,829@34273L11,830@34352L11,831@34435L11,832@34528L11,833@34613L11,834@34708L11,835@34791L11,836@34884L11,837@34957L11,838@35036L11,839@35125L11,840@35186L11,841@35257L11,842@35324L11,843@35375L11,844@35454L11,845@35523L11,846@35592L11,847@35675L11,848@35730L11,849@35795L11,850@35860L11,851@35935L11,852@36000L11,853@36075L11,854@36138L11,855@36211L11,856@36278L11,857@36355L11");
      // This is the only instance built. It is filled below, passed to content already populated,
      // and then returned.
      TypographyStyles tempOverrides = new TypographyStyles();
      // Each lookup is made with this composer and a changed value of 0. Every one reads from
      // Token.Typography.DEFAULT, so no argument to this method selects a different token set. All
      // lookups are unconditional and always run in the same order. That keeps the composer's
      // positional bookkeeping the same on every recomposition, so adding a condition around any
      // of them would shift every later lookup.
      tempOverrides.CompositeMetrics(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.set.diff(Token.Typography.DEFAULT), composer, 0));
      // Read each lookup from the inside out. The static accessor on CompositeMetrics is given
      // Token.Typography.DEFAULT. Its result, the composer and 0 go to
      // SystemMetricsLogger.getMetric, and whatever that returns is passed to tempOverrides.set.
      // Every line down to the last lookup has this same three-step shape.
      tempOverrides.set(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.CompositeMetrics.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.putMetric(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.diff.putMetric(Token.Typography.DEFAULT), composer, 0));
      // The typography classes used from the first lookup through the build accessor below, such
      // as set, CompositeMetrics, diff, setIsValid and isValid, are not imported. That is why each
      // one is written with its full package; the imported typography classes start appearing a
      // few lines further down.
      tempOverrides.diff(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.setIsValid.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getMetric(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.isValid.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.equals(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.hashCode.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getMetrics(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.CompositeMetricsCollectorBuilder.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.isValid(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.getSnapshot.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      // Object has no toString that takes an argument, so this call resolves to a TypographyStyles
      // method that accepts the looked-up value. Whatever that method returns is dropped here.
      tempOverrides.toString(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.getLatestDiffAndReset.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.setIsValid(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.build.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CompositeMetricsCollector(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.wtf.set(Token.Typography.DEFAULT), composer, 0));
      // As with toString above, Object's hashCode takes no argument. This call therefore goes to a
      // TypographyStyles overload, and its result is not kept.
      tempOverrides.hashCode(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.typography.SystemMetrics.getMetric(Token.Typography.DEFAULT), composer, 0));
      // This is the first accessor taken from the c package rather than typography.
      // CpuFrequencyMetrics is imported, so its short name is enough.
      tempOverrides.createMetrics(SystemMetricsLogger.getMetric(CpuFrequencyMetrics.putMetric(Token.Typography.DEFAULT), composer, 0));
      // Only this accessor class needs its full c-package name. Written as plain
      // SystemMetricsLoggerDelegate, the name would resolve to the enclosing class, whose only
      // member is hawkinsTypographyScheme and which has no set method to call.
      tempOverrides.CompositeMetricsCollectorBuilder(SystemMetricsLogger.getMetric(com.netflix.hawkins.consumer.tokens.c.SystemMetricsLoggerDelegate.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getSnapshot(SystemMetricsLogger.getMetric(Utilities.getMetric(Token.Typography.DEFAULT), composer, 0));
      // From here on, accessors from the typography package come through imports, such as
      // copyArrayInto, readCoreStats and getReader. They mix with c-package classes in whatever
      // order the lines give.
      tempOverrides.StatefulSystemMetricsCollector(SystemMetricsLogger.getMetric(copyArrayInto.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.addMetricsCollector(SystemMetricsLogger.getMetric(readCoreStats.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getLatestDiff(SystemMetricsLogger.getMetric(getReader.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.build(SystemMetricsLogger.getMetric(CpuFrequencyMetricsCollectorInitializer.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getLatestDiffAndReset(SystemMetricsLogger.getMetric(accept.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.SystemMetrics(SystemMetricsLogger.getMetric(getTotalCores.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.SystemMetricsLoggerDelegate(SystemMetricsLogger.getMetric(readFieldAsS.getMetric(Token.Typography.DEFAULT), composer, 0));
      // Each tempOverrides member on these lines appears once in the whole sequence, so no later
      // lookup replaces the value handed to an earlier one by calling the same member again.
      tempOverrides.ChallengeMetric(SystemMetricsLogger.getMetric(CpuMetricsCollector.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.SystemMetricsLogger(SystemMetricsLogger.getMetric(start.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.SystemMetricsCollector(SystemMetricsLogger.getMetric(CpuMetricsCollectorInitializer.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuFrequencyMetrics(SystemMetricsLogger.getMetric(skipSpaces.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.checkNotNull(SystemMetricsLogger.getMetric(readNumber.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.Utilities(SystemMetricsLogger.getMetric(next.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.simpleArrayMapEquals(SystemMetricsLogger.getMetric(close.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.copyArrayInto(SystemMetricsLogger.getMetric(Sysconf.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getReader(SystemMetricsLogger.getMetric(getScClkTck.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.readCoreStats(SystemMetricsLogger.getMetric(DeviceBatteryMetrics.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuFrequencyMetricsCollector(SystemMetricsLogger.getMetric(DeviceBatteryMetricsCollector.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.sparseIntArrayEquals(SystemMetricsLogger.getMetric(logIncorrectSequence.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getPath(SystemMetricsLogger.getMetric(getBatteryIntent.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getProcessorCountFromProc(SystemMetricsLogger.getMetric(onReceive.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuFrequencyMetricsCollectorInitializer(SystemMetricsLogger.getMetric(invoke.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.accept(SystemMetricsLogger.getMetric(createInterfaceProxy.putMetric(Token.Typography.DEFAULT), composer, 0));
      // No try or catch surrounds the lookups. An exception thrown by any accessor or by getMetric
      // therefore leaves this method before endReplaceGroup and before content is invoked.
      tempOverrides.CpuFrequencyMetricsCollectorInitializer1(SystemMetricsLogger.getMetric(JSONException.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getTotalCores(SystemMetricsLogger.getMetric(BuildConfig.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.readProcFile(SystemMetricsLogger.getMetric(initialize.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.readFieldAsS(SystemMetricsLogger.getMetric(put.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuMetrics(SystemMetricsLogger.getMetric(invalidate.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getClockTicksPerSecond(SystemMetricsLogger.getMetric(CacheEntry.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuMetricsCollector(SystemMetricsLogger.getMetric(isExpired.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.hasNext(SystemMetricsLogger.getMetric(CacheDispatcher.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.reset(SystemMetricsLogger.getMetric(CacheDispatcher1.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.start(SystemMetricsLogger.getMetric(run.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      // getMetric always gets the literal 0 as its changed argument, here and in every other
      // lookup. The caller's changed bits therefore reach only traceEventStart and content, never
      // a lookup.
      tempOverrides.ProcFileReader(SystemMetricsLogger.getMetric(DefaultRetryPolicy.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CpuMetricsCollectorInitializer(SystemMetricsLogger.getMetric(getCurrentRetryCount.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.skipSpaces(SystemMetricsLogger.getMetric(getCurrentTimeout.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.next(SystemMetricsLogger.getMetric(postError.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.rewind(SystemMetricsLogger.getMetric(ExecutorDelivery.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.skipLines(SystemMetricsLogger.getMetric(ExecutorDeliveryResponseDeliveryRunnable.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.readNumber(SystemMetricsLogger.getMetric(Network.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.Sysconf(SystemMetricsLogger.getMetric(onNetworkError.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.skipPast(SystemMetricsLogger.getMetric(onUnhandledError.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.ProcFileReaderParseException(SystemMetricsLogger.getMetric(notifyOnFinishedFailed.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.close(SystemMetricsLogger.getMetric(performNetworkRequest.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getScClkTck(SystemMetricsLogger.getMetric(addNetworkDispatcherListener.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.DeviceBatteryMetrics(SystemMetricsLogger.getMetric(getDispatcherName.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.logReflectionException(SystemMetricsLogger.getMetric(removeNetworkDispatcherListener.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getScNProcessorsConf(SystemMetricsLogger.getMetric(onCompleted.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.DeviceBatteryMetricsCollector(SystemMetricsLogger.getMetric(NetworkDispatcher1.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.fromLibcore(SystemMetricsLogger.getMetric(NetworkDispatcherNetworkDispatcherListener.putMetric(Token.Typography.DEFAULT), composer, 0));
      // Request, like ParseError and NetworkResponse just after it, is the class imported from the
      // c package. Only its static accessor is used here, with Token.Typography.DEFAULT as the
      // argument.
      tempOverrides.isCharging(SystemMetricsLogger.getMetric(Request.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.DeviceBatteryMetricsCollector1(SystemMetricsLogger.getMetric(ParseError.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getBatteryLevel(SystemMetricsLogger.getMetric(NetworkResponse.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getBatteryIntent(SystemMetricsLogger.getMetric(setHttpURLConnection.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.logIncorrectSequence(SystemMetricsLogger.getMetric(getDuration.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.InterfaceProxyHelper(SystemMetricsLogger.getMetric(setConnected.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.nativeInvoke(SystemMetricsLogger.getMetric(getMethod.getMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.createInterfaceProxy(SystemMetricsLogger.getMetric(setRetryPolicy.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.onReceive(SystemMetricsLogger.getMetric(isEligibleForFtl.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.invoke(SystemMetricsLogger.getMetric(setRequestQueue.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getResolutionIntent(SystemMetricsLogger.getMetric(getTag.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getMessage(SystemMetricsLogger.getMetric(setSequence.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.JSONException(SystemMetricsLogger.getMetric(getSequence.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.AuthFailureError(SystemMetricsLogger.getMetric(buildNewUrlString.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.BuildConfig(SystemMetricsLogger.getMetric(cancel.putMetric(Token.Typography.DEFAULT), composer, 0));
      // The name on tempOverrides and the name of the accessor class follow no shared pattern;
      // here put receives the value built from the getUrl accessor. The pairing has to be read
      // line by line and cannot be worked out from the names.
      tempOverrides.put(SystemMetricsLogger.getMetric(getUrl.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.invalidate(SystemMetricsLogger.getMetric(setCacheEntry.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.get(SystemMetricsLogger.getMetric(isCanceled.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.initialize(SystemMetricsLogger.getMetric(getPostParamsEncoding.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.Cache(SystemMetricsLogger.getMetric(getPostParams.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.refreshNeeded(SystemMetricsLogger.getMetric(getPostBodyContentType.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.clear(SystemMetricsLogger.getMetric(encodeParameters.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.remove(SystemMetricsLogger.getMetric(getBody.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CacheEntry(SystemMetricsLogger.getMetric(getTimeoutMs.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.isExpired(SystemMetricsLogger.getMetric(getResponseSizeInBytes.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.access000(SystemMetricsLogger.getMetric(markDelivered.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.run(SystemMetricsLogger.getMetric(hasHadResponseDelivered.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CacheDispatcher(SystemMetricsLogger.getMetric(parseNetworkResponse.putMetric(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.quit(SystemMetricsLogger.getMetric(addRequestAnnotation.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.CacheDispatcher1(SystemMetricsLogger.getMetric(deliverError.CompositeMetrics(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.hasAttemptRemaining(SystemMetricsLogger.getMetric(getFtlSession.diff(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.retry(SystemMetricsLogger.getMetric(setFtlSession.set(Token.Typography.DEFAULT), composer, 0));
      tempOverrides.getCurrentRetryCount(SystemMetricsLogger.getMetric(RequestMethod.diff(Token.Typography.DEFAULT), composer, 0));
      // This is the 99th and final lookup, which matches the 99 tooling entries numbered 759
      // through 857 in the string passed to sourceInformation. Any lookup added after this line
      // must still come before endReplaceGroup to stay inside the group.
      tempOverrides.getCurrentTimeout(SystemMetricsLogger.getMetric(setFtlTarget.getMetric(Token.Typography.DEFAULT), composer, 0));
      // This closes the group opened above, and it has to come before content runs.
      composer.endReplaceGroup();
      // This runs only after the replace group is closed and every style below has been set, so
      // any change the content lambda makes to tempOverrides is applied on top of the defaults and
      // ends up in the returned object. The changed mask moves the caller's bits left three places
      // and keeps only bits 4–6. For example, changed 6 gives 48, and changed 15 gives 120 & 112 =
      // 112. Bit 0 and anything above bit 3 of the caller's value are dropped.
      content.invoke(tempOverrides, composer, changed << 3 & 112);
      // The trace is ended only under the same condition that started it.
      if (ComposerKt.isTraceInProgress()) {
         // This comes after content has returned, so the traced span covers both the lookups and
         // whatever work the content lambda does with the composer.
         ComposerKt.traceEventEnd();
      }

      // This is the last composer call before the return. The marker it closes therefore encloses
      // the trace event, the replace group and the content call, which were all opened after it.
      ComposerKt.sourceInformationMarkerEnd(composer);
      // This returns the same object that content received, so edits made inside content are part
      // of the result.
      return tempOverrides;
   }
}
