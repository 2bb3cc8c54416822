/*
 * Second-level entry held in ClassifyOneBean's two lists. It has plain public fields and no logic,
 * and isSel is initialized to false.
 */
package com.wellemex.libdatarepository.bean;

public class ClassifyTwoBean {
    public String id;
    public String parentId;
    public String name;
    public String coverImgUrl;
    public String interestLabelImg;
    public String detail;
    public int star;
    public int paySkip;
    public int isCategr;
    public int isMore;

    public String jinGangImg;
    public boolean isSel = false;

}
