/*
 * Binds one background preset row: a RelativeLayout root with a circular preview image, a lock
 * image and an outline image, all exposed as public fields. Either inflate overload ends in bind,
 * which finds the three children by id one after another and stops at the first one missing. A
 * binding therefore exists only when all three are present.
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

public final class RowBackgroundItemBinding implements ViewBinding {
    @NonNull
    public final CircleImageView backgroundItemImageView;
    @NonNull
    public final ImageView lockImageView;
    @NonNull
    public final ImageView outlineImageView;
    @NonNull
    private final RelativeLayout rootView;

    private RowBackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView backgroundItemImageView2, @NonNull ImageView lockImageView2, @NonNull ImageView outlineImageView2) {
        this.rootView = rootView;
        this.backgroundItemImageView = backgroundItemImageView2;
        this.lockImageView = lockImageView2;
        this.outlineImageView = outlineImageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBackgroundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. The flag below controls attachment and, when true,
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.row_background_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBackgroundItemBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up. A miss further in overwrites it before the
        // shared throw at the end.
        int id = R.id.backgroundItemImageView;
        CircleImageView backgroundItemImageView2 = (CircleImageView) rootView.findViewById(id);
        if (backgroundItemImageView2 != null) {
            int id2 = R.id.lockImageView;
            ImageView lockImageView2 = (ImageView) rootView.findViewById(id2);
            if (lockImageView2 != null) {
                int id3 = R.id.outlineImageView;
                ImageView outlineImageView2 = (ImageView) rootView.findViewById(id3);
                if (outlineImageView2 != null) {
                    return new RowBackgroundItemBinding((RelativeLayout) rootView, backgroundItemImageView2, lockImageView2, outlineImageView2);
                }
                id = id3;
            } else {
                // Reached when the preview image exists but the lock image does not. The message
                // then names the lock image id, and the outline lookup is never tried.
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
