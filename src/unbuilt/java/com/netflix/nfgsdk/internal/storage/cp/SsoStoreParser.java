/*
 * Reads the "ngpssostore" entry. NetworkError(String) parses JSON text into an NgpSsoStoreBlob
 * using the fromJson of context.NoConnectionError(). NoConnectionError() returns the key that
 * SsoStoreWriter writes under.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;

final class SsoStoreParser extends NetworkError {
  public SsoStoreParser(ParseError storeOpts, NgpStoreApi.NetworkError cpOpts) {
    super(storeOpts, cpOpts);
  }

  @Override
  public final NgpStoreApi.NgpSsoStoreBlob NetworkError(String data) {
    return context.NoConnectionError().fromJson(data, NgpStoreApi.NgpSsoStoreBlob.class);
  }

  @Override
  public final String NoConnectionError() {
    return "ngpssostore";
  }
}
