/*
 * Lets the user pick an animated GIF background and a text color for the keyboard being built in
 * CreateKeyboardActivity. After attach, the fragment finds the activity's preview ImageView and
 * fills a grid from GlobalClass.backgroundGifArray. A tap decodes that resource into a
 * GifDrawable, records the position and GIF flag in the activity's static keyboardData, and
 * redraws the grid. Text color comes from the seek bar or a picker dialog and goes to
 * changeTextColor. The gallery button checks storage permissions, skipping them from Android 13,
 * and starts a GIF chooser; setBackground shows a GIF from a file path.
 */
package com.ixlefen.fonts.keyboard.vn.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.adapter.BackgroundGifAdapter;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.RecyclerItemClickListener;
import com.ixlefen.fonts.keyboard.vn.view.ColorSeekBar;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * onAttach must run before onCreateView, because the view setup reads createKeyboardActivity and
 * context, which onAttach sets; onDetach clears both again.
 */
public class BackgroundGifFragment extends Fragment implements View.OnClickListener{

    ImageView backgroundImageView;
    RecyclerView backgroundRecyclerView;
    BackgroundGifAdapter backgroundAdapter;
    CreateKeyboardActivity createKeyboardActivity;
    Button btnGallery;
    Context context;
    /**
     * Passed to the activity's startActivityForResult, so the activity's result handler sees this
     * code, not the fragment's.
     */
    public static final int REQUEST_GALLERY_PHOTO = 2;
    /**
     * Opaque white; it is only read as the picker dialog's starting color and is never updated
     * here.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * Starts false and is only ever set to true, so the seek bar callback is ignored at most once
     * per fragment instance.
     */
    private boolean checkFontColor = false;
    /**
     * The permission request is made on the activity, so the result arrives in the activity's
     * callback with this code.
     */
    public static final int PERMISSION_GALLERY_REQUEST_CODE = 115;

    private void setAdMob(View view) {
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gif_background, container, false);
        setAdMob(view);
        // Looked up in the activity's layout rather than the fragment's, so backgrounds chosen
        // here show in the activity's preview.
        backgroundImageView = createKeyboardActivity.findViewById(R.id.backgroundImageView);
        backgroundRecyclerView = view.findViewById(R.id.backgroundRecyclerView);
        backgroundAdapter = new BackgroundGifAdapter(context, GlobalClass.backgroundGifArray);
        backgroundRecyclerView.setHasFixedSize(true);
        // The column count comes from GlobalClass, computed from this context.
        backgroundRecyclerView.setLayoutManager(new GridLayoutManager(context, GlobalClass.calculateNoOfColumns(context)));
        backgroundRecyclerView.setAdapter(backgroundAdapter);

        backgroundRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The tapped position indexes backgroundGifArray directly. If decoding fails,
                    // the stack trace is printed and the preview keeps its old image, but
                    // keyboardData is still updated below.
                    GifDrawable gifFromResource = new GifDrawable(context.getResources(), GlobalClass.backgroundGifArray[position]);
                    backgroundImageView.setImageDrawable(gifFromResource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CreateKeyboardActivity.keyboardData.setBackgroundPosition(position);
                CreateKeyboardActivity.keyboardData.setBackgroundIsGif(true);
                // Redraws every cell after keyboardData changes, since the adapter holds no
                // per-item change information.
                backgroundAdapter.notifyDataSetChanged();
                GlobalClass.checkStartAd(getActivity());
            }
        }));

        ColorSeekBar colorSeekBar = view.findViewById(R.id.textcolorSlider);
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int textColorBarPosition, int alphaBarPosition, int color) {
                // The first callback comes from the bar's initial setup, so it is skipped
                if (checkFontColor) {
                    createKeyboardActivity.changeTextColor(color);
                } else {
                    checkFontColor = true;
                }
            }
        });

        view.findViewById(R.id.textColor_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextColorDialog();
            }
        });

        btnGallery = view.findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(this);
        return view;
    }

    public void setBackground(String path) {
        try {
            // Decodes from storage instead of resources, so an unreadable or non-GIF file only
            // prints the exception and leaves the preview unchanged.
            GifDrawable gifFromResource = new GifDrawable(new File(path));
            backgroundImageView.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        CreateKeyboardActivity.keyboardData.setBackgroundIsCustom(true);
        // -1 for both positions marks that neither a preset GIF nor a preset color is selected
        // once a custom file is used.
        CreateKeyboardActivity.keyboardData.setBackgroundPosition(-1);
        CreateKeyboardActivity.keyboardData.setBackgroundColorPosition(-1);
        backgroundAdapter.notifyDataSetChanged();
    }

    public void refresh() {
        // The adapter is null until onCreateView has run, so a call made earlier does nothing.
        if (backgroundAdapter != null) {
            backgroundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        createKeyboardActivity = (CreateKeyboardActivity) context;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        createKeyboardActivity = null;
        context = null;
    }

    void openTextColorDialog() {
        // Every dialog open, like every grid tap and gallery action, also goes through
        // GlobalClass.checkStartAd.
        GlobalClass.checkStartAd(getActivity());
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("Choose Text Color")
                .initialColor(currentBackgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Only the ok button applies the color. Moving the wheel alone changes
                        // nothing, because the selection listener above is empty.
                        createKeyboardActivity.changeTextColor(selectedColor);
                        if (allColors != null) {
                            StringBuilder colorsStr = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (colorsStr == null) {
                                        colorsStr = new StringBuilder("Color List:");
                                    }
                                    colorsStr.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(context.getResources().getColor(android.R.color.holo_blue_bright))
                .build()
                .show();
    }

    @Override
    public void onClick(View v) {
        checkPermissionGallery();
    }

    public boolean checkPermissionGallery() {
        GlobalClass.checkStartAd(getActivity());
        // From API 33 (TIRAMISU) no storage permission is checked and the chooser opens at once.
        // The method returns true on every path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dispatchGalleryIntent();
            return true;
        }
        List<String> permissionList = new ArrayList<>();
        for (String permission : getGalleryPermissions()) {
            // Collects only the permissions not yet granted, so an already granted pair leads
            // straight to the chooser.
            if (checkPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        if (permissionList.size() == 0) {
            dispatchGalleryIntent();
        } else {
            // The chooser is not opened on this path; the permission dialog is shown and the
            // outcome goes to the activity under PERMISSION_GALLERY_REQUEST_CODE.
            requestPermission(permissionList.toArray(new String[permissionList.size()]), PERMISSION_GALLERY_REQUEST_CODE);
        }
        return true;
    }

    public static int checkPermission(Context context, String permissionType) {
        return ContextCompat.checkSelfPermission(context, permissionType);
    }

    /**
     * dispatchGalleryIntent used to open Gallery with an intent.
     */

    public void dispatchGalleryIntent() {
        GlobalClass.checkStartAd(getActivity());
        Intent intent = new Intent();
        // The image/gif MIME type with ACTION_GET_CONTENT limits the picker to GIF content.
        intent.setType("image/gif");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Started from the activity, so the activity's onActivityResult receives
        // REQUEST_GALLERY_PHOTO. getActivity() returns null if the fragment is detached.
        getActivity().startActivityForResult(intent, REQUEST_GALLERY_PHOTO);
    }

    private void requestPermission(String[] array, int requestCode) {
        ActivityCompat.requestPermissions(getActivity(), array, requestCode);
    }

    private String[] getGalleryPermissions() {
        // Both the read and write storage permissions are requested together, even though the
        // chooser itself only reads.
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
    }
}
