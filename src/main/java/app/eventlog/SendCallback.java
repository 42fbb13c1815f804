/*
 * Receives one entry read back from the disk cache and turns it into an upload request. The
 * payload gets a fresh timestamp, the request is built through the owning ClEventSender and queued
 * on its request manager, and an UploadResultHandler then decides what happens to the entry. Empty
 * data or any failure while building the request leads to the entry being scheduled for removal.
 */
package app.eventlog;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

import app.cache.ReadCallback;
import app.graphql.GraphQLAgent;

class SendCallback
  implements ReadCallback
{
  static String debugTag;
  static String emptyDataMessage;
  static String errorMessage;
  static String errorTag;
  final String entryId;
  final EventQueueBase owner;
  static String nullProfileMessage;
  static String requestSentMessage;
  static String startMessage;

  static
  {
    initStrings(false);
  }
  
  public SendCallback(EventQueueBase owner, String entryId)
  {
    this.owner = owner;
    this.entryId = entryId;
  }
  
  public static void initStrings(boolean repeat)
  {
    if (repeat) {
      initStrings(false);
    }
    startMessage = LoggerPlatform.decodeString("");
    errorMessage = LoggerPlatform.decodeString("");
    emptyDataMessage = LoggerPlatform.decodeString("");
    debugTag = LoggerPlatform.decodeString("");
    errorTag = LoggerPlatform.decodeString("");
    nullProfileMessage = LoggerPlatform.decodeString("");
    requestSentMessage = LoggerPlatform.decodeString("");
  }
  
  @Override
  public void onRead(String entryKey, String profileGuid, byte[] data, long timestamp)
  {
    if ((data != null) && (data.length >= 1)) {
      try
      {
        // Throws if the payload is not valid JSON or lacks the timestamp field; the catch below
        // then leads to the entry's removal.
        String payload = EventQueueBase.stampTimestamp(this.owner, data);
        UploadResultHandler resultHandler = new UploadResultHandler(this.owner, payload);
        // The owner must be a ClEventSender; otherwise the ClassCastException is caught and the
        // entry is removed.
        ClEventSender sender = (ClEventSender)this.owner;
        Log.debug(debugTag, startMessage);
        if (profileGuid == null) {
          Log.debug(debugTag, nullProfileMessage);
          profileGuid = sender.userAgent.getCurrentProfileGuid();
        }
        NetflixDataRequest request = sender.volleyLogger.createRequest(sender.context, profileGuid, this.entryId, payload, null, resultHandler);
        ((GraphQLAgent)sender.requestManager).addRequest(request);
        Log.debug(debugTag, requestSentMessage);
        // Returning here keeps the entry on disk until UploadResultHandler reports the result.
        return;
      }
      catch (Throwable t)
      {
        Log.errorFormat(errorTag, errorMessage, new Object[] { t });
      }
    } else {
      Log.warnError(errorTag, emptyDataMessage);
    }
    // Entries that are empty or could not be sent are dropped from the store.
    this.owner.scheduleRemoval(this.entryId);
  }
}
