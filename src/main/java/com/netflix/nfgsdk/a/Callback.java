/*
 * Contract for code that is handed the current Activity, reports whether it is active and signals
 * parse or connection failures to a Listener.
 */
package com.netflix.nfgsdk.a;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface Callback {
  void onActivity(@NonNull Activity currentActivity);
  boolean isActive();
  void setListener(Listener listener);

  public interface Listener {
    void onParseError();
    void onNoConnection();
  }

}
