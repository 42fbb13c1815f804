/*
 * Reads the "logoutstore" entry. NetworkError(String) parses stored JSON text into a
 * LogoutStoreBlob through the fromJson of context.NoConnectionError(). NoConnectionError() returns
 * the key used by LogoutStoreWriter.
 */
package com.netflix.nfgsdk.internal.storage.cp;

import com.netflix.nfgsdk.internal.storage.NetworkError;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.ParseError;

final class LogoutStoreParser extends NetworkError {
  public LogoutStoreParser(ParseError storeOpts, NgpStoreApi.NetworkError cpOpts) {
    super(storeOpts, cpOpts);
  }

  @Override
  public final NgpStoreApi.LogoutStoreBlob NetworkError(String data) {
    return context.NoConnectionError().fromJson(data, NgpStoreApi.LogoutStoreBlob.class);
  }

  @Override
  public final String NoConnectionError() {
    return "logoutstore";
  }
}
