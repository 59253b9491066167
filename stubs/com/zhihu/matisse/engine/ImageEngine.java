/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.android:matisse, not served): how the picker would load its images.
 * The stand-in picks through the system picker, which loads its own; the app's GlideEngine implements it.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Matisse's interface also has the GIF loaders.
 */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
