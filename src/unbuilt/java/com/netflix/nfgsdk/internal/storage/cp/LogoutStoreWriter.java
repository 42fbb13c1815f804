/*
 * Writes a LogoutStoreBlob under the "logoutstore" key. serialize() turns it into JSON with the
 * toJson of context.NoConnectionError(), and the inherited write() pushes that text to each
 * provider URI.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;
import com.netflix.nfgsdk.internal.storage.StoreWriter;

final class LogoutStoreWriter extends StoreWriter<NgpStoreApi.LogoutStoreBlob> {
  @Override
  public final String serialize(final NgpStoreApi.LogoutStoreBlob value) {
    return context.NoConnectionError().toJson(value);
  }

  public LogoutStoreWriter(ParseError storeOpts, NgpStoreApi.LogoutStoreBlob value) {
    super(storeOpts, value);
  }

  /**
   * Same string that LogoutStoreParser returns from NoConnectionError().
   */
  @Override
  public final String storeName() { return "logoutstore"; }
}
