package smart.p0000.module.play.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;

import com.smart.smartutils.db.UserDefaults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves the shutter screen's pictures to the camera folder, remembers the last one and makes thumbnails. */
public class ImageUntil {

    /** Writes the JPEG bytes to DCIM/Camera/NAME and remembers the file as the last picture; null on failure. */
    public static String saveImge(Context context, byte[] data, String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Creates DCIM/Camera when missing; if it can't be made nothing is written.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        // An existing file with the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            return null;
        }
        // Remembered only after a full write, so a failed save keeps the previous last picture.
        UserDefaults.getUserDefault().setLastPhotoPath(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** The path of the last picture taken here, or null. */
    public static String getHistoryImage() {
        return UserDefaults.getUserDefault().getLastPhotoPath();
    }

    /** A thumbnail of about width x height from the JPEG bytes, turned by degree; null when they don't decode. */
    public static Bitmap getThumbFromPath(byte[] data, Camera.Size size, int width, int height, float degree) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (size != null) {
            // The known picture size saves the bounds-only decode of the bytes.
            options.inSampleSize = sample(size.width, size.height, width, height);
        } else {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sample(options.outWidth, options.outHeight, width, height);
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Rotation 0 returns the decoded bitmap itself, with no copy.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A thumbnail of about width x height from the picture file; null when it doesn't decode. */
    public static Bitmap getThumbFromPath(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sample(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The largest power of two that keeps both sides at least the wanted size; BitmapFactory works
     * in powers of two. E.g. 4000x3000 for 500x400: 4 gives 1000x750, while 8 would give 375 rows,
     * under 400.
     */
    private static int sample(int outWidth, int outHeight, int width, int height) {
        int sample = 1;
        while (outWidth / (sample * 2) >= width && outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
