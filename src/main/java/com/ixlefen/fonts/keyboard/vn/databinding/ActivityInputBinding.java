/*
 * Gives typed access to nine named children of the activity_input layout: an ad banner, a button,
 * three toggle buttons, an edit field and three text views. Both inflate overloads funnel into
 * bind. bind resolves each id in turn and either returns an immutable holder or throws a
 * NullPointerException naming the first absent view, and getRoot hands back the top
 * ConstraintLayout.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;
import com.google.android.gms.ads.AdView;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final TextView btnNewVer;

  @NonNull
  public final ToggleButton btnRgb;

  @NonNull
  public final ToggleButton btnSound;

  @NonNull
  public final ToggleButton btnVibrate;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private ActivityInputBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Button btnCustom, @NonNull TextView btnNewVer, @NonNull ToggleButton btnRgb,
      @NonNull ToggleButton btnSound, @NonNull ToggleButton btnVibrate, @NonNull EditText editText,
      @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCustom = btnCustom;
    this.btnNewVer = btnNewVer;
    this.btnRgb = btnRgb;
    this.btnSound = btnSound;
    this.btnVibrate = btnVibrate;
    this.editText = editText;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent;
    // attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before looking it up, so after a break id names the missing view;
    // lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.adView;
      // findViewById's generic result is cast to AdView on assignment, so a view of another type
      // under this id would throw ClassCastException rather than being reported as missing.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCustom;
      Button btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnNewVer;
      // btnNewVer is typed as a TextView, so the layout element with this id may be any TextView
      // subclass.
      TextView btnNewVer = rootView.findViewById(id);
      if (btnNewVer == null) {
        break missingId;
      }

      id = R.id.btnRgb;
      ToggleButton btnRgb = rootView.findViewById(id);
      if (btnRgb == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ToggleButton btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnVibrate;
      ToggleButton btnVibrate = rootView.findViewById(id);
      if (btnVibrate == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException once all
      // nine lookups succeed.
      return new ActivityInputBinding((ConstraintLayout) rootView, adView, btnCustom, btnNewVer,
          btnRgb, btnSound, btnVibrate, editText, textView4, textView6);
    }
    // id still holds the failed lookup, so for an absent edit field the message ends in its
    // id/editText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
