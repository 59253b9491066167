package com.obteto.basicres.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: the Glide compiler generates GlideApp (and its request builders) from it.
 */
@GlideModule
public final class BasicresGlideModule extends AppGlideModule {
}
