/*
 * Base for the store classes. It copies the context and executor out of one ParseError options
 * object and keeps that object, so subclasses can reach the app Context, its package name and the
 * provider URI list.
 */
package com.netflix.nfgsdk.internal.storage;

import android.content.Context;
import android.net.Uri;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class StoreBase {
  protected final PlatformClientContext context;
  protected final ExecutorService executor;

  private final ParseError params;

  public StoreBase(ParseError storeOpts) {
    context = storeOpts.AuthFailureError;
    executor = storeOpts.NetworkError;
    params = storeOpts;
  }

  protected final Context appContext() {
    return context.JSONException();
  }

  protected final String packageName() {
    return context.JSONException().getPackageName();
  }

  /**
   * Returns whatever params.JSONException() yields; StoreWriter.write() sends one update per
   * entry.
   */
  protected final List<Uri> uris() {
    return params.JSONException();
  }
}
