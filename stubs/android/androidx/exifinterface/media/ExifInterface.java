// Stand-in for androidx.exifinterface:exifinterface's ExifInterface (not served), which Glide reads an image's
// orientation with: the members Glide calls, reading the tags through the platform's android.media.ExifInterface.
package androidx.exifinterface.media;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    private final android.media.ExifInterface exif;

    public ExifInterface(@NonNull InputStream inputStream) throws IOException {
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(@NonNull String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
