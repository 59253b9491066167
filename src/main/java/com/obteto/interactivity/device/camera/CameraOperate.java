package com.obteto.interactivity.device.camera;

/**
 * Camera operations of the remote-shutter screen; the screen's CameraView does them itself.
 */
class CameraOperate {
}
