/*
 * Stand-in for the fragmentation library's SupportFragment (me.yokeyword:fragmentation 1.x, not served): a support
 * library Fragment that starts screens over itself (start, startForResult, startWithPop), pops them (pop, popTo),
 * passes results back (setFragmentResult / onFragmentResult), and tells when it shows (onSupportVisible,
 * onSupportInvisible, onLazyInitView once; the first time after its views' first layout).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onEnterAnimationEnd runs at once here, without waiting for any enter animation, unlike
        // the library, which calls it once the screen's enter animation has finished.
        onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            if (mLazyInitDone || getView() == null) {
                dispatchSupportVisible(true);
            } else {
                // the first show is told once the views have been laid out (a ViewPager's pages exist then)
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isResumed() && !isHidden() && getUserVisibleHint()) dispatchSupportVisible(true);
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchSupportVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchSupportVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onDestroy() {
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(FragmentStack.ARG_REQUEST_CODE)
                && getFragmentManager() != null) {
            Fragment requester = getFragmentManager().findFragmentByTag(args.getString(FragmentStack.ARG_REQUESTER));
            if (requester instanceof ISupportFragment) {
                ((ISupportFragment) requester).onFragmentResult(args.getInt(FragmentStack.ARG_REQUEST_CODE),
                        mResultCode, mResultData);
            }
        }
        super.onDestroy();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        Fragment parent = getParentFragment();
        if (visible && parent instanceof SupportFragment && !((SupportFragment) parent).isSupportVisible()) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()
                        && child.getUserVisibleHint()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(this, toFragment, null);
    }

    /**
     * SINGLETOP: nothing when a screen of that class is on top already; SINGLETASK: back to the screen of that
     * class when it is in the stack; else as start.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = getFragmentManager();
        if (fm != null && launchMode == SINGLETOP) {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            // Nothing is passed to the screen already on top here, unlike the library, which hands
            // it the new screen's arguments through onNewBundle.
            if (top != null && top.getClass() == toFragment.getClass()) return;
        } else if (fm != null && launchMode == SINGLETASK
                && SupportHelper.findFragment(fm, toFragment.getClass()) != null) {
            // The screen that was found gets no word of the new arguments here, unlike the
            // library, which calls its onNewBundle after popping back to it.
            popTo(toFragment.getClass(), false);
            return;
        }
        start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentStack.start(this, toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        FragmentStack.startWithPop(this, toFragment);
    }

    /** Puts the given screen in this one's place, with a back-stack entry if asked. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) return;
        String tag = FragmentStack.newTag(toFragment);
        android.support.v4.app.FragmentTransaction transaction = fm.beginTransaction().replace(getId(), FragmentStack.withArguments(toFragment), tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public void pop() {
        if (getFragmentManager() != null) getFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        if (getFragmentManager() != null) {
            FragmentStack.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return getFragmentManager() == null ? null : SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return getFragmentManager() == null ? null : SupportHelper.getTopFragment(getFragmentManager());
    }

    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public void hideSoftInput() {
        View view = getActivity() == null ? getView() : getActivity().getCurrentFocus();
        SupportHelper.hideSoftInput(view != null ? view : getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }
}
