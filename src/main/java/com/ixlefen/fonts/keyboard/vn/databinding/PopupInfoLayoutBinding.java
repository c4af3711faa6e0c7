/*
 * Binds the popup info layout: a ConstraintLayout root holding an AppKeyboardView under the
 * appKeyboardView id, exposed as a public field. inflate builds the view tree and hands it to
 * bind, which looks up the child and builds the binding. A caller that already has the inflated
 * root can skip inflate and call bind directly.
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
import com.ixlefen.fonts.keyboard.vn.view.AppKeyboardView;

public final class PopupInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final AppKeyboardView appKeyboardView;
    @NonNull
    private final ConstraintLayout rootView;

    private PopupInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppKeyboardView appKeyboardView) {
        this.rootView = rootView;
        this.appKeyboardView = appKeyboardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout parameters. The view is attached only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupInfoLayoutBinding bind(@NonNull View rootView) {
        AppKeyboardView appKeyboardView = (AppKeyboardView) rootView.findViewById(R.id.appKeyboardView);
        if (appKeyboardView != null) {
            return new PopupInfoLayoutBinding((ConstraintLayout) rootView, appKeyboardView);
        }
        // A layout without that id fails here, and the message names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.appKeyboardView)));
    }
}
