/*
 * Wraps an inflated card layout whose root is a NestedScrollView and exposes its title text view.
 * bind searches the root's children for the subtitle, title and illustration. It returns a binding
 * only when both the subtitle and the title are found; the illustration may be absent and is then
 * stored as null. A missing required view ends the labelled block, and the code after it throws a
 * NullPointerException naming that view's resource.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class GamesCatalogCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private NetflixTextView subtitle;

  @NonNull
  public final NetflixTextView title;

  @Nullable
  private NetflixImageView illustration;

  private GamesCatalogCardBinding(
      @NonNull NestedScrollView rootView,
      @NonNull NetflixTextView subtitle,
      @NonNull NetflixTextView title,
      @Nullable NetflixImageView illustration
  ) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.illustration = illustration;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesCatalogCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched for, so after a break the error below names exactly the
    // view that was missing.
    missingId: {
      id = R.id.games_catalog_card_subtitle;
      NetflixTextView subtitle = ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.games_catalog_card_title;
      NetflixTextView title = ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no null check here, so a layout without the illustration still binds.
      id = R.id.games_illustration;
      NetflixImageView illustration = ViewFinder.findChildView(rootView, id);

      return new GamesCatalogCardBinding((NestedScrollView) rootView, subtitle, title,
          illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
