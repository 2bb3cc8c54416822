/*
 * Collects startup tasks and runs each one at most once, in two batches chosen by a privacy flag.
 * Within a batch, immediate tasks are queued first. Off-main tasks go to a cached thread pool, and
 * main-thread tasks run in sequence on the main looper. startLockMainThread waits on a latch
 * counting the latest batch's main-thread tasks.
 */
package com.dalsalix.libbasecoreui.mvvm.launch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 启动任务管理：普通任务在 startTask 时运行，涉及隐私的任务在同意隐私协议后由 startInvolvesPrivacyTask 运行。
 * 主线程任务在主线程运行，其余在工作线程按添加顺序启动；isRunImmediately 的任务排在前面。每个任务只运行一次。
 */
public class AppStartUtil {
    private static volatile AppStartUtil instance;

    private final List<BaseTask> tasks = new ArrayList<>();
    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at count 0 so startLockMainThread returns at once before any batch; each start
     * replaces it.
     */
    private CountDownLatch mainLatch = new CountDownLatch(0);

    public static AppStartUtil getInstance() {
        if (instance == null) {
            synchronized (AppStartUtil.class) {
                if (instance == null) {
                    instance = new AppStartUtil();
                }
            }
        }
        return instance;
    }

    public synchronized AppStartUtil addTask(BaseTask task) {
        tasks.add(task);
        return this;
    }

    /**
     * 运行不涉及隐私的任务
     */
    public void startTask() {
        start(false);
    }

    /**
     * 运行涉及隐私的任务（用户同意隐私协议后）
     */
    public void startInvolvesPrivacyTask() {
        start(true);
    }

    /**
     * 等待主线程任务完成
     */
    public void startLockMainThread() {
        try {
            mainLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void start(boolean privacy) {
        List<BaseTask> run = new ArrayList<>();
        synchronized (this) {
            // Immediate tasks first, each group in the order added.
            for (int pass = 0; pass < 2; pass++) {
                for (BaseTask task : tasks) {
                    if (task.isInvolvesPrivacy() == privacy && task.isRunImmediately() == (pass == 0)) {
                        run.add(task);
                    }
                }
            }
            // Removing the collected tasks makes a repeated start run only tasks added since.
            tasks.removeAll(run);
        }
        List<BaseTask> main = new ArrayList<>();
        for (BaseTask task : run) {
            if (task.isOnMainThread()) {
                main.add(task);
            } else {
                worker.execute(task::run);
            }
        }
        final CountDownLatch latch = new CountDownLatch(main.size());
        mainLatch = latch;
        Runnable runMain = () -> {
            for (BaseTask task : main) {
                try {
                    task.run();
                } finally {
                    // Counted down in finally, so a throwing task still releases its count.
                    latch.countDown();
                }
            }
        };
        // On the main thread the tasks finish before start returns. Otherwise they are posted, and
        // startLockMainThread must not then be called on the main thread, which would wait on
        // itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runMain.run();
        } else {
            mainHandler.post(runMain);
        }
    }
}
