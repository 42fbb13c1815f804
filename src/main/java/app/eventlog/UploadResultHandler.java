/*
 * Reacts to the outcome of an upload for a queued entry. On success it resets ServiceImpl's
 * pendingCount and schedules the entry for deletion. On failure it only takes the id out of
 * pendingIds, leaving the file on disk so a later flush sends it again unless it has expired.
 */
package app.eventlog;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import upload.ResultListener;

public class UploadResultHandler
  implements ResultListener
{
  static String errorLogPrefix;
  static String logTag;
  static String removedMessage;
  static String removingMessage;
  static String successLogPrefix;
  final EventQueueBase owner;

  static
  {
    initStrings(false);
  }
  
  public UploadResultHandler(EventQueueBase owner, String payload)
  {
    this.owner = owner;
  }
  
  public static void initStrings(boolean repeat)
  {
    if (repeat) {
      initStrings(false);
    }
    removedMessage = LoggerPlatform.decodeString("");
    successLogPrefix = LoggerPlatform.decodeString("");
    removingMessage = LoggerPlatform.decodeString("");
    logTag = LoggerPlatform.decodeString("");
    errorLogPrefix = LoggerPlatform.decodeString("");
  }
  
  @Override
  public void onSuccess(String entryId)
  {
    if (Log.enabled)
    {
      String message = new StringBuilder(successLogPrefix).append(entryId).toString();
      Log.debug(logTag, message);
    }
    ((ServiceImpl)this.owner.serviceLocator).pendingCount.set(0);
    // Deletion runs on the owner's executor; removeEntry also drops the id from pendingIds.
    this.owner.scheduleRemoval(entryId);
  }
  
  @Override
  public void onFailure(String entryId)
  {
    if (Log.enabled)
    {
      String message = new StringBuilder(errorLogPrefix).append(entryId).toString();
      Log.warnError(logTag, message);
    }
    // An empty id has nothing to release from pendingIds.
    if (StringUtils.isEmpty(entryId)) {
      return;
    }
    Log.debug(logTag, removingMessage);
    this.owner.pendingIds.remove(entryId);
    Log.debug(logTag, removedMessage);
  }
}
