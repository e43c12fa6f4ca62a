package com.dorvevo.common.mvvm.base

import androidx.fragment.app.Fragment

/**
 * Plain base fragment of the common library; subclasses create their own view.
 */
open class BaseFragment : Fragment()
