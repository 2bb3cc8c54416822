/*
 * Holds a single int, resourceGif, with no other state or behavior.
 */
package com.wellemex.libdatarepository.bean;

public class GuideBean {

    public int resourceGif;
}
