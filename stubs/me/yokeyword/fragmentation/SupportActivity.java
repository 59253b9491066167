/*
 * Stand-in for the fragmentation library's SupportActivity (me.yokeyword:fragmentation 1.x, not served): an
 * AppCompatActivity that holds a stack of SupportFragment screens (loadRootFragment, start, pop, popTo) and offers
 * back presses to the shown screen first (onBackPressedSupport).
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (FragmentStack.dispatchBackPressed(FragmentStack.getActiveFragment(getSupportFragmentManager()))) {
            return;
        }
        onBackPressedSupport();
    }

    /** Back that no screen took: pops the top screen, or closes the activity at its root screen. */
    public void onBackPressedSupport() {
        // Over 0, not over 1 as in the library: the root screen here has no back-stack entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // No animations, unlike the library's default vertical animator.
        return new FragmentAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        ISupportFragment top = getTopFragment();
        if (top != null) FragmentStack.start((Fragment) top, toFragment, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ISupportFragment top = getTopFragment();
        if (top != null) FragmentStack.start((Fragment) top, toFragment, requestCode);
    }

    /** Puts the given screen in the place of the screen on top, with a back-stack entry if asked. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        ISupportFragment top = getTopFragment();
        if (top instanceof SupportFragment) {
            ((SupportFragment) top).replaceFragment(toFragment, addToBackStack);
        }
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }
}
