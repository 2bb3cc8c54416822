/*
 * First level of the tree returned by category/getListTree. Both lists hold ClassifyTwoBean
 * children, and isSel starts false.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class ClassifyOneBean {
    public String id;
    public String name;
    public String coverImgUrl;
    public String detail;
    public int isForce;
    public int optionalNumber;
    public String content;
    public int isMore;
    public boolean isSel = false;

    public List<ClassifyTwoBean> categoryEntityList;

    public List<ClassifyTwoBean> entityList;
}
