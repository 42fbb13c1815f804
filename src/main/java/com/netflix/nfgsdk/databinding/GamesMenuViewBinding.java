/*
 * Binds the games menu layout by looking up its two required children under a root that must be a
 * LinearLayout. inflate creates the layout with no parent and passes it to bind. bind checks each
 * child in turn and builds the binding only when both are found; otherwise it throws, naming the
 * first missing id.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netflix.nfgsdk.R;

/**
 * Typed references to the floating menu button's layout (games_menu_view), as GamesMenuView binds
 * it: the root row, the player's avatar and the welcome header.
 */
public final class GamesMenuViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gamesMenuLayout;

  @NonNull
  public final ImageView profileIconImageView;

  @NonNull
  public final TextView messageHeader;

  private GamesMenuViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileIconImageView,
      @NonNull TextView messageHeader) {
    this.rootView = rootView;
    // The root doubles as gamesMenuLayout, so both fields refer to the one LinearLayout.
    this.gamesMenuLayout = rootView;
    this.profileIconImageView = profileIconImageView;
    this.messageHeader = messageHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller must add it to one.
    return bind(inflater.inflate(R.layout.games_menu_view, null, false));
  }

  @NonNull
  public static GamesMenuViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the throw below names the child that was not found:
    // a missing avatar reports profileIconImageView, and a missing header reports messageHeader.
    int id = R.id.profileIconImageView;
    ImageView profileIconImageView = ViewFinder.findChildView(rootView, id);
    if (profileIconImageView != null) {
      id = R.id.messageHeader;
      TextView messageHeader = ViewFinder.findChildView(rootView, id);
      if (messageHeader != null) {
        // This cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new GamesMenuViewBinding((LinearLayout) rootView, profileIconImageView, messageHeader);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
