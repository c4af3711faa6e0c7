/*
 * Holds the three buttons of the activity_purchase layout, whose root is a RelativeLayout rather
 * than a ConstraintLayout. inflate builds the tree and bind resolves btnPurchase, btnShare and
 * btnWatchAd in that order. bind throws a NullPointerException naming the first one not found.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWatchAd;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull Button btnShare, @NonNull Button btnWatchAd) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnShare = btnShare;
    this.btnWatchAd = btnWatchAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; the explicit
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run purchase, share, watch-ad; if btnShare and btnWatchAd are both absent, only
    // btnShare's name appears in the error because id stays at the first failure.
    missingId: {
      id = R.id.btnPurchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      Button btnWatchAd = rootView.findViewById(id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new ActivityPurchaseBinding((RelativeLayout) rootView, btnPurchase, btnShare,
          btnWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
