package com.otaliastudios.cameraview;

/**
 * Stand-in for the CameraView library (its AndroidX-only releases can't be used here): which
 * camera the CameraView opens.
 */
public enum Facing {
    BACK, FRONT
}
