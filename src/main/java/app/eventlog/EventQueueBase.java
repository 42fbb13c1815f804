/*
 * Keeps a disk-backed queue of logged events awaiting upload. storeEvent writes a payload into the
 * DiskCache. flush reloads every cached entry, and processEntries either drops entries past the
 * age limit or runs uploadEntry on the executor, which reads the entry into a SendCallback.
 * pendingIds holds the names currently in flight: processEntries skips them, and removeEntry and
 * UploadResultHandler release them. storeEvent and flush both lock the DiskCache, so a write and a
 * reload never interleave.
 */
package app.eventlog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.PreferenceStore;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.HandlerUtils;

import app.agent.AgentManager;
import app.agent.AgentRegistry2;
import app.cache.CacheEntry;
import app.cache.DiskCache;
import app.cache.EntriesCallback;
import logging.LoggingAgent;
import lifecycle.LoginStatus;
import app.msl.session.AppConfig;
import com.netflix.mediaclient.service.logging.client.volley.LoggingRequestFactory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventQueueBase extends LoggingAgent
{
	public DiskCache store;
	public final UserAgent userAgent;
	public final ProfileStore serviceLocator;
	public final LoggingRequestFactory volleyLogger;
	public final LoginStatus settings;
	public final Context context;
	/**
	 * Like store, not set by the constructor; it must be assigned before processEntries or
	 * scheduleRemoval hand work to it.
	 */
	public ScheduledExecutorService executor;
	public final Runnable flushTask;
	/**
	 * Synchronized list of entry names with an upload in flight; a name is added before its upload
	 * starts and leaves on failure or when the entry is deleted.
	 */
	public final List pendingIds;
	/**
	 * Loaded from preferences at construction, 0 if never saved, and rewritten in memory and in
	 * preferences after each non-empty batch.
	 */
	public long lastFlushTime;
	static String storeTag;
	static String entryMessage;
	static String loadedCountMessage;
	static String sendPrefix;
	static String emptyLoadMessage;
	static String entriesCountPrefix;
	static String noEntriesMessage;
	static String lastFlushKey;
	static String expiredSuffix;
	static String loadCountSuffix;
	static String charsetName;
	static String mainThreadMessage;
	static String storeErrorMessage;
	static String ageSeparator;
	static String duplicateMessage;
	static String loadStartMessage;
	static String logTag;
	static String removeErrorMessage;
	static String missingTimestampMessage;
	static String mkdirFailedMessage;
	static String expiredMessage;
	static String expiryTag;
	static String expiredAgeMessage;
	static String timestampKey;

	static
  {
		initStrings(false);
	}

	public EventQueueBase(Context context, AgentRegistry2 registry)
  {
		pendingIds = Collections.synchronizedList(new ArrayList());
		flushTask = this::flush;
		AgentManager agentManager = (AgentManager) registry;
		this.serviceLocator = ((ProfileStore) agentManager.findAgent(ProfileStore.class));
		userAgent = ((UserAgent) agentManager.findAgent(UserAgent.class));
		this.context = context;
		volleyLogger = new LoggingRequestFactory((AppConfig) agentManager.findAgent(AppConfig.class), userAgent);
		lastFlushTime = PreferenceStore.getLong(context, lastFlushKey, 0L);
		settings = agentManager.getActivityCallbacks();
	}

	public static void initStrings(boolean repeat)
  {
		if (repeat) {
			initStrings(false);
		}
		timestampKey = LoggerPlatform.decodeString("");
		entriesCountPrefix = LoggerPlatform.decodeString("");
		sendPrefix = LoggerPlatform.decodeString("");
		loadedCountMessage = LoggerPlatform.decodeString("");
		storeTag = LoggerPlatform.decodeString("");
		storeErrorMessage = LoggerPlatform.decodeString("");
		mkdirFailedMessage = LoggerPlatform.decodeString("");
		emptyLoadMessage = LoggerPlatform.decodeString("");
		expiryTag = LoggerPlatform.decodeString("");
		ageSeparator = LoggerPlatform.decodeString("");
		expiredMessage = LoggerPlatform.decodeString("");
		logTag = LoggerPlatform.decodeString("");
		expiredSuffix = LoggerPlatform.decodeString("");
		missingTimestampMessage = LoggerPlatform.decodeString("");
		entryMessage = LoggerPlatform.decodeString("");
		lastFlushKey = LoggerPlatform.decodeString("");
		duplicateMessage = LoggerPlatform.decodeString("");
		removeErrorMessage = LoggerPlatform.decodeString("");
		charsetName = LoggerPlatform.decodeString("");
		mainThreadMessage = LoggerPlatform.decodeString("");
		loadCountSuffix = LoggerPlatform.decodeString("");
		loadStartMessage = LoggerPlatform.decodeString("");
		expiredAgeMessage = LoggerPlatform.decodeString("");
		noEntriesMessage = LoggerPlatform.decodeString("");
	}

	/**
	 * Decodes the stored bytes with charsetName and overwrites the existing timestamp field with
	 * the current time. A payload without that field throws IllegalStateException, which
	 * SendCallback treats as a failure and removes the entry.
	 */
	public static String stampTimestamp(EventQueueBase owner, byte[] payload) throws UnsupportedEncodingException, JSONException
  {
		JSONObject json = new JSONObject(new String(payload, charsetName));

		if (!json.has(timestampKey))
    {
			Log.warnError(logTag, missingTimestampMessage);
			throw new IllegalStateException(missingTimestampMessage);
		} else
    {
			json.put(timestampKey, System.currentTimeMillis());
			return json.toString();
		}
	}

  public final DiskCache getQueue()
  {
    return ((ServiceImpl) serviceLocator).diskQueue;
  }

  /**
   * Null or empty input only logs. Otherwise lastFlushTime is updated after the loop, even if
   * every entry was skipped or expired.
   */
  public final void processEntries(CacheEntry[] entries)
  {
    if(entries != null && entries.length >= 1) {
      if(Log.enabled) {
        String s = new StringBuilder(entriesCountPrefix).append(entries.length).append(loadCountSuffix).toString();
        Log.debug(logTag, s);
      }

      // Entries older than 72 hours are dropped instead of sent.
      long maxAge = 259200000L;

      for(int i = 0; i < entries.length; i++) {
        CacheEntry ce = entries[i];
        String entryName = ce.fileName;
        Log.debug(logTag, entryMessage);
        // Already queued or uploading, for example sent directly by postEnvelope or dispatched by
        // an earlier flush, so it is skipped to avoid a duplicate request.
        if(pendingIds.contains(entryName)) {
          Object args[] = {
                  entryName
          };
          Log.warnFormat(logTag, duplicateMessage, args);
        } else {

          int sdkVersion = android.os.Build.VERSION.SDK_INT;
          // Uses >=, so an entry exactly 72 hours old is dropped. Example: lastModified 80 hours
          // ago gives an age of 288000000 ms, logged as 80 against 72, and the file is scheduled
          // for removal.
          if(System.currentTimeMillis() >= ce.lastModified + maxAge) {
            if(Log.enabled) {
              long currentTime = System.currentTimeMillis();
              long age = currentTime - ce.lastModified;
              String message = new StringBuilder(expiredAgeMessage).append(age / 3600000L).append(ageSeparator).append(maxAge / 3600000L).append(expiredSuffix).toString();
              Log.debug(expiryTag, message);
            }

            Object args[] = {
                    entryName
            };
            Log.warnFormat(logTag, expiredMessage, args);
            scheduleRemoval(entryName);
          } else {
            // Marked pending before the upload task is queued, so a flush running meanwhile skips
            // it.
            pendingIds.add(entryName);
            executor.execute(() -> uploadEntry(entryName));
          }
        }
      }
      synchronized(this) {
        long currentTime = System.currentTimeMillis();
        lastFlushTime = currentTime;
        PreferenceStore.putLong(context, lastFlushKey, currentTime);
      }
      return;
    }
    Log.debug(logTag, noEntriesMessage);
  }

  /**
   * The scan and processEntries both run while holding the DiskCache lock, so storeEvent waits
   * until the batch is dispatched; the uploads themselves run later on the executor.
   */
  public final void flush()
  {
    Log.debug(logTag, loadStartMessage);
    EntriesCallback callback = entries -> {
      if(entries != null && entries.length > 0) {
        processEntries(entries);
      } else {
        Log.debug(logTag, emptyLoadMessage);
      }

    };
    DiskCache cache = store;
    synchronized(cache) {

      // A missing directory means nothing is stored yet. The directory is created for later
      // writes, and the callback gets null whether or not mkdirs succeeded; a failure is only
      // logged.
      if(!cache.directory.exists()) {
        if(!cache.directory.mkdirs())
        {
          StringBuilder errorMsg = new StringBuilder(mkdirFailedMessage);
          errorMsg.append(cache.directory.getAbsolutePath());
          Log.warnError(storeTag, errorMsg.toString());
        }
        callback.onEntriesLoaded(null);
      } else {
        // totalSize is reset before loadEntries rescans the directory, and the callback receives
        // an array snapshot of the loaded entries.
        cache.totalSize = 0L;
        cache.loadEntries(cache.directory);
        if(Log.enabled) {
          Log.debugFormat(storeTag, loadedCountMessage, Integer.valueOf(cache.entries.size()), Long.valueOf(cache.totalSize));
        }

        Collection entryCollection = cache.entries.values();
        callback.onEntriesLoaded((CacheEntry[]) entryCollection.toArray(new CacheEntry[entryCollection.size()]));
      }
    }
  }

  /**
   * Throws if called on the main looper; scheduleRemoval runs it on the executor. The name leaves
   * pendingIds before the file is deleted, and failures are logged, not thrown.
   */
  public final void removeEntry(String entryName)
  {
    Handler mainHandler = HandlerUtils.getMainHandler();
    if(Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException(mainThreadMessage);
    }

    try {
      pendingIds.remove(entryName);
      DiskCache diskCache = store;
      diskCache.remove(entryName);
    } catch(Throwable t) {
      Object logArgs[] = {
              t
      };
      Log.errorFormat(logTag, removeErrorMessage, logArgs);
    }
  }

  public final void uploadEntry(String entryName)
  {
    if(Log.enabled) {
      String message = new StringBuilder(sendPrefix).append(entryName).toString();
      Log.debug(logTag, message);
    }

    // The read result goes to a SendCallback, which either builds the upload request or schedules
    // removal.
    store.get(entryName, new SendCallback(this, entryName));
  }

  public final void scheduleRemoval(String s)
  {
    // Null or empty names, such as the null id returned by a failed storeEvent, are ignored.
    if (StringUtils.isEmpty(s))
    {
      return;
    }
    executor.execute(() -> removeEntry(s));
  }

  /**
   * Keys the entry by the current time in milliseconds, tags it with the current profile GUID, and
   * returns the id from DiskCache.put. Any throwable, including an unsupported charset, is logged
   * and yields null.
   */
  public final String storeEvent(String event)
  {
    try
    {
      String profileGuid = userAgent.getCurrentProfileGuid();
      DiskCache diskCache = store;
      String key = String.valueOf(System.currentTimeMillis());
      byte[] bytes = event.getBytes(charsetName);
      String entryId;
      synchronized (diskCache)
      {
        entryId = diskCache.put(key, bytes, profileGuid);
      }
      return entryId;
    }
    catch (Throwable t)
    {
      Log.errorFormat(logTag, storeErrorMessage, new Object[] { t });
    }
    return null;
  }
}
