/*
 * Base ViewModel that sends UI events to an observing screen through LiveData. These events cover
 * loading state, finish requests, a countdown, an elapsed-time ticker and a permission result.
 * Loading calls change one shared LoadingData object and post it again, so observers receive the
 * same instance every time. Both timers run on RxJava and keep their subscriptions in fields; each
 * start cancels the previous run, and onCleared disposes both. Coroutines launched from a subclass
 * run on the IO dispatcher under a SupervisorJob.
 */
package com.dorvevo.common.mvvm.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.common.mvvm.viewmodel.data.LoadingData
import com.dorvevo.common.mvvm.viewmodel.data.OtherCodeData
import com.dorvevo.common.mvvm.viewmodel.data.ToastData
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel2 : ViewModel(), CoroutineScope {


    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
     * coroutineContext delegates here so subclasses can call launch directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val loadingViewData = MutableLiveData<LoadingData>()

    /**
     * 其他需要解析的待处理事件
     */
    val otherStatusData: MutableLiveData<OtherCodeData> = MutableLiveData<OtherCodeData>()
    val finishActivityData: MutableLiveData<Int> = MutableLiveData<Int>()
    var countDownTime = MutableLiveData<Int>()
    var timeData = MutableLiveData<Long>()
    /**
     * Shared loading state. showLoading sets status 1001, while hideLoading and the initial value
     * use 1002, and every post sends this same instance.
     */
    protected var loadingData = LoadingData(1002)
    protected var toastData = ToastData("")
    private var downTimeDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null

    protected fun showLoading() {
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String?) {
        loadingData.status = 1001
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    fun finishActivity() {
        finishActivityData.postValue(0)
    }

    /**
     * Uses postValue throughout, so it can be called from a background thread such as a network
     * callback.
     */
    protected fun handleTokenError() {
        hideLoading()
        finishActivity()
    }

    fun cancelDownTime() {
        if (downTimeDisposable != null) {
            downTimeDisposable?.dispose()
        }
    }

    fun startCountDownTime(count: Int) {
        // Disposes any running countdown first, so two intervals never post into countDownTime at
        // the same time.
        cancelDownTime()
        // intervalRange emits t = 0 .. count-1, one value per second starting at once. For count =
        // 3 the posted values are 3000, 2000 and 1000 milliseconds, and the sequence completes
        // without posting 0.
        Observable.intervalRange(
            0L, count.toLong(),
            0L, 1L, TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())    //指定上游的线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so cancelDownTime and onCleared can stop this interval.
                    downTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    countDownTime.postValue((count - t.toInt()) * 1000)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun cancelTime() {
        if (timeDisposable != null) {
            timeDisposable?.dispose()
        }
    }

    fun startTime() {
        // The counter is local to each call, so every startTime begins again from zero. The first
        // tick has no delay and posts 0, then 1000, 2000 and so on every second until cancelled.
        var seconds = 0L
        cancelTime()
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())    //指定上游的线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                    timeData.postValue(seconds * 1000)
                    seconds++
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Disposes both timers so they stop posting once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
        cancelTime()
    }

    var permissionCheckData = MutableLiveData<Boolean>()
    /**
     * Posts true at once if every permission is already granted. Otherwise it requests all of them
     * through RxPermissions, posts the combined result and shows a toast if any is refused. With
     * no permissions passed, the count 0 equals the size 0 and true is posted.
     */
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String) {
        val rxPermissions = RxPermissions(activity)
        var checkedCount = 0
        for (p in permissions) {
            if (rxPermissions.isGranted(p)) {
                checkedCount++
            }
        }
        if (checkedCount == permissions.size) {
            permissionCheckData.postValue(true)
        } else {
            rxPermissions
                .request(*permissions)
                .subscribe { granted ->
                    if (!granted) {
                        showToast("权限已被拒绝！")
                    }
                    permissionCheckData.postValue(granted)
                }
        }
    }
}
