/*
 * Writes an NgpDeviceIdStoreBlob under the "ngpdeviceidstore" key. serialize() renders it with the
 * toJson of context.NoConnectionError(), and the inherited write() sends that text to every
 * provider URI.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;
import com.netflix.nfgsdk.internal.storage.StoreWriter;

final class DeviceIdStoreWriter extends StoreWriter<NgpStoreApi.NgpDeviceIdStoreBlob> {
  @Override
  public final String serialize(final NgpStoreApi.NgpDeviceIdStoreBlob value) {
    return context.NoConnectionError().toJson(value);
  }

  public DeviceIdStoreWriter(ParseError storeOpts, NgpStoreApi.NgpDeviceIdStoreBlob value) {
    super(storeOpts, value);
  }

  /**
   * Same string that DeviceIdStoreParser returns from NoConnectionError().
   */
  @Override
  public final String storeName() { return "ngpdeviceidstore"; }
}
