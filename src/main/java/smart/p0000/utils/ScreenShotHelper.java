/*
 * Takes a snapshot of a view and saves it as screen.png in a folder named fileName on external
 * storage without blocking the caller. The bitmap is captured and handed to ShotComplete.start on
 * the calling thread. The file is then written on a new thread, and complete is posted back
 * through mHandler with a bitmap made from the capture.
 */
package smart.p0000.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenShotHelper {
    private ShotComplete mShotComplete;
    /**
     * new Handler() binds to the Looper of the thread that builds this helper, which is where
     * complete runs; building the helper on a thread without a Looper throws.
     */
    private Handler mHandler = new Handler();

    public void screenShot(final String fileName, final  View imageView) {
        final Bitmap bitmap = createBitmap(imageView);
        if (mShotComplete != null) {
            mShotComplete.start(bitmap);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Write failures are caught and dropped, so complete is still posted when nothing
                // was saved.
                if (bitmap != null) {
                    try {
                        boolean sdCardExist = Environment.getExternalStorageState().equals(
                                android.os.Environment.MEDIA_MOUNTED);//判断sd卡是否存在
                        if (sdCardExist) {
                            //获取SDcard的根目录
                            String SDPath = Environment.getExternalStorageDirectory().getPath();
                            File tempFile = new File(SDPath + File.separator + fileName);
                            if (!tempFile.exists()) {
                                tempFile.mkdirs();
                            }
                            File file = new File(SDPath + File.separator + fileName + File.separator + "screen.png");
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            if (fos != null) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                                fos.close();
                            }
                        }
                    } catch (Exception e) {

                    }
                    if (bitmap != null) {
                        // createScaledBitmap is called with the capture's own width and height,
                        // and its result is what complete receives.
                        final Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                        if (mShotComplete != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mShotComplete.complete(imageView, bitmap1);
                                }
                            });
                        }
                    }
                }
            }
        }).start();
    }


    private Bitmap createBitmap(View imageView) {
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap bmp = imageView.getDrawingCache();
        // Copied before destroyDrawingCache releases the cache, so the returned bitmap outlives
        // it.
        Bitmap bitmap = Bitmap.createBitmap(bmp);
        imageView.destroyDrawingCache();
        return bitmap;
    }

    public ScreenShotHelper setShotComplete(ShotComplete shotComplete){
        this.mShotComplete = shotComplete;
        return this;
    }
    public interface ShotComplete {
        public void complete(View view, Bitmap bitmap);
        public void start(Bitmap bitmap);
    }

}
