/*
 * Wraps the views of the fragment_key_design layout in one object, so callers reach each one
 * through a typed final field instead of repeating lookups. Both inflate methods inflate that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * throws as soon as one is absent, so a returned instance never holds a null view. The root itself
 * must be a ConstraintLayout. getRoot returns it, and linKeyDesignLayout exposes the same object a
 * second time.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentKeyDesignBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot. It is the same object as linKeyDesignLayout, so
     * either reference reaches the layout's top-level view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like each public field here it is final and set once. bind refuses to build the object if
     * this lookup fails, so callers need no null check.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final TextView borderColorTextView;

    /**
     * The five opacity views are separate fields, each bound to its own id. This class holds no
     * grouping, ordering or selection state for them, and the same goes for the stroke and radius
     * views below.
     */
    @NonNull
    public final CircleImageView ivOpacityFifty;

    @NonNull
    public final CircleImageView ivOpacityHundred;

    @NonNull
    public final CircleImageView ivOpacitySeventyFive;

    @NonNull
    public final CircleImageView ivOpacityTwentyFive;

    @NonNull
    public final CircleImageView ivOpacityZero;

    @NonNull
    public final CircleImageView ivStrokeFive;

    @NonNull
    public final CircleImageView ivStrokeFour;

    @NonNull
    public final CircleImageView ivStrokeOne;

    @NonNull
    public final CircleImageView ivStrokeThree;

    @NonNull
    public final CircleImageView ivStrokeTwo;

    /**
     * bind only finds this RecyclerView and attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView keyColorRecyclerView;

    /**
     * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout linKeyDesignLayout;

    @NonNull
    public final TextView opacityTextView;

    @NonNull
    public final CircleImageView radiusFive;

    @NonNull
    public final CircleImageView radiusFour;

    @NonNull
    public final CircleImageView radiusOne;

    @NonNull
    public final CircleImageView radiusThree;

    @NonNull
    public final CircleImageView radiusTwo;

    @NonNull
    public final TextView roundnessTextView;

    /**
     * Only stores references and checks nothing itself. Being private, it is reached only from
     * bind, which has already rejected every null.
     */
    private FragmentKeyDesignBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull TextView borderColorTextView, @NonNull CircleImageView ivOpacityFifty,
            @NonNull CircleImageView ivOpacityHundred, @NonNull CircleImageView ivOpacitySeventyFive,
            @NonNull CircleImageView ivOpacityTwentyFive, @NonNull CircleImageView ivOpacityZero,
            @NonNull CircleImageView ivStrokeFive, @NonNull CircleImageView ivStrokeFour,
            @NonNull CircleImageView ivStrokeOne, @NonNull CircleImageView ivStrokeThree,
            @NonNull CircleImageView ivStrokeTwo, @NonNull RecyclerView keyColorRecyclerView,
            @NonNull ConstraintLayout linKeyDesignLayout, @NonNull TextView opacityTextView,
            @NonNull CircleImageView radiusFive, @NonNull CircleImageView radiusFour,
            @NonNull CircleImageView radiusOne, @NonNull CircleImageView radiusThree,
            @NonNull CircleImageView radiusTwo, @NonNull TextView roundnessTextView) {
        this.rootView = rootView;
        this.adView = adView;
        this.borderColorTextView = borderColorTextView;
        this.ivOpacityFifty = ivOpacityFifty;
        this.ivOpacityHundred = ivOpacityHundred;
        this.ivOpacitySeventyFive = ivOpacitySeventyFive;
        this.ivOpacityTwentyFive = ivOpacityTwentyFive;
        this.ivOpacityZero = ivOpacityZero;
        this.ivStrokeFive = ivStrokeFive;
        this.ivStrokeFour = ivStrokeFour;
        this.ivStrokeOne = ivStrokeOne;
        this.ivStrokeThree = ivStrokeThree;
        this.ivStrokeTwo = ivStrokeTwo;
        this.keyColorRecyclerView = keyColorRecyclerView;
        this.linKeyDesignLayout = linKeyDesignLayout;
        this.opacityTextView = opacityTextView;
        this.radiusFive = radiusFive;
        this.radiusFour = radiusFour;
        this.radiusOne = radiusOne;
        this.radiusThree = radiusThree;
        this.radiusTwo = radiusTwo;
        this.roundnessTextView = roundnessTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyDesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere. The caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout's own root
        // rather than the parent. A non-null parent is still used to build layout params for that
        // root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_key_design, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentKeyDesignBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        // id always holds the id of the lookup in progress, so a break lands after the block with
        // id naming the view that failed. Lookups follow the alphabetical order of the field
        // names, and the block stops at the first failure. For example, if ivOpacityZero and
        // radiusOne were both absent, only ivOpacityZero would be reported.
        missingId: {
            id = R.id.adView;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type at this assignment. A view with the right id but another class
            // therefore fails with ClassCastException, not the missing-view message.
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.borderColorTextView;
            TextView borderColorTextView = rootView.findViewById(id);
            if (borderColorTextView == null) {
                break missingId;
            }

            id = R.id.ivOpacityFifty;
            CircleImageView ivOpacityFifty = rootView.findViewById(id);
            if (ivOpacityFifty == null) {
                break missingId;
            }

            id = R.id.ivOpacityHundred;
            CircleImageView ivOpacityHundred = rootView.findViewById(id);
            if (ivOpacityHundred == null) {
                break missingId;
            }

            id = R.id.ivOpacitySeventyFive;
            CircleImageView ivOpacitySeventyFive = rootView.findViewById(id);
            if (ivOpacitySeventyFive == null) {
                break missingId;
            }

            id = R.id.ivOpacityTwentyFive;
            CircleImageView ivOpacityTwentyFive = rootView.findViewById(id);
            if (ivOpacityTwentyFive == null) {
                break missingId;
            }

            id = R.id.ivOpacityZero;
            CircleImageView ivOpacityZero = rootView.findViewById(id);
            if (ivOpacityZero == null) {
                break missingId;
            }

            id = R.id.ivStrokeFive;
            CircleImageView ivStrokeFive = rootView.findViewById(id);
            if (ivStrokeFive == null) {
                break missingId;
            }

            id = R.id.ivStrokeFour;
            CircleImageView ivStrokeFour = rootView.findViewById(id);
            if (ivStrokeFour == null) {
                break missingId;
            }

            id = R.id.ivStrokeOne;
            CircleImageView ivStrokeOne = rootView.findViewById(id);
            if (ivStrokeOne == null) {
                break missingId;
            }

            id = R.id.ivStrokeThree;
            CircleImageView ivStrokeThree = rootView.findViewById(id);
            if (ivStrokeThree == null) {
                break missingId;
            }

            id = R.id.ivStrokeTwo;
            CircleImageView ivStrokeTwo = rootView.findViewById(id);
            if (ivStrokeTwo == null) {
                break missingId;
            }

            id = R.id.keyColorRecyclerView;
            RecyclerView keyColorRecyclerView = rootView.findViewById(id);
            if (keyColorRecyclerView == null) {
                break missingId;
            }

            // The root is reused here instead of being looked up. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast, after all earlier lookups
            // have passed.
            ConstraintLayout linKeyDesignLayout = (ConstraintLayout) rootView;

            id = R.id.opacityTextView;
            TextView opacityTextView = rootView.findViewById(id);
            if (opacityTextView == null) {
                break missingId;
            }

            id = R.id.radiusFive;
            CircleImageView radiusFive = rootView.findViewById(id);
            if (radiusFive == null) {
                break missingId;
            }

            id = R.id.radiusFour;
            CircleImageView radiusFour = rootView.findViewById(id);
            if (radiusFour == null) {
                break missingId;
            }

            id = R.id.radiusOne;
            CircleImageView radiusOne = rootView.findViewById(id);
            if (radiusOne == null) {
                break missingId;
            }

            id = R.id.radiusThree;
            CircleImageView radiusThree = rootView.findViewById(id);
            if (radiusThree == null) {
                break missingId;
            }

            id = R.id.radiusTwo;
            CircleImageView radiusTwo = rootView.findViewById(id);
            if (radiusTwo == null) {
                break missingId;
            }

            id = R.id.roundnessTextView;
            TextView roundnessTextView = rootView.findViewById(id);
            if (roundnessTextView == null) {
                break missingId;
            }

            // Every local is non-null here. The root is cast again for the private field, giving
            // the same object as linKeyDesignLayout.
            return new FragmentKeyDesignBinding((ConstraintLayout) rootView, adView, borderColorTextView,
                    ivOpacityFifty, ivOpacityHundred, ivOpacitySeventyFive, ivOpacityTwentyFive, ivOpacityZero,
                    ivStrokeFive, ivStrokeFour, ivStrokeOne, ivStrokeThree, ivStrokeTwo, keyColorRecyclerView,
                    linKeyDesignLayout, opacityTextView, radiusFive, radiusFour, radiusOne, radiusThree, radiusTwo,
                    roundnessTextView);
        }
        // getResourceName returns the full package:type/entry name, e.g. one ending in
        // id/roundnessTextView when that was the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
