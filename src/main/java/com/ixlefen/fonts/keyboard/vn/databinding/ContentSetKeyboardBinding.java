/*
 * Wraps the content_set_keyboard layout and exposes only its root ConstraintLayout, as no child
 * views are referenced; bind just checks for null and casts.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class ContentSetKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSetKeyboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params; attachment, if
    // requested, is done explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_set_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSetKeyboardBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is the only guard against a null root; the cast below
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentSetKeyboardBinding((ConstraintLayout) rootView);
  }
}
