/*
 * Wraps the key preview layout, whose root is itself a single TextView, so callers get that view
 * typed and reachable through getRoot. Both inflate overloads end in bind, which only checks the
 * root for null and casts it to TextView.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class KeypreviewlayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private KeypreviewlayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeypreviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeypreviewlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachment depends only on the flag below. When the flag
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.keypreviewlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeypreviewlayoutBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new KeypreviewlayoutBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
