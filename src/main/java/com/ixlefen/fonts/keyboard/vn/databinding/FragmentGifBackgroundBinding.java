/*
 * Holds typed references to the seven named children of the fragment_gif_background layout,
 * including a ColorSeekBar and two LinearLayouts. Both inflate overloads build the tree and pass
 * it to bind. bind resolves the ids in declaration order and returns an immutable holder, or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.view.ColorSeekBar;
import com.google.android.gms.ads.AdView;

public final class FragmentGifBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView backgroundRecyclerView;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final LinearLayout llCustomBg;

  @NonNull
  public final ImageView textColorImg;

  @NonNull
  public final LinearLayout textColorPreview;

  @NonNull
  public final ColorSeekBar textcolorSlider;

  private FragmentGifBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView backgroundRecyclerView, @NonNull Button btnGallery,
      @NonNull LinearLayout llCustomBg, @NonNull ImageView textColorImg,
      @NonNull LinearLayout textColorPreview, @NonNull ColorSeekBar textcolorSlider) {
    this.rootView = rootView;
    this.adView = adView;
    this.backgroundRecyclerView = backgroundRecyclerView;
    this.btnGallery = btnGallery;
    this.llCustomBg = llCustomBg;
    this.textColorImg = textColorImg;
    this.textColorPreview = textColorPreview;
    this.textcolorSlider = textcolorSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root that parent's layout params; the
    // attach step is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_gif_background, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the missing view; the
    // first absent view in field order ends the search.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backgroundRecyclerView;
      RecyclerView backgroundRecyclerView = rootView.findViewById(id);
      if (backgroundRecyclerView == null) {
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

      // The layout ids textColor_img and textColor_preview are spelled differently from the fields
      // textColorImg and textColorPreview; the lookups must use the resource spelling.
      id = R.id.textColor_img;
      ImageView textColorImg = rootView.findViewById(id);
      if (textColorImg == null) {
        break missingId;
      }

      id = R.id.textColor_preview;
      LinearLayout textColorPreview = rootView.findViewById(id);
      if (textColorPreview == null) {
        break missingId;
      }

      id = R.id.textcolorSlider;
      // Assignment casts the found view to ColorSeekBar, so the layout element with this id must
      // be that class or a subclass, else ClassCastException.
      ColorSeekBar textcolorSlider = rootView.findViewById(id);
      if (textcolorSlider == null) {
        break missingId;
      }

      return new FragmentGifBackgroundBinding((ConstraintLayout) rootView, adView,
          backgroundRecyclerView, btnGallery, llCustomBg, textColorImg, textColorPreview,
          textcolorSlider);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
