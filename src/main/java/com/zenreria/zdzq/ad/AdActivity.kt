package com.zenreria.zdzq.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import adnetwork.AdNetwork
import butterknife.ButterKnife
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the binding named by the type argument, binds ButterKnife fields,
 * then runs [onInit] and [initViews]. Ads are placed through the ad network.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        ButterKnife.bind(this)
        onInit()
        initViews()
    }

    protected abstract fun initViews()

    protected open fun onInit() {}

    /** Shows the screen's container ad; [onAdClosed] runs when it closes. */
    protected fun loadAd(container: ViewGroup) {
        AdNetwork.showInterstitial(container) { onAdClosed() }
    }

    protected fun loadBannerAd(container: ViewGroup) {
        AdNetwork.showBanner(container)
    }

    protected open fun onAdClosed() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPressed()
    }

    protected open fun handleBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
