/*
 * Binds one key colour row with the same shape as the background colour row: a RelativeLayout root
 * holding a circular colour image, a lock image and an outline image, exposed as public fields.
 * inflate produces the view tree. bind then checks the children in the order colour, lock, outline
 * and builds the binding from the root cast to RelativeLayout.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowKeyColorItemBinding implements ViewBinding {
    @NonNull
    public final CircleImageView colorImageView;
    @NonNull
    public final ImageView lockImageView;
    @NonNull
    public final ImageView outlineImageView;
    @NonNull
    private final RelativeLayout rootView;

    private RowKeyColorItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView colorImageView2, @NonNull ImageView lockImageView2, @NonNull ImageView outlineImageView2) {
        this.rootView = rootView;
        this.colorImageView = colorImageView2;
        this.lockImageView = lockImageView2;
        this.outlineImageView = outlineImageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowKeyColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowKeyColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the flag below. Passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.row_key_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowKeyColorItemBinding bind(@NonNull View rootView) {
        // If this first lookup fails, id is never reassigned, so the message names the colour
        // image.
        int id = R.id.colorImageView;
        CircleImageView colorImageView2 = (CircleImageView) rootView.findViewById(id);
        if (colorImageView2 != null) {
            int id2 = R.id.lockImageView;
            ImageView lockImageView2 = (ImageView) rootView.findViewById(id2);
            if (lockImageView2 != null) {
                int id3 = R.id.outlineImageView;
                ImageView outlineImageView2 = (ImageView) rootView.findViewById(id3);
                if (outlineImageView2 != null) {
                    // The cast requires the root to be a RelativeLayout; any other root type
                    // throws a ClassCastException here.
                    return new RowKeyColorItemBinding((RelativeLayout) rootView, colorImageView2, lockImageView2, outlineImageView2);
                }
                id = id3;
            } else {
                // Lock image missing: id moves to the lock id before falling through to the throw.
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
