package com.dorvevo.common.mvvm.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain base page of the common library; subclasses set their own content view.
 */
open class BaseActivity : AppCompatActivity()
