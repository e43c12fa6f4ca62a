package com.dorvevo.common.mvvm.viewmodel.data

/**
 * Loading state posted by BaseViewModel2: status 1001 shows the loading dialog, 1002 hides it.
 */
class LoadingData(var status: Int) {
    var loadingTips: String? = null
}
