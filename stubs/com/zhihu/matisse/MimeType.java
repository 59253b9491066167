/*
 * Stand-in for Matisse's MimeType (com.zhihu.android:matisse, not served): the kinds of media that a pick offers.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Image kinds only; Matisse also lists video kinds.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
