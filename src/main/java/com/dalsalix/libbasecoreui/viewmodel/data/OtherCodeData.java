package com.dalsalix.libbasecoreui.viewmodel.data;

/**
 * Value type of BaseViewModel2.otherStatusData (other response codes); nothing sets one yet.
 */
public class OtherCodeData {
}
