package com.obteto.interactivity.device.camera;

/**
 * Orientation sensor helper of the remote-shutter screen; the screen does not use it yet.
 */
class SensorHelper {
}
