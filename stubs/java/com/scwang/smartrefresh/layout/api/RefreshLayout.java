// Stand-in for SmartRefreshLayout's RefreshLayout (old com.scwang.smartrefresh package; not the real library):
// the layout as the listener sees it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
