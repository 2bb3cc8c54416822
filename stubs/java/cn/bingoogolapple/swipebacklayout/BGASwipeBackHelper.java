// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not the real library): no activity gets swipe-back here,
// so init has nothing to set up.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public final class BGASwipeBackHelper {
    private BGASwipeBackHelper() {
    }

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
