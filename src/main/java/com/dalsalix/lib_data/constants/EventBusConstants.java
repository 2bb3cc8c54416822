package com.dalsalix.lib_data.constants;

/**
 * EventBus codes; the literal codes 1008-1011 used by the keyboard stay apart from these.
 */
public interface EventBusConstants {
    int LOGIN_SUCCESS = 1;
    int LOGIN_OUT = 2;
    int PAY_SUCCESS = 3;
    int UPDATE_USER_INFO = 4;
    int REGISTER_SUCCESS = 5;
}
