/*
 * Mutable holder for a loading indicator's status code and optional tip text; the tip stays null
 * until setLoadingTips is called.
 */
package com.dalsalix.libbasecoreui.viewmodel.data;

/**
 * 加载框状态：1001 显示，1002 隐藏；loadingTips 为提示文字
 */
public class LoadingData {
    private int status;
    private String loadingTips;

    public LoadingData(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }

    public void setLoadingTips(String loadingTips) {
        this.loadingTips = loadingTips;
    }
}
