/*
 * Provides typed references to the children of the fragment_background layout: an ad banner, two
 * RecyclerViews, capture and gallery buttons and a LinearLayout container. Either inflate overload
 * creates the tree and calls bind. bind resolves the six ids in order and either returns an
 * immutable holder or throws a NullPointerException naming the first absent view.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;
import com.google.android.gms.ads.AdView;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView backgroundColorRecyclerView;

  @NonNull
  public final RecyclerView backgroundRecyclerView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final LinearLayout llCustomBg;

  private FragmentBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView backgroundColorRecyclerView,
      @NonNull RecyclerView backgroundRecyclerView, @NonNull Button btnCapture,
      @NonNull Button btnGallery, @NonNull LinearLayout llCustomBg) {
    this.rootView = rootView;
    this.adView = adView;
    this.backgroundColorRecyclerView = backgroundColorRecyclerView;
    this.backgroundRecyclerView = backgroundRecyclerView;
    this.btnCapture = btnCapture;
    this.btnGallery = btnGallery;
    this.llCustomBg = llCustomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params matching it even though the view is
    // not attached; attaching only happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so breaking out leaves id pointing at the missing view;
    // only the first absent view in field order is reported.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // Both RecyclerView fields share a type, so if the layout swapped the
      // backgroundColorRecyclerView and backgroundRecyclerView ids, nothing here would detect it.
      id = R.id.backgroundColorRecyclerView;
      RecyclerView backgroundColorRecyclerView = rootView.findViewById(id);
      if (backgroundColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.backgroundRecyclerView;
      RecyclerView backgroundRecyclerView = rootView.findViewById(id);
      if (backgroundRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      Button btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.llCustomBg;
      LinearLayout llCustomBg = rootView.findViewById(id);
      if (llCustomBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException after
      // all six lookups pass.
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, adView,
          backgroundColorRecyclerView, backgroundRecyclerView, btnCapture, btnGallery, llCustomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
