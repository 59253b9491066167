/*
 * Extends the project's base fragment by attaching a view model. When the view is created, it asks
 * the subclass for the view model and subscribes to its three message fields, so any change is
 * shown through the fragment's error, message and progress methods. Only then does it let the
 * subclass bind its views. After that, each lifecycle, visibility and fragment-result callback is
 * forwarded to the view model, with a null check because mViewModel is unset before onViewCreated.
 */
package com.obteto.basicres.mvvm;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends com.obteto.basicres.BaseFragment<VB, BaseViewModel> {

    /**
     * Assigned in onViewCreated and null before that, which is why every forwarding method below
     * checks it first.
     */
    protected VM mViewModel;

    /**
     * 在 onViewCreated 后初始化 View Model
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the view model must exist before initBinding registers callbacks on its
        // fields, and both must happen before onBindingView, so subclasses see a fully wired
        // mViewModel. The method is final, so subclasses cannot reorder these steps.
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        initBinding();
        onBindingView();
    }

    //绑定，各种回调
    private void initBinding() {
        // These callbacks fire on every change notification, including the notifyChange calls the
        // view model makes for repeated text, so a repeated message is shown again. Each
        // onViewCreated adds a fresh set of callbacks to the newly created view model.
        mViewModel.mErrorMsg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                showError(mViewModel.mErrorMsg.get());
            }
        });

        mViewModel.mSuccessMsg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                showMsg(mViewModel.mSuccessMsg.get());
            }
        });

        mViewModel.mProgressMsg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The empty string set by dismissProgressDialog also arrives here and is passed
                // straight to showProgressDialog.
                showProgressDialog(mViewModel.mProgressMsg.get());
            }
        });
    }

    /**
     * Final and empty because view setup moves to onBindingView, which runs after the view model
     * exists.
     */
    @Override
    protected final void initView(View view) {
    }

    /**
     * Subclass hook that runs once the view model and its message callbacks are in place.
     */
    protected abstract void onBindingView();

    /**
     * Called once per onViewCreated and must return a non-null view model, since initBinding
     * dereferences it immediately.
     */
    protected abstract @NonNull
    VM initViewModel();


    @Override
    public void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        // The view model stops before the superclass does, the reverse of onStart, where the
        // superclass starts first.
        if (mViewModel != null) {
            mViewModel.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            // Tied to the view rather than the fragment: it clears the view model's disposables
            // when the view is torn down. mViewModel keeps the old instance until the next
            // onViewCreated replaces it.
            mViewModel.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        if (mViewModel != null) {
            mViewModel.onVisible();
        }
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        if (mViewModel != null) {
            mViewModel.onInvisible();
        }
        super.onSupportInvisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The superclass handles the result first, then the view model receives the same three
        // arguments.
        if (mViewModel != null) {
            mViewModel.onFragmentResult(requestCode, resultCode, data);
        }
    }
}
