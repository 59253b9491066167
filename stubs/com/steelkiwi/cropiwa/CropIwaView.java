/*
 * Stand-in for CropIwa's CropIwaView (com.steelkiwi:cropiwa, not served): shows an image and crops its centre at the
 * overlay's aspect ratio, scaled to the save config's size and written to its Uri; the listeners hear the saved Uri
 * or the error.
 */
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends ImageView {
    private Uri mImageUri;
    private AspectRatio mAspectRatio = new AspectRatio(1, 1);
    private CropSaveCompleteListener mCropSaveCompleteListener;
    private ErrorListener mErrorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageUri(Uri uri) {
        mImageUri = uri;
        setImageURI(uri);
    }

    public OverlayConfig configureOverlay() {
        return new OverlayConfig();
    }

    public ImageConfig configureImage() {
        return new ImageConfig();
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        mCropSaveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        mErrorListener = listener;
    }

    /**
     * The crop runs on the calling thread and calls the listener before it returns, whereas
     * CropIwa crops in a background task. The whole image is decoded into memory at full size
     * first.
     */
    public void crop(CropIwaSaveConfig saveConfig) {
        try (InputStream in = getContext().getContentResolver().openInputStream(mImageUri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) throw new IllegalStateException("Can't read the image " + mImageUri);
            float ratio = (float) mAspectRatio.getWidth() / mAspectRatio.getHeight();
            int w = source.getWidth();
            int h = Math.round(w / ratio);
            if (h > source.getHeight()) {
                h = source.getHeight();
                w = Math.round(h * ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            if (saveConfig.getWidth() > 0 && saveConfig.getHeight() > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, saveConfig.getWidth(), saveConfig.getHeight(), true);
            }
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveConfig.getDstUri())) {
                cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out);
            }
            if (mCropSaveCompleteListener != null) mCropSaveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri());
        } catch (Exception e) {
            if (mErrorListener != null) mErrorListener.onError(e);
        }
    }

    public class OverlayConfig {
        private AspectRatio aspectRatio = mAspectRatio;

        public OverlayConfig setAspectRatio(AspectRatio ratio) {
            aspectRatio = ratio;
            return this;
        }

        public void apply() {
            mAspectRatio = aspectRatio;
        }
    }

    /** The zoom limits of a finger-zoomed image; the stand-in crops without zoom. */
    public class ImageConfig {
        public ImageConfig setMinScale(float minScale) {
            return this;
        }

        public ImageConfig setMaxScale(float maxScale) {
            return this;
        }

        public void apply() {
        }
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }
}
