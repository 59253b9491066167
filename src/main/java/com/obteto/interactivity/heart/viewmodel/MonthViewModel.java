package com.obteto.interactivity.heart.viewmodel;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.heart.utils.DataUtil;

import java.util.Date;

/**
 * The month's heart rate: the same fields as the week's, from the month query.
 */
public class MonthViewModel extends WeekViewModel {

    public MonthViewModel(Context application) {
        super(application);
    }

    /**
     * Only the query differs; field order and loadEnd handling come from WeekViewModel.load.
     */
    public void getHeartRateDataOfMonth(Date[] dates) {
        load(BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                .getHeartRateForMonth(DataUtil.getLimitHeartRate(), true, dates));
    }
}
