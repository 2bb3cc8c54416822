package com.dalsalix.libbasecoreui.mvvm.launch;

/**
 * One start-up step, run by AppStartUtil on the thread it asks for.
 */
public abstract class BaseTask {

    public abstract void run();

    /**
     * Tasks that touch privacy wait for the user's consent (AppStartUtil.startInvolvesPrivacyTask).
     */
    public boolean isInvolvesPrivacy() {
        return false;
    }

    public abstract boolean isOnMainThread();

    /**
     * Run before the other tasks of the same start.
     */
    public abstract boolean isRunImmediately();
}
