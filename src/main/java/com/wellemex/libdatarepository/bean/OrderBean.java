package com.wellemex.libdatarepository.bean;

/**
 * An order made by order/; no field is read yet.
 */
public class OrderBean {
}
