/*
 * Screen for choosing how often a plan repeats. Each tap arrives as an int in the view model's
 * mIsTouch field. Options 0 to 4 are only remembered in position and sent back when the toolbar's
 * right button is pressed. Option 5 opens a three-column picker and sends its own result straight
 * away. Both paths set result code 1 with a Bundle keyed "type", then pop this fragment.
 */
package com.obteto.interactivity.plan;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.interactivity.plan.databinding.FragmentRepeatItemBinding;
import com.obteto.interactivity.plan.model.RepeatViewModel;

public class RepeatItemFragment extends BaseFragment<FragmentRepeatItemBinding,RepeatViewModel> {

    /**
     * Holds the last preset option tapped, 0 to 4. It starts at 0, so pressing OK without any tap
     * returns option 0. Option 5 is never stored here.
     */
    private int position=0; //重复周期选中的结果

    public static RepeatItemFragment getInstance(){
        return new RepeatItemFragment();
    }

    @NonNull
    @Override
    protected RepeatViewModel initViewModel() {
        // The model is set on mBinding here, so the binding must already exist when initViewModel
        // runs.
        RepeatViewModel viewModel=new RepeatViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        initClickEvent();
        ClickOkButtonEvent();
    }

    /**
     * 设置重复周期点击完成点击事件
     */
    private void ClickOkButtonEvent() {

        ((FragmentRepeatItemBinding)mBinding).toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // OK之后传递数据回去
                // Only "type" is sent on this path. The custom picker path also adds "num" and
                // "label".
                Bundle bundle = new Bundle(); // 存储数据
                bundle.putInt("type", position);
                setFragmentResult(1, bundle);
                pop();
            }
        });
    }

    /**
     * 设置重复周期选择监听
     */
    private void initClickEvent() {
        mViewModel.mIsTouch.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Values outside 0 to 5 match no case, including -999 itself. So the reset below
                // fires this callback again but does nothing the second time.
                switch (mViewModel.mIsTouch.get()) {
                    case 0:  // 选中后重置为-999，使下一次选择同一项时仍能触发变化
                        Log.e("initClickEvent", "1");
                        position = 0;
                        mViewModel.mIsTouch.set(-999);
                        break;
                    case 1:
                        Log.e("initClickEvent", "2");
                        position = 1;
                        mViewModel.mIsTouch.set(-999);
                        break;
                    case 2:
                        Log.e("initClickEvent", "3");
                        position = 2;
                        mViewModel.mIsTouch.set(-999);
                        break;
                    case 3:
                        Log.e("initClickEvent", "4");
                        position = 3;
                        mViewModel.mIsTouch.set(-999);
                        break;
                    case 4:
                        Log.e("initClickEvent", "5");
                        position = 4;
                        mViewModel.mIsTouch.set(-999);
                        break;
                    case 5:// 自定义弹出自定义选项
                        PickerViewUtils pickerViewUtils=new PickerViewUtils();

                        // The first picker column has a single fixed word, so its index is never
                        // read back.
                        String[] optionFirst=new String[]{getResources().getString(R.string.plan_repeat_every)};
                        // The loop runs i from 1 to 31 and stores the text at i-1, so index 0
                        // holds "1" and index 30 holds "31".
                        String[] optionSecond=new String[31];
                        for (int i=1;i<32;i++){
                           optionSecond[i-1]=""+i;
                        }
                        // Units in index order: day, week, month, year.
                        String[] optionThird=new String[]{
                                getResources().getString(R.string.plan_day),
                                getResources().getString(R.string.plan_week),
                                getResources().getString(R.string.plan_month),
                                getResources().getString(R.string.plan_year)
                        };

                        pickerViewUtils.OpitionPicker(getContext(),
                                getResources().getString(R.string.plan_repeat_custom)
                                ,optionFirst,
                                optionSecond,optionThird,
                                new PickerViewUtils.SelectedOpitionListener() {
                            @Override
                            public void getOpition(int first, int second, int third) {
                                Bundle bundle = new Bundle(); // 存储数据
                                bundle.putInt("type", 5);
                                bundle.putInt("num",second);
                                bundle.putInt("label",third);
                                setFragmentResult(1, bundle);
                                pop();
                            }
                        });
                        // The reset runs as soon as the picker is shown, so the result is sent
                        // later from the listener rather than here.
                        mViewModel.mIsTouch.set(-999);
                        break;
                }
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible: the toolbar is placed below the status
        // bar, and the status bar text is dark.
        ImmersionBar.with(this)
                .titleBar(((FragmentRepeatItemBinding)mBinding).toolbar)
                .statusBarDarkFont(true,0.5f)
                .init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repeat_item;
    }


}
