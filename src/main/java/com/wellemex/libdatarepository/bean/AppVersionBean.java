/*
 * Holds the response of the app-v/check call as public fields. Three static nested types hold the
 * update record, the channel entity and the entries of recAccountList. It has no logic besides
 * toString, and any field the response does not fill stays null or 0.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class AppVersionBean {

    public String id;
    public String appId;
    public String status;
    public String version;
    public int size;
    public String name;
    public String versionId;
    public String platform;
    public String tencent;
    public String huawei;
    public String oppo;
    public String samsung;
    public String meizu;
    public String millet;
    public String vivo;
    public int freenum;
    public String vType;
    public String vRemark;
    public String adversionCode;
    public String url;
    public String appConfig;
    public int ifPay;
    public String contactsH5Url;
    public String qqContact;
    public String wxContact;
    public int ifContact;
    public String detail;
    public String startAdFlag;
    public String updateContent;
    public UpdateVBean updateV;
    public AppChannelEntity sysAppChannelEntity;
    public String payCode;
    public String payH5Url;
    public List<RecAccountListBean> recAccountList;


    /**
     * The nested types are static, so they can be created without an AppVersionBean instance; none
     * of them overrides toString.
     */
    public static class UpdateVBean {

        public String id;
        public String appId;
        public String version;
        public String channel;
        public String url;
        public String updateType;
        public int size;
        public String platform;
        public String status;
        public String updateContent;
        public String remark;
        public String auditRemark;
        public String onlineTime;

    }

    public static class AppChannelEntity {

        public String id;
        public String channelName;
        public String functionCode;
        public String appId;
        public String platform;
        public String adversionCode;
        public String loginCode;
        public String payCode;
        public int freenum;

    }

    public static class RecAccountListBean {

        public String id;
        public String name;
        public String payerType;
        public int ifSandbox;

    }

    /**
     * Prints string fields in single quotes and int fields bare, so a null string shows as 'null'.
     * Not every field is printed: freenum, contactsH5Url, qqContact, wxContact, ifContact,
     * sysAppChannelEntity, payCode and payH5Url are left out. updateV and the list elements print
     * with Object's default toString, because the nested types do not override it.
     */
    @Override
    public String toString() {
        return "AppVersionBean{" +
                "adversionCode='" + adversionCode + '\'' +
                ", appConfig='" + appConfig + '\'' +
                ", appId='" + appId + '\'' +
                ", detail='" + detail + '\'' +
                ", huawei='" + huawei + '\'' +
                ", id='" + id + '\'' +
                ", ifPay=" + ifPay +
                ", meizu='" + meizu + '\'' +
                ", millet='" + millet + '\'' +
                ", name='" + name + '\'' +
                ", oppo='" + oppo + '\'' +
                ", platform='" + platform + '\'' +
                ", samsung='" + samsung + '\'' +
                ", size=" + size +
                ", startAdFlag='" + startAdFlag + '\'' +
                ", status='" + status + '\'' +
                ", tencent='" + tencent + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", updateV=" + updateV +
                ", url='" + url + '\'' +
                ", vRemark='" + vRemark + '\'' +
                ", vType='" + vType + '\'' +
                ", version='" + version + '\'' +
                ", versionId='" + versionId + '\'' +
                ", vivo='" + vivo + '\'' +
                ", recAccountList=" + recAccountList +
                '}';
    }
}
