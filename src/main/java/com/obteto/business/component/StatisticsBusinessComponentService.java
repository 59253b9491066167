/*
 * Declares the Business-layer statistics service. Six int event codes are grouped by the
 * @EventTypeCode source annotation. eventType accepts those codes, collectCommonData takes a
 * Context, and uploadStatisticsData sends data for a timestamp string through a Single<String>.
 */
package com.obteto.business.component;

import android.content.Context;
import android.support.annotation.IntDef;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Component("com.obteto.business.statistics.StatisticsBussinessComponent")
@Layer("Business")
public interface StatisticsBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";
    /**
     * Codes run from 0 to 5. They are plain int constants, so nothing but the annotation below
     * ties an int parameter to this set.
     */
    int TYPE_CLICK = 0;
    int TYPE_OPENFRAGMENT = 1;
    int TYPE_OPENDIALOG = 2;
    int TYPE_OPENCUSTOMDIALOG=3;
    int TYPE_OPENPOPUPWINDOW=4;
    int TYPE_OPENCUSTOMVIEW=5;

    /**
     * With SOURCE retention the annotation is dropped at compile time. It only lets Android lint
     * flag an int outside these six constants, and nothing checks the value at run time.
     */
    @IntDef({TYPE_CLICK, TYPE_OPENFRAGMENT, TYPE_OPENDIALOG,TYPE_OPENCUSTOMDIALOG,TYPE_OPENPOPUPWINDOW,TYPE_OPENCUSTOMVIEW})
    @Retention(RetentionPolicy.SOURCE)
    @interface EventTypeCode {

    }


    /**
     * 上传所有事件
     *
     * @return
     */
    Single<String> uploadStatisticsData(String timeStamp);

    /**
     * 收集公共数据
     *
     * @param context
     */
    void collectCommonData(Context context);


    void eventType(@EventTypeCode int actionType);

}
