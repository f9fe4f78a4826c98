/*
 * Sets up LitePal and the toast helper once, when the application process starts.
 */
package com.zenreria.zdzq

import android.app.Application
import common.ToastUtils
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        ToastUtils.init(this)
    }
}
