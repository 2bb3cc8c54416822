// Stand-in for ShareSDK's PlatformDb (not the real library; part of a sign-in stand-in): the signed-in account
// that Platform.showUser put here, all nulls before a sign-in and after removeAccount.
package cn.sharesdk.framework;

public class PlatformDb {
    private String token, userId, userName, userIcon;

    void set(String token, String userId, String userName, String userIcon) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getToken() {
        return token;
    }

    /** The stand-in's accounts carry no gender. */
    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
