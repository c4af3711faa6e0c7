/*
 * Drives the theme editor through Robolectric. It taps the tabs' lists and buttons, answers the
 * editor's dialogs, permission requests and started activities, and checks both the static
 * CreateKeyboardActivity.keyboardData and what the preview shows. keyboardData and
 * GlobalClass.keyboardDataArray are static fields shared by every activity a test opens, and
 * reopeningShowsEachKindOfSavedBackground replaces the array outright. Native graphics mode lets
 * pictures be decoded, drawn and cropped for real.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.activity.MainActivityNew;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;
import com.ixlefen.fonts.keyboard.vn.view.ColorSeekBar;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The theme editor's tabs, opened on a new keyboard as the keyboards screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateKeyboardActivityTest {
    private CreateKeyboardActivity activity;
    private ImageView preview;
    private TextView keyQ;

    @Before
    public void setUp() {
        // Position -1 is what open passes for a new keyboard; the reopening test instead passes an
        // index into GlobalClass.keyboardDataArray.
        activity = open(-1);
        preview = activity.findViewById(R.id.backgroundImageView);
        // keyQ is one of the preview's key views; its background and text colour show the key
        // design and the label colour.
        keyQ = activity.findViewById(R.id.keyQ);
    }

    /**
     * The index travels as the "position" extra. setup runs the activity through create, start and
     * resume, so its pager and fragments exist.
     */
    static CreateKeyboardActivity open(int position) {
        return Robolectric.buildActivity(CreateKeyboardActivity.class, new Intent().putExtra("position", position))
                .setup().get();
    }

    private void showTab(int tab) {
        ((ViewPager) activity.findViewById(R.id.fragmentViewPager)).setCurrentItem(tab);
        // Runs posted work so the pager builds and attaches the page for the new tab before the
        // test looks for its views.
        ShadowLooper.idleMainLooper();
    }

    /** The RecyclerView with this id on the tab that is showing. */
    private RecyclerView list(int tab, int id) {
        ViewPager pager = activity.findViewById(R.id.fragmentViewPager);
        // Takes the pager's child at the tab's index as that tab's page and searches only within
        // it, since pages share ids such as backgroundRecyclerView.
        return pager.getChildAt(tab).findViewById(id);
    }

    private int colour(int index) {
        // Resolves the entry at this index of GlobalClass.colorsArray as a colour; both the key
        // colour position and the plain background position index this table.
        return ContextCompat.getColor(activity, GlobalClass.colorsArray[index]);
    }

    @Test
    public void stockPictureThenPlainColourBecomeTheBackground() {
        RecyclerView pictures = list(0, R.id.backgroundRecyclerView);
        RecyclerView colours = list(0, R.id.backgroundColorRecyclerView);
        // Row 1 of the stock pictures; the expected colour is what shownColour reads from the
        // preview for that picture.
        TestViews.tapRow(pictures, 1);
        assertTrue(CreateKeyboardActivity.keyboardData.getBackgroundIsDrawable());
        assertEquals(1, CreateKeyboardActivity.keyboardData.getBackgroundPosition());
        assertEquals(0xFF00897B, TestViews.shownColour(preview.getDrawable()));
        // Only the tapped row shows its outline, and no plain colour row is marked while a picture
        // is chosen.
        assertTrue(pictures.getChildAt(1).findViewById(R.id.outlineImageView).isShown());
        assertFalse(pictures.getChildAt(0).findViewById(R.id.outlineImageView).isShown());
        assertFalse(colours.getChildAt(2).findViewById(R.id.outlineImageView).isShown());

        // Choosing a plain colour turns the picture flag off and moves the outline from the
        // picture list to the colour list.
        TestViews.tapRow(colours, 3);
        assertFalse(CreateKeyboardActivity.keyboardData.getBackgroundIsDrawable());
        assertEquals(3, CreateKeyboardActivity.keyboardData.getBackgroundColorPosition());
        assertEquals(colour(3), TestViews.shownColour(preview.getDrawable()));
        assertTrue(colours.getChildAt(3).findViewById(R.id.outlineImageView).isShown());
        assertFalse(pictures.getChildAt(1).findViewById(R.id.outlineImageView).isShown());
    }

    @Test
    public void keyDesignChoicesRedrawThePreviewKeys() {
        showTab(1);
        TestViews.tapRow(list(1, R.id.keyColorRecyclerView), 4);
        // Fifty per cent opacity is stored as 128 of 255, the same alpha the key's drawable is
        // given.
        activity.findViewById(R.id.ivOpacityFifty).performClick();
        activity.findViewById(R.id.ivStrokeThree).performClick();
        activity.findViewById(R.id.radiusFive).performClick();

        KeyboardData keyboardData = CreateKeyboardActivity.keyboardData;
        assertEquals(4, keyboardData.getKeyColorPosition());
        assertEquals(128, keyboardData.getKeyOpacity());
        assertEquals(3, keyboardData.getKeyStroke());
        // Held so that the radius set later can be compared with this one.
        GradientDrawable key = (GradientDrawable) keyQ.getBackground();
        assertEquals(colour(4), key.getColors()[0]);
        assertEquals(128, key.getAlpha());
        // Delta 0: the drawable's radius must equal the stored radius exactly.
        assertEquals(keyboardData.getKeyRadius(), key.getCornerRadius(), 0);
        activity.findViewById(R.id.radiusTwo).performClick();
        assertTrue(((GradientDrawable) keyQ.getBackground()).getCornerRadius() < key.getCornerRadius());
        // Zero opacity makes the key's drawable fully transparent.
        activity.findViewById(R.id.ivOpacityZero).performClick();
        assertEquals(0, ((GradientDrawable) keyQ.getBackground()).getAlpha());
    }

    @Test
    public void eachTouchAndDragOnTheColourBarRecoloursTheKeyLabels() {
        showTab(2);
        // The label colour bar sits on tab 2.
        ColorSeekBar bar = activity.findViewById(R.id.textcolorSlider);
        float y = bar.getHeight() / 2f;
        // Labels start white on a new keyboard.
        assertEquals(Color.WHITE, keyQ.getCurrentTextColor());

        // The first touch already shows its colour: the bar's call on being laid out was the one skipped.
        TestViews.touch(bar, bar.getWidth() * 0.2f, y, MotionEvent.ACTION_DOWN);
        // At 20% the bar reports position 20: place 1.4 between red and yellow with part 0.4, so
        // the label turns rgb(255, 102, 0).
        int first = keyQ.getCurrentTextColor();
        assertNotEquals(Color.WHITE, first);
        assertEquals(first, CreateKeyboardActivity.keyboardData.getLabelColor());
        TestViews.touch(bar, bar.getWidth() * 0.2f, y, MotionEvent.ACTION_UP);

        // A drag: down and a move at 40%, then a move and a lift at 60%. The label keeps the last
        // pick, position 60, where cyan blends into blue to give rgb(0, 204, 255).
        TestViews.touch(bar, bar.getWidth() * 0.4f, y, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);
        TestViews.touch(bar, bar.getWidth() * 0.6f, y, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        assertNotEquals(first, keyQ.getCurrentTextColor());
        assertEquals(keyQ.getCurrentTextColor(), CreateKeyboardActivity.keyboardData.getLabelColor());
    }

    @Test
    public void textColourDialogAppliesOnOkOnly() {
        showTab(2);
        // Opens the hex colour dialog; its field starts at the current label colour, white written
        // as #AARRGGBB.
        activity.findViewById(R.id.textColor_img).performClick();
        // ShadowDialog hands back the framework AlertDialog the activity showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        assertEquals("#FFFFFFFF", field.getText().toString());
        field.setText("#FF00C853");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted before the colour is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF00C853, keyQ.getCurrentTextColor());
        assertEquals(0xFF00C853, CreateKeyboardActivity.keyboardData.getLabelColor());

        activity.findViewById(R.id.textColor_img).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("#FFFF0000");
        // Cancel discards the typed colour, so the label keeps the one applied with OK.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF00C853, keyQ.getCurrentTextColor());
    }

    /**
     * Depth-first search of the dialog's view tree for the first EditText; returns null if there
     * is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void applyHandsTheKeyboardBackAndHomeOpensTheKeyboardsScreen() {
        // Picture row 2 is chosen so the applied data carries a drawable background to check after
        // the round trip.
        TestViews.tapRow(list(0, R.id.backgroundRecyclerView), 2);
        // Home starts the keyboards screen; the test checks only the started component.
        activity.findViewById(R.id.homeImageView).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), home.getComponent().getClassName());

        // Apply returns the edited keyboard in the result as a serialized string and finishes the
        // editor.
        activity.findViewById(R.id.applyTextView).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default here is true, so the assertion passes only if isEdit is present and false,
        // as it is for a new keyboard.
        assertFalse(shadow.getResultIntent().getBooleanExtra("isEdit", true));
        String applied = shadow.getResultIntent().getStringExtra("keyboardData");
        // Compares the serialized round-tripped data with the serialized static data, so every
        // serialized field must survive deserialize.
        assertEquals(KeyboardData.serialize(CreateKeyboardActivity.keyboardData),
                KeyboardData.serialize(KeyboardData.deserialize(applied)));
        assertTrue(KeyboardData.deserialize(applied).getBackgroundIsDrawable());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsOpenCameraOrGallery() {
        // A camera feature and an activity that resolves IMAGE_CAPTURE are registered so the
        // editor finds a camera to launch.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Intent capture = new Intent("android.media.action.IMAGE_CAPTURE");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(capture, new android.content.pm.ResolveInfo() {{
            activityInfo = new android.content.pm.ActivityInfo();
            activityInfo.packageName = "camera";
            activityInfo.name = "Camera";
        }});
        String[] camera = {Manifest.permission.CAMERA};
        // Here 114 goes with the camera permission and 115 with the storage pair; a granted camera
        // permission starts the capture with request code 1.
        activity.onRequestPermissionsResult(114, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.getAction());
        // The photo goes to a content URI from the app's FileProvider, whose authority is the
        // package name plus .fileprovider.
        Uri photo = started.intent.getParcelableExtra("output");
        assertEquals("com.ixlefen.fonts.keyboard.vn.fileprovider", photo.getAuthority());
        // A successful capture returns no data intent, so the editor crops the URI it asked for,
        // which is the same photo.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, started.requestCode);
        assertEquals(photo, started.intent.getData());

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(115, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        started = shadowOf(activity).getNextStartedActivityForResult();
        // With both storage permissions granted, the gallery pick starts with request code 2.
        assertEquals(2, started.requestCode);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
    }

    @Test
    public void refusedPermissionShowsADialogThatAsksAgainOrSaysWhy() {
        String[] camera = {Manifest.permission.CAMERA};
        // A refusal shows an appcompat dialog; its positive button requests the same permission
        // again with the same code.
        activity.onRequestPermissionsResult(114, camera, new int[]{PackageManager.PERMISSION_DENIED});
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(114, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(115, storage, new int[]{PackageManager.PERMISSION_DENIED});
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button gives up and explains the refusal with a toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.gallery_deny_message), ShadowToast.getTextOfLatestToast());
    }

    private View page(int tab) {
        return ((ViewPager) activity.findViewById(R.id.fragmentViewPager)).getChildAt(tab);
    }

    static void writePicture(File file, int colour) throws IOException {
        // A 1000 by 600 picture of one colour, written as lossless PNG so its pixels read back
        // unchanged.
        Bitmap picture = Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Copies a raw resource to the file byte for byte and returns the bytes, for comparing with
     * what the app saves.
     */
    static byte[] copyRaw(int id, File file) throws IOException {
        byte[] bytes;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
            bytes = in.readAllBytes();
        }
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    @Test
    public void ownPhotoFromTheGalleryIsCroppedSavedAndShown() throws IOException {
        File picked = new File(activity.getCacheDir(), "picked.png");
        writePicture(picked, Color.RED);
        // The gallery button on the background tab starts a pick with request code 2; answering it
        // with the picture's file URI starts the cropper.
        page(0).findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, gallery.requestCode);
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The real cropper activity is only created with the crop intent, and the result it holds
        // after create is handed back as the crop's result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Bitmap saved = BitmapFactory.decodeFile(GlobalClass.getCacheImgPath());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The saved picture is 720 wide, and its height is in proportion to a 213 dp keyboard on
        // this screen. For example, if dpToPx(213) is 213 and the screen is 320 px wide, 213 * 720
        // / 320 gives 479 after integer division.
        assertEquals(720, saved.getWidth());
        assertEquals(CreateKeyboardActivity.dpToPx(213) * 720 / screenWidth, saved.getHeight());
        // The cropped file marks the keyboard's background as custom.
        assertTrue(CreateKeyboardActivity.keyboardData.getBackgroundIsCustom());
        // Robolectric's MediaStore gives a blank picture of the right size, so the size is what shows.
        assertEquals(720, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void stockGifThenOwnGifBecomeTheBackground() throws IOException {
        // A stock picture is chosen first so the test can see the gif choice turn the picture flag
        // back off.
        TestViews.tapRow(list(0, R.id.backgroundRecyclerView), 0);
        showTab(2);
        TestViews.tapRow(list(2, R.id.backgroundRecyclerView), 2);
        assertTrue(CreateKeyboardActivity.keyboardData.getBackgroundIsGif());
        assertFalse(CreateKeyboardActivity.keyboardData.getBackgroundIsDrawable());
        assertEquals(2, CreateKeyboardActivity.keyboardData.getBackgroundPosition());
        assertEquals(0xFF00ACC1, TestViews.shownColour(preview.getDrawable()));

        // A still is saved as the own background beforehand, because choosing an own gif must
        // delete it.
        File still = new File(GlobalClass.getCacheImgPath());
        writePicture(still, Color.RED);
        File picked = new File(activity.getCacheDir(), "picked.gif");
        byte[] gif = copyRaw(R.raw.gif_1, picked);
        page(2).findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The gif tab's gallery asks only for gifs.
        assertEquals("image/gif", gallery.intent.getType());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The gif is copied byte for byte to the app's cache gif path.
        assertArrayEquals(gif, Files.readAllBytes(new File(GlobalClass.getCacheGifImgPath()).toPath()));
        assertFalse(still.exists());
        assertTrue(CreateKeyboardActivity.keyboardData.getBackgroundIsCustom());
        assertEquals(0xFF8E24AA, TestViews.shownColour(preview.getDrawable()));
    }

    @Test
    public void reopeningShowsEachKindOfSavedBackground() throws IOException {
        // One saved keyboard of each background kind: plain colour 4, stock picture 2, stock gif
        // 1, and an own picture or gif.
        KeyboardData colour = KeyboardData.defaultKeyboard();
        colour.setBackgroundColorPosition(4);
        KeyboardData picture = KeyboardData.defaultKeyboard();
        picture.setBackgroundPosition(2);
        picture.setBackgroundIsDrawable(true);
        KeyboardData gif = KeyboardData.defaultKeyboard();
        gif.setBackgroundPosition(1);
        gif.setBackgroundIsGif(true);
        KeyboardData own = KeyboardData.defaultKeyboard();
        own.setBackgroundIsCustom(true);
        // open(n) reopens the entry at index n of this list.
        GlobalClass.keyboardDataArray = new ArrayList<>(Arrays.asList(colour, picture, gif, own));

        assertEquals(colour(4), shownBackground(open(0)));
        assertEquals(0xFF795548, shownBackground(open(1)));
        assertEquals(0xFFFFB300, shownBackground(open(2)));
        // An own background is read from the cache files. The still is written first and deleted
        // before the gif is copied, so each open(3) finds only one of them.
        writePicture(new File(GlobalClass.getCacheImgPath()), Color.BLUE);
        assertEquals(Color.BLUE, shownBackground(open(3)));
        new File(GlobalClass.getCacheImgPath()).delete();
        copyRaw(R.raw.gif_3, new File(GlobalClass.getCacheGifImgPath()));
        assertEquals(0xFF00ACC1, shownBackground(open(3)));
    }

    private static int shownBackground(Activity editor) {
        // The colour TestViews.shownColour reads from the editor's preview drawable.
        return TestViews.shownColour(((ImageView) editor.findViewById(R.id.backgroundImageView)).getDrawable());
    }
}
