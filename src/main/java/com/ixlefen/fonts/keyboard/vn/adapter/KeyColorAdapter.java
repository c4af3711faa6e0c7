/*
 * Reuses the background colour list's binding and view holder, swapping in the key-colour row
 * layout and a selection test on the key colour alone.
 */
package com.ixlefen.fonts.keyboard.vn.adapter;

import android.content.Context;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;

/** Lists key colours and marks the key colour saved in CreateKeyboardActivity.keyboardData. */
public class KeyColorAdapter extends BackgroundColorAdapter {

    public KeyColorAdapter(Context context, int[] colorsArray) {
        super(context, colorsArray);
    }

    @Override
    protected int getRowLayout() {
        return R.layout.row_key_color_item;
    }

    @Override
    protected boolean isSelected(int position) {
        // Key colour applies whatever the background kind, so only the stored index is compared.
        return position == CreateKeyboardActivity.keyboardData.getKeyColorPosition();
    }
}
