/*
 * Reference screen sizes, with height as the long side: RES1280_720 is 1280 × 720, and the other
 * constant is 1920 × 1080.
 */
package smart.p0000.utils;

public enum Resolution {
    RES1920_1080, RES1280_720;

    public float getResHeight() {
        return this == RES1280_720 ? (float)1280.0 : (float)1920.0;
    }

    public float getResWidth() {
        return this == RES1920_1080 ? (float)1080.0 : (float)720.0;
    }

}
