/*
 * Image helpers built on GlideApp and Android bitmap and file APIs. Data-binding adapters map
 * layout attributes such as imageUrl or imageActivityNum to Glide loads or fixed mipmap icons, and
 * the loadUrl and avatar variants differ in their request scope (Fragment or Context) and the
 * Glide options they chain. Saving runs from saveBitmap, which lets Glide download to a file, into
 * saveImage, which copies it to the PathUtils base folder and has the media scanner index it.
 * Camera byte arrays go through saveToFile into a folder picked by device code, the same folder
 * getHistoryImage later lists. Thumbnail helpers decode with a sample size so large images load at
 * lower resolution.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obteto.basicres.R;
import com.obteto.basicres.glide.GlideApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageUtils {
    /**
     * Folder names appended to the external storage root; saveToFile and getHistoryImage pick one
     * of the two by deviceCode.
     */
    private static final String FILE_NAME = "/iPowerful/";
    private static final String LENOVO_NAME = "/LenovoWatch/";

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, @DrawableRes int res) {
        imageView.setImageResource(res);
    }

    /**
     * CenterCrop runs before the rounding so the 8dp corners fall on the cropped edges; the second
     * argument to RoundedCornersTransformation is a margin of 0.
     */
    @BindingAdapter("android:srcRound")
    public static void setImageRound(ImageView imageView, String url) {
        Context mContext = imageView.getContext();
        GlideApp.with(mContext)
                .load(url)
                .transforms(new CenterCrop(), new RoundedCornersTransformation((int) DisplayUtil.dp2px(mContext, 8), 0))
                .into(imageView);
    }

    /**
     * Same rounded crop for a resource id; it has no binding attribute and is called from code.
     */
    public static void setImageRound(ImageView imageView, int resId) {
        Context mContext = imageView.getContext();
        GlideApp.with(mContext)
                .load(resId)
                .transforms(new CenterCrop(), new RoundedCornersTransformation((int) DisplayUtil.dp2px(mContext, 8), 0))
                .into(imageView);
    }

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        Log.e("imageurl",""+imageUrl);
        // Delegates to the Context overload, so the image is center-cropped with no cross-fade.
        loadUrl(imageView.getContext(), imageView, imageUrl);
    }


    @BindingAdapter({"imageCaloriesUrl"})
    public static void imageCaloriesUrl(ImageView imageView, String calories) {
        // The string "0" shows a fixed icon; any other value, null included, is handed to Glide as
        // the URL.
        if("0".equals(calories)){
            imageView.setImageResource(R.mipmap.step_icon_strawberry);
        }else{
            loadUrl(imageView.getContext(), imageView, calories);
        }

    }

    @BindingAdapter({"imageActivityNum"})
    public static void imageActivityNum(ImageView imageView, String activityNum) {
        if("0".equals(activityNum)){
            imageView.setImageResource(R.mipmap.icon_step_ride);
        }else{
            // Any value other than "0" is parsed as a float; a missing or unparsable value is
            // treated as 0.
            float v;
            try {
                v = Float.parseFloat(activityNum);
            } catch (NumberFormatException | NullPointerException e) {
                v = 0;
            }
            //骑马(0-30)
            if(v<=30){
                imageView.setImageResource(R.mipmap.icon_step_ride);
            }else if(v<=72){//轻游泳(31-72)
                imageView.setImageResource(R.mipmap.icon_step_swim);
            }else if(v<=105){//攀岩(73-105)
                imageView.setImageResource(R.mipmap.icon_step_climb);
            }else{//跑步(106-)
                imageView.setImageResource(R.mipmap.icon_step_run);
            }
        }

    }


    @BindingAdapter("android:drawableEnd")
    public static void setEndDrawable(TextView view, int resource) {
        Resources resources = view.getContext().getResources();
        // The drawable goes in the end slot (right in left-to-right layouts) at its intrinsic
        // size, and passing null for the other three slots clears any drawables already there.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(resource), null);
    }

    public static void loadUrl(Fragment fragment, ImageView imageView, String url) {
        // A Fragment-scoped request, so Glide ties the load to that fragment's lifecycle; the
        // image is center-cropped and cross-faded in.
        GlideApp.with(fragment)
                .load(url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载 placeHolder
     */
    public static void loadUrl(Fragment fragment, ImageView imageView, String url, int placeholder) {
        // Unlike the other overloads this one applies no crop and no transition, only the
        // placeholder shown while loading.
        GlideApp.with(fragment)
                .load(url)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        GlideApp.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadUrlCache(Context context, ImageView imageView, String url) {
        // Builds the same request as the Context overload of loadUrl; no cache option is chained
        // here.
        GlideApp.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadUrlDontAnimate(Fragment fragment, ImageView imageView, String url) {
        GlideApp.with(fragment).load(url).centerCrop().dontAnimate().into(imageView);
    }

    public static void loadUrl(Fragment fragment, ImageView target, Uri uri) {
        GlideApp.with(fragment).load(uri).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(target);
    }

    public static void loadGif(Fragment fragment, ImageView target, int resource) {
        // asGif decodes the resource as an animated GIF.
        GlideApp.with(fragment).asGif().load(resource).into(target);
    }

    public static void loadBigAvatar(Context context, ImageView imageView, String url, int sex) {
        // Only sex == 1 selects the male image; every other value uses the female one. The same
        // image serves as placeholder while loading and as error image on failure.
        int res = sex == 1 ? R.mipmap.user_img_head_selected_male : R.mipmap.user_img_head_selected_female;
        GlideApp.with(context).load(url).error(res).placeholder(res).centerCrop().dontAnimate().into(imageView);
    }

    public static void loadHeaderAvatar(Fragment fragment, ImageView imageView, String url, int sex) {
        int res = sex == 1 ? R.mipmap.user_img_head_male : R.mipmap.user_img_head_female;
        GlideApp.with(fragment).load(url).error(res).placeholder(res).centerCrop().dontAnimate().into(imageView);
    }

    public static void loadAvatar(Context context, ImageView imageView, String url, int sex) {
        int res = sex == 1 ? R.mipmap.user_img_data_head_male : R.mipmap.user_img_data_head_female;
        // Unlike the two avatar loaders above, this one keeps Glide's default transition.
        GlideApp.with(context).load(url).error(res).placeholder(res).centerCrop().into(imageView);
    }

    public static void saveBitmap(Fragment context, String url) {
        // asFile downloads the URL to a local file instead of decoding it; only then is it copied
        // out under a name made from System.currentTimeMillis() plus ".jpg".
        GlideApp.with(context)
                .asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource,
                                                @Nullable Transition<? super File> transition) {
                        // context.getContext() is read when the download finishes, so the
                        // fragment's attachment at that moment decides which Context is used.
                        saveImage(context.getContext(), resource, System.currentTimeMillis() + ".jpg");
                    }
                });
    }

    /**
     * Creates any missing parent folders, then the file itself; createNewFile does nothing when
     * the file already exists, so an existing target is later overwritten.
     */
    public static void mkdir(File file) throws IOException {
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            // 如果不存在就建立file对象的目录
            parentFile.mkdirs();
        }
        // 在目录下建立名为filename的文件
        file.createNewFile();
    }

    public static void saveImage(final Context context, File resource, String filename) {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            // PathUtils.getBaseFolder builds the full target path from filename.
            File file = new File(PathUtils.getBaseFolder(filename));
            mkdir(file);
            inputChannel = new FileInputStream(resource).getChannel();
            outputChannel = new FileOutputStream(file).getChannel();
            // Copies the source bytes from position 0 through its size straight channel to
            // channel, without going through a Bitmap.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());

            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            // The message is formatted with the File, whose toString gives its path.
            Toast.makeText(context, String.format(context.getString(R.string.mine_picture_save_path), file), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing each channel also closes the stream it came from.
                if (inputChannel != null) inputChannel.close();
                if (outputChannel != null) outputChannel.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String saveImage(final Context context, byte[] data, String filename, String deviceCode) {
        // saveToFile returns the absolute path, or null when writing failed; that value is passed
        // to the scanner and returned.
        String uri = saveToFile(data, filename, deviceCode);
        MediaScannerConnection.scanFile(context, new String[]{uri}, null, null);
        return uri;
    }

    /**
     * 按给定角度旋转后保存为JPEG文件
     *
     * @param data        图片数据
     * @param filename    文件路径
     * @param orientation 旋转角度
     */
    private static void saveToNormal(byte[] data, String filename, int orientation) {
        // 按给定角度旋转图片
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Rotates about the origin by orientation degrees; createBitmap re-centers the result, and
        // passing true filters the pixels. data must decode to a bitmap, or getWidth fails on
        // null.
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        File file = new File(filename);
        // Any existing file is deleted first so the new JPEG replaces it.
        if (file.exists()) file.delete();
        Bitmap bt = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        bitmap.recycle();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 keeps the most JPEG detail.
            bt.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 将图片压缩到流中
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.flush();//输出
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bos.close();//关闭
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The rotated bitmap is recycled in finally, so nothing returns from here but the file
            // on disk.
            bt.recycle();
        }
    }

    /**
     * 保存到文件
     *
     * @return 文件的绝对路径，失败时为null
     */
    private static String saveToFile(byte data[], String filename, String deviceCode) {

        // 保存图片到sdcard
        String ipsPath = "";
        // deviceCode must not be null. Only the literal code shown selects FILE_NAME; every other
        // code selects LENOVO_NAME.
        if (deviceCode.equals("P0056")) {
            ipsPath = Environment.getExternalStorageDirectory() + FILE_NAME;
        }else{
            ipsPath = Environment.getExternalStorageDirectory() + LENOVO_NAME;
        }
        File ipsFile = new File(ipsPath);
        if (!ipsFile.exists()) {// 判断文件夹是否存在
            // mkdir creates only the last folder level, so the external storage root must already
            // exist.
            ipsFile.mkdir();// 创建文件夹
        }
        // filename is appended right after the slash that ends the folder name, giving a file
        // directly in that folder.
        File jpgFile = new File(ipsPath + filename);

        // 写入到sdcard
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(jpgFile));
            bos.write(data);// 写入图片数据
            // finally runs before this value reaches the caller, so the data is flushed and the
            // stream closed first.
            return jpgFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.flush();//输出
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    bos.close();//关闭
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when opening or writing the file threw IOException.
        return null;
    }

    /**
     * 获取照片拍摄的角度
     *
     * @param path 图片路径
     */
    private static int getExifOrientation(String path) {
        int orientation = 0;
        // Returns 0 for a null or empty path, unreadable EXIF data, a missing orientation tag, or
        // any tag value other than the three rotation constants, such as normal or mirrored.
        if (path == null || path.equals("")) return 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (ori != -1) {
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;
                }
            }
        }
        return orientation;
    }

    /**
     * @param viewWidth  view width
     * @param viewHeight view height
     */
    public static Bitmap getThumbFromPath(String path, int viewWidth, int viewHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, decodeFile allocates no pixels and only fills
        // outWidth and outHeight, which computeScale needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = computeScale(options, viewWidth, viewHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Second pass decodes the real pixels at the chosen sample size.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 计算采样比例：宽高缩放比中的较大值，目标尺寸为0时为1
     */
    private static int computeScale(BitmapFactory.Options options, int blockWidth, int blockHeight) {
        int scale = 1;
        // A zero target size would divide by zero, so it yields 1 (no scaling).
        if (blockWidth == 0 || blockHeight == 0) return scale;
        int width = options.outWidth;
        int height = options.outHeight;

        // Scales only when the image exceeds the target in some dimension, taking the larger
        // rounded ratio: 4000x3000 into 1000x1000 gives w=4 and h=3, so 4; 1500 over 1000 rounds
        // 1.5 up to 2. BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2.
        if (width > blockWidth || height > blockHeight) {
            int w = Math.round((float) width / (float) blockWidth);
            int h = Math.round((float) height / (float) blockHeight);
            scale = w > h ? w : h;
        }
        return scale;
    }

    /**
     * the implements of getting the thumbnail
     *
     * @param data        图片数据
     * @param previewSize 预览尺寸
     * @param blockWidth  view width
     * @param blockHeight view height
     * @param rotate      照片旋转角度
     */
    public static Bitmap getThumbFromPath(byte[] data, Camera.Size previewSize, int blockWidth, int blockHeight, float rotate) {
        if (data == null || previewSize == null) return null;
        // Preview height is paired with view width and preview width with view height. Integer
        // division: a 1920x1080 preview in a 540x960 view gives 1080/540 = 2 and 1920/960 = 2, so
        // 2. Both block sizes must be non-zero; a result below 1 is treated by BitmapFactory as 1.
        int w = previewSize.height / blockWidth;
        int h = previewSize.width / blockHeight;
        int scale = w > h ? w : h;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        Bitmap bitmap = null;
        Matrix matrix = null;
        // rotate is applied only when Build.BRAND ends with one of the two listed strings, matched
        // case-sensitively; on any other device the decoded bitmap is returned unrotated.
        if (android.os.Build.BRAND.endsWith("sumsung") || android.os.Build.BRAND.endsWith("samsung")) { // 适配三星手机
            matrix = new Matrix();
            matrix.postRotate(rotate);
        }
        if (matrix != null) {
            bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            return bitmap;
        }
        return bmp;
    }

    public static String getHistoryImage(String deviceCode) {
        String filePath = "";
        // Same folder choice as saveToFile, so deviceCode again must not be null.
        if (deviceCode.equals("P0056")) {
            filePath = Environment.getExternalStorageDirectory() + FILE_NAME;
        }else{
            filePath = Environment.getExternalStorageDirectory() + LENOVO_NAME;
        }
        File ipsFile = new File(filePath);
        // null means the folder does not exist; an empty string means it exists but no file
        // matched.
        if (!ipsFile.exists()) {
            return null;
        }
        String lastHistoryImagePath = "";

        File[] files = ipsFile.listFiles();
        if (files != null) {
            // Walks listFiles from its last entry and stops at the first path ending in "png" or
            // "jpeg"; a name ending in "jpg" does not match, and the order of listFiles is not
            // guaranteed, so "last" means last in that array.
            for (int i = files.length - 1; i > -1; i--) {
                if (files[i].getAbsolutePath().endsWith("png") ||
                        files[i].getAbsolutePath().endsWith("jpeg")) {
                    lastHistoryImagePath = files[i].getAbsolutePath();
                    break;
                }
            }
        }
        return lastHistoryImagePath;
    }
}
