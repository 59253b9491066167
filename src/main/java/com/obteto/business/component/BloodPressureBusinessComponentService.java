/*
 * Business-layer contract for blood pressure readings: queries by day, or by any number of dates
 * for week and month views, each returning a Single<String>, and an insert that tags each reading
 * with its source.
 */
package com.obteto.business.component;

import android.support.annotation.IntDef;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@Component("com.obteto.business.blood.pressure.BloodPressureBusinessComponent")
@Layer(value = "Business")
public interface BloodPressureBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * Source-retention IntDef: lint restricts dataSource arguments to WATCH or PHONE, but at
     * runtime any int passes.
     */
    @IntDef({WATCH, PHONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface DataSource {
    }

    int WATCH = 2;
    int PHONE = 1;

    Single<String> reqBloodPressurePackage();

    Single<String> getBloodPressureForWeek(Date... dates);

    Single<String> getBloodPressureForMonth(Date... dates);

    Single<String> getBloodPressureForDay(Date date);

    Single<Boolean> insertBloodPressure(int sbp, int dbp, long date, @DataSource int dataSource);

}
