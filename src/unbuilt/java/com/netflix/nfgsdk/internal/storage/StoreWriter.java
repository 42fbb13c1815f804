/*
 * Sends one serialized value to a list of content providers in the background. Subclasses supply
 * the key through storeName() and the text through serialize(). write() calls both once on the
 * executor, off the caller's thread, then queues a separate update for each URI from uris(). Those
 * updates share the same key and data and run independently in no set order.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

import com.netflix.mediaclient.Log;

public abstract class StoreWriter<T> extends StoreBase {
  private T value;

  public StoreWriter(ParseError storeOpts, T value) {
    super(storeOpts);
    this.value = value;
  }

  protected abstract String storeName();
  protected abstract String serialize(T value);

  // Pushes the serialized value to every store provider, one task per provider.
  public final void write() {
    executor.execute(() -> {
      final String key = storeName();
      final String data = serialize(value);

      for (final Uri uri: uris()) {
        executor.execute(() -> {
          final ContentValues contentValues = new ContentValues();
          contentValues.put(key, data);

          // Stays -1 when acquiring the client or the update throws, so the log line shows the
          // write did not go through instead of a row count.
          int result = -1;
          try (ContentProviderClient client =
              appContext().getContentResolver().acquireUnstableContentProviderClient(uri)) {
            result = client.update(uri, contentValues, null, null);
          } catch (Exception e) {
            // ignore
          }

          if (Log.NoConnectionError()) {
            Log.AuthFailureError("nf_ngpStoreWrite",
                "writeStore thread=%s store=%s caller=%s uri=%s data=%s result=%d",
                Thread.currentThread().getName(),
                storeName(),
                packageName(),
                uri,
                data,
                result);
          }
        });
      }
    });
  }
}
