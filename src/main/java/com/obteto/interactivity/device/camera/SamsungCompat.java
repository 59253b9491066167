package com.obteto.interactivity.device.camera;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * Plays the shutter sound for a picture the watch triggers; some phones (Samsung) give none of
 * their own for a remote capture.
 */
class SamsungCompat {
    private MediaActionSound mSound;

    void samsungShutter(Context context) {
        // Built on first use and kept. After release() the next shutter builds a new one.
        if (mSound == null) {
            mSound = new MediaActionSound();
        }
        mSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    void release() {
        if (mSound != null) {
            mSound.release();
            mSound = null;
        }
    }
}
