/*
 * Binds one circle per colour resource id and outlines the row that the editor's static
 * keyboardData selects, re-reading that data on every bind. The row layout and the selection rule
 * are overridable hooks, so a subclass reuses the same view holder and binding with its own layout
 * and test.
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
 * Lists colours from colour resource ids and marks the background colour saved in
 * CreateKeyboardActivity.keyboardData while the background is a plain colour.
 */
public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ColorViewHolder> {

    private Context context;
    private int[] colorsArray;

    public BackgroundColorAdapter(Context context, int[] colorsArray) {
        this.context = context;
        this.colorsArray = colorsArray;
    }

    /**
     * Overridden by KeyColorAdapter; any layout returned must hold colorImageView,
     * outlineImageView and lockImageView, or ColorViewHolder gets null views.
     */
    protected int getRowLayout() {
        return R.layout.row_background_color_item;
    }

    /**
     * Example: backgroundIsGif true with backgroundColorPosition 3 outlines no row, because the
     * colour only counts while no other kind is marked.
     */
    protected boolean isSelected(int position) {
        return !CreateKeyboardActivity.keyboardData.getBackgroundIsCustom()
                && !CreateKeyboardActivity.keyboardData.getBackgroundIsDrawable()
                && !CreateKeyboardActivity.keyboardData.getBackgroundIsGif()
                && position == CreateKeyboardActivity.keyboardData.getBackgroundColorPosition();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The hook picks the layout, so one view holder class serves both colour lists.
        View view = LayoutInflater.from(context).inflate(getRowLayout(), viewGroup, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.colorImageView.setImageResource(colorsArray[position]);
        holder.outlineImageView.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        holder.lockImageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return colorsArray.length;
    }

    /**
     * Static, so rows keep no reference to the adapter; KeyColorAdapter reuses it.
     */
    static class ColorViewHolder extends RecyclerView.ViewHolder {

        CircleImageView colorImageView;
        ImageView outlineImageView;
        ImageView lockImageView;

        ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorImageView = itemView.findViewById(R.id.colorImageView);
            outlineImageView = itemView.findViewById(R.id.outlineImageView);
            lockImageView = itemView.findViewById(R.id.lockImageView);
        }
    }
}
