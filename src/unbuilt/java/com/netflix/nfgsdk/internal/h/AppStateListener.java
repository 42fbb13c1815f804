package com.netflix.nfgsdk.internal.h;

import com.netflix.mediaclient.android.app.AppStateMonitor;

/**
 * Forwards app foreground and background transitions to the owning logger.
 */
class AppStateListener implements AppStateMonitor.Listener {

  final GameSessionLogger owner;

  AppStateListener(GameSessionLogger owner) {
    this.owner = owner;
  }

  @Override
  public void onAppForegrounded(AppStateMonitor status) {
      this.owner.onForeground();
  }

  @Override
  public void onAppBackgrounded(AppStateMonitor status) {
      this.owner.onBackground();
  }
}
