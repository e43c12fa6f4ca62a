package com.fwlst.lib_base.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the MVVM base pages create for their binding's viewModel variable.
 */
public class BaseViewModel extends ViewModel {
}
