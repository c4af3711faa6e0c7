// Stand-in for android-gif-drawable: the served library decodes through a native library built
// only for Android, which cannot load under Robolectric. This Drawable decodes the GIF's picture
// (its first frame) with the platform's BitmapFactory and shows it still.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(String filePath) throws IOException {
        this(new File(filePath));
    }

    public GifDrawable(File file) throws IOException {
        super(Resources.getSystem(), decode(new FileInputStream(file)));
    }

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res.openRawResource(id)));
    }

    private static Bitmap decode(InputStream in) throws IOException {
        byte[] data;
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            data = bytes.toByteArray();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Any format BitmapFactory reads passes here, PNG and JPEG included, whereas the library
        // rejects data that is not a GIF with a GifIOException.
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        return bitmap;
    }
}
