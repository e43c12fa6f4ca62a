package com.dorvevo.common.mvvm.viewmodel.data

/**
 * Other events a view model hands to its screen (BaseViewModel2.otherStatusData).
 */
class OtherCodeData
