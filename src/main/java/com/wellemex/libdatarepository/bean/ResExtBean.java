/*
 * Node of the list returned by res-ext/list. entityList holds more ResExtBean objects, so a node
 * can nest others to any depth.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class ResExtBean {

    public String id;
    public String parentId;
    public int otherSticky;
    public String name;
    public String type;
    public String contentType;
    public int time;
    public String coverImgUrl;
    public String detail;
    public String content;
    public String tags;
    public String createTime;
    public String updateTime;
    public int orderNo;
    public int viewTimes;
    public int starTimes;
    public int shareTimes;
    public int thumbTimes;
    public int baseViewTimes;
    public int baseStarTimes;
    public int baseShareTimes;
    public int baseThumbTimes;
    public String stDesc;
    public int level;
    public int leafNodeCount;
    public List<ResExtBean> entityList;

    /**
     * These are the only fields with initializers and both start false; every other field stays
     * null or 0 until filled.
     */
    public boolean isSelect = false;
    public boolean isLeftShow = false;
}
