/*
 * Holds typed references to the views of the activity_create_keyboard layout so callers can skip
 * repeated findViewById lookups. Either inflate overload builds a view tree and passes it to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first one
 * that is absent; otherwise it builds an immutable holder. The nested preview keyboard is wrapped
 * in its own FragmentKeyboardBinding, and getRoot returns the tree's top ConstraintLayout.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlefen.fonts.keyboard.vn.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreateKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final ViewPager fragmentViewPager;

  @NonNull
  public final TextView homeImageView;

  @NonNull
  public final FragmentKeyboardBinding previewKeyboardLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  private ActivityCreateKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTextView, @NonNull ViewPager fragmentViewPager,
      @NonNull TextView homeImageView, @NonNull FragmentKeyboardBinding previewKeyboardLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyTextView = applyTextView;
    this.fragmentViewPager = fragmentViewPager;
    this.homeImageView = homeImageView;
    this.previewKeyboardLayout = previewKeyboardLayout;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it, so bind
    // always receives the inflated root itself; attachment, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_create_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that was missing; checks run in field order and only the first absent view is reported.
    missingId: {
      id = R.id.applyTextView;
      TextView applyTextView = rootView.findViewById(id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.fragmentViewPager;
      ViewPager fragmentViewPager = rootView.findViewById(id);
      if (fragmentViewPager == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      TextView homeImageView = rootView.findViewById(id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.previewKeyboardLayout;
      View previewKeyboardLayout = rootView.findViewById(id);
      if (previewKeyboardLayout == null) {
        break missingId;
      }
      // The included keyboard layout is wrapped in its own binding before the remaining lookups,
      // so any exception from that bind surfaces before tabLayout or titleTextView are checked.
      FragmentKeyboardBinding binding_previewKeyboardLayout = FragmentKeyboardBinding.bind(previewKeyboardLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityCreateKeyboardBinding((ConstraintLayout) rootView, applyTextView,
          fragmentViewPager, homeImageView, binding_previewKeyboardLayout, tabLayout, titleTextView);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message, e.g.
    // ending in id/tabLayout when only the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
