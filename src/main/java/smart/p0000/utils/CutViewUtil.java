/*
 * Captures a view's drawing cache into a bitmap and writes it as screen.png inside a folder named
 * fileName at the root of external storage, replacing any earlier file.
 */
package smart.p0000.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class CutViewUtil {

    public static void screenShot(View view, String fileName, Bitmap bitmap) throws Exception {
        //允许当前窗口保存为图片
        view.setDrawingCacheEnabled(true);
        //生成图片
        view.buildDrawingCache();
        //获取图片
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // The cache was copied with createBitmap before being released here, so the copy stays
        // usable.
        view.destroyDrawingCache();
        // Failures while writing are caught and dropped, and nothing is written when external
        // storage is not mounted; the caller gets no signal in either case.
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);//判断sd卡是否存在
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
    }
}
