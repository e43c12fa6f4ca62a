/*
 * Holds the text that a view model hands to its screen to show as a toast.
 */
package com.dorvevo.common.mvvm.viewmodel.data

class ToastData(var content: String)
