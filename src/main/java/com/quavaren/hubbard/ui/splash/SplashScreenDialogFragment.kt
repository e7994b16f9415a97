/*
 * Builds the splash view with its image loaded from navigation arguments, then dismisses itself on
 * whichever comes first: a tap or a fixed timer.
 */
package com.quavaren.hubbard.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import com.bumptech.glide.Glide
import com.quavaren.hubbard.databinding.DialogSplashScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The station's splash image over the whole screen for a moment after launch; a tap closes it sooner.
 */
class SplashScreenDialogFragment : DialogFragment() {
    /**
     * Parsed from the navigation arguments on first access, which happens in onCreateView.
     */
    private val args by NavArgsLazy(SplashScreenDialogFragmentArgs::class, SplashScreenDialogFragmentSpecialInlinedNavArgsClosure(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless, fullscreen style is in place before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSplashScreenBinding.inflate(inflater, container, false)
        Glide.with(this).load(args.imageLink).into(binding.imageSplashScreen)
        binding.root.setOnClickListener { dismiss() }
        // The timer runs in lifecycleScope, so destroying the fragment (for example after a tap)
        // cancels it.
        lifecycleScope.launchWhenStarted {
            delay(SPLASH_MILLIS)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val SPLASH_MILLIS = 2_000L
    }
}
