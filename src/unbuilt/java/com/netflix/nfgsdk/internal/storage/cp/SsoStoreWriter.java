/*
 * Writes an NgpSsoStoreBlob under the "ngpssostore" key. serialize() turns it into JSON with the
 * toJson of context.NoConnectionError(), and the inherited write() sends it to every provider URI.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;
import com.netflix.nfgsdk.internal.storage.StoreWriter;

final class SsoStoreWriter extends StoreWriter<NgpStoreApi.NgpSsoStoreBlob> {
  @Override
  public final String serialize(final NgpStoreApi.NgpSsoStoreBlob value) {
    return context.NoConnectionError().toJson(value);
  }

  public SsoStoreWriter(ParseError storeOpts, NgpStoreApi.NgpSsoStoreBlob value) {
    super(storeOpts, value);
  }

  /**
   * Same string that SsoStoreParser returns from NoConnectionError().
   */
  @Override
  public final String storeName() { return "ngpssostore"; }
}
