package com.dorvevo.common.mvvm.utils;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider; callers use the inherited static getUriForFile(context, authority, file).
 */
public class BaseConfigFileProvider extends FileProvider {
}
