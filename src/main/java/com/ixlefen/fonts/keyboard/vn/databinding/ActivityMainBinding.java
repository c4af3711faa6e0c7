/*
 * Binds the activity_main_ layout: bind looks up five child views by id and exposes the root
 * itself twice, as getRoot and as rootLayout. The inflate overloads build the tree and defer to
 * bind, which throws a NullPointerException naming the first missing view.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkmark;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button selectKeyboard;

  @NonNull
  public final Button setupKeyboard;

  @NonNull
  public final TextView textView2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkmark,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootLayout,
      @NonNull Button selectKeyboard, @NonNull Button setupKeyboard, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.selectKeyboard = selectKeyboard;
    this.setupKeyboard = setupKeyboard;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when requested, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_main_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it set to the missing view's id for the
    // error message below.
    missingId: {
      id = R.id.checkmark;
      TextView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // rootLayout is the root cast rather than looked up, so it cannot be missing and is the same
      // object getRoot returns; a root that is not a ConstraintLayout throws ClassCastException
      // here, before selectKeyboard is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selectKeyboard;
      Button selectKeyboard = rootView.findViewById(id);
      if (selectKeyboard == null) {
        break missingId;
      }

      id = R.id.setupKeyboard;
      Button setupKeyboard = rootView.findViewById(id);
      if (setupKeyboard == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, checkmark, imageView, rootLayout,
          selectKeyboard, setupKeyboard, textView2);
    }
    // id still holds the last id tried, which is the missing one, and is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
