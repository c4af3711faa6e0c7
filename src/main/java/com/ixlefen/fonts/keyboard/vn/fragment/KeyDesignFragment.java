/*
 * Wires the key-design controls of the editor: a horizontal list of colours and three rows of five
 * tappable circles. Every tap writes one value into CreateKeyboardActivity.keyboardData, then
 * keyChanged asks the host activity to redraw its preview and shows the kept interstitial if one
 * is waiting. The host is captured in onAttach and cleared in onDetach, and it must be a
 * CreateKeyboardActivity.
 */
package com.ixlefen.fonts.keyboard.vn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.adapter.KeyColorAdapter;
import com.ixlefen.fonts.keyboard.vn.databinding.FragmentKeyDesignBinding;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.RecyclerItemClickListener;

/**
 * Key design tab of CreateKeyboardActivity: the key colour, opacity, border and roundness of the
 * keyboard being built, each recorded in the activity's static keyboardData.
 */
public class KeyDesignFragment extends Fragment {
    /** Key alpha of the circles zero, twenty-five, fifty, seventy-five and hundred per cent. */
    private static final int[] OPACITIES = {0, 64, 128, 191, 255};
    /** Corner radius in px of the roundness circles one to five. */
    private static final int[] RADII = {0, 10, 20, 30, 40};

    /**
     * Set in onAttach, which runs before onCreateView, so the listeners can call it; null after
     * onDetach.
     */
    CreateKeyboardActivity createKeyboardActivity;
    Context context;
    KeyColorAdapter keyColorAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentKeyDesignBinding binding = FragmentKeyDesignBinding.inflate(inflater, container, false);
        binding.adView.loadAd(new AdRequest.Builder().build());

        // Uses the same colour ids as the background colours, so a key colour index names the same
        // colour in both lists.
        keyColorAdapter = new KeyColorAdapter(context, GlobalClass.colorsArray);
        binding.keyColorRecyclerView.setHasFixedSize(true);
        binding.keyColorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.keyColorRecyclerView.setAdapter(keyColorAdapter);
        binding.keyColorRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CreateKeyboardActivity.keyboardData.setKeyColorPosition(position);
                // Rebinds all rows so the outline leaves the old key colour and marks the new one.
                keyColorAdapter.notifyDataSetChanged();
                keyChanged();
            }
        }));

        View[] opacityViews = {binding.ivOpacityZero, binding.ivOpacityTwentyFive, binding.ivOpacityFifty,
                binding.ivOpacitySeventyFive, binding.ivOpacityHundred};
        View[] strokeViews = {binding.ivStrokeOne, binding.ivStrokeTwo, binding.ivStrokeThree,
                binding.ivStrokeFour, binding.ivStrokeFive};
        View[] radiusViews = {binding.radiusOne, binding.radiusTwo, binding.radiusThree,
                binding.radiusFour, binding.radiusFive};
        // All three view arrays hold five entries, matching OPACITIES and RADII by index.
        for (int i = 0; i < 5; i++) {
            // A final copy of i for the click listeners to capture.
            final int choice = i;
            opacityViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the fifty-per-cent circle is index 2 and stores alpha 128, about
                    // half of 255.
                    CreateKeyboardActivity.keyboardData.setKeyOpacity(OPACITIES[choice]);
                    keyChanged();
                }
            });
            strokeViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stroke styles run from 1 to 5.
                    CreateKeyboardActivity.keyboardData.setKeyStroke(choice + 1);
                    keyChanged();
                }
            });
            radiusViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the third roundness circle stores a radius of 20.
                    CreateKeyboardActivity.keyboardData.setKeyRadius(RADII[choice]);
                    keyChanged();
                }
            });
        }
        return binding.getRoot();
    }

    private void keyChanged() {
        // Redraws the preview, then offers the interstitial; checkStartAd shows it at most once
        // per ad given to GlobalClass.
        createKeyboardActivity.redrawKeyboard();
        GlobalClass.checkStartAd(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        createKeyboardActivity = (CreateKeyboardActivity) context;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        createKeyboardActivity = null;
        context = null;
    }
}
