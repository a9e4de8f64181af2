/*
 * Builds image display options that show one drawable resource while loading, for an empty URI,
 * and on failure.
 */
package com.drabetro.cloud.base

import com.nostra13.universalimageloader.core.DisplayImageOptions

object ImageOptionsUtils {

    fun getOptions(resId: Int) = DisplayImageOptions.Builder()
        .showImageOnLoading(resId)
        .showImageForEmptyUri(resId)
        .showImageOnFail(resId)
        .build()
}
