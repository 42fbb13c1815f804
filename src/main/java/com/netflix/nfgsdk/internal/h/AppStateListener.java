/*
 * Forwards app lifecycle callbacks from AppStateMonitor to the owning GameSessionLogger.
 * Foreground calls onForeground and background calls onBackground, and the monitor argument is not
 * used.
 */
package com.netflix.nfgsdk.internal.h;

import com.netflix.mediaclient.android.app.AppStateMonitor;

class AppStateListener implements AppStateMonitor.LifecycleListener {

  final GameSessionLogger owner;

  AppStateListener(GameSessionLogger owner) {
    this.owner = owner;
  }

  @Override
  public void onForeground(AppStateMonitor status) {
      this.owner.onForeground();
  }

  @Override
  public void onBackground(AppStateMonitor status) {
      this.owner.onBackground();
  }
}
