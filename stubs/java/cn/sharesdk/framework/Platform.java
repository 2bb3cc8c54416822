// Stand-in for ShareSDK's Platform (not the real library; a sign-in stand-in that NEVER signs in): showUser
// reports onCancel to the listener, or onError when no activity was set; getDb() is always empty (nulls).
package cn.sharesdk.framework;

public class Platform {
    /** Action code of a user-info request. */
    static final int ACTION_USER_INFOR = 8;
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener == null) return;
        if (ShareSDK.activity() == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("ShareSDK.setActivity was not called"));
        } else {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }

    public PlatformDb getDb() {
        return new PlatformDb();
    }

    /** Nothing is signed in, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }
}
