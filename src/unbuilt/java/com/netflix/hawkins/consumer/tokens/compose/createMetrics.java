/*
 * Builds a CompositeMetricsCollector of Dp values for the current Compose composition. The static
 * CompositeMetrics method creates a fresh collector. For each property it passes
 * Token.putMetric.set_4 to a holder class, resolves that holder's result with the caller's
 * Composer through getSnapshot.diff, wraps it in a Dp and hands it to a different setter. These
 * reads all run inside one replace group, which is closed before the caller's overrides lambda
 * receives the collector, so anything the lambda writes lands after the defaults.
 * Source-information markers and optional trace events are opened first and closed last around the
 * whole call, and the same collector object is returned.
 */
package com.netflix.hawkins.consumer.tokens.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.netflix.hawkins.consumer.tokens.Token;
import com.netflix.hawkins.consumer.tokens.a.AchievementErrorBase;
import com.netflix.hawkins.consumer.tokens.a.AddedMultipleContexs;
import com.netflix.hawkins.consumer.tokens.a.ApiStart;
import com.netflix.hawkins.consumer.tokens.a.Authenticator;
import com.netflix.hawkins.consumer.tokens.a.ByteArrayPool1;
import com.netflix.hawkins.consumer.tokens.a.Cache;
import com.netflix.hawkins.consumer.tokens.a.CacheDispatcher;
import com.netflix.hawkins.consumer.tokens.a.ControlledInputStream;
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollector;
import com.netflix.hawkins.consumer.tokens.a.DataPerformanceTraceReported;
import com.netflix.hawkins.consumer.tokens.a.DeepLinkSharedContext;
import com.netflix.hawkins.consumer.tokens.a.Device;
import com.netflix.hawkins.consumer.tokens.a.DeviceLocale;
import com.netflix.hawkins.consumer.tokens.a.DiscreteAction;
import com.netflix.hawkins.consumer.tokens.a.DiscreteEventTracked;
import com.netflix.hawkins.consumer.tokens.a.EngagementState;
import com.netflix.hawkins.consumer.tokens.a.ExecutorDelivery;
import com.netflix.hawkins.consumer.tokens.a.ExecutorDeliveryResponseDeliveryRunnable;
import com.netflix.hawkins.consumer.tokens.a.GameSdkVersion;
import com.netflix.hawkins.consumer.tokens.a.HurlStack;
import com.netflix.hawkins.consumer.tokens.a.IFtlSession;
import com.netflix.hawkins.consumer.tokens.a.IFtlTarget;
import com.netflix.hawkins.consumer.tokens.a.ImageLoader1;
import com.netflix.hawkins.consumer.tokens.a.ImageLoader3;
import com.netflix.hawkins.consumer.tokens.a.ImageLoader4;
import com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageCache;
import com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageContainer;
import com.netflix.hawkins.consumer.tokens.a.JsonArrayRequest;
import com.netflix.hawkins.consumer.tokens.a.JsonObjectRequest;
import com.netflix.hawkins.consumer.tokens.a.KidsMode;
import com.netflix.hawkins.consumer.tokens.a.LoggerInitialized;
import com.netflix.hawkins.consumer.tokens.a.LoggerState;
import com.netflix.hawkins.consumer.tokens.a.MeasurementReported;
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeDataAccess;
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeSample;
import com.netflix.hawkins.consumer.tokens.a.NetflixTraceEventTypeTiming;
import com.netflix.hawkins.consumer.tokens.a.NetlixAppState;
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcher;
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcher1;
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcherFactory;
import com.netflix.hawkins.consumer.tokens.a.NetworkDispatcherNetworkCallback;
import com.netflix.hawkins.consumer.tokens.a.NetworkImageView1;
import com.netflix.hawkins.consumer.tokens.a.NetworkImageView11;
import com.netflix.hawkins.consumer.tokens.a.NetworkResponse;
import com.netflix.hawkins.consumer.tokens.a.Operation;
import com.netflix.hawkins.consumer.tokens.a.OsVersion;
import com.netflix.hawkins.consumer.tokens.a.ParseError;
import com.netflix.hawkins.consumer.tokens.a.PerformanceTrace;
import com.netflix.hawkins.consumer.tokens.a.PoolingByteArrayOutputStream;
import com.netflix.hawkins.consumer.tokens.a.Presented;
import com.netflix.hawkins.consumer.tokens.a.ProfileSettings;
import com.netflix.hawkins.consumer.tokens.a.ProgressiveNetworkResponse;
import com.netflix.hawkins.consumer.tokens.a.ProgressiveRequestListener;
import com.netflix.hawkins.consumer.tokens.a.PushNotificationAcknowledged;
import com.netflix.hawkins.consumer.tokens.a.PushNotificationDismissed;
import com.netflix.hawkins.consumer.tokens.a.PushNotificationReceived;
import com.netflix.hawkins.consumer.tokens.a.PushNotificationsRegistrationType;
import com.netflix.hawkins.consumer.tokens.a.PushServiceInitialized;
import com.netflix.hawkins.consumer.tokens.a.Request;
import com.netflix.hawkins.consumer.tokens.a.RequestMethod;
import com.netflix.hawkins.consumer.tokens.a.RequestQueue;
import com.netflix.hawkins.consumer.tokens.a.RequestQueue1;
import com.netflix.hawkins.consumer.tokens.a.Response;
import com.netflix.hawkins.consumer.tokens.a.RetryPolicy;
import com.netflix.hawkins.consumer.tokens.a.ReverseDelta;
import com.netflix.hawkins.consumer.tokens.a.SampleEvent;
import com.netflix.hawkins.consumer.tokens.a.SeveredForVppa;
import com.netflix.hawkins.consumer.tokens.a.SimpleOperation;
import com.netflix.hawkins.consumer.tokens.a.StackTraceSelector;
import com.netflix.hawkins.consumer.tokens.a.SummaryStatistics;
import com.netflix.hawkins.consumer.tokens.a.TimeZone;
import com.netflix.hawkins.consumer.tokens.a.TimeoutError;
import com.netflix.hawkins.consumer.tokens.a.TimingEvent;
import com.netflix.hawkins.consumer.tokens.a.Tracked;
import com.netflix.hawkins.consumer.tokens.a.UserInput;
import com.netflix.hawkins.consumer.tokens.a.Utilities;
import com.netflix.hawkins.consumer.tokens.a.Volley;
import com.netflix.hawkins.consumer.tokens.a.VolleyError;
import com.netflix.hawkins.consumer.tokens.a.VolleyFileUtils;
import com.netflix.hawkins.consumer.tokens.a.VolleyLogMarkerLog;
import com.netflix.hawkins.consumer.tokens.a.VolleyLogMarkerLogMarker;
import com.netflix.hawkins.consumer.tokens.a.VolleyLogMetricResolver;
import com.netflix.hawkins.consumer.tokens.a.WiredConnection;
import com.netflix.hawkins.consumer.tokens.dimension.accept;
import com.netflix.hawkins.consumer.tokens.dimension.access100;
import com.netflix.hawkins.consumer.tokens.dimension.access202;
import com.netflix.hawkins.consumer.tokens.dimension.access300;
import com.netflix.hawkins.consumer.tokens.dimension.access702;
import com.netflix.hawkins.consumer.tokens.dimension.addBodyIfExists;
import com.netflix.hawkins.consumer.tokens.dimension.addContainer;
import com.netflix.hawkins.consumer.tokens.dimension.addHeaders;
import com.netflix.hawkins.consumer.tokens.dimension.apply;
import com.netflix.hawkins.consumer.tokens.dimension.attemptRetryOnException;
import com.netflix.hawkins.consumer.tokens.dimension.available;
import com.netflix.hawkins.consumer.tokens.dimension.buildControlledInputStream;
import com.netflix.hawkins.consumer.tokens.dimension.buildMessage;
import com.netflix.hawkins.consumer.tokens.dimension.buildNewUrlString;
import com.netflix.hawkins.consumer.tokens.dimension.cancel;
import com.netflix.hawkins.consumer.tokens.dimension.cancelExclusiveAction;
import com.netflix.hawkins.consumer.tokens.dimension.cancelSession;
import com.netflix.hawkins.consumer.tokens.dimension.changeHostUrl;
import com.netflix.hawkins.consumer.tokens.dimension.closeResponse;
import com.netflix.hawkins.consumer.tokens.dimension.compare;
import com.netflix.hawkins.consumer.tokens.dimension.copy;
import com.netflix.hawkins.consumer.tokens.dimension.copyArrayInto;
import com.netflix.hawkins.consumer.tokens.dimension.createConnection;
import com.netflix.hawkins.consumer.tokens.dimension.createHttpRequest;
import com.netflix.hawkins.consumer.tokens.dimension.deliverError;
import com.netflix.hawkins.consumer.tokens.dimension.doParse;
import com.netflix.hawkins.consumer.tokens.dimension.encodeParameters;
import com.netflix.hawkins.consumer.tokens.dimension.endExclusiveAction;
import com.netflix.hawkins.consumer.tokens.dimension.entityToBytes;
import com.netflix.hawkins.consumer.tokens.dimension.error;
import com.netflix.hawkins.consumer.tokens.dimension.eventAdded;
import com.netflix.hawkins.consumer.tokens.dimension.existExclusiveSession;
import com.netflix.hawkins.consumer.tokens.dimension.expand;
import com.netflix.hawkins.consumer.tokens.dimension.failedExclusiveAction;
import com.netflix.hawkins.consumer.tokens.dimension.findBestSampleSize;
import com.netflix.hawkins.consumer.tokens.dimension.get;
import com.netflix.hawkins.consumer.tokens.dimension.getAllSnapshotsToSend;
import com.netflix.hawkins.consumer.tokens.dimension.getAuthToken;
import com.netflix.hawkins.consumer.tokens.dimension.getBitmap;
import com.netflix.hawkins.consumer.tokens.dimension.getBody;
import com.netflix.hawkins.consumer.tokens.dimension.getBuf;
import com.netflix.hawkins.consumer.tokens.dimension.getCache;
import com.netflix.hawkins.consumer.tokens.dimension.getCacheEntry;
import com.netflix.hawkins.consumer.tokens.dimension.getClockTicksPerSecond;
import com.netflix.hawkins.consumer.tokens.dimension.getCurrentFtlTarget;
import com.netflix.hawkins.consumer.tokens.dimension.getDuration;
import com.netflix.hawkins.consumer.tokens.dimension.getEventMostDerivedType;
import com.netflix.hawkins.consumer.tokens.dimension.getFileForKey;
import com.netflix.hawkins.consumer.tokens.dimension.getFtlSession;
import com.netflix.hawkins.consumer.tokens.dimension.getHttpEntity;
import com.netflix.hawkins.consumer.tokens.dimension.getImageListener;
import com.netflix.hawkins.consumer.tokens.dimension.getMessage;
import com.netflix.hawkins.consumer.tokens.dimension.getNumberOfEvents;
import com.netflix.hawkins.consumer.tokens.dimension.getParams;
import com.netflix.hawkins.consumer.tokens.dimension.getPostParams;
import com.netflix.hawkins.consumer.tokens.dimension.getPostParamsEncoding;
import com.netflix.hawkins.consumer.tokens.dimension.getProcessorCountFromProc;
import com.netflix.hawkins.consumer.tokens.dimension.getReader;
import com.netflix.hawkins.consumer.tokens.dimension.getRedirectedHost;
import com.netflix.hawkins.consumer.tokens.dimension.getRequestAnnotations;
import com.netflix.hawkins.consumer.tokens.dimension.getRequestUrl;
import com.netflix.hawkins.consumer.tokens.dimension.getResourceLocationType;
import com.netflix.hawkins.consumer.tokens.dimension.getResponseSizeInBytes;
import com.netflix.hawkins.consumer.tokens.dimension.getSequence;
import com.netflix.hawkins.consumer.tokens.dimension.getTargetNetworkSpeedBytesPerSecond;
import com.netflix.hawkins.consumer.tokens.dimension.getTimeInMs;
import com.netflix.hawkins.consumer.tokens.dimension.getTrafficStatsTag;
import com.netflix.hawkins.consumer.tokens.dimension.hasNext;
import com.netflix.hawkins.consumer.tokens.dimension.host;
import com.netflix.hawkins.consumer.tokens.dimension.incrementAndGetNumFtlErrors;
import com.netflix.hawkins.consumer.tokens.dimension.init;
import com.netflix.hawkins.consumer.tokens.dimension.initialize;
import com.netflix.hawkins.consumer.tokens.dimension.internalNotifyOnFinished;
import com.netflix.hawkins.consumer.tokens.dimension.invalidateAuthToken;
import com.netflix.hawkins.consumer.tokens.dimension.isCancelled;
import com.netflix.hawkins.consumer.tokens.dimension.isControlNetworkSpeed;
import com.netflix.hawkins.consumer.tokens.dimension.isCronetConnection;
import com.netflix.hawkins.consumer.tokens.dimension.isDone;
import com.netflix.hawkins.consumer.tokens.dimension.isEligibleForFtl;
import com.netflix.hawkins.consumer.tokens.dimension.isExpired;
import com.netflix.hawkins.consumer.tokens.dimension.isSuccess;
import com.netflix.hawkins.consumer.tokens.dimension.loadImageIfNecessary;
import com.netflix.hawkins.consumer.tokens.dimension.logError;
import com.netflix.hawkins.consumer.tokens.dimension.logEvent;
import com.netflix.hawkins.consumer.tokens.dimension.logPriorityEvent;
import com.netflix.hawkins.consumer.tokens.dimension.markDelivered;
import com.netflix.hawkins.consumer.tokens.dimension.markSupported;
import com.netflix.hawkins.consumer.tokens.dimension.modifySetCookies;
import com.netflix.hawkins.consumer.tokens.dimension.newFuture;
import com.netflix.hawkins.consumer.tokens.dimension.next;
import com.netflix.hawkins.consumer.tokens.dimension.notifyOnFinishedFailed;
import com.netflix.hawkins.consumer.tokens.dimension.notifyOnStarted;
import com.netflix.hawkins.consumer.tokens.dimension.onError;
import com.netflix.hawkins.consumer.tokens.dimension.onErrorResponse;
import com.netflix.hawkins.consumer.tokens.dimension.onNext;
import com.netflix.hawkins.consumer.tokens.dimension.onStarted;
import com.netflix.hawkins.consumer.tokens.dimension.onSuccess;
import com.netflix.hawkins.consumer.tokens.dimension.onUnhandledError;
import com.netflix.hawkins.consumer.tokens.dimension.openConnection;
import com.netflix.hawkins.consumer.tokens.dimension.parseAndDeliverNetworkError;
import com.netflix.hawkins.consumer.tokens.dimension.parseCacheHeaders;
import com.netflix.hawkins.consumer.tokens.dimension.parseCharset;
import com.netflix.hawkins.consumer.tokens.dimension.parseNetworkError;
import com.netflix.hawkins.consumer.tokens.dimension.parseNetworkResponse;
import com.netflix.hawkins.consumer.tokens.dimension.prepareForSending;
import com.netflix.hawkins.consumer.tokens.dimension.putEntry;
import com.netflix.hawkins.consumer.tokens.dimension.readCoreStats;
import com.netflix.hawkins.consumer.tokens.dimension.readFieldAsS;
import com.netflix.hawkins.consumer.tokens.dimension.readFileToByteArray;
import com.netflix.hawkins.consumer.tokens.dimension.readFileUrlToByteArray;
import com.netflix.hawkins.consumer.tokens.dimension.readHeader;
import com.netflix.hawkins.consumer.tokens.dimension.readProcFile;
import com.netflix.hawkins.consumer.tokens.dimension.readStringStringMap;
import com.netflix.hawkins.consumer.tokens.dimension.refreshNeeded;
import com.netflix.hawkins.consumer.tokens.dimension.reinitForVppa;
import com.netflix.hawkins.consumer.tokens.dimension.removeExclusiveContext;
import com.netflix.hawkins.consumer.tokens.dimension.reportOnStartSession;
import com.netflix.hawkins.consumer.tokens.dimension.resetState;
import com.netflix.hawkins.consumer.tokens.dimension.rewriteUrl;
import com.netflix.hawkins.consumer.tokens.dimension.run;
import com.netflix.hawkins.consumer.tokens.dimension.send;
import com.netflix.hawkins.consumer.tokens.dimension.sendPriority;
import com.netflix.hawkins.consumer.tokens.dimension.setBatchedResponseDelay;
import com.netflix.hawkins.consumer.tokens.dimension.setCacheEntry;
import com.netflix.hawkins.consumer.tokens.dimension.setConnected;
import com.netflix.hawkins.consumer.tokens.dimension.setConnectionParametersForRequest;
import com.netflix.hawkins.consumer.tokens.dimension.setDefaultImageResId;
import com.netflix.hawkins.consumer.tokens.dimension.setError;
import com.netflix.hawkins.consumer.tokens.dimension.setEventSender;
import com.netflix.hawkins.consumer.tokens.dimension.setFtlTarget;
import com.netflix.hawkins.consumer.tokens.dimension.setImageUrl;
import com.netflix.hawkins.consumer.tokens.dimension.setRequestQueue;
import com.netflix.hawkins.consumer.tokens.dimension.setSequence;
import com.netflix.hawkins.consumer.tokens.dimension.shouldCache;
import com.netflix.hawkins.consumer.tokens.dimension.shouldSample;
import com.netflix.hawkins.consumer.tokens.dimension.skip;
import com.netflix.hawkins.consumer.tokens.dimension.skipLines;
import com.netflix.hawkins.consumer.tokens.dimension.snapshot;
import com.netflix.hawkins.consumer.tokens.dimension.start;
import com.netflix.hawkins.consumer.tokens.dimension.startSession;
import com.netflix.hawkins.consumer.tokens.dimension.streamToBytes;
import com.netflix.hawkins.consumer.tokens.dimension.throwIfNotOnMainThread;
import com.netflix.hawkins.consumer.tokens.dimension.toCacheEntry;
import com.netflix.hawkins.consumer.tokens.dimension.toJsonArray;
import com.netflix.hawkins.consumer.tokens.dimension.usingHttpPost;
import com.netflix.hawkins.consumer.tokens.dimension.valueOf;
import com.netflix.hawkins.consumer.tokens.dimension.values;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds a single static composable builder and no state, so it is never instantiated and is safe
 * to call from any composition.
 */
public final class createMetrics
{
    /**
     * Builds the full set of dimension values for one composition pass and returns the populated
     * collector. Every property gets a default Dp read through the composer. The overrides lambda
     * then sees the finished object. n carries the caller's Compose change flags: it is handed to
     * tracing as-is and only partly forwarded to the lambda.
     */
    public static final CompositeMetricsCollector CompositeMetrics(final Function3<? super CompositeMetricsCollector, ? super Composer, ? super Integer, Unit> function3, Composer composer, int n) {
        // Opens this function's source-information group. It must stay balanced with
        // sourceInformationMarkerEnd at the very end, after the lambda runs, so the lambda's
        // composition nests inside this group. The key and the text are tooling metadata only and
        // do not affect any value produced here.
        ComposerKt.sourceInformationMarkerStart(composer, -85433668, "C(hawkinsDimensionScheme)N(overrides)2015@96499L11:DimensionScheme.kt#ojfqkg");
        // Tracing is checked here and again before traceEventEnd. Start and end must stay under
        // the same check so that a trace section is never opened without being closed.
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one passed to sourceInformationMarkerStart, so tooling ties the
            // trace section to the same call site. The -1 stands for "no second flags word", since
            // this function has only one flags parameter.
            ComposerKt.traceEventStart(-85433668, n, -1, "com.netflix.hawkins.consumer.tokens.compose.hawkinsDimensionScheme (DimensionScheme.kt:1765)");
        }
        // All the composer-backed reads below sit inside this replace group, which endReplaceGroup
        // closes before the lambda is invoked. No return or jump may leave this block between the
        // two calls, or the composer's group stack is left unbalanced.
        composer.startReplaceGroup(-497348627);
        // One position entry per read below, used only by inspection tooling. It has no effect on
        // the values, but it no longer lines up with the reads if they are added, removed or
        // reordered.
        ComposerKt.sourceInformation(composer, "*1768@73522L11,1769@73632L11,1770@73714L11,1771@73810L11,1772@73914L11,1774@74068L11,1775@74170L11,1776@74296L11,1777@74406L11,1778@74514L11,1779@74606L11,1780@74698L11,1781@74798L11,1782@74878L11,1783@74956L11,1784@75044L11,1785@75138L11,1786@75246L11,1787@75350L11,1788@75444L11,1789@75544L11,1790@75648L11,1791@75754L11,1792@75870L11,1793@75986L11,1794@76098L11,1795@76204L11,1796@76286L11,1797@76374L11,1798@76462L11,1799@76540L11,1800@76618L11,1801@76698L11,1802@76774L11,1803@76852L11,1804@76932L11,1805@77010L11,1806@77108L11,1807@77222L11,1808@77318L11,1809@77424L11,1810@77530L11,1811@77634L11,1812@77748L11,1813@77862L11,1814@77952L11,1815@78052L11,1816@78152L11,1817@78242L11,1818@78330L11,1819@78428L11,1820@78526L11,1821@78612L11,1822@78686L11,1823@78770L11,1824@78854L11,1825@78972L11,1826@79072L11,1827@79180L11,1828@79276L11,1829@79354L11,1830@79442L11,1831@79530L11,1832@79616L11,1833@79712L11,1834@79808L11,1835@79880L11,1836@79962L11,1837@80044L11,1838@80128L11,1839@80210L11,1840@80302L11,1841@80428L11,1842@80512L11,1843@80588L11,1844@80674L11,1845@80748L11,1846@80850L11,1847@80924L11,1848@81008L11,1849@81090L11,1850@81182L11,1851@81250L11,1852@81328L11,1853@81406L11,1854@81490L11,1855@81570L11,1856@81664L11,1857@81742L11,1858@81820L11,1859@81912L11,1860@82006L11,1861@82100L11,1862@82192L11,1863@82302L11,1864@82396L11,1865@82482L11,1866@82562L11,1867@82648L11,1868@82748L11,1869@82866L11,1870@82958L11,1871@83030L11,1872@83134L11,1873@83220L11,1874@83334L11,1875@83414L11,1876@83524L11,1877@83606L11,1878@83702L11,1879@83802L11,1880@83882L11,1881@83964L11,1882@84042L11,1883@84118L11,1884@84212L11,1885@84304L11,1886@84390L11,1887@84486L11,1888@84576L11,1889@84676L11,1890@84800L11,1891@84896L11,1892@85002L11,1893@85102L11,1894@85200L11,1895@85316L11,1896@85428L11,1898@85586L11,1899@85700L11,1900@85806L11,1901@85922L11,1902@86036L11,1903@86166L11,1904@86278L11,1905@86380L11,1906@86494L11,1907@86618L11,1908@86730L11,1909@86822L11,1910@86912L11,1911@87014L11,1912@87120L11,1913@87218L11,1914@87326L11,1915@87448L11,1916@87552L11,1917@87646L11,1918@87750L11,1919@87844L11,1920@87964L11,1921@88056L11,1922@88140L11,1923@88234L11,1924@88342L11,1925@88432L11,1926@88512L11,1927@88604L11,1928@88706L11,1929@88796L11,1930@88890L11,1931@88982L11,1932@89092L11,1934@89244L11,1935@89352L11,1936@89452L11,1937@89576L11,1938@89682L11,1939@89778L11,1940@89886L11,1941@89976L11,1942@90064L11,1943@90146L11,1944@90232L11,1945@90314L11,1946@90396L11,1947@90476L11,1948@90544L11,1949@90624L11,1950@90720L11,1951@90830L11,1952@90940L11,1953@91034L11,1954@91138L11,1955@91232L11,1956@91320L11,1957@91412L11,1958@91500L11,1959@91584L11,1960@91694L11,1961@91802L11,1962@91892L11,1963@91976L11,1964@92060L11,1965@92152L11,1966@92254L11,1967@92360L11,1968@92446L11,1969@92536L11,1970@92622L11,1971@92746L11,1972@92872L11,1973@92996L11,1974@93104L11,1975@93214L11,1976@93322L11,1977@93420L11,1978@93520L11,1979@93618L11,1980@93706L11,1981@93802L11,1982@93886L11,1983@93962L11,1984@94044L11,1985@94138L11,1986@94222L11,1987@94294L11,1988@94368L11,1989@94458L11,1990@94538L11,1991@94634L11,1992@94712L11,1993@94816L11,1994@94900L11,1995@94988L11,1996@95068L11,1997@95150L11,1998@95230L11,1999@95334L11,2000@95414L11,2001@95502L11,2002@95580L11,2003@95654L11,2004@95736L11,2005@95818L11,2006@95900L11,2007@95980L11,2008@96060L11,2009@96140L11,2010@96220L11,2011@96300L11,2012@96382L11,2013@96466L11");
        // A new collector is created on every call and is not remembered across recompositions.
        // Callers therefore get a different instance each time and must not rely on identity to
        // detect change.
        final CompositeMetricsCollector compositeMetricsCollector = new CompositeMetricsCollector();
        // Each step reads one token through a holder (here the set class's diff) and resolves it
        // against the current composition with getSnapshot.diff. It boxes the raw result with
        // Dp.box_impl because the setter takes a Dp object rather than the unboxed float, then
        // stores it on the collector. Every lookup in this block uses the same
        // Token.putMetric.set_4 argument, so changing that one value shifts every dimension built
        // here.
        compositeMetricsCollector.CompositeMetrics(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.set.diff(Token.putMetric.set_4), composer)));
        // Same pattern as the line above. Only the holder class and the setter differ from step to
        // step, and each step writes a different property, so no step depends on an earlier one's
        // result.
        compositeMetricsCollector.set(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.diff.set(Token.putMetric.set_4), composer)));
        // The holder here is the createMetrics class of the dimension package, not the enclosing
        // class. Inside this class the bare name createMetrics means the enclosing class itself,
        // so only the full path selects the other one.
        compositeMetricsCollector.getMetric(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.createMetrics.set(Token.putMetric.set_4), composer)));
        // dimension.putMetric is not among the imports, so it is written out in full. It is a
        // different name from the putMetric reached through Token in the argument, and the two
        // must not be merged when editing this line.
        compositeMetricsCollector.diff(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.putMetric.diff(Token.putMetric.set_4), composer)));
        // The class named toString in the dimension package supplies this token through set. It is
        // also reached by full path because the import list does not bring it in, and its result
        // goes to the collector's putMetric setter.
        compositeMetricsCollector.putMetric(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.toString.set(Token.putMetric.set_4), composer)));
        // isValid appears as both the holder class and the setter, yet the holder yields its token
        // through getMetric while the value is stored through the collector's isValid. The shared
        // name links nothing between the two.
        compositeMetricsCollector.isValid(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.isValid.getMetric(Token.putMetric.set_4), composer)));
        // Overload resolution picks the most specific equals that accepts a Dp. If the collector's
        // Dp-typed equals were renamed or removed, this line would still compile by binding to
        // Object.equals, and the boolean result would be discarded without anything being stored.
        compositeMetricsCollector.equals(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.CompositeMetricsCollector.set(Token.putMetric.set_4), composer)));
        // dimension.getSnapshot is only the holder on this line. The unqualified getSnapshot that
        // wraps every read, this one included, is a different type, and it receives this holder's
        // result together with the composer. Here that result is stored through a one-argument
        // toString, not the no-argument Object one.
        compositeMetricsCollector.toString(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.getSnapshot.diff(Token.putMetric.set_4), composer)));
        // StatefulSystemMetricsCollector yields its token through putMetric. The accessor name
        // varies from holder to holder (diff, set, getMetric, putMetric, CompositeMetrics), and
        // each line has to call the one its own holder declares.
        compositeMetricsCollector.getMetrics(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.StatefulSystemMetricsCollector.putMetric(Token.putMetric.set_4), composer)));
        // dimension.build feeds setIsValid. Holder names and setter names are paired without any
        // pattern, so the pairing written on each line, not a match of names, decides which
        // property receives which resolved value.
        compositeMetricsCollector.setIsValid(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.build.diff(Token.putMetric.set_4), composer)));
        // The collector's CompositeMetricsCollectorBuilder is called like a plain setter. It
        // receives the boxed Dp, and its return value, if it has one, is ignored, as on every
        // other step in this method.
        compositeMetricsCollector.CompositeMetricsCollectorBuilder(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.SystemMetricsLogger.diff(Token.putMetric.set_4), composer)));
        // The dimension.wtf holder supplies this value through set. The collector's own wtf setter
        // is filled later from the hasNext holder, so the two uses of the name are independent.
        compositeMetricsCollector.createMetrics(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.wtf.set(Token.putMetric.set_4), composer)));
        // Object.hashCode takes no argument, so this call can only bind to a one-argument hashCode
        // that the collector declares. Its result, if any, is dropped like every other setter's.
        compositeMetricsCollector.hashCode(Dp.box_impl(getSnapshot.diff(com.netflix.hawkins.consumer.tokens.dimension.SystemMetrics.diff(Token.putMetric.set_4), composer)));
        // From here the token holders are the imported classes rather than members of the
        // dimension package named by full path. The resolve-box-store pattern is the same.
        compositeMetricsCollector.CompositeMetricsCollector(Dp.box_impl(getSnapshot.diff(Utilities.getMetric(Token.putMetric.set_4), composer)));
        // CompositeMetrics is the copyArrayInto holder's accessor here. Despite the shared name,
        // it is unrelated to this static method and to the collector's CompositeMetrics setter
        // called first in the sequence.
        compositeMetricsCollector.getSnapshot(Dp.box_impl(getSnapshot.diff(copyArrayInto.CompositeMetrics(Token.putMetric.set_4), composer)));
        // The CpuFrequencyMetricsCollector holder comes from the tokens.a package through the
        // imports. The collector's setter of the same name is fed from isExpired further down, so
        // renaming one does not touch the other.
        compositeMetricsCollector.getLatestDiffAndReset(Dp.box_impl(getSnapshot.diff(CpuFrequencyMetricsCollector.set(Token.putMetric.set_4), composer)));
        // readCoreStats yields the token through putMetric, and the result goes to
        // addMetricsCollector, which here takes a single Dp like every other setter in this block.
        compositeMetricsCollector.addMetricsCollector(Dp.box_impl(getSnapshot.diff(readCoreStats.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.build(Dp.box_impl(getSnapshot.diff(getReader.putMetric(Token.putMetric.set_4), composer)));
        // Only the token argument reaches getProcessorCountFromProc.getMetric. The composer is
        // passed to the outer getSnapshot.diff alone, so it is not among this holder call's
        // arguments.
        compositeMetricsCollector.getLatestDiff(Dp.box_impl(getSnapshot.diff(getProcessorCountFromProc.getMetric(Token.putMetric.set_4), composer)));
        // accept is imported from the dimension package and used as a holder here. The collector's
        // accept setter further down receives a different value, resolved from
        // ExecutorDeliveryResponseDeliveryRunnable.
        compositeMetricsCollector.StatefulSystemMetricsCollector(Dp.box_impl(getSnapshot.diff(accept.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.SystemMetricsLoggerDelegate(Dp.box_impl(getSnapshot.diff(readFieldAsS.diff(Token.putMetric.set_4), composer)));
        // readProcFile supplies its token through CompositeMetrics, and the boxed result goes to
        // SystemMetricsLogger. SystemMetricsLoggerDelegate on the line before is a separate setter
        // despite the similar name.
        compositeMetricsCollector.SystemMetricsLogger(Dp.box_impl(getSnapshot.diff(readProcFile.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.SystemMetricsCollector(Dp.box_impl(getSnapshot.diff(getClockTicksPerSecond.putMetric(Token.putMetric.set_4), composer)));
        // hasNext is the holder, and wtf is the setter. Every resolved value is boxed into a new
        // Dp object by Dp.box_impl on each call, so this method allocates one wrapper per step
        // every time it runs.
        compositeMetricsCollector.wtf(Dp.box_impl(getSnapshot.diff(hasNext.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.SystemMetrics(Dp.box_impl(getSnapshot.diff(start.getMetric(Token.putMetric.set_4), composer)));
        // next.CompositeMetrics feeds CpuFrequencyMetrics. The collector's own next setter is
        // filled later from setConnected, so a holder and a setter that share a name never
        // exchange values.
        compositeMetricsCollector.CpuFrequencyMetrics(Dp.box_impl(getSnapshot.diff(next.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.simpleArrayMapEquals(Dp.box_impl(getSnapshot.diff(skipLines.diff(Token.putMetric.set_4), composer)));
        // getMessage as a holder feeds the Utilities setter, while Utilities as a holder fed the
        // CompositeMetricsCollector setter above. Changing either pairing affects only the one
        // property on that line.
        compositeMetricsCollector.Utilities(Dp.box_impl(getSnapshot.diff(getMessage.getMetric(Token.putMetric.set_4), composer)));
        // checkNotNull on the collector is called like every other setter, with the object that
        // Dp.box_impl returns. Whatever it returns is not used.
        compositeMetricsCollector.checkNotNull(Dp.box_impl(getSnapshot.diff(get.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.copyArrayInto(Dp.box_impl(getSnapshot.diff(initialize.diff(Token.putMetric.set_4), composer)));
        // The Cache holder feeds getReader, and the collector's Cache setter is filled later from
        // incrementAndGetNumFtlErrors. Neither line depends on the other having run.
        compositeMetricsCollector.getReader(Dp.box_impl(getSnapshot.diff(Cache.putMetric(Token.putMetric.set_4), composer)));
        // isExpired.putMetric feeds the CpuFrequencyMetricsCollector setter. The read goes through
        // the composer in line order, so each pass runs the same sequence of reads in the same
        // place in the group.
        compositeMetricsCollector.CpuFrequencyMetricsCollector(Dp.box_impl(getSnapshot.diff(isExpired.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.readCoreStats(Dp.box_impl(getSnapshot.diff(refreshNeeded.getMetric(Token.putMetric.set_4), composer)));
        // sparseIntArrayEquals takes a Dp here, and its result is not read. The run holder
        // supplies the token through CompositeMetrics.
        compositeMetricsCollector.sparseIntArrayEquals(Dp.box_impl(getSnapshot.diff(run.CompositeMetrics(Token.putMetric.set_4), composer)));
        // CacheDispatcher is an imported holder. The collector's CacheDispatcher setter is fed
        // from onErrorResponse lower down, so moving either line changes nothing about the other.
        compositeMetricsCollector.getPath(Dp.box_impl(getSnapshot.diff(CacheDispatcher.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getTotalCores(Dp.box_impl(getSnapshot.diff(ExecutorDelivery.diff(Token.putMetric.set_4), composer)));
        // The NetworkDispatcher holder's putMetric result goes to
        // CpuFrequencyMetricsCollectorInitializer1. The collector's NetworkDispatcher setter is
        // filled later from logError.
        compositeMetricsCollector.CpuFrequencyMetricsCollectorInitializer1(Dp.box_impl(getSnapshot.diff(NetworkDispatcher.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.accept(Dp.box_impl(getSnapshot.diff(ExecutorDeliveryResponseDeliveryRunnable.set(Token.putMetric.set_4), composer)));
        // CpuFrequencyMetricsCollectorInitializer without the trailing 1 is a separate setter from
        // the one two lines up. The two differ only by that suffix and must not be swapped.
        compositeMetricsCollector.CpuFrequencyMetricsCollectorInitializer(Dp.box_impl(getSnapshot.diff(onUnhandledError.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getProcessorCountFromProc(Dp.box_impl(getSnapshot.diff(onSuccess.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.readFieldAsS(Dp.box_impl(getSnapshot.diff(notifyOnStarted.getMetric(Token.putMetric.set_4), composer)));
        // readProcFile appears here as a setter fed by internalNotifyOnFinished.diff. Earlier it
        // served as a holder feeding SystemMetricsLogger, and the two roles are independent.
        compositeMetricsCollector.readProcFile(Dp.box_impl(getSnapshot.diff(internalNotifyOnFinished.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getClockTicksPerSecond(Dp.box_impl(getSnapshot.diff(notifyOnFinishedFailed.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.CpuMetricsCollector(Dp.box_impl(getSnapshot.diff(parseAndDeliverNetworkError.diff(Token.putMetric.set_4), composer)));
        // CpuMetrics and CpuMetricsCollector on the line above are distinct setters, fed by
        // NetworkDispatcher1.getMetric and parseAndDeliverNetworkError.diff respectively.
        compositeMetricsCollector.CpuMetrics(Dp.box_impl(getSnapshot.diff(NetworkDispatcher1.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.reset(Dp.box_impl(getSnapshot.diff(NetworkDispatcherNetworkCallback.diff(Token.putMetric.set_4), composer)));
        // hasNext on the collector takes a Dp argument, so it is a one-argument method, not a
        // no-argument iterator check. The holder here is NetworkDispatcherFactory, read through
        // CompositeMetrics.
        compositeMetricsCollector.hasNext(Dp.box_impl(getSnapshot.diff(NetworkDispatcherFactory.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.start(Dp.box_impl(getSnapshot.diff(onStarted.putMetric(Token.putMetric.set_4), composer)));
        // Request.set is the imported holder's accessor for this line, and its result goes to
        // CpuMetricsCollectorInitializer. The collector's own Request setter is fed later from
        // HurlStack.set.
        compositeMetricsCollector.CpuMetricsCollectorInitializer(Dp.box_impl(getSnapshot.diff(Request.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ProcFileReader(Dp.box_impl(getSnapshot.diff(NetworkResponse.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.readNumber(Dp.box_impl(getSnapshot.diff(ParseError.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.skipLines(Dp.box_impl(getSnapshot.diff(getResourceLocationType.diff(Token.putMetric.set_4), composer)));
        // rewind is a setter with a Dp argument. getDuration supplies its token through getMetric,
        // while the collector's getDuration setter is fed later from openConnection.
        compositeMetricsCollector.rewind(Dp.box_impl(getSnapshot.diff(getDuration.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.skipSpaces(Dp.box_impl(getSnapshot.diff(isCronetConnection.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.next(Dp.box_impl(getSnapshot.diff(setConnected.getMetric(Token.putMetric.set_4), composer)));
        // skipPast receives the value built from isEligibleForFtl.set. The collector's own
        // isEligibleForFtl setter is fed from access300 further down, so the two stay separate.
        compositeMetricsCollector.skipPast(Dp.box_impl(getSnapshot.diff(isEligibleForFtl.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ProcFileReaderParseException(Dp.box_impl(getSnapshot.diff(usingHttpPost.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.Sysconf(Dp.box_impl(getSnapshot.diff(getTrafficStatsTag.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getScClkTck(Dp.box_impl(getSnapshot.diff(setSequence.diff(Token.putMetric.set_4), composer)));
        // close on the collector takes a Dp, so it is not the no-argument close of a closeable
        // resource. It is called here the same way as every other setter, with a value from
        // setRequestQueue.getMetric.
        compositeMetricsCollector.close(Dp.box_impl(getSnapshot.diff(setRequestQueue.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getScNProcessorsConf(Dp.box_impl(getSnapshot.diff(getSequence.set(Token.putMetric.set_4), composer)));
        // buildNewUrlString feeds logReflectionException through CompositeMetrics. The collector's
        // buildNewUrlString setter is filled later from doParse, which is a separate step.
        compositeMetricsCollector.logReflectionException(Dp.box_impl(getSnapshot.diff(buildNewUrlString.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.DeviceBatteryMetricsCollector(Dp.box_impl(getSnapshot.diff(changeHostUrl.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.DeviceBatteryMetrics(Dp.box_impl(getSnapshot.diff(getCacheEntry.putMetric(Token.putMetric.set_4), composer)));
        // setCacheEntry as a holder feeds fromLibcore, while the collector's setCacheEntry setter
        // is fed later from NetworkImageView1. Holder and setter names of the same text never meet
        // on one line.
        compositeMetricsCollector.fromLibcore(Dp.box_impl(getSnapshot.diff(setCacheEntry.putMetric(Token.putMetric.set_4), composer)));
        // isCharging receives a Dp like every setter, and nothing is read back from it. The value
        // comes from the imported cancel holder through CompositeMetrics.
        compositeMetricsCollector.isCharging(Dp.box_impl(getSnapshot.diff(cancel.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.logIncorrectSequence(Dp.box_impl(getSnapshot.diff(getPostParams.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getBatteryIntent(Dp.box_impl(getSnapshot.diff(getParams.putMetric(Token.putMetric.set_4), composer)));
        // DeviceBatteryMetricsCollector1 is a different setter from DeviceBatteryMetricsCollector
        // six lines up. They receive values from getPostParamsEncoding.set and
        // changeHostUrl.getMetric, and the names differ only by the trailing 1.
        compositeMetricsCollector.DeviceBatteryMetricsCollector1(Dp.box_impl(getSnapshot.diff(getPostParamsEncoding.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getBatteryLevel(Dp.box_impl(getSnapshot.diff(encodeParameters.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.InterfaceProxyHelper(Dp.box_impl(getSnapshot.diff(getBody.CompositeMetrics(Token.putMetric.set_4), composer)));
        // createInterfaceProxy takes the boxed Dp from shouldCache.getMetric. The collector's
        // shouldCache setter is fed later from readFileToByteArray.
        compositeMetricsCollector.createInterfaceProxy(Dp.box_impl(getSnapshot.diff(shouldCache.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.nativeInvoke(Dp.box_impl(getSnapshot.diff(markDelivered.diff(Token.putMetric.set_4), composer)));
        // This invoke belongs to the collector and takes one Dp. It is unrelated to
        // function3.invoke below, which is the lambda call that takes three arguments.
        compositeMetricsCollector.invoke(Dp.box_impl(getSnapshot.diff(getResponseSizeInBytes.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onReceive(Dp.box_impl(getSnapshot.diff(parseNetworkError.putMetric(Token.putMetric.set_4), composer)));
        // parseNetworkResponse.set feeds getResolutionIntent. The collector's parseNetworkResponse
        // setter is fed later from endExclusiveAction, so the two uses of the name never refer to
        // each other.
        compositeMetricsCollector.getResolutionIntent(Dp.box_impl(getSnapshot.diff(parseNetworkResponse.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.JSONException(Dp.box_impl(getSnapshot.diff(deliverError.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.BuildConfig(Dp.box_impl(getSnapshot.diff(getRequestAnnotations.putMetric(Token.putMetric.set_4), composer)));
        // getMessage on the collector is a setter with a Dp argument, fed by setFtlTarget.set. The
        // collector's setFtlTarget setter is filled later from reportOnStartSession.
        compositeMetricsCollector.getMessage(Dp.box_impl(getSnapshot.diff(setFtlTarget.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.AuthFailureError(Dp.box_impl(getSnapshot.diff(getFtlSession.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.put(Dp.box_impl(getSnapshot.diff(getCurrentFtlTarget.putMetric(Token.putMetric.set_4), composer)));
        // RequestMethod is the holder here, read through CompositeMetrics, and its value goes to
        // initialize. The collector's RequestMethod setter is fed later from resetState.
        compositeMetricsCollector.initialize(Dp.box_impl(getSnapshot.diff(RequestMethod.CompositeMetrics(Token.putMetric.set_4), composer)));
        // The collector's Cache setter takes its value from incrementAndGetNumFtlErrors. Despite
        // its name, the holder is reached only through its CompositeMetrics accessor with the
        // shared token, and nothing on this line increments anything directly.
        compositeMetricsCollector.Cache(Dp.box_impl(getSnapshot.diff(incrementAndGetNumFtlErrors.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.invalidate(Dp.box_impl(getSnapshot.diff(values.putMetric(Token.putMetric.set_4), composer)));
        // get on the collector takes a Dp and is fed from RequestQueue.set. The words get and set
        // in these names do not tell the direction of the call.
        compositeMetricsCollector.get(Dp.box_impl(getSnapshot.diff(RequestQueue.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.refreshNeeded(Dp.box_impl(getSnapshot.diff(valueOf.putMetric(Token.putMetric.set_4), composer)));
        // remove receives a Dp from RequestQueue1.diff. Like every setter here, it gets exactly
        // one freshly boxed value per call of this method.
        compositeMetricsCollector.remove(Dp.box_impl(getSnapshot.diff(RequestQueue1.diff(Token.putMetric.set_4), composer)));
        // clear takes the Dp resolved from getCache.CompositeMetrics. It is called with an
        // argument, so it is not the no-argument clear of a collection.
        compositeMetricsCollector.clear(Dp.box_impl(getSnapshot.diff(getCache.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isExpired(Dp.box_impl(getSnapshot.diff(Response.set(Token.putMetric.set_4), composer)));
        // isSuccess.getMetric feeds CacheEntry. The collector's isSuccess setter is fed later from
        // TimeZone, one of the imported holders.
        compositeMetricsCollector.CacheEntry(Dp.box_impl(getSnapshot.diff(isSuccess.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.CacheDispatcher1(Dp.box_impl(getSnapshot.diff(apply.putMetric(Token.putMetric.set_4), composer)));
        // The dimension.error holder feeds quit here. The collector's error setter is fed much
        // later from KidsMode, so the two uses of error are unrelated.
        compositeMetricsCollector.quit(Dp.box_impl(getSnapshot.diff(error.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.CacheDispatcher(Dp.box_impl(getSnapshot.diff(onErrorResponse.getMetric(Token.putMetric.set_4), composer)));
        // run on the collector takes a Dp, so it is not the no-argument run of a Runnable. Its
        // value is resolved from the VolleyError holder through diff.
        compositeMetricsCollector.run(Dp.box_impl(getSnapshot.diff(VolleyError.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.access000(Dp.box_impl(getSnapshot.diff(RetryPolicy.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.hasAttemptRemaining(Dp.box_impl(getSnapshot.diff(TimeoutError.diff(Token.putMetric.set_4), composer)));
        // retry receives the boxed value from StackTraceSelector.putMetric. If the resolution
        // throws here, every later step is skipped and the replace group opened above is never
        // closed, because no try block surrounds these reads.
        compositeMetricsCollector.retry(Dp.box_impl(getSnapshot.diff(StackTraceSelector.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getCurrentTimeout(Dp.box_impl(getSnapshot.diff(VolleyLogMetricResolver.getMetric(Token.putMetric.set_4), composer)));
        // getCurrentRetryCount receives the value from VolleyLogMarkerLog.set. The collector's
        // VolleyLogMarkerLog setter is fed later from DiscreteEventTracked.
        compositeMetricsCollector.getCurrentRetryCount(Dp.box_impl(getSnapshot.diff(VolleyLogMarkerLog.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.DefaultRetryPolicy(Dp.box_impl(getSnapshot.diff(VolleyLogMarkerLogMarker.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ExecutorDelivery1(Dp.box_impl(getSnapshot.diff(buildMessage.CompositeMetrics(Token.putMetric.set_4), composer)));
        // postResponse is fed from IFtlTarget.set. The collector's IFtlTarget setter is filled
        // later from PushNotificationDismissed, so the holder and the setter named IFtlTarget stay
        // independent.
        compositeMetricsCollector.postResponse(Dp.box_impl(getSnapshot.diff(IFtlTarget.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.postError(Dp.box_impl(getSnapshot.diff(host.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ExecutorDelivery(Dp.box_impl(getSnapshot.diff(IFtlSession.putMetric(Token.putMetric.set_4), composer)));
        // execute takes a Dp from invalidateAuthToken.set. The collector's invalidateAuthToken
        // setter is fed later from PushServiceInitialized.
        compositeMetricsCollector.execute(Dp.box_impl(getSnapshot.diff(invalidateAuthToken.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.INetworkDispatcher(Dp.box_impl(getSnapshot.diff(getAuthToken.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.performRequest(Dp.box_impl(getSnapshot.diff(isControlNetworkSpeed.CompositeMetrics(Token.putMetric.set_4), composer)));
        // Authenticator.diff feeds ExecutorDeliveryResponseDeliveryRunnable. The holder of that
        // same name supplied the collector's accept setter earlier, so the two uses are
        // independent.
        compositeMetricsCollector.ExecutorDeliveryResponseDeliveryRunnable(Dp.box_impl(getSnapshot.diff(Authenticator.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.Network(Dp.box_impl(getSnapshot.diff(entityToBytes.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkDispatcher(Dp.box_impl(getSnapshot.diff(logError.putMetric(Token.putMetric.set_4), composer)));
        // onSuccess on the collector receives the value resolved from
        // attemptRetryOnException.CompositeMetrics. It is a setter call made once per composition
        // pass, not a callback of any request.
        compositeMetricsCollector.onSuccess(Dp.box_impl(getSnapshot.diff(attemptRetryOnException.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.performNetworkRequest(Dp.box_impl(getSnapshot.diff(getRedirectedHost.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onUnhandledError(Dp.box_impl(getSnapshot.diff(getBuf.getMetric(Token.putMetric.set_4), composer)));
        // ControlledInputStream.getMetric feeds onNetworkError. The composer argument is the same
        // object on every step, so all reads record into the one replace group.
        compositeMetricsCollector.onNetworkError(Dp.box_impl(getSnapshot.diff(ControlledInputStream.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.notifyOnStarted(Dp.box_impl(getSnapshot.diff(compare.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.addNetworkDispatcherListener(Dp.box_impl(getSnapshot.diff(ByteArrayPool1.CompositeMetrics(Token.putMetric.set_4), composer)));
        // parseAndDeliverNetworkError is a setter here, fed from skip.putMetric. Earlier the same
        // name served as a holder feeding CpuMetricsCollector.
        compositeMetricsCollector.parseAndDeliverNetworkError(Dp.box_impl(getSnapshot.diff(skip.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.notifyOnFinishedFailed(Dp.box_impl(getSnapshot.diff(getTargetNetworkSpeedBytesPerSecond.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.internalNotifyOnFinished(Dp.box_impl(getSnapshot.diff(buildControlledInputStream.getMetric(Token.putMetric.set_4), composer)));
        // markSupported.putMetric feeds notifyOnFinishedSuccess. The neighbouring
        // notifyOnFinishedFailed and internalNotifyOnFinished setters receive their own separate
        // values.
        compositeMetricsCollector.notifyOnFinishedSuccess(Dp.box_impl(getSnapshot.diff(markSupported.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkDispatcherNetworkCallback(Dp.box_impl(getSnapshot.diff(available.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.removeNetworkDispatcherListener(Dp.box_impl(getSnapshot.diff(putEntry.putMetric(Token.putMetric.set_4), composer)));
        // streamToBytes supplies the token through CompositeMetrics for getDispatcherName. Each
        // holder receives the same Token.putMetric.set_4 and nothing from an earlier step.
        compositeMetricsCollector.getDispatcherName(Dp.box_impl(getSnapshot.diff(streamToBytes.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkDispatcher1(Dp.box_impl(getSnapshot.diff(getFileForKey.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onFinished(Dp.box_impl(getSnapshot.diff(toCacheEntry.getMetric(Token.putMetric.set_4), composer)));
        // readHeader.getMetric feeds onStarted, while the onStarted holder fed the collector's
        // start setter earlier. Names are reused across the two roles without linking them.
        compositeMetricsCollector.onStarted(Dp.box_impl(getSnapshot.diff(readHeader.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkDispatcherFactory(Dp.box_impl(getSnapshot.diff(readStringStringMap.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkDispatcherNetworkDispatcherListener(Dp.box_impl(getSnapshot.diff(access100.putMetric(Token.putMetric.set_4), composer)));
        // addHeaders.CompositeMetrics feeds onCompleted. Each setter call stands alone, so
        // removing one line leaves the others' values unchanged, though the position entries in
        // the source-information string then no longer line up.
        compositeMetricsCollector.onCompleted(Dp.box_impl(getSnapshot.diff(addHeaders.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.create(Dp.box_impl(getSnapshot.diff(createHttpRequest.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ParseError(Dp.box_impl(getSnapshot.diff(modifySetCookies.diff(Token.putMetric.set_4), composer)));
        // parseCharset.set feeds NetworkError. The collector's ParseError setter on the line above
        // and the ParseError holder used earlier for readNumber are separate from this step.
        compositeMetricsCollector.NetworkError(Dp.box_impl(getSnapshot.diff(parseCharset.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NoConnectionError(Dp.box_impl(getSnapshot.diff(parseCacheHeaders.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.NetworkResponse(Dp.box_impl(getSnapshot.diff(createConnection.set(Token.putMetric.set_4), composer)));
        // HurlStack.set feeds the collector's Request setter. The imported Request holder supplied
        // CpuMetricsCollectorInitializer earlier, which is a different property.
        compositeMetricsCollector.Request(Dp.box_impl(getSnapshot.diff(HurlStack.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onRequestStarted(Dp.box_impl(getSnapshot.diff(setConnectionParametersForRequest.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getDuration(Dp.box_impl(getSnapshot.diff(openConnection.set(Token.putMetric.set_4), composer)));
        // addBodyIfExists.putMetric feeds getResourceLocationType. The getResourceLocationType
        // holder fed skipLines earlier, so the property and the holder sharing a name are
        // unrelated.
        compositeMetricsCollector.getResourceLocationType(Dp.box_impl(getSnapshot.diff(addBodyIfExists.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setResourceLocationType(Dp.box_impl(getSnapshot.diff(rewriteUrl.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setHttpURLConnection(Dp.box_impl(getSnapshot.diff(setBatchedResponseDelay.set(Token.putMetric.set_4), composer)));
        // releaseResources takes a Dp from getImageListener.getMetric. No resources are passed,
        // only the boxed value, and its return, if any, is dropped.
        compositeMetricsCollector.releaseResources(Dp.box_impl(getSnapshot.diff(getImageListener.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isEligibleForFtl(Dp.box_impl(getSnapshot.diff(access300.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isCronetConnection(Dp.box_impl(getSnapshot.diff(throwIfNotOnMainThread.diff(Token.putMetric.set_4), composer)));
        // ImageLoader1.putMetric feeds getMethod. ImageLoader4 and ImageLoader3 on the next lines
        // are separate holders with their own accessors, set and CompositeMetrics.
        compositeMetricsCollector.getMethod(Dp.box_impl(getSnapshot.diff(ImageLoader1.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setConnected(Dp.box_impl(getSnapshot.diff(ImageLoader4.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setRetryPolicy(Dp.box_impl(getSnapshot.diff(ImageLoader3.CompositeMetrics(Token.putMetric.set_4), composer)));
        // setError.putMetric feeds getTag. The pairings in this block cross get and set names
        // freely, so the name prefixes give no hint of what a line does.
        compositeMetricsCollector.getTag(Dp.box_impl(getSnapshot.diff(setError.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.usingHttpPost(Dp.box_impl(getSnapshot.diff(addContainer.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setTag(Dp.box_impl(getSnapshot.diff(access202.diff(Token.putMetric.set_4), composer)));
        // getBitmap.putMetric feeds getTrafficStatsTag. The getTrafficStatsTag holder fed Sysconf
        // earlier, which is a separate step.
        compositeMetricsCollector.getTrafficStatsTag(Dp.box_impl(getSnapshot.diff(getBitmap.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getSequence(Dp.box_impl(getSnapshot.diff(ImageLoaderImageCache.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setSequence(Dp.box_impl(getSnapshot.diff(getRequestUrl.CompositeMetrics(Token.putMetric.set_4), composer)));
        // finish is a setter taking the Dp from ImageLoaderImageContainer.putMetric. Calling it
        // does not end this method; every later step still runs.
        compositeMetricsCollector.finish(Dp.box_impl(getSnapshot.diff(ImageLoaderImageContainer.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setRequestQueue(Dp.box_impl(getSnapshot.diff(access702.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.addMarker(Dp.box_impl(getSnapshot.diff(findBestSampleSize.getMetric(Token.putMetric.set_4), composer)));
        // doParse.set feeds buildNewUrlString. The holder named buildNewUrlString fed
        // logReflectionException earlier, which is a separate property.
        compositeMetricsCollector.buildNewUrlString(Dp.box_impl(getSnapshot.diff(doParse.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getUrl(Dp.box_impl(getSnapshot.diff(setDefaultImageResId.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getCacheKey(Dp.box_impl(getSnapshot.diff(JsonArrayRequest.CompositeMetrics(Token.putMetric.set_4), composer)));
        // JsonObjectRequest.CompositeMetrics feeds changeToRedirectedUrl, and JsonArrayRequest on
        // the line above feeds getCacheKey. Both holders use the same accessor name.
        compositeMetricsCollector.changeToRedirectedUrl(Dp.box_impl(getSnapshot.diff(JsonObjectRequest.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.changeHostUrl(Dp.box_impl(getSnapshot.diff(loadImageIfNecessary.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getHeaders(Dp.box_impl(getSnapshot.diff(setImageUrl.set(Token.putMetric.set_4), composer)));
        // NetworkImageView1.getMetric feeds setCacheEntry, and NetworkImageView11 on the next line
        // feeds getCacheEntry. The holder names differ only by the trailing digit, so they must
        // not be swapped.
        compositeMetricsCollector.setCacheEntry(Dp.box_impl(getSnapshot.diff(NetworkImageView1.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getCacheEntry(Dp.box_impl(getSnapshot.diff(NetworkImageView11.putMetric(Token.putMetric.set_4), composer)));
        // cancel on the collector takes a Dp from PoolingByteArrayOutputStream.set. Nothing is
        // cancelled by the control flow here, and the next step runs regardless.
        compositeMetricsCollector.cancel(Dp.box_impl(getSnapshot.diff(PoolingByteArrayOutputStream.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isCanceled(Dp.box_impl(getSnapshot.diff(ProgressiveNetworkResponse.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getPostBodyContentType(Dp.box_impl(getSnapshot.diff(expand.diff(Token.putMetric.set_4), composer)));
        // closeResponse.getMetric feeds getPostBody. The getPostBody-related setters around it
        // each receive a value from their own holder.
        compositeMetricsCollector.getPostBody(Dp.box_impl(getSnapshot.diff(closeResponse.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getPostParams(Dp.box_impl(getSnapshot.diff(getHttpEntity.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getParams(Dp.box_impl(getSnapshot.diff(onNext.set(Token.putMetric.set_4), composer)));
        // onError.putMetric feeds getPostParamsEncoding. The onError holder and the
        // onErrorResponse setter further down share only part of their names.
        compositeMetricsCollector.getPostParamsEncoding(Dp.box_impl(getSnapshot.diff(onError.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setShouldCache(Dp.box_impl(getSnapshot.diff(ProgressiveRequestListener.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getParamsEncoding(Dp.box_impl(getSnapshot.diff(newFuture.putMetric(Token.putMetric.set_4), composer)));
        // isCancelled.getMetric feeds encodeParameters. The holder of that name fed
        // getBatteryLevel earlier, so the two are separate steps.
        compositeMetricsCollector.encodeParameters(Dp.box_impl(getSnapshot.diff(isCancelled.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getBody(Dp.box_impl(getSnapshot.diff(Volley.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getBodyContentType(Dp.box_impl(getSnapshot.diff(VolleyFileUtils.CompositeMetrics(Token.putMetric.set_4), composer)));
        // isDone.getMetric feeds getTimeoutMs. Each holder's result reaches the collector only
        // after getSnapshot.diff resolves it with the composer; the raw holder result is never
        // stored directly.
        compositeMetricsCollector.getTimeoutMs(Dp.box_impl(getSnapshot.diff(isDone.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.shouldCache(Dp.box_impl(getSnapshot.diff(readFileToByteArray.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getRetryPolicy(Dp.box_impl(getSnapshot.diff(removeExclusiveContext.diff(Token.putMetric.set_4), composer)));
        // readFileUrlToByteArray.set feeds markDelivered. The markDelivered holder fed
        // nativeInvoke earlier, which is a separate property.
        compositeMetricsCollector.markDelivered(Dp.box_impl(getSnapshot.diff(readFileUrlToByteArray.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getPriority(Dp.box_impl(getSnapshot.diff(send.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.hasHadResponseDelivered(Dp.box_impl(getSnapshot.diff(copy.putMetric(Token.putMetric.set_4), composer)));
        // sendPriority.getMetric feeds parseNetworkError, and the send holder two lines up fed
        // getPriority. The send and sendPriority holders are distinct.
        compositeMetricsCollector.parseNetworkError(Dp.box_impl(getSnapshot.diff(sendPriority.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getResponseSizeInBytes(Dp.box_impl(getSnapshot.diff(eventAdded.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.deliverResponse(Dp.box_impl(getSnapshot.diff(reinitForVppa.set(Token.putMetric.set_4), composer)));
        // endExclusiveAction.putMetric feeds parseNetworkResponse. The next two lines draw on
        // failedExclusiveAction and cancelExclusiveAction, which are separate holders with their
        // own accessors.
        compositeMetricsCollector.parseNetworkResponse(Dp.box_impl(getSnapshot.diff(endExclusiveAction.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isRequestInFlight(Dp.box_impl(getSnapshot.diff(failedExclusiveAction.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.markInFlight(Dp.box_impl(getSnapshot.diff(cancelExclusiveAction.getMetric(Token.putMetric.set_4), composer)));
        // init.diff feeds deliverError. The deliverError holder fed JSONException earlier, which
        // is a different step.
        compositeMetricsCollector.deliverError(Dp.box_impl(getSnapshot.diff(init.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getRequestAnnotations(Dp.box_impl(getSnapshot.diff(logPriorityEvent.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.addRequestAnnotation(Dp.box_impl(getSnapshot.diff(logEvent.putMetric(Token.putMetric.set_4), composer)));
        // shouldSample.getMetric feeds getFtlSession. The getFtlSession holder fed
        // AuthFailureError earlier, so the two roles do not interact.
        compositeMetricsCollector.getFtlSession(Dp.box_impl(getSnapshot.diff(shouldSample.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.hasAnnotationOfType(Dp.box_impl(getSnapshot.diff(existExclusiveSession.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setFtlSession(Dp.box_impl(getSnapshot.diff(startSession.getMetric(Token.putMetric.set_4), composer)));
        // cancelSession.putMetric feeds getCurrentFtlTarget, and startSession on the line above
        // feeds setFtlSession. The session holders come from the dimension package imports.
        compositeMetricsCollector.getCurrentFtlTarget(Dp.box_impl(getSnapshot.diff(cancelSession.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.setFtlTarget(Dp.box_impl(getSnapshot.diff(reportOnStartSession.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.RequestMethod(Dp.box_impl(getSnapshot.diff(resetState.putMetric(Token.putMetric.set_4), composer)));
        // getAllSnapshotsToSend.getMetric feeds RequestPriority. It is a holder class with a
        // getMetric accessor and is unrelated to the getSnapshot resolver wrapping it.
        compositeMetricsCollector.RequestPriority(Dp.box_impl(getSnapshot.diff(getAllSnapshotsToSend.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.compareTo(Dp.box_impl(getSnapshot.diff(setEventSender.set(Token.putMetric.set_4), composer)));
        // snapshot.putMetric feeds the collector's values setter, which takes a single Dp. The
        // values holder fed invalidate earlier, which is a separate step.
        compositeMetricsCollector.values(Dp.box_impl(getSnapshot.diff(snapshot.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.incrementAndGetNumFtlErrors(Dp.box_impl(getSnapshot.diff(LoggerState.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getSequenceNumber(Dp.box_impl(getSnapshot.diff(NetflixTraceEventTypeTiming.diff(Token.putMetric.set_4), composer)));
        // NetflixTraceEventTypeSample.diff feeds RequestQueue. The three NetflixTraceEventType
        // holders on these lines use diff, diff and CompositeMetrics respectively.
        compositeMetricsCollector.RequestQueue(Dp.box_impl(getSnapshot.diff(NetflixTraceEventTypeSample.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.RequestResourceLocationType(Dp.box_impl(getSnapshot.diff(NetflixTraceEventTypeDataAccess.CompositeMetrics(Token.putMetric.set_4), composer)));
        // stop takes a Dp from NetlixAppState.CompositeMetrics. The holder name is used exactly as
        // imported, and nothing halts because of this call.
        compositeMetricsCollector.stop(Dp.box_impl(getSnapshot.diff(NetlixAppState.CompositeMetrics(Token.putMetric.set_4), composer)));
        // ProfileSettings.CompositeMetrics feeds valueOf. Like every step, the call passes one
        // boxed Dp, and no returned value is kept.
        compositeMetricsCollector.valueOf(Dp.box_impl(getSnapshot.diff(ProfileSettings.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getCache(Dp.box_impl(getSnapshot.diff(SampleEvent.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.cancelAll(Dp.box_impl(getSnapshot.diff(PushNotificationsRegistrationType.set(Token.putMetric.set_4), composer)));
        // SummaryStatistics.CompositeMetrics feeds onCancel. It is called here as an ordinary
        // setter during composition, not as a response to any cancellation.
        compositeMetricsCollector.onCancel(Dp.box_impl(getSnapshot.diff(SummaryStatistics.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.add(Dp.box_impl(getSnapshot.diff(TimingEvent.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.RequestQueue1(Dp.box_impl(getSnapshot.diff(Tracked.getMetric(Token.putMetric.set_4), composer)));
        // DeepLinkSharedContext.set feeds apply. The dimension.apply holder fed CacheDispatcher1
        // earlier, so the two are separate.
        compositeMetricsCollector.apply(Dp.box_impl(getSnapshot.diff(DeepLinkSharedContext.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.Response(Dp.box_impl(getSnapshot.diff(prepareForSending.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.success(Dp.box_impl(getSnapshot.diff(DeviceLocale.CompositeMetrics(Token.putMetric.set_4), composer)));
        // KidsMode.CompositeMetrics feeds the collector's error setter. The dimension.error
        // holder, used for quit, is a different type with the same simple name.
        compositeMetricsCollector.error(Dp.box_impl(getSnapshot.diff(KidsMode.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.RequestQueueRequestFilter(Dp.box_impl(getSnapshot.diff(Device.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onResponse(Dp.box_impl(getSnapshot.diff(PerformanceTrace.putMetric(Token.putMetric.set_4), composer)));
        // OsVersion.getMetric feeds onErrorResponse, and PerformanceTrace on the line above feeds
        // onResponse. The two response-named setters receive separate values.
        compositeMetricsCollector.onErrorResponse(Dp.box_impl(getSnapshot.diff(OsVersion.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ResponseListener(Dp.box_impl(getSnapshot.diff(UserInput.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.isSuccess(Dp.box_impl(getSnapshot.diff(TimeZone.CompositeMetrics(Token.putMetric.set_4), composer)));
        // SeveredForVppa.putMetric feeds ResponseErrorListener. The holders in this stretch come
        // from the tokens.a imports and keep the same resolve, box and store pattern.
        compositeMetricsCollector.ResponseErrorListener(Dp.box_impl(getSnapshot.diff(SeveredForVppa.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ServerError(Dp.box_impl(getSnapshot.diff(EngagementState.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.RetryPolicy(Dp.box_impl(getSnapshot.diff(WiredConnection.getMetric(Token.putMetric.set_4), composer)));
        // getNumberOfEvents.CompositeMetrics feeds VolleyError. The VolleyError holder fed the
        // collector's run setter earlier, which is a different step.
        compositeMetricsCollector.VolleyError(Dp.box_impl(getSnapshot.diff(getNumberOfEvents.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.ResponseDelivery(Dp.box_impl(getSnapshot.diff(GameSdkVersion.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.TimeoutError(Dp.box_impl(getSnapshot.diff(AddedMultipleContexs.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.v(Dp.box_impl(getSnapshot.diff(Operation.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.d(Dp.box_impl(getSnapshot.diff(toJsonArray.diff(Token.putMetric.set_4), composer)));
        // getTimeInMs.CompositeMetrics feeds VolleyLog. The single-letter setters around it follow
        // the same resolve, box and store pattern, each with a different holder.
        compositeMetricsCollector.VolleyLog(Dp.box_impl(getSnapshot.diff(getTimeInMs.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.getStackTraceForServerLogs(Dp.box_impl(getSnapshot.diff(ReverseDelta.putMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.e(Dp.box_impl(getSnapshot.diff(SimpleOperation.getMetric(Token.putMetric.set_4), composer)));
        // DiscreteAction.set feeds getTotalDuration. The DiscreteEventTracked holder two lines
        // down is a different type with its own set accessor.
        compositeMetricsCollector.getTotalDuration(Dp.box_impl(getSnapshot.diff(DiscreteAction.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.VolleyLogMarkerLogMarker(Dp.box_impl(getSnapshot.diff(DataPerformanceTraceReported.CompositeMetrics(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.VolleyLogMarkerLog(Dp.box_impl(getSnapshot.diff(DiscreteEventTracked.set(Token.putMetric.set_4), composer)));
        // Object.finalize takes no argument, so this one-argument finalize can only bind to a
        // method the collector declares. It is an ordinary call made during composition, fed from
        // getEventMostDerivedType.set.
        compositeMetricsCollector.finalize(Dp.box_impl(getSnapshot.diff(getEventMostDerivedType.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.buildMessage(Dp.box_impl(getSnapshot.diff(LoggerInitialized.getMetric(Token.putMetric.set_4), composer)));
        // MeasurementReported.getMetric feeds target, and LoggerInitialized on the line above
        // feeds buildMessage. Both holders are reached through getMetric.
        compositeMetricsCollector.target(Dp.box_impl(getSnapshot.diff(MeasurementReported.getMetric(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.onRequestFinished(Dp.box_impl(getSnapshot.diff(Presented.set(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.IFtlTarget(Dp.box_impl(getSnapshot.diff(PushNotificationDismissed.CompositeMetrics(Token.putMetric.set_4), composer)));
        // name takes a Dp from PushNotificationAcknowledged.diff. The three PushNotification
        // holders in this stretch feed IFtlTarget, name and IFtlSession.
        compositeMetricsCollector.name(Dp.box_impl(getSnapshot.diff(PushNotificationAcknowledged.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.IFtlSession(Dp.box_impl(getSnapshot.diff(PushNotificationReceived.diff(Token.putMetric.set_4), composer)));
        // AchievementErrorBase.diff feeds AndroidAuthenticator. Holder and setter come from
        // unrelated name groups, as on most lines here.
        compositeMetricsCollector.AndroidAuthenticator(Dp.box_impl(getSnapshot.diff(AchievementErrorBase.diff(Token.putMetric.set_4), composer)));
        compositeMetricsCollector.invalidateAuthToken(Dp.box_impl(getSnapshot.diff(PushServiceInitialized.putMetric(Token.putMetric.set_4), composer)));
        // ApiStart.set feeds host, the last default stored before the group closes. Any new
        // default must go above endReplaceGroup so that it is read inside the group and stored
        // before the lambda can override it.
        compositeMetricsCollector.host(Dp.box_impl(getSnapshot.diff(ApiStart.set(Token.putMetric.set_4), composer)));
        // Closes the replace group opened before the reads. It must come before the lambda call so
        // that the lambda's own groups are not counted inside it.
        composer.endReplaceGroup();
        // The lambda runs only after every default has been stored. Any value it writes through
        // the same setters therefore wins; called earlier, those writes would be overwritten by
        // the defaults. The flags word is rebuilt for the lambda: shifting by 3 and masking with
        // 0x70 moves bits 1–3 of n into bits 4–6 and drops everything else. For example, n = 6
        // (0b0110) gives 48 & 0x70 = 0x30, and n = 0x1F gives 0xF8 & 0x70 = 0x70, so bit 0 and
        // every bit above 3 never reach the lambda. Changing the shift or the mask would put the
        // change flags in the wrong slot for the lambda's parameter.
        function3.invoke(compositeMetricsCollector, composer, (n << 3) & 0x70);
        // Re-checked rather than cached, matching the start call. Both sites query the same
        // tracing state.
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace section that traceEventStart opened. Neither this call nor the
            // marker end below sits in a finally block, so if the lambda or any read throws, the
            // method exits with both left open.
            ComposerKt.traceEventEnd();
        }
        // Closed last so that both the defaults and the lambda's composition fall inside this
        // function's source-information group. It pairs with the marker start at the top of the
        // function.
        ComposerKt.sourceInformationMarkerEnd(composer);
        // This is the same instance the lambda received, so anything the lambda changed on it is
        // part of the returned value.
        return compositeMetricsCollector;
    }
}
