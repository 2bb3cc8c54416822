/*
 * Keeps the current user in a process-wide singleton and stores it as JSON in MMKV under
 * USER_LOGIN_INFO, with the token kept separately under "token". setUserInfo changes memory only
 * and saveUserInfoToLocal changes storage only, so callers that want both call both. localLogin
 * loads the stored JSON back into memory and posts LOGIN_SUCCESS with that JSON. The status checks
 * read the in-memory bean and return false or "" when no user is loaded.
 */
package com.dalsalix.libbasecoreui.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.dalsalix.lib_data.constants.EventBusConstants;
import com.dalsalix.lib_data.entity.eventbus.EventEntity;
import com.dalsalix.libbasecoreui.utils.MmkvUtils;
import com.orhanobut.logger.Logger;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static UserInfoUtils instance = null;

    private UserInfoBean userInfoBean;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A null argument is ignored; clearLoginInfo is the way to drop the user.
     */
    public void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
        }
    }

    public String getUserId() {
        if (userInfoBean == null) {
            // Returns "" rather than null when no user is loaded.
            return "";
        }
        return userInfoBean.id;
    }

    public UserInfoBean getUserInfo() {
        return userInfoBean;
    }

    // 普通VIP
    public boolean isVip() {
        if (userInfoBean == null) {
            return false;
        }
        // Any nonzero level counts.
        return userInfoBean.level != 0;
    }

    //是否是终生会员
    public boolean isForeverVip() {
        return userInfoBean != null && userInfoBean.level == 9;
    }

    public String getToken() {
        return MmkvUtils.get("token", "");
    }

    public void setToken(String token) {
        MmkvUtils.save("token", token);
    }

    public void clearLoginInfo() {
        userInfoBean = null;
        // Overwrites the stored JSON with an empty string, which getLocalUserInfo and localLogin
        // read as no stored user; the token is left in place.
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO, "");
    }

    public boolean isLogin() {
        // Returns the same result as isPhoneLogin.
        return userInfoBean != null && !"2".equals(userInfoBean.type);
    }

    public boolean isPhoneLogin() {
        if (userInfoBean == null) {
            return false;
        }
        return !"2".equals(userInfoBean.type);
    }

    public boolean isPhoneNumber(String phone) {
        if (phone == null)
            return false;

        // matches() needs the whole string to fit: "12345678901" (a 1 followed by ten digits) is
        // true, while a leading "+" or a twelfth digit makes it false.
        Pattern pattern = Pattern.compile("^1[\\d]{10}");
        Matcher m = pattern.matcher(phone);
        return m.matches();
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        if (userInfo != null) {
            MmkvUtils.save(USER_LOGIN_INFO, GsonUtils.toJson(userInfo));
        }
    }

    /**
     * Only returns the stored user; the in-memory bean is not updated.
     */
    public UserInfoBean getLocalUserInfo() {
        String loginJson = MmkvUtils.get(USER_LOGIN_INFO, "");
        Logger.d("--->存储的user-->" + loginJson);
        if (StringUtils.isEmpty(loginJson)) {
            return null;
        } else {
            return GsonUtils.getGson().fromJson(loginJson, new TypeToken<UserInfoBean>() {
            }.getType());
        }
    }

    public void localLogin(){
        try {
            // Malformed JSON makes fromJson throw; the catch only logs, so memory stays unchanged
            // and no event is posted.
            String loginJson = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!StringUtils.isEmpty(loginJson)) {
                LogUtils.d("本地存储的信息："+loginJson);
                UserInfoBean loginBean = GsonUtils.getGson().fromJson(loginJson, new TypeToken<UserInfoBean>() {
                }
                .getType());


                if (loginBean != null) {
                    LogUtils.d("本地登录成功：");
                    setUserInfo(loginBean);
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, loginJson));
                }
            }else {
                LogUtils.d("本地存储的信息为空-------》：");
            }
        }catch (Exception e){
            LogUtils.d("本地登录失败。。。。");
        }
    }
}
