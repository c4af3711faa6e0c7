/*
 * Binds one circular preview per stock background resource id, reading the editor's static
 * keyboardData at bind time to decide which row gets the outline. Because the choice lives outside
 * the adapter, a caller that changes it must notify the adapter before the outline moves. The lock
 * badge is hidden on every row.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists the stock backgrounds' previews from resource ids and marks the one saved in
 * CreateKeyboardActivity.keyboardData.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    /**
     * Used only to inflate rows.
     */
    private Context context;
    /**
     * Row positions are compared with keyboardData's backgroundPosition, so this array's order
     * defines those indexes.
     */
    private int[] backgroundArray;

    public BackgroundAdapter(Context context, int[] backgroundArray) {
        this.context = context;
        this.backgroundArray = backgroundArray;
    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_background_item,
                viewGroup, false);
        return new BackgroundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {
        holder.backgroundItemImageView.setImageResource(backgroundArray[position]);

        // The outline shows only for a stock picture background whose saved position is this row.
        if (!CreateKeyboardActivity.keyboardData.getBackgroundIsCustom()
                && CreateKeyboardActivity.keyboardData.getBackgroundIsDrawable()
                && position == CreateKeyboardActivity.keyboardData.getBackgroundPosition()) {
            holder.outlineImageView.setVisibility(View.VISIBLE);
        } else {
            // Reached also when a stock GIF or colour is chosen at the same index, since the
            // drawable flag is then false.
            holder.outlineImageView.setVisibility(View.GONE);
        }

        holder.lockImageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return backgroundArray.length;
    }

    /**
     * Looks up the three row views once per inflated row, so binding only sets their content.
     */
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
