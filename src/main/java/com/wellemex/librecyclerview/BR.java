/*
 * Integer ids of the data-binding variables; SingleTypeBindingAdapter passes itemData,
 * itemPosition and presenter to setVariable by these ids.
 */
package com.wellemex.librecyclerview;

/**
 * Binding variable ids, the same in every module.
 */
public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int itemData = 2;
  public static final int itemPosition = 3;
  public static final int loadingText = 4;
  public static final int presenter = 5;
  public static final int status = 6;
  public static final int text = 7;
  public static final int view = 8;
}
