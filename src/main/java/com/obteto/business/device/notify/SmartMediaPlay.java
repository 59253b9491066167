/*
 * Plays the phone's default ringtone on the ring stream each time ring is called. The last
 * Ringtone is kept in a field so that the next call can stop it before starting a new one.
 */
package com.obteto.business.device.notify;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Rings the phone's ringtone when the watch looks for the phone; a new ring stops the one before.
 */
public class SmartMediaPlay {

    private final Context mContext;
    private Ringtone mRingtone;

    public SmartMediaPlay(Context context) {
        mContext = context;
    }

    public void ring() {
        if (mRingtone != null && mRingtone.isPlaying()) {
            mRingtone.stop();
        }
        // If no default ringtone is set, the default notification sound is used instead.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        mRingtone = RingtoneManager.getRingtone(mContext, uri);
        // getRingtone can return null; then nothing plays, and the field stays null until the next
        // call.
        if (mRingtone != null) {
            mRingtone.setStreamType(AudioManager.STREAM_RING);
            mRingtone.play();
        }
    }
}
