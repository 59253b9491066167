package com.otaliastudios.cameraview;

/**
 * Stand-in for the CameraView library (its AndroidX-only releases can't be used here): receives
 * the pictures a CameraView takes.
 */
public abstract class CameraListener {

    /**
     * A picture taken with CameraView.capturePicture, as JPEG bytes.
     */
    public void onPictureTaken(byte[] jpeg) {
    }
}
