/*
 * Lets the user pick a keyboard background from a grid of presets, a row of solid colours, or an
 * image from the gallery or camera. The choice is shown in a preview image that belongs to the
 * host CreateKeyboardActivity. Each choice updates the shared CreateKeyboardActivity.keyboardData
 * and notifies both adapters. The host must be a CreateKeyboardActivity, set in onAttach before
 * onCreateView reads it. Permission requests and picker intents go through the activity, and
 * setBackground applies an image path supplied from outside.
 */
package com.ixlefen.fonts.keyboard.vn.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.adapter.BackgroundAdapter;
import com.ixlefen.fonts.keyboard.vn.adapter.BackgroundColorAdapter;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.RecyclerItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BackgroundFragment extends Fragment implements View.OnClickListener {
    /**
     * Permission requests are made on the activity, so its result callback must handle these
     * codes.
     */
    public static final int PERMISSION_CAM_REQUEST_CODE = 114;
    public static final int PERMISSION_GALLERY_REQUEST_CODE = 115;
    /**
     * startActivityForResult is called on getActivity(), so results reach the activity's
     * onActivityResult, not this fragment's.
     */
    public static final int REQUEST_GALLERY_PHOTO = 2;
    public static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Created in onCreateView, so these stay null until the view exists; refresh checks for that.
     */
    BackgroundAdapter backgroundAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    RecyclerView backgroundColorRecyclerView;
    ImageView backgroundImageView;
    RecyclerView backgroundRecyclerView;
    Button btnCapture;
    Button btnGallery;
    /**
     * Set in onAttach and cleared in onDetach; context and createKeyboardActivity refer to the
     * same host object.
     */
    Context context;
    CreateKeyboardActivity createKeyboardActivity;
    /**
     * Content URI of the file the camera writes to. It is set just before the camera is launched
     * and kept public so it can be read after that activity returns.
     */
    public Uri photoURI;

    /**
     * Loads a banner into the adView of the fragment's own layout, using a default request.
     */
    private void setAdMob(View view) {
        ((AdView) view.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        setAdMob(view);
        // Looked up on the activity rather than on view, because the preview image sits in the
        // host's layout. This needs onAttach to have run.
        this.backgroundImageView = this.createKeyboardActivity.findViewById(R.id.backgroundImageView);
        this.backgroundRecyclerView = view.findViewById(R.id.backgroundRecyclerView);
        this.backgroundColorRecyclerView = view.findViewById(R.id.backgroundColorRecyclerView);
        // The preset list shows backgroundPreviewArray while clicks below read backgroundArray, so
        // both arrays must use the same indices.
        this.backgroundAdapter = new BackgroundAdapter(this.context, GlobalClass.backgroundPreviewArray);
        this.backgroundColorAdapter = new BackgroundColorAdapter(this.context, GlobalClass.colorsArray);
        this.backgroundColorRecyclerView.setHasFixedSize(true);
        this.backgroundColorRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.backgroundColorRecyclerView.setAdapter(this.backgroundColorAdapter);
        this.backgroundColorRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes colorsArray, the same array the colour adapter shows, so the
                // preview gets the swatch that was tapped.
                BackgroundFragment.this.backgroundImageView.setImageResource(GlobalClass.colorsArray[position]);
                CreateKeyboardActivity.keyboardData.setBackgroundColorPosition(position);
                // A colour choice clears the drawable, custom and gif flags, so only the colour
                // position describes the background.
                CreateKeyboardActivity.keyboardData.setBackgroundIsDrawable(false);
                CreateKeyboardActivity.keyboardData.setBackgroundIsCustom(false);
                CreateKeyboardActivity.keyboardData.setBackgroundIsGif(false);
                // Both adapters are notified so that each list rebinds against the updated
                // keyboardData.
                BackgroundFragment.this.backgroundColorAdapter.notifyDataSetChanged();
                BackgroundFragment.this.backgroundAdapter.notifyDataSetChanged();
                GlobalClass.checkStartAd(BackgroundFragment.this.getActivity());
            }
        }));
        this.backgroundRecyclerView.setHasFixedSize(true);
        this.backgroundRecyclerView.setLayoutManager(new GridLayoutManager(this.context, GlobalClass.calculateNoOfColumns(this.context)));
        this.backgroundRecyclerView.setAdapter(this.backgroundAdapter);
        this.backgroundRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                BackgroundFragment.this.backgroundImageView.setImageResource(GlobalClass.backgroundArray[position]);
                // A preset sets the drawable flag and its own position. The custom and gif flags
                // and the colour position are left as they were.
                CreateKeyboardActivity.keyboardData.setBackgroundPosition(position);
                CreateKeyboardActivity.keyboardData.setBackgroundIsDrawable(true);
                BackgroundFragment.this.backgroundAdapter.notifyDataSetChanged();
                BackgroundFragment.this.backgroundColorAdapter.notifyDataSetChanged();
                GlobalClass.checkStartAd(BackgroundFragment.this.getActivity());
            }
        }));
        this.btnCapture = view.findViewById(R.id.btnCapture);
        this.btnGallery = view.findViewById(R.id.btnGallery);
        this.btnGallery.setOnClickListener(this);
        this.btnCapture.setOnClickListener(this);
        // The capture button is hidden, so clicks reach onClick only from the gallery button.
        this.btnCapture.setVisibility(View.GONE);
        return view;
    }

    /**
     * Shows the image at imagePath in the preview and marks the background as custom. Both
     * positions become -1, which is outside any array index, and both lists are refreshed.
     */
    public void setBackground(String imagePath) {
        this.backgroundImageView.setImageDrawable(Drawable.createFromPath(imagePath));
        CreateKeyboardActivity.keyboardData.setBackgroundIsCustom(true);
        CreateKeyboardActivity.keyboardData.setBackgroundPosition(-1);
        CreateKeyboardActivity.keyboardData.setBackgroundColorPosition(-1);
        this.backgroundColorAdapter.notifyDataSetChanged();
        this.backgroundAdapter.notifyDataSetChanged();
    }

    /**
     * May be called before onCreateView; an adapter that has not been created yet is skipped.
     */
    public void refresh() {
        if (this.backgroundColorAdapter != null) {
            this.backgroundColorAdapter.notifyDataSetChanged();
        }
        if (this.backgroundAdapter != null) {
            this.backgroundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with a ClassCastException if the host is any other activity.
        this.createKeyboardActivity = (CreateKeyboardActivity) context;
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears both host references so the fragment no longer holds the activity once detached.
        this.createKeyboardActivity = null;
        this.context = null;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the capture button, including the gallery button, starts the gallery
        // flow.
        if (v == this.btnCapture) {
            checkCamPermission();
        } else {
            checkPermissionGallery();
        }
    }

    /**
     * Returns true on every path. The picker opens at once when nothing needs granting; otherwise
     * only the permission request is made.
     */
    public boolean checkPermissionGallery() {
        // From API 33 (TIRAMISU) on, the storage permissions are not checked and the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dispatchGalleryIntent();
            return true;
        }
        List<String> permissionsNeeded = new ArrayList<>();
        for (String p : galleryPermissions()) {
            // Any result other than PERMISSION_GRANTED marks the permission as missing. Only
            // missing permissions are requested.
            if (checkPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }
        }
        if (permissionsNeeded.size() == 0) {
            dispatchGalleryIntent();
        } else {
            // Example: with read granted and write denied, only the write permission is requested,
            // under code 115.
            requestPermission(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSION_GALLERY_REQUEST_CODE);
        }
        return true;
    }

    /**
     * Static wrapper used for both camera and gallery checks.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Same flow as the gallery check, but with the camera permission set and code 114.
     */
    public boolean checkCamPermission() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String p : camPermissions()) {
            if (checkPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p);
            }
        }
        if (permissionsNeeded.size() == 0) {
            callIntentCamera();
        } else {
            requestPermission(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), PERMISSION_CAM_REQUEST_CODE);
        }
        return true;
    }

    public void callIntentCamera() {
        GlobalClass.checkStartAd(getActivity());
        // The ad check runs even when the device then turns out to have no camera.
        if (isDeviceSupportCamera()) {
            dispatchTakePictureIntent();
        }
    }

    private boolean isDeviceSupportCamera() {
        // On a device without the camera feature, the user gets a short toast and nothing is
        // launched.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        Toast.makeText(getActivity(), getResources().getString(R.string.camera_not_supported), Toast.LENGTH_SHORT).show();
        return false;
    }

    public void dispatchGalleryIntent() {
        GlobalClass.checkStartAd(getActivity());
        // ACTION_PICK on the external images collection lets the user choose one image. The
        // request code lets the activity tell this result apart from the camera's.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getActivity().startActivityForResult(galleryIntent, REQUEST_GALLERY_PHOTO);
    }

    private void requestPermission(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    private String[] camPermissions() {
        // On API 33 and later only CAMERA is needed; older versions also ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private String[] galleryPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle image capture.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
            }
            // photoFile is still null when file creation threw, and in that case the camera is not
            // started.
            if (photoFile != null) {
                // The file is exposed through the app's FileProvider authority, so the camera app
                // can write to it through a content URI.
                this.photoURI = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.ixlefen.fonts.keyboard.vn.fileprovider", photoFile);
                // The camera app writes the full image to photoURI instead of returning it in the
                // result.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoURI);
                getActivity().startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Creates an empty file in the app's external Pictures directory. The prefix holds a
     * yyyyMMdd_HHmmss timestamp, and createTempFile inserts random digits before the .png suffix,
     * so repeated captures get distinct names.
     */
    private File createImageFile() throws IOException {
        return File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".png", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * The dialog cannot be dismissed by the back button or by tapping outside it, so it closes
     * only through OK or Cancel.
     */
    public void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(android.R.string.ok, okListener).setNegativeButton(android.R.string.cancel, cancelListener).setCancelable(false).create().show();
    }
}
