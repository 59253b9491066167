/*
 * Converts body and distance values between metric and imperial units with fixed factors, rounding
 * half up through BigDecimal; mChange picks the unit from the stored per setting.
 */
package smart.p0000.utils;

import com.smart.smartutils.db.UserDefaults;

import java.math.BigDecimal;

public class PerChangeUtil {
    public static double merterChange(double per) {
        // Divides by 100, then multiplies by 3.2808: 175 gives 5.7414, which rounds to 5.7.
        double m = per/100*3.2808;
        m = new BigDecimal(m).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0).doubleValue();
        return m;
    }

    public static double feetChange(double per) {
        double m = per*100/3.2808;
        m = new BigDecimal(m).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0).doubleValue();
        return m;
    }

    public static double kgChange(double p) {
        double m = p*2.205;
        // Rounds to a whole number: 70 × 2.205 = 154.35 gives 154.0.
        m = new BigDecimal(m).setScale(0, BigDecimal.ROUND_HALF_UP).movePointRight(0).doubleValue();
        return m;
    }

    public static float poundsChange(float p) {
        double m = p/2.205;
        m = new BigDecimal(m).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0).floatValue();
        return (float)m;
    }
    public static double mChange(double f) {
        double m = f;
        // Setting 1 keeps the value and only rounds it to one decimal; any other setting converts
        // it: 100 gives 109.36133, which rounds to 109.4.
        if(1==UserDefaults.getUserDefault().getPerSetting()){
            m = new BigDecimal(m).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0).doubleValue();
        }else{
            m = m* 1.0936133;// yard = meter * 1.0936133
            m = new BigDecimal(m).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0).doubleValue();
        }
        return m;
    }

}
