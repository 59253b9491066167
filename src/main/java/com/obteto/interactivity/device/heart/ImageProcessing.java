package com.obteto.interactivity.device.heart;

/**
 * Reads the red level of a camera preview frame in the YUV420SP (NV21) format.
 */
public abstract class ImageProcessing {

    /**
     * Average red value (0..255) of the frame's pixels; 0 for an empty frame.
     */
    public static int decodeYUV420SPtoRedAvg(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null) return 0;
        // The array must hold width*height*3/2 bytes, or the loop reads past its end and throws.
        int frameSize = width * height;
        if (frameSize <= 0) return 0;
        // A long, since width*height*255 can pass the int range on large frames.
        long sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            // One V/U pair serves two rows and two columns.
            int uvp = frameSize + (j >> 1) * width;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) y = 0;
                if ((i & 1) == 0) {
                    // NV21 stores V before U, so the V byte is read and the U byte skipped.
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    uvp++;
                }
                // Fixed-point BT.601: 1192/1024 ≈ 1.164 and 1634/1024 ≈ 1.596. Y=116 and V=178
                // give (1192*100+1634*50)>>10 = 196.
                int red = (1192 * y + 1634 * v) >> 10;
                sum += red < 0 ? 0 : (red > 255 ? 255 : red);
            }
        }
        return (int) (sum / frameSize);
    }
}
