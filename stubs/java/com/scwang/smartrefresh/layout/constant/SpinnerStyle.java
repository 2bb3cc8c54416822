// Stand-in for SmartRefreshLayout's SpinnerStyle (old com.scwang.smartrefresh package; not the real library).
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    /** The header stays behind the content, which slides down to show it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
