/*
 * Shows an Ad Manager banner inside a home list row and builds a new ad view only when the bound
 * item's ad unit path changes. The holder keeps one ad view at index 0 of the row's container. It
 * hides the container when a load fails and shows it when one succeeds. It passes pause, resume
 * and lifecycle destroy on to that view, and callers must call onResume and onPause themselves.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AdViewHolder(private val context: Context, override val binding: ItemHomeAdBinding) : BaseViewHolder(binding, null) {

    private var adView: AdManagerAdView? = null

    /**
     * Every ad view this holder creates shares this listener, so the container's visibility
     * follows the latest load result.
     */
    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            LogInstrumentation.d(TAG, "onAdFailedToLoad: ${loadAdError.code} ${loadAdError.message}")
            binding.containerHomeAd.visibility = View.GONE
        }

        override fun onAdLoaded() {
            LogInstrumentation.d(TAG, "onAdLoaded")
            binding.containerHomeAd.visibility = View.VISIBLE
        }
    }

    init {
        // If the binding has no lifecycle owner, no observer is added, and an ad view is destroyed
        // only when createAdView replaces it.
        binding.lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adView?.destroy()
            }
        })
    }

    override fun bind(item: Any) {
        // Binding again with the same path keeps the ad that is already loaded. Other item types
        // skip ad setup but still reach super.bind.
        if (item is Drawer.Ad && adView?.adUnitId != item.data.path) {
            LogInstrumentation.d(TAG, "Got new ad unit: ${adView?.adUnitId} -> ${item.data.path}")
            createAdView()
            // The container is shown before the load starts, and onAdFailedToLoad hides it again
            // if the load fails.
            binding.containerHomeAd.visibility = View.VISIBLE
            adView?.let { adView ->
                adView.adUnitId = item.data.path
                adView.loadAd(AdManagerAdRequest.Builder().build())
            }
        }
        super.bind(item)
    }

    fun onResume() {
        adView?.resume()
    }

    fun onPause() {
        adView?.pause()
    }

    private fun createAdView() {
        adView?.let {
            // Removes the previous ad view, which createAdView always inserts at index 0, before
            // destroying it.
            binding.containerHomeAd.removeViews(0, 1)
            it.destroy()
        }
        adView = AdManagerAdView(context).apply {
            id = R.id.homeAdView
            // The ad server may fill any of these sizes.
            setAdSizes(
                AdSize.FLUID,
                AdSize.SMART_BANNER,
                AdSize.BANNER,
                AdSize.LARGE_BANNER,
                AdSize(320, 185),
                AdSize(320, 320),
                AdSize(300, 100)
            )
            adListener = this@AdViewHolder.adListener
        }

        binding.containerHomeAd.addView(adView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    companion object {
        private const val TAG = "AdViewHolder"
    }
}
