/*
 * Binds a simple text row whose FrameLayout root holds a single TextView with the textView id,
 * exposed as a public field. Inflating builds the tree unattached unless the flag says otherwise.
 * bind turns any existing root into a binding after confirming that the text view is present.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class TextRowItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textView;

    private TextRowItemBinding(@NonNull FrameLayout rootView2, @NonNull TextView textView2) {
        this.rootView = rootView2;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.text_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowItemBinding bind(@NonNull View rootView2) {
        TextView textView2 = (TextView) rootView2.findViewById(R.id.textView);
        if (textView2 != null) {
            return new TextRowItemBinding((FrameLayout) rootView2, textView2);
        }
        // Thrown when the root has no view with that id. The resource name is looked up only to
        // build the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.textView)));
    }
}
