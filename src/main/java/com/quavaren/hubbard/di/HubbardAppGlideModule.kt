/*
 * Configures Glide so that URL image loads go through an OkHttp client taken from the Hilt
 * singleton graph. Glide calls registerComponents while it initializes, which fetches the client
 * through the entry point and swaps it into the registry.
 */
package com.quavaren.hubbard.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import javax.inject.Named
import okhttp3.OkHttpClient

@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class HubbardAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide creates this module itself, not through injection, so the client is pulled from
        // the application's singleton component.
        val entryPoint = EntryPointAccessors.fromApplication(context, AppGlideModuleEntryPoint::class.java)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(entryPoint.okHttpClient()))
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppGlideModuleEntryPoint {
        /**
         * Only the binding with this qualifier is returned.
         */
        @Named("imageOkHttpClient")
        fun okHttpClient(): OkHttpClient
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
