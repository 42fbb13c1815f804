/*
 * Reads the "ngpdeviceidstore" entry. NetworkError(String) turns stored JSON text into an
 * NgpDeviceIdStoreBlob with the fromJson of context.NoConnectionError(). NoConnectionError()
 * returns the key that DeviceIdStoreWriter writes under.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;

final class DeviceIdStoreParser extends NetworkError {
  public DeviceIdStoreParser(ParseError storeOpts, NgpStoreApi.NetworkError cpOpts) {
    super(storeOpts, cpOpts);
  }

  @Override
  public final NgpStoreApi.NgpDeviceIdStoreBlob NetworkError(String data) {
    return context.NoConnectionError().fromJson(data, NgpStoreApi.NgpDeviceIdStoreBlob.class);
  }

  @Override
  public final String NoConnectionError() {
    return "ngpdeviceidstore";
  }
}
