/*
 * Shows a grid of animated GIF backgrounds, one per resource id in the array, and marks the one
 * the keyboard being built currently uses. Each bind decodes the GIF into a GifDrawable. It then
 * reads the shared static keyboardData on CreateKeyboardActivity to decide whether that row shows
 * the selection outline. If decoding fails, the image is left unset and the stack trace is
 * printed.
 */
package com.ixlefen.fonts.keyboard.vn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class BackgroundGifAdapter extends RecyclerView.Adapter<BackgroundGifAdapter.BackgroundViewHolder> {

    private Context context;
    /**
     * Holds the GIF resource ids. Its length sets the item count, and each adapter position
     * indexes it directly.
     */
    private int[] backgroundArray;

    public BackgroundGifAdapter(Context context, int[] backgroundArray) {
        this.context = context;
        this.backgroundArray = backgroundArray;
    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only for layout params, with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_background_item,
                viewGroup, false);
        return new BackgroundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {

        try {
            // A fresh GifDrawable is built on every bind, so a row scrolled back into view decodes
            // its resource again.
            GifDrawable gifDrawable = new GifDrawable(context.getResources(),backgroundArray[position]);
            holder.backgroundItemImageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The outline shows only when the background is not custom, the saved background is a GIF,
        // and the saved position equals this row. For example, a saved position of 2 with the GIF
        // flag set outlines only row 2, while a custom background hides the outline on every row.
        if (!CreateKeyboardActivity.keyboardData.getBackgroundIsCustom()) {
            if (position == CreateKeyboardActivity.keyboardData.getBackgroundPosition() && CreateKeyboardActivity.keyboardData.getBackgroundIsGif()) {
                holder.outlineImageView.setVisibility(View.VISIBLE);
            } else {
                holder.outlineImageView.setVisibility(View.GONE);
            }
        } else {
            holder.outlineImageView.setVisibility(View.GONE);
        }

        if(GlobalClass.getPreferencesBool(context,GlobalClass.key_isBackgroundLock,true)) {
            holder.lockImageView.setVisibility(View.GONE);
        } else {
            holder.lockImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return backgroundArray.length;
    }

    class BackgroundViewHolder extends RecyclerView.ViewHolder {

        CircleImageView backgroundItemImageView;
        ImageView outlineImageView;
        ImageView lockImageView;

        BackgroundViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundItemImageView = itemView.findViewById(R.id.backgroundItemImageView);
            outlineImageView = itemView.findViewById(R.id.outlineImageView);
            lockImageView = itemView.findViewById(R.id.lockImageView);
        }
    }
}
