/*
 * Relays Netflix UI visibility changes to the owning GameSessionLogger. Visible calls onUiVisible,
 * which may stop the game, and hidden calls onUiHidden, which may start it.
 */
package com.netflix.nfgsdk.internal.h;

import com.netflix.nfgsdk.ui.NetflixUiState;

class UiVisibilityListener implements NetflixUiState.Listener {
  final GameSessionLogger owner;

  UiVisibilityListener(GameSessionLogger owner) {
    this.owner = owner;
  }

  @Override
  public void onNetflixUiVisible() {
    this.owner.onUiVisible();
  }

  @Override
  public void onNetflixUiHidden() {
    this.owner.onUiHidden();
  }
}
