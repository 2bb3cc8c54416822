package com.wellemex.libdatarepository.bean;

/**
 * A member plan of member-level/list; no field is read yet.
 */
public class GoodsBean {
}
