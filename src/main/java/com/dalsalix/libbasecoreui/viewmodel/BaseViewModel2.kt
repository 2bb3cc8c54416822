/*
 * Base view model that drives the UI through LiveData fields the screen observes: loading state,
 * finish requests, a countdown and an elapsed-time counter. Loading state is one LoadingData
 * object whose status is switched between 1001 and 1002 and reposted, so observers receive the
 * same instance each time. A token error hides loading, clears login info, broadcasts a logout
 * event, opens the login route and asks the screen to finish. Each timer keeps its Disposable, so
 * starting it again stops the previous run, and onCleared disposes both timers and cancels the
 * coroutine scope.
 */
package com.dalsalix.libbasecoreui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dalsalix.lib_data.constants.EventBusConstants
import com.dalsalix.lib_data.entity.eventbus.EventEntity
import com.dalsalix.libbasecoreui.user.UserInfoUtils
import com.dalsalix.libbasecoreui.viewmodel.data.LoadingData
import com.dalsalix.libbasecoreui.viewmodel.data.OtherCodeData
import com.dalsalix.libbasecoreui.viewmodel.data.ToastData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus

/**
 * IO dispatcher plus SupervisorJob, so launched work runs off the main thread and one failing
 * child does not cancel the others; onCleared cancels them all.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {
    /**
     * Values are set with postValue, so callers may run on any thread, including the IO coroutine
     * scope.
     */
    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    val finishActivityData = MutableLiveData<Int>()
    var countDownTime = MutableLiveData<Int>()//倒计时
    var timeData = MutableLiveData<Long>()//计时

    // 是否有权限
    var permissionCheckData = MutableLiveData<Boolean>()

    // 1001 显示加载, 1002 隐藏加载
    private var loadingData = LoadingData(1002)
    private var toastData = ToastData("")

    protected fun getLoadingData(): LoadingData {
        return loadingData
    }

    protected fun setLoadingData(loadingData: LoadingData) {
        this.loadingData = loadingData
    }

    protected fun getToastData(): ToastData {
        return toastData
    }

    protected fun setToastData(toastData: ToastData) {
        this.toastData = toastData
    }

    protected fun showLoading() {
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String?) {
        loadingData.status = 1001
        // Tips stay on the shared object, so a later showLoading() without tips reposts these same
        // tips.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    protected fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    protected fun finishActivity() {
        // This class posts only 0; the posting itself is the finish signal.
        finishActivityData.postValue(0)
    }

    /**
     * 处理Token失效
     */
    protected fun handlerTokenError() {
        hideLoading()
        UserInfoUtils.getInstance().clearLoginInfo()
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_OUT, null))
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
            .navigation()
        finishActivity()
    }

    private var downTimeDisposable: Disposable? = null

    /**
     *取消倒计时
     */
    fun cancelDownTime() {
        downTimeDisposable?.dispose()
    }

    /**
     *开启倒计时
     */
    fun startCountDownTime(count: Int) {
        cancelDownTime()
        // Emits 0 to count-1, the first at once and then one per second; a count of 0 emits
        // nothing.
        Observable.intervalRange(0, count.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                    // Posts the remaining milliseconds: count 3 gives 3000, 2000, 1000, so 0 is
                    // never posted.
                    countDownTime.postValue((count - t.toInt()) * 1000)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that cancelDownTime and onCleared can stop this run.
                    downTimeDisposable = d
                }

            })
    }


    private var timeDisposable: Disposable? = null

    /**
     *取消计时
     */
    fun cancelTime() {
        timeDisposable?.dispose()
    }

    /**
     *计时
     */
    fun startTime() {
        // Local to each call, so restarting resets the counter to 0; the posted values come from
        // this variable, not from the tick value.
        var count = 0L
        cancelTime()
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                    // Posted before incrementing, so the values are 0, 1000, 2000 milliseconds and
                    // so on until disposed.
                    timeData.postValue(count * 1000)
                    count++
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

            })
    }

    /**
     * The timers and the coroutine scope end with the view model.
     */
    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
        cancelTime()
        // Cancels the delegated scope, stopping every coroutine launched from this view model.
        cancel()
    }

}
