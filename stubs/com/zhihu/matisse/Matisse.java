/*
 * Stand-in for Matisse (com.zhihu.android:matisse, not served): picks images through the system's picker
 * (ACTION_GET_CONTENT, several when more than one may be chosen) and hands back their Uris to the fragment's
 * onActivityResult (obtainResult), which also keeps them as the current selection until cleared.
 */
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static final List<Uri> sSelected = new ArrayList<>();
    private final Fragment mFragment;

    private Matisse(Fragment fragment) {
        mFragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    /**
     * This reads the system picker's ClipData or data Uri, unlike Matisse, which reads the
     * selection list that its own picker activity puts in the result extras.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        sSelected.addAll(uris);
        return uris;
    }

    public static void clearSelected() {
        sSelected.clear();
    }

    public static void delSelected(Uri uri) {
        sSelected.remove(uri);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, int requestCode) {
        return new SelectionCreator(mimeTypes);
    }

    /** The options of one pick; forResult starts it. */
    public final class SelectionCreator {
        private final Set<MimeType> mMimeTypes;
        private int mMaxSelectable = 1;

        SelectionCreator(Set<MimeType> mimeTypes) {
            mMimeTypes = mimeTypes;
        }

        /**
         * The theme, countable, orientation, thumbnail scale, preview and image engine options are
         * accepted but ignored in this stub, unlike Matisse, which applies them in its own picker
         * screen.
         */
        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            mMaxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator preview(boolean preview, int position) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine imageEngine) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            List<String> types = new ArrayList<>();
            for (MimeType type : mMimeTypes) {
                types.add(type.toString());
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            // Only whether more than one pick is allowed reaches the system picker, so the count
            // is not capped at mMaxSelectable, unlike Matisse, which enforces the limit.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            mFragment.startActivityForResult(intent, requestCode);
        }
    }
}
