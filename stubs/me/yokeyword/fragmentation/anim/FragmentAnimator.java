/*
 * Stand-in for the fragmentation library's FragmentAnimator: the enter and exit animations of a started screen
 * (0 for none), which SupportFragment hands to the support library's fragment transaction.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    protected int enter;
    protected int exit;
    /**
     * Pop animations stay 0; the library has setters.
     */
    protected int popEnter;
    protected int popExit;

    public int getEnter() {
        return enter;
    }

    public FragmentAnimator setEnter(int enter) {
        this.enter = enter;
        return this;
    }

    public int getExit() {
        return exit;
    }

    public FragmentAnimator setExit(int exit) {
        this.exit = exit;
        return this;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
