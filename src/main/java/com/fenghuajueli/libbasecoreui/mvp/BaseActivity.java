package com.fenghuajueli.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base page of the core UI library; subclasses set their own content view.
 */
public class BaseActivity extends AppCompatActivity {
}
