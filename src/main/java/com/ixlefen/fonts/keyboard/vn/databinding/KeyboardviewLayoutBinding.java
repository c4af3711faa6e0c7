/*
 * Wraps the views of the keyboardview_layout layout as typed final fields. The inflate methods
 * inflate it and pass the root to bind, which looks up seven children by id and takes the root
 * itself as parentLayout. It throws on the first missing view, so a returned instance never holds
 * a null field. The root must be a ConstraintLayout, and that object is exposed both by getRoot
 * and by parentLayout.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.view.AppKeyboardView;

public final class KeyboardviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under this id must be an AppKeyboardView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppKeyboardView appKeyboardView;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final LinearLayout fontsContainer;

    /**
     * The field name is camelCased, but the id is gif_imageview, so a failed lookup reports
     * gif_imageview.
     */
    @NonNull
    public final ImageView gifImageview;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * Not found by id: bind fills it with the root, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final RecyclerView viewQuickSetting;

    private KeyboardviewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppKeyboardView appKeyboardView, @NonNull LinearLayout btnContainer,
            @NonNull LinearLayout fontsContainer, @NonNull ImageView gifImageview,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llLayout,
            @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView viewQuickSetting) {
        this.rootView = rootView;
        this.appKeyboardView = appKeyboardView;
        this.btnContainer = btnContainer;
        this.fontsContainer = fontsContainer;
        this.gifImageview = gifImageview;
        this.horizontalScrollView = horizontalScrollView;
        this.llLayout = llLayout;
        this.parentLayout = parentLayout;
        this.viewQuickSetting = viewQuickSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so the layout root is returned, and attaching is handled by hand
        // below.
        View root = inflater.inflate(R.layout.keyboardview_layout, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardviewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        // id tracks the current lookup, so the first failure is the one reported. For example,
        // with both llLayout and viewQuickSetting absent, only llLayout is named.
        missingId: {
            id = R.id.appKeyboardView;
            AppKeyboardView appKeyboardView = rootView.findViewById(id);
            if (appKeyboardView == null) {
                break missingId;
            }

            id = R.id.btnContainer;
            LinearLayout btnContainer = rootView.findViewById(id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.fontsContainer;
            LinearLayout fontsContainer = rootView.findViewById(id);
            if (fontsContainer == null) {
                break missingId;
            }

            id = R.id.gif_imageview;
            ImageView gifImageview = rootView.findViewById(id);
            if (gifImageview == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.llLayout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            // This cast comes before the viewQuickSetting lookup, so a root of another class
            // throws ClassCastException even if viewQuickSetting is also missing.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.viewQuickSetting;
            RecyclerView viewQuickSetting = rootView.findViewById(id);
            if (viewQuickSetting == null) {
                break missingId;
            }

            return new KeyboardviewLayoutBinding((ConstraintLayout) rootView, appKeyboardView, btnContainer,
                    fontsContainer, gifImageview, horizontalScrollView, llLayout, parentLayout, viewQuickSetting);
        }
        // getResourceName yields the package:type/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
