// Stand-in for ShareSDK's PlatformDb (not the real library; a sign-in stand-in that NEVER signs in): the
// signed-in user's data, which is always empty here, so every getter returns null.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getToken() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
