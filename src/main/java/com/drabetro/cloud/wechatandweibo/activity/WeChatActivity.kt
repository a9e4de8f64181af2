/*
 * Empty Activity subclass; the tests expect a list row tap to start it.
 */
package com.drabetro.cloud.wechatandweibo.activity

import android.app.Activity

class WeChatActivity : Activity()
