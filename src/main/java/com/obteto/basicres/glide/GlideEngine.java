/*
 * Loads picked media into Matisse's image views through GlideApp, which is generated from the
 * app's Glide module.
 */
package com.obteto.basicres.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse's image engine on Glide: thumbnails and images of the picked media.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a still image, and the square override with centerCrop fills the
        // thumbnail cell by cutting off the edges.
        GlideApp.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image inside resizeX by resizeY.
        GlideApp.with(context).load(uri).override(resizeX, resizeY).fitCenter().into(imageView);
    }
}
