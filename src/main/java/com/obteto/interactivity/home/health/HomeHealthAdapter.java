/*
 * List adapter for home health cards. Each row binds one HomeHealthModel, is sized to half the
 * screen width and, on click, opens the screen for that model's type. Step, sleep, heart-rate and
 * blood-pressure screens go through the BusinessHelper services, while the ECG card starts
 * EcgMeasureActivity directly.
 */
package com.obteto.interactivity.home.health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.databinding.ItemHomeHealthDataBinding;
import com.obteto.interactivity.home.demo.ui.EcgMeasureActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class HomeHealthAdapter extends BaseAdapter<HomeHealthModel,ViewHolder<ItemHomeHealthDataBinding>> {

    /**
     * Must be an Activity, because the click handler casts it to start the service screens.
     */
    private Context mContext;
    public HomeHealthAdapter(@Nullable List<HomeHealthModel> data, Context context) {
        super(data);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder<ItemHomeHealthDataBinding> viewHolder,final HomeHealthModel item) {
        viewHolder.getBinding().setModel(item);
        // 两列等宽,扣除55dp边距
        ViewGroup.LayoutParams layoutParams = viewHolder.getBinding().touchRv.getLayoutParams();
        Activity activity = (Activity) mContext;
        // Two equal columns: the screen width minus 55 dp, halved. At 1080 px and density 3 this
        // gives (1080 − 165) / 2 = 457 px. Resources.getSystem() gives the whole display's width,
        // not the parent's.
        layoutParams.width = (Resources.getSystem().getDisplayMetrics().widthPixels - DensityUtil.dp2px(55)) / 2;
        viewHolder.getBinding().touchRv.setLayoutParams(layoutParams);
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch is by concrete model class, so a model matching none of these, such as
                // HomeHealthEmotionModel, does nothing on click. The step screen also receives the
                // item's current value.
                if (item instanceof HomeHealthStepModel) {
                    BusinessHelper.getInstance().getStepInteractivityComponentService().startStepActivity((Activity) mContext,item.getValue());
                } else if (item instanceof HomeHealthSleepModel) {
                    BusinessHelper.getInstance().getSleepInteractivityComponentService().startSleepActivity((Activity) mContext);
                } else if (item instanceof HomeHealthHeartRateModel) {
                    BusinessHelper.getInstance().getHeartRateInteractivityComponentService().startHeartRateActivity((Activity) mContext);
                } else if (item instanceof HomeHealthBloodModel) {
                    BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivity((Activity) mContext);
                } else if (item instanceof HomeHealthEcgModel) {
                    Intent intent = new Intent(mContext, EcgMeasureActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    protected ViewHolder<ItemHomeHealthDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row gets layout params from parent without
        // being added to it.
        return new ViewHolder<>(ItemHomeHealthDataBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.item_home_health_data,parent,false)));
    }
}
