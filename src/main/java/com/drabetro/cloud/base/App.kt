/*
 * Initialises the shared Universal Image Loader instance with default configuration when the
 * application is created, so later image loads find it ready.
 */
package com.drabetro.cloud.base

import android.app.Application
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
    }
}
