package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
  /**
   * Looks up a view with the given id inside the children of the given view; the view itself
   * is not matched. Returns null if the view is not a ViewGroup or nothing is found.
   */
  public static <T extends View> T findChildView(View view, int id) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }

    ViewGroup group = (ViewGroup) view;
    int count = group.getChildCount();

    for (int i = 0; i < count; i++) {
      // findViewById also matches the child itself, so direct children and all their descendants
      // are searched; the first child holding a match wins.
      View child = group.getChildAt(i).findViewById(id);
      if (child != null) {
        return (T) child;
      }
    }

    return null;
  }
}
