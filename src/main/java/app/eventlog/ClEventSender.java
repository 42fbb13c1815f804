/*
 * Uploads client logging envelopes. sendEnvelope and sendWithProfile read the current profile GUID
 * on the caller's thread and post postEnvelope to a dedicated handler thread. There the envelope
 * is serialized to JSON, persisted through the base class's storeEvent, and handed to the request
 * manager as a data request whose outcome goes to an UploadResultHandler. The stored entry's id
 * joins the shared pendingIds list before the request is issued, so a concurrent flush skips it.
 */
package app.eventlog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.netflix.cl.EventSender;
import com.netflix.cl.Logger;
import com.netflix.cl.model.envelope.LoggingEnvelope;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.HandlerUtils;

import app.agent.AgentManager;
import app.agent.AgentRegistry2;
import app.graphql.GraphQLAgent;
import app.graphql.RequestManager;

import java.util.HashMap;
import java.util.Map;

public final class ClEventSender extends EventQueueBase
  implements EventSender
{
  static String startMessage;
  static String nullProfileMessage;
  public final SessionStore sessionState = new SessionStore();
  public final ConnectivityContextUpdater deviceInfo = new ConnectivityContextUpdater();
  static String postingMessage;
  static String storedMessage;
  static String oomMessage;
  public final Handler handler;
  public final RequestManager requestManager;
  static String mainThreadMessage;
  static String errorTag;
  static String requestSentMessage;
  static String errorSource;
  static String sendErrorMessage;
  static String senderTag;
  static String payloadMessage;
  static String fallbackErrorMessage;
  static String profileIdKey;
  static String envelopeCountMessage;
  static String handlerThreadName;

  static
  {
    initSenderStrings(false);
  }
  
  public ClEventSender(Context context, AgentRegistry2 registry)
  {
    super(context, registry);
    ConnectivityContextUpdater.updateConnectionContext(context);
    // The thread must be started before getLooper is called, which otherwise returns null.
    HandlerThread thread = new HandlerThread(handlerThreadName);
    thread.start();
    this.handler = new Handler(thread.getLooper());
    // Found as RequestManager but cast to GraphQLAgent when requests are added, so the registered
    // agent must be both.
    this.requestManager = ((RequestManager)((AgentManager)registry).findAgent(RequestManager.class));
  }
  
  /**
   * With repeat true the assignments run twice, first through the nested call and then here.
   */
  public static void initSenderStrings(boolean repeat)
  {
    if (repeat) {
      initSenderStrings(false);
    }
    storedMessage = LoggerPlatform.decodeString("");
    senderTag = LoggerPlatform.decodeString("");
    postingMessage = LoggerPlatform.decodeString("");
    errorTag = LoggerPlatform.decodeString("");
    payloadMessage = LoggerPlatform.decodeString("");
    sendErrorMessage = LoggerPlatform.decodeString("");
    errorSource = LoggerPlatform.decodeString("");
    oomMessage = LoggerPlatform.decodeString("");
    profileIdKey = LoggerPlatform.decodeString("");
    fallbackErrorMessage = LoggerPlatform.decodeString("");
    handlerThreadName = LoggerPlatform.decodeString("");
    nullProfileMessage = LoggerPlatform.decodeString("");
    startMessage = LoggerPlatform.decodeString("");
    mainThreadMessage = LoggerPlatform.decodeString("");
    envelopeCountMessage = LoggerPlatform.decodeString("");
    requestSentMessage = LoggerPlatform.decodeString("");
  }
  
  public final void sendEnvelope(LoggingEnvelope envelope)
  {
    // Read now, on the caller's thread, so the envelope belongs to the profile active at send time
    // rather than when the handler thread gets to it.
    String profileGuid = this.userAgent.getCurrentProfileGuid();
    if (Log.enabled)
    {
      Object[] args = { envelope.getNumberOfEvents(), profileGuid };
      Log.debugFormat(senderTag, envelopeCountMessage, args);
    }
    this.handler.post(() -> postEnvelope(envelope, profileGuid, null));
  }
  
  /**
   * Throws IllegalStateException if called on the main looper. The payload is stored before the
   * request is built, so the event is on disk if the request fails, and its id enters pendingIds
   * first so a flush won't send it a second time.
   */
  public final void postEnvelope(LoggingEnvelope envelope, String profileGuid, Map headers)
  {
    Handler mainHandler = HandlerUtils.getMainHandler();
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException(mainThreadMessage);
    }
    if (Log.enabled)
    {
      Log.debugFormat(senderTag, postingMessage, Integer.valueOf(envelope.getNumberOfEvents()),
              Boolean.valueOf(!(Looper.myLooper() == Looper.getMainLooper())));
    }
    try
    {
      String payload = envelope.toJSONObject().toString();
      if (Log.enabled)
      {
        Log.verbose(senderTag, payloadMessage);
        Log.logLong(senderTag, payload);
      }
      // A failed write returns null; the request is still sent, with a null entry id and no
      // pendingIds entry.
      String entryId = storeEvent(payload);
      if (entryId != null) {
        this.pendingIds.add(entryId);
      }
      Log.debug(senderTag, storedMessage);
      UploadResultHandler resultHandler = new UploadResultHandler(this, payload);
      Log.debug(senderTag, startMessage);
      if (profileGuid == null) {
        Log.debug(senderTag, nullProfileMessage);
        // Fallback used when no profile was captured at send time.
        profileGuid = this.userAgent.getCurrentProfileGuid();
      }
      NetflixDataRequest request = this.volleyLogger.createRequest(this.context, profileGuid, entryId, payload, headers, resultHandler);
      ((GraphQLAgent)this.requestManager).addRequest(request);
      Log.debug(senderTag, requestSentMessage);
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      // The envelope is dropped here: after logging and a gc request, an ExceptionOccurred event
      // is logged, and any failure in that reporting is caught so nothing escapes the handler
      // thread.
      Log.error(senderTag, oomMessage, outOfMemoryError);
      int sdkVersion = android.os.Build.VERSION.SDK_INT;
      System.gc();
      try
      {
        com.netflix.cl.model.Error error = ExtCLUtils.toError(errorSource, null, outOfMemoryError);
        if (error != null) {
          Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, error.toJSONObject().toString()));
        }
      }
      catch (Throwable t)
      {
        Log.error(errorTag, fallbackErrorMessage, t);
      }
    }
    catch (Throwable t)
    {
      Log.error(senderTag, sendErrorMessage, t);
    }
  }
  
  /**
   * Like sendEnvelope, but a non-empty profileId is sent as a header under profileIdKey; a null or
   * empty profileId sends no headers.
   */
  public final void sendWithProfile(LoggingEnvelope envelope, String profileId)
  {
    final String profileGuid = this.userAgent.getCurrentProfileGuid();
    if (Log.enabled)
    {
      Object[] args = { envelope.getNumberOfEvents(), profileGuid };
      Log.debugFormat(senderTag, envelopeCountMessage, args);
    }
    HashMap headerMap = null;
    if (!StringUtils.isEmpty(profileId))
    {
      headerMap = new HashMap();
      headerMap.put(profileIdKey, profileId);
    }
    // headerMap is reassigned above, so this final copy is what the lambda captures.
    final Map headers = headerMap;
    this.handler.post(() -> postEnvelope(envelope, profileGuid, headers));
  }
}
