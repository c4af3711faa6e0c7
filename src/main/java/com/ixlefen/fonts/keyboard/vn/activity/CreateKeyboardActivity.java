/*
 * Runs the keyboard theme editor: it loads either a copy of a saved keyboard or a default one into
 * the static keyboardData, shows that keyboard's background, and paints a preview of the keys from
 * its key and label settings. The public redrawKeyboard and changeTextColor refresh the preview
 * from keyboardData. Photos from the camera or gallery come back through onActivityResult, are
 * cropped to the keyboard area's width-to-height ratio, and are saved as scaled PNGs. GIFs are
 * copied byte for byte instead. Both go into shared cache paths and are handed to the background
 * page showing at the time. Apply returns the serialized data and an edit flag to the caller as
 * this activity's result.
 */
package com.ixlefen.fonts.keyboard.vn.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.adapter.MyFragmentPagerAdapter;
import com.ixlefen.fonts.keyboard.vn.fragment.BackgroundFragment;
import com.ixlefen.fonts.keyboard.vn.fragment.BackgroundGifFragment;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class CreateKeyboardActivity extends AppCompatActivity {
    /**
     * Static, so it can be reached without a reference to this activity. It is replaced with a
     * fresh object each time setContent runs, and redrawKeyboard, changeTextColor and the apply
     * button all read or write it.
     */
    public static KeyboardData keyboardData;
    public InterstitialAd interstitialAd;
    TextView applyTextView;
    TextView homeImageView;
    MyFragmentPagerAdapter viewPagerAdapter;
    private Context context;
    private TextView titleTextView;
    private ConstraintLayout keysLayout;
    private boolean isEdit;
    private int editPosition;
    /**
     * Both stay 0 until getSize runs at the end of onCreate. They are only read later, when a
     * photo is cropped and scaled.
     */
    private int widthScreen=0;
    private int heightKeyboard=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context =this;
        setContentView(R.layout.activity_create_keyboard);
        // setContent has to run before redrawKeyboard, because it fills keyboardData and finds
        // keysLayout, and redrawKeyboard reads both.
        setContent();
        setViewPager();
        redrawKeyboard();
        getSize();
    }
    public void getSize(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthScreen = displayMetrics.widthPixels;
        // The keyboard area is taken as a fixed 213 dp. With density 2.75 that is 585 px, and it
        // is paired with the full screen width to give the crop ratio.
        heightKeyboard = dpToPx(213);
    }
    /**
     * Converts dp to px with the system density and truncates toward zero. For example, 213 * 2.75
     * = 585.75 becomes 585.
     */
    public static int dpToPx( int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    private void setContent() {
        loadAds(this);
        homeImageView = findViewById(R.id.homeImageView);
        applyTextView = findViewById(R.id.applyTextView);
        titleTextView = findViewById(R.id.titleTextView);
        keysLayout = findViewById(R.id.keysLayout);
        ImageView backgroundImageView = findViewById(R.id.backgroundImageView);
        // A caller that passes -1 starts a new keyboard. If the extra is missing, the default 0
        // means keyboard 0 is edited and isEdit is true.
        editPosition = getIntent().getIntExtra("position", 0);
        isEdit = editPosition != -1;
        // The editor works on a copy, so leaving it without apply changes no saved keyboard.
        if (editPosition != -1)
            keyboardData = KeyboardData.deserialize(KeyboardData.serialize(GlobalClass.keyboardDataArray.get(editPosition)));
        else
            keyboardData = KeyboardData.defaultKeyboard();
        // Background sources are checked in a fixed order: custom image, bundled drawable, bundled
        // GIF, then plain color. The last one uses the color position, not the background
        // position.
        if (keyboardData.getBackgroundIsCustom()) {
            String filePath = GlobalClass.getCacheImgPath();
            String filePathGif = GlobalClass.getCacheGifImgPath();
            File file = new File(filePath);
            // A custom background uses the static image cache if that file exists, and otherwise
            // falls back to the GIF cache. saveGifImage deletes the static file so that a newer
            // GIF is chosen here.
            if (file.exists()) {
                Drawable d = Drawable.createFromPath(filePath);
                backgroundImageView.setImageDrawable(d);
            } else {

                GifDrawable gifDrawable = null;
                try {
                    gifDrawable = new GifDrawable(filePathGif);
                    backgroundImageView.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else if (keyboardData.getBackgroundIsDrawable()) {
            backgroundImageView.setImageResource(GlobalClass.backgroundArray[keyboardData.getBackgroundPosition()]);
        } else if (keyboardData.getBackgroundIsGif()) {
            Drawable gifDrawable = null;
            try {
                gifDrawable = new GifDrawable(context.getResources(), GlobalClass.backgroundGifArray[keyboardData.getBackgroundPosition()]);
                backgroundImageView.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else
            backgroundImageView.setImageResource(GlobalClass.colorsArray[keyboardData.getBackgroundColorPosition()]);

        homeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen on top of this one. Unlike apply, it does not finish the
                // editor or set a result.
                Intent intent = new Intent(context, MainActivityNew.class);
                startActivity(intent);
            }
        });

        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new keyboard is recorded as position 0.
                GlobalClass.keyboardPosition = (editPosition != -1) ? editPosition : 0;
                // The intent only carries the result data back. setResult hands it to whoever
                // started this activity, and nothing is started here.
                Intent intent = new Intent(context, MainActivityNew.class);
                intent.putExtra("isEdit", isEdit);
                // The whole keyboard is sent as its serialized string, so the receiver gets its
                // own object rather than the static instance.
                intent.putExtra("keyboardData", KeyboardData.serialize(keyboardData));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    private void loadAds(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the activity as the context even though a context parameter is passed in.
        InterstitialAd.load(this,
                getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The loaded ad is kept in GlobalClass, not in this activity's
                        // interstitialAd field, so other screens can show it.
                        GlobalClass.setInterstitialAd(interstitialAd);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // preload the next interstitial once this one is shown
                                loadAds(context);
                            }
                        });

                    }
                });
    }
    private void setViewPager() {
        ViewPager viewPager = findViewById(R.id.fragmentViewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        viewPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit above the three tab pages keeps every page's fragment alive across tab switches.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        TabLayout.Tab tab1 = tabLayout.getTabAt(0);
        TabLayout.Tab tab2 = tabLayout.getTabAt(1);
        TabLayout.Tab tab3 = tabLayout.getTabAt(2);
        if (tab1 != null && tab2 != null) {
            tab1.setIcon(R.drawable.ic_wallpaper);
            tab2.setIcon(R.drawable.ic_keydesign);
            tab3.setIcon(R.drawable.ic_wallpaper);
        }
        // Subclassing ViewPagerOnTabSelectedListener and calling super keeps the pager page in
        // step with the selected tab while the theme color is changed.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int position = tab.getPosition();
                switch (position) {
                    // Tabs 0 and 1 recolor the title, home and apply views. Tabs 2 and 3 recolor
                    // only the indicator and title, so home and apply keep the previous tab's
                    // color.
                    case 0:
                        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.green));
                        titleTextView.setTextColor(getResources().getColor(R.color.green));
                        homeImageView.setTextColor(getResources().getColor(R.color.green));
                        applyTextView.setTextColor(getResources().getColor(R.color.green));
                        break;
                    case 1:
                        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.pink));
                        titleTextView.setTextColor(getResources().getColor(R.color.pink));
                        homeImageView.setTextColor(getResources().getColor(R.color.pink));
                        applyTextView.setTextColor(getResources().getColor(R.color.pink));
                        break;
                    case 2:
                        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.dark_red));
                        titleTextView.setTextColor(getResources().getColor(R.color.dark_red));
                        break;
                    case 3:
                        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange));
                        titleTextView.setTextColor(getResources().getColor(R.color.orange));
                        break;
                }

            }
        });


        // The starting colors match tab 0 and are set directly for the state before any tab
        // change.
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.green));
        titleTextView.setTextColor(getResources().getColor(R.color.green));
        homeImageView.setTextColor(getResources().getColor(R.color.green));
        applyTextView.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * The color is stored in keyboardData first, so a later redrawKeyboard keeps it.
     */
    public void changeTextColor(int color) {
        keyboardData.setLabelColor(color);
        View view;
        for (int i = 0; i < keysLayout.getChildCount(); i++) {
            view = keysLayout.getChildAt(i);
            // Only direct children of keysLayout are recolored. Any key nested inside a child
            // layout is skipped here and in redrawKeyboard.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Rebuilds every key's background from keyboardData, so it can be called again after any
     * setting changes. Each key gets a new drawable, because one drawable shared between views
     * would share bounds and alpha.
     */
    public void redrawKeyboard() {
        getResources().getColor(GlobalClass.colorsArray[keyboardData.getFontColorPosition()]);
        int labelColor = keyboardData.getLabelColor();
        // The key color is stored as an index into GlobalClass.colorsArray and is resolved to a
        // color here. The label color is stored as the color itself.
        int keyColor = getResources().getColor(GlobalClass.colorsArray[keyboardData.getKeyColorPosition()]);

        GradientDrawable gd;
        View view;
        for (int i = 0; i < keysLayout.getChildCount(); i++) {
            view = keysLayout.getChildAt(i);
            if (view instanceof ImageView || view instanceof TextView) {
                // Using the same color at both gradient ends produces a solid fill.
                gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{keyColor, keyColor});
                // Insets the bounds by 5 px on each side of the view's position in its parent.
                gd.setBounds(view.getLeft() + 5,view.getTop() + 5, view.getRight() - 5, view.getBottom() - 5);
                gd.setCornerRadius(keyboardData.getKeyRadius());
                // GradientDrawable.setAlpha takes 0 to 255, so the stored opacity is used on that
                // scale.
                gd.setAlpha(keyboardData.getKeyOpacity());
                // Style 1 gives a zero-width stroke, styles 2 to 5 draw a border of 2 to 4 px, and
                // any other value leaves the key without a stroke.
                switch (keyboardData.getKeyStroke())  {
                    case 1:
                        gd.setStroke(0, getResources().getColor(R.color.colorPrimary));
                        break;
                    case 2:
                        gd.setStroke(2, Color.WHITE);
                        break;
                    case 3:
                        gd.setStroke(2, Color.BLACK);
                        break;
                    case 4:
                        gd.setStroke(4, Color.BLACK);
                        break;
                    case 5:
                        gd.setStroke(3, getResources().getColor(R.color.dark_gray));
                        break;
                }
                view.setBackground(gd);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(labelColor, PorterDuff.Mode.SRC_ATOP);
            }

            if (view instanceof TextView) {
                ((TextView) view).setTextColor(labelColor);
            }
        }
    }

    @Nullable
    private BackgroundFragment getBackgroundFragment() {
        // Returns the page only while a BackgroundFragment is the current page. Every caller
        // checks for null before using it.
        if (viewPagerAdapter.getCurrentFragment() instanceof BackgroundFragment) {
            return (BackgroundFragment) viewPagerAdapter.getCurrentFragment();
        } else {
            return null;
        }
    }


    @Nullable
    private BackgroundGifFragment getBackgroundGifFragment() {
        if (viewPagerAdapter.getCurrentFragment() instanceof BackgroundGifFragment) {
            return (BackgroundGifFragment) viewPagerAdapter.getCurrentFragment();
        } else {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results are only handled while a BackgroundFragment is current. The crop screen's result
        // comes back here too, under CropImage's own request code.
        if (getBackgroundFragment() != null) {
            BackgroundFragment backgroundFragment = getBackgroundFragment();
            if (resultCode == RESULT_OK) {
                // A camera capture or a gallery pick is cropped to the keyboard's aspect ratio.
                if (requestCode == BackgroundFragment.REQUEST_TAKE_PHOTO) {
                    // For example, with width 1080 and height 585 the crop box is locked to a
                    // ratio of 1080:585.
                    CropImage.activity(backgroundFragment.photoURI).setAutoZoomEnabled(true).setAspectRatio(widthScreen,heightKeyboard).setFixAspectRatio(true).setGuidelines(CropImageView.Guidelines.ON).start(this);
                } else if (requestCode == BackgroundFragment.REQUEST_GALLERY_PHOTO) {
                    CropImage.activity(data.getData()).setAutoZoomEnabled(true).setFixAspectRatio(true).setAspectRatio(widthScreen,heightKeyboard).setGuidelines(CropImageView.Guidelines.ON).start(this);
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // A crop that gives no URI is dropped without a message.
                    if(resultUri != null){
                        saveImage(resultUri);
                    }
                }
            }
        }else
        if(getBackgroundGifFragment() != null){
            if (resultCode == RESULT_OK) {
                if (requestCode == BackgroundGifFragment.REQUEST_GALLERY_PHOTO) {
                    saveGifImage(data.getData());
                }
            }
        }

    }

    /**
     * Once the GIF is copied, the static image cache is deleted because the background loader in
     * setContent checks that file before falling back to the GIF path; if it were left, an old
     * still image would win over the new GIF. A failed copy changes nothing.
     */
    private void saveGifImage(Uri uri) {
        String filePathGif = GlobalClass.getCacheGifImgPath();
        String filePath = GlobalClass.getCacheImgPath();
        File file = new File(filePath);
        ContentResolver contentResolver = getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            FileInputStream inputStream = new FileInputStream(fileDescriptor);
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // The whole GIF is read into memory before anything is written, so a read failure
            // leaves the old cache file as it was.
            int result = bis.read();
           while (result != -1) {
                buf.write((byte) result);
                result = bis.read();
            }
           try (FileOutputStream fileOutputStream = new FileOutputStream(filePathGif)) {
               fileOutputStream.write(buf.toByteArray());
               fileOutputStream.flush();
           }
           inputStream.close();
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The page is looked up again after copying, and it is only updated if it is still the
        // current page.
        if (getBackgroundGifFragment() != null) {
            BackgroundGifFragment backgroundGifFragment = getBackgroundGifFragment();
            backgroundGifFragment.setBackground(filePathGif);
        }
    }

    private void saveImage(Uri uri) {
        String path = GlobalClass.getCacheImgPath();
        try {
            Bitmap photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            // Scales the height so the saved image keeps the keyboard area's ratio at a width of
            // 720. For example, (585 * 720) / 1080 = 390, giving a 720x390 image. Integer division
            // rounds down.
            int heightImg = (heightKeyboard*720)/widthScreen;
            Log.d("kbdebug", " widthScr "+widthScreen+" heightKeyboard "+ heightKeyboard+" heightImg "+ heightImg);
            // false turns off bilinear filtering, so the resize is faster but coarser.
            Bitmap newPhoto = Bitmap.createScaledBitmap(photo, 720, heightImg, false);
            File fileCache = new File(path);
            if (!fileCache.exists()) {
                try {
                    fileCache.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Opening the stream truncates the file, so the new image fully replaces any previous
            // cached one.
            FileOutputStream fileOutputStream= new FileOutputStream(path);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            newPhoto.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The fragment is only told about the new path after a successful write, and only if it is
        // still current.
        if (getBackgroundFragment() != null) {
            BackgroundFragment backgroundFragment = getBackgroundFragment();
            backgroundFragment.setBackground(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are only acted on while a BackgroundFragment is current. Otherwise
        // nothing happens and the user gets no prompt.
        if (getBackgroundFragment() != null) {
            final BackgroundFragment backgroundFragment = getBackgroundFragment();
            switch (requestCode) {
                case BackgroundFragment.PERMISSION_CAM_REQUEST_CODE:
                    // An empty result array means the request was cancelled, so nothing happens.
                    if (grantResults.length > 0) {
                        int grantedCount = 0;
                        for (int grantResult : grantResults) {
                            // On the first denial this shows a retry-or-cancel dialog, and the
                            // break leaves the for loop without launching. Retry asks again only
                            // on API 23 and later, and cancel shows a toast.
                            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                                backgroundFragment.showMessageOKCancel(getString(R.string.permission_message),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    backgroundFragment.checkCamPermission();
                                                }
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Toast.makeText(CreateKeyboardActivity.this, R.string.capture_deny_message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                break;
                            }
                            grantedCount++;
                            // Launches only after every result has passed. For example, with two
                            // permissions both granted, the count reaches 2 on the second pass and
                            // the camera opens once.
                            if (grantedCount == permissions.length) {
                                backgroundFragment.callIntentCamera();
                            }
                        }
                    }
                    break;
                case BackgroundFragment.PERMISSION_GALLERY_REQUEST_CODE:
                    // Same flow as the camera case, with the gallery re-check, the gallery denial
                    // message and the gallery intent.
                    if (grantResults.length > 0) {
                        int grantedCount = 0;
                        for (int grantResult : grantResults) {
                            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                                backgroundFragment.showMessageOKCancel(getString(R.string.permission_message),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    backgroundFragment.checkPermissionGallery();
                                                }
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Toast.makeText(CreateKeyboardActivity.this, R.string.gallery_deny_message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                break;
                            }
                            grantedCount++;
                            // Runs once, when the number of granted results equals the number of
                            // requested permissions.
                            if (grantedCount == permissions.length) {
                                backgroundFragment.dispatchGalleryIntent();
                            }
                        }
                    }
                    break;
            }
        }
    }
}
