// Stand-in for the Android Image Cropper library (not served here): instead of letting the user
// drag a frame, it crops the picture at the request's Uri to the centred largest rectangle of the
// requested aspect ratio, writes it as a PNG to the app's cache and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try (InputStream in = getContentResolver().openInputStream(request.getData())) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("Not a picture: " + request.getData());
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            int ratioX = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0);
            int ratioY = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0);
            if (request.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false) && ratioX > 0 && ratioY > 0) {
                if ((long) width * ratioY > (long) height * ratioX) {
                    width = (int) ((long) height * ratioX / ratioY);
                } else {
                    height = (int) ((long) width * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            File file = new File(getCacheDir(), "cropped.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        } catch (IOException e) {
            // A picture that can't be read ends as RESULT_CANCELED here; the library reports such
            // errors with its own error result code and the exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
