// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not the real library): init only keeps the application and
// the view classes that should not start a swipe; no activity gets swipe-back here.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public final class BGASwipeBackHelper {
    private static Application sApplication;
    private static List<Class<? extends View>> sProblemViewClasses;

    private BGASwipeBackHelper() {
    }

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sApplication = application;
        sProblemViewClasses = problemViewClassList;
    }
}
