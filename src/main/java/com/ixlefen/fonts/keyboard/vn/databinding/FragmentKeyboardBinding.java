/*
 * Wraps the views of the fragment_keyboard layout so callers reach the background image, border
 * views, emoji, enter, shift and space images, and every key as typed final fields. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up 38 children by id in the
 * alphabetical order of their field names and stops at the first one missing, throwing with that
 * view's resource name. Only after all lookups pass is the root cast to ConstraintLayout and the
 * private constructor called, so no field of a returned instance is null. The class keeps no other
 * state.
 */
package com.ixlefen.fonts.keyboard.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.R;

public final class FragmentKeyboardBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot. It is the view handed to bind, not a child found by
     * id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImageView;

    /**
     * Declared as plain View, so a view of any class with this id passes bind, and callers need a
     * cast to use anything beyond View methods. borderViewRight works the same way.
     */
    @NonNull
    public final View borderViewLeft;

    @NonNull
    public final View borderViewRight;

    @NonNull
    public final ImageView emojiBackspaceImageView;

    @NonNull
    public final ImageView emojiImageView;

    @NonNull
    public final ImageView enterImageView;

    /**
     * Each of the 26 letters A to Z has its own TextView field with its own id. bind fails if any
     * single one is absent.
     */
    @NonNull
    public final TextView keyA;

    @NonNull
    public final TextView keyB;

    @NonNull
    public final TextView keyC;

    /**
     * Sits between keyC and keyD in the field, constructor and lookup order because that order
     * follows the names alphabetically. It says nothing about where the keys appear; keyDot and
     * keySymbols are placed by the same rule.
     */
    @NonNull
    public final TextView keyComma;

    @NonNull
    public final TextView keyD;

    @NonNull
    public final TextView keyDot;

    @NonNull
    public final TextView keyE;

    @NonNull
    public final TextView keyF;

    @NonNull
    public final TextView keyG;

    @NonNull
    public final TextView keyH;

    @NonNull
    public final TextView keyI;

    @NonNull
    public final TextView keyJ;

    @NonNull
    public final TextView keyK;

    @NonNull
    public final TextView keyL;

    @NonNull
    public final TextView keyM;

    @NonNull
    public final TextView keyN;

    @NonNull
    public final TextView keyO;

    @NonNull
    public final TextView keyP;

    @NonNull
    public final TextView keyQ;

    @NonNull
    public final TextView keyR;

    @NonNull
    public final TextView keyS;

    @NonNull
    public final TextView keySymbols;

    @NonNull
    public final TextView keyT;

    @NonNull
    public final TextView keyU;

    @NonNull
    public final TextView keyV;

    @NonNull
    public final TextView keyW;

    @NonNull
    public final TextView keyX;

    @NonNull
    public final TextView keyY;

    @NonNull
    public final TextView keyZ;

    /**
     * Taken from a lookup by id, unlike the root, which bind receives directly.
     */
    @NonNull
    public final ConstraintLayout keysLayout;

    @NonNull
    public final ImageView shiftImageView;

    @NonNull
    public final ImageView spaceImageView;

    /**
     * Takes 39 arguments, most of them TextViews. The call in bind must list them in exactly this
     * order, because swapping two same-typed arguments still compiles but binds the wrong views.
     */
    private FragmentKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImageView,
            @NonNull View borderViewLeft, @NonNull View borderViewRight,
            @NonNull ImageView emojiBackspaceImageView, @NonNull ImageView emojiImageView,
            @NonNull ImageView enterImageView, @NonNull TextView keyA, @NonNull TextView keyB,
            @NonNull TextView keyC, @NonNull TextView keyComma, @NonNull TextView keyD,
            @NonNull TextView keyDot, @NonNull TextView keyE, @NonNull TextView keyF,
            @NonNull TextView keyG, @NonNull TextView keyH, @NonNull TextView keyI,
            @NonNull TextView keyJ, @NonNull TextView keyK, @NonNull TextView keyL,
            @NonNull TextView keyM, @NonNull TextView keyN, @NonNull TextView keyO,
            @NonNull TextView keyP, @NonNull TextView keyQ, @NonNull TextView keyR,
            @NonNull TextView keyS, @NonNull TextView keySymbols, @NonNull TextView keyT,
            @NonNull TextView keyU, @NonNull TextView keyV, @NonNull TextView keyW,
            @NonNull TextView keyX, @NonNull TextView keyY, @NonNull TextView keyZ,
            @NonNull ConstraintLayout keysLayout, @NonNull ImageView shiftImageView,
            @NonNull ImageView spaceImageView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.borderViewLeft = borderViewLeft;
        this.borderViewRight = borderViewRight;
        this.emojiBackspaceImageView = emojiBackspaceImageView;
        this.emojiImageView = emojiImageView;
        this.enterImageView = enterImageView;
        this.keyA = keyA;
        this.keyB = keyB;
        this.keyC = keyC;
        this.keyComma = keyComma;
        this.keyD = keyD;
        this.keyDot = keyDot;
        this.keyE = keyE;
        this.keyF = keyF;
        this.keyG = keyG;
        this.keyH = keyH;
        this.keyI = keyI;
        this.keyJ = keyJ;
        this.keyK = keyK;
        this.keyL = keyL;
        this.keyM = keyM;
        this.keyN = keyN;
        this.keyO = keyO;
        this.keyP = keyP;
        this.keyQ = keyQ;
        this.keyR = keyR;
        this.keyS = keyS;
        this.keySymbols = keySymbols;
        this.keyT = keyT;
        this.keyU = keyU;
        this.keyV = keyV;
        this.keyW = keyW;
        this.keyX = keyX;
        this.keyY = keyY;
        this.keyZ = keyZ;
        this.keysLayout = keysLayout;
        this.shiftImageView = shiftImageView;
        this.spaceImageView = spaceImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root itself. Attaching,
        // when asked for, is done below.
        View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView on null throws
        // before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyboardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        // id is updated before each lookup, so at a break it names the view that was not found.
        // For example, if keyQ is missing, id holds R.id.keyQ, and keyR through spaceImageView are
        // never looked up.
        missingId: {
            id = R.id.backgroundImageView;
            // The generic findViewById result is cast to ImageView at this assignment. A view with
            // this id but an incompatible class throws ClassCastException rather than the
            // missing-view message; the same holds for each typed lookup below.
            ImageView backgroundImageView = rootView.findViewById(id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.borderViewLeft;
            // Assigned to View, so this lookup can only fail by returning null, never by a wrong
            // class.
            View borderViewLeft = rootView.findViewById(id);
            if (borderViewLeft == null) {
                break missingId;
            }

            id = R.id.borderViewRight;
            View borderViewRight = rootView.findViewById(id);
            if (borderViewRight == null) {
                break missingId;
            }

            id = R.id.emojiBackspaceImageView;
            ImageView emojiBackspaceImageView = rootView.findViewById(id);
            if (emojiBackspaceImageView == null) {
                break missingId;
            }

            id = R.id.emojiImageView;
            ImageView emojiImageView = rootView.findViewById(id);
            if (emojiImageView == null) {
                break missingId;
            }

            id = R.id.enterImageView;
            ImageView enterImageView = rootView.findViewById(id);
            if (enterImageView == null) {
                break missingId;
            }

            id = R.id.keyA;
            TextView keyA = rootView.findViewById(id);
            if (keyA == null) {
                break missingId;
            }

            id = R.id.keyB;
            TextView keyB = rootView.findViewById(id);
            if (keyB == null) {
                break missingId;
            }

            id = R.id.keyC;
            TextView keyC = rootView.findViewById(id);
            if (keyC == null) {
                break missingId;
            }

            id = R.id.keyComma;
            TextView keyComma = rootView.findViewById(id);
            if (keyComma == null) {
                break missingId;
            }

            id = R.id.keyD;
            TextView keyD = rootView.findViewById(id);
            if (keyD == null) {
                break missingId;
            }

            id = R.id.keyDot;
            TextView keyDot = rootView.findViewById(id);
            if (keyDot == null) {
                break missingId;
            }

            id = R.id.keyE;
            TextView keyE = rootView.findViewById(id);
            if (keyE == null) {
                break missingId;
            }

            id = R.id.keyF;
            TextView keyF = rootView.findViewById(id);
            if (keyF == null) {
                break missingId;
            }

            id = R.id.keyG;
            TextView keyG = rootView.findViewById(id);
            if (keyG == null) {
                break missingId;
            }

            id = R.id.keyH;
            TextView keyH = rootView.findViewById(id);
            if (keyH == null) {
                break missingId;
            }

            id = R.id.keyI;
            TextView keyI = rootView.findViewById(id);
            if (keyI == null) {
                break missingId;
            }

            id = R.id.keyJ;
            TextView keyJ = rootView.findViewById(id);
            if (keyJ == null) {
                break missingId;
            }

            id = R.id.keyK;
            TextView keyK = rootView.findViewById(id);
            if (keyK == null) {
                break missingId;
            }

            id = R.id.keyL;
            TextView keyL = rootView.findViewById(id);
            if (keyL == null) {
                break missingId;
            }

            id = R.id.keyM;
            TextView keyM = rootView.findViewById(id);
            if (keyM == null) {
                break missingId;
            }

            id = R.id.keyN;
            TextView keyN = rootView.findViewById(id);
            if (keyN == null) {
                break missingId;
            }

            id = R.id.keyO;
            TextView keyO = rootView.findViewById(id);
            if (keyO == null) {
                break missingId;
            }

            id = R.id.keyP;
            TextView keyP = rootView.findViewById(id);
            if (keyP == null) {
                break missingId;
            }

            id = R.id.keyQ;
            TextView keyQ = rootView.findViewById(id);
            if (keyQ == null) {
                break missingId;
            }

            id = R.id.keyR;
            TextView keyR = rootView.findViewById(id);
            if (keyR == null) {
                break missingId;
            }

            id = R.id.keyS;
            TextView keyS = rootView.findViewById(id);
            if (keyS == null) {
                break missingId;
            }

            id = R.id.keySymbols;
            // Bound as a TextView like the letter keys, so the view under this id must be a
            // TextView or a subclass.
            TextView keySymbols = rootView.findViewById(id);
            if (keySymbols == null) {
                break missingId;
            }

            id = R.id.keyT;
            TextView keyT = rootView.findViewById(id);
            if (keyT == null) {
                break missingId;
            }

            id = R.id.keyU;
            TextView keyU = rootView.findViewById(id);
            if (keyU == null) {
                break missingId;
            }

            id = R.id.keyV;
            TextView keyV = rootView.findViewById(id);
            if (keyV == null) {
                break missingId;
            }

            id = R.id.keyW;
            TextView keyW = rootView.findViewById(id);
            if (keyW == null) {
                break missingId;
            }

            id = R.id.keyX;
            TextView keyX = rootView.findViewById(id);
            if (keyX == null) {
                break missingId;
            }

            id = R.id.keyY;
            TextView keyY = rootView.findViewById(id);
            if (keyY == null) {
                break missingId;
            }

            id = R.id.keyZ;
            TextView keyZ = rootView.findViewById(id);
            if (keyZ == null) {
                break missingId;
            }

            id = R.id.keysLayout;
            // A ConstraintLayout looked up after keyZ. If it is absent, all 35 key lookups before
            // it have already passed.
            ConstraintLayout keysLayout = rootView.findViewById(id);
            if (keysLayout == null) {
                break missingId;
            }

            id = R.id.shiftImageView;
            ImageView shiftImageView = rootView.findViewById(id);
            if (shiftImageView == null) {
                break missingId;
            }

            id = R.id.spaceImageView;
            // The last lookup. Once it passes, every value handed to the constructor is non-null.
            ImageView spaceImageView = rootView.findViewById(id);
            if (spaceImageView == null) {
                break missingId;
            }

            // The only place the root's type is checked. A root that is not a ConstraintLayout
            // throws ClassCastException here, after all 38 lookups have succeeded.
            return new FragmentKeyboardBinding((ConstraintLayout) rootView, backgroundImageView, borderViewLeft,
                    borderViewRight, emojiBackspaceImageView, emojiImageView, enterImageView, keyA, keyB, keyC,
                    keyComma, keyD, keyDot, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP,
                    keyQ, keyR, keyS, keySymbols, keyT, keyU, keyV, keyW, keyX, keyY, keyZ, keysLayout, shiftImageView,
                    spaceImageView);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException with this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
