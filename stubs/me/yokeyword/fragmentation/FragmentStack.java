/*
 * Part of the fragmentation stand-in (me.yokeyword:fragmentation 1.x, not served): the screen stack of one
 * container on the support library's FragmentManager. A root screen is added without a back-stack entry; each
 * started screen is added over the one that starts it (which is hidden) with a back-stack entry named by its tag.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

class FragmentStack {
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_REQUESTER = "fragmentation_arg_requester";
    private static int sTags;

    private FragmentStack() {
    }

    static String newTag(ISupportFragment fragment) {
        return fragment.getClass().getName() + "#" + (++sTags);
    }

    /** The screen as a Fragment that holds an arguments Bundle, as every screen shown here does. */
    static Fragment withArguments(ISupportFragment screen) {
        Fragment fragment = (Fragment) screen;
        if (fragment.getArguments() == null) fragment.setArguments(new Bundle());
        return fragment;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        fm.beginTransaction().add(containerId, withArguments(root), newTag(root)).commitAllowingStateLoss();
    }

    static void start(Fragment from, ISupportFragment to, Integer requestCode) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) return;
        Fragment target = withArguments(to);
        if (requestCode != null) {
            Bundle args = target.getArguments();
            args.putInt(ARG_REQUEST_CODE, requestCode);
            args.putString(ARG_REQUESTER, from.getTag());
        }
        String tag = newTag(to);
        animated(fm.beginTransaction(), to)
                .add(from.getId(), target, tag).hide(from).addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Starts the screen in place of from: from leaves the stack first. */
    static void startWithPop(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) return;
        if (isStarted(fm, from.getTag())) {
            int containerId = from.getId();
            fm.popBackStackImmediate(from.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            if (top != null) {
                start((Fragment) top, to, null);
                return;
            }
            fm.beginTransaction().add(containerId, withArguments(to), newTag(to)).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().remove(from).add(from.getId(), withArguments(to), newTag(to)).commitAllowingStateLoss();
        }
    }

    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget, Runnable afterPop) {
        Fragment target = (Fragment) SupportHelper.findFragment(fm, (Class) targetClass);
        if (target != null) {
            if (isStarted(fm, target.getTag())) {
                fm.popBackStackImmediate(target.getTag(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            } else {
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                if (includeTarget) {
                    fm.beginTransaction().remove(target).commitNowAllowingStateLoss();
                }
            }
        }
        if (afterPop != null) afterPop.run();
    }

    static boolean isStarted(FragmentManager fm, String tag) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fm.getBackStackEntryAt(i).getName() != null && fm.getBackStackEntryAt(i).getName().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** The screen on top that shows: the last added one that is not hidden. */
    static ISupportFragment getActiveFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Offers back to the shown screen's own children first (a child screen started over another is popped),
     * then to the screen.
     */
    static boolean dispatchBackPressed(ISupportFragment fragment) {
        if (fragment == null) return false;
        Fragment f = (Fragment) fragment;
        if (f.isAdded()) {
            FragmentManager children = f.getChildFragmentManager();
            if (dispatchBackPressed(getActiveFragment(children))) {
                return true;
            }
            if (children.getBackStackEntryCount() > 0) {
                children.popBackStack();
                return true;
            }
        }
        return fragment.onBackPressedSupport();
    }

    static FragmentTransaction animated(FragmentTransaction transaction, ISupportFragment to) {
        FragmentAnimator animator = to.onCreateFragmentAnimator();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(),
                    animator.getPopExit());
        }
        return transaction;
    }
}
