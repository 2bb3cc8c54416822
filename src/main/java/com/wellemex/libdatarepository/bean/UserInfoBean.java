/*
 * Holds the result of the user/me/ call, which BindPhoneView receives through returnUserInfo. All
 * fields are public and it has no logic besides toString.
 */
package com.wellemex.libdatarepository.bean;

public class UserInfoBean {

    public String dueTime;
    public int level;
    public String id;
    public String tagsId;
    public String source;
    public String account;
    public String type;
    public int userLevel;
    public int age;
    public String appId;
    public String phone;
    public String headImgUrl;
    public String memberId;
    public String levelName;
    public String ifPermanent;
    public String nickName;
    public String huanxinName;
    public String unionInfo;
    public String tags;


    /**
     * Prints most fields, phone and account included, but leaves out tagsId, headImgUrl and tags.
     * Strings are wrapped in single quotes, so a null field prints as 'null', while level,
     * userLevel and age print bare.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "dueTime='" + dueTime + '\'' +
                ", level=" + level +
                ", id='" + id + '\'' +
                ", source='" + source + '\'' +
                ", account='" + account + '\'' +
                ", userLevel=" + userLevel +
                ", age=" + age +
                ", appId='" + appId + '\'' +
                ", phone='" + phone + '\'' +
                ", type='" + type + '\'' +
                ", memberId='" + memberId + '\'' +
                ", levelName='" + levelName + '\'' +
                ", ifPermanent='" + ifPermanent + '\'' +
                ", nickName='" + nickName + '\'' +
                ", huanxinName='" + huanxinName + '\'' +
                ", unionInfo='" + unionInfo + '\'' +
                '}';
    }
}
