/*
 * Supplies app-wide objects to the Hilt singleton component: localized strings read from resources
 * and told apart by @Named, shared MutableStateFlow holders, a layered chain of OkHttp clients, a
 * Moshi instance with enum fallbacks, two Retrofit services, two Room databases and an application
 * coroutine scope. Network setup flows from the disk Cache into the base client, then into the
 * service client, which adds interceptors and timeouts. The image client and both Retrofit
 * services build on the service client. Providers marked @Singleton hand every injection site the
 * same instance, so the flows act as shared state, while the unscoped string providers read the
 * resource again for each injection.
 */
package com.quavaren.hubbard.di

import android.content.Context
import android.os.Build
import android.os.StatFs
import androidx.room.Room
import com.quavaren.hubbard.BuildConfig
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FieldType
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeJsonAdapterFactory
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AlarmDatabase
import com.quavaren.hubbard.repository.PodcastDatabase
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponseAdapterFactory
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.net.CookieHandler
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The four arguments are passed by position, so their order must match the placeholders in
     * R.string.app_version_format.
     */
    @Provides
    @Named("fullAppVersionString")
    fun provideFullAppVersionString(@ApplicationContext context: Context): String =
        context.getString(
            R.string.app_version_format,
            context.getString(R.string.app_name),
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
            BuildConfig.HUBBARD_PLATFORM_VERSION
        )

    /**
     * This and the following unscoped string providers have no cache, so each injection resolves
     * the resource against the context's current configuration.
     */
    @Provides
    @Named("helpEmailFormat")
    fun provideHelpEmailFormat(@ApplicationContext context: Context) = context.getString(R.string.help_email_format)

    @Provides
    @Named("deleteAccountMatch")
    fun provideDeleteAccountMatch(@ApplicationContext context: Context) =
        context.getString(R.string.edit_profile_delete_account_match)

    @Provides
    @Named("playerCardTitle")
    fun providePlayerCardTitle(@ApplicationContext context: Context) =
        context.getString(R.string.player_card_title)

    @Provides
    @Named("rewardsTitle")
    fun provideRewardsTitle(@ApplicationContext context: Context) =
        context.getString(R.string.reward_super_title)

    @Provides
    @Named("rewardsSubtitle")
    fun provideRewardsSubtitle(@ApplicationContext context: Context) =
        context.getString(R.string.title_rewards)

    @Provides
    @Named("rewardsExclusiveLabel")
    fun provideRewardsExclusiveLable(@ApplicationContext context: Context) =
        context.getString(R.string.rewards_exclusive_label)

    @Provides
    @Named("rewardsExclusiveBadge")
    fun provideRewardsExclusiveBadge(@ApplicationContext context: Context) =
        context.getString(R.string.rewards_exclusive_badge)

    @Provides
    @Named("rewardsExclusiveDescription")
    fun provideRewardsExclusiveDescription(@ApplicationContext context: Context) =
        context.getString(R.string.rewards_exclusive_description)

    @Provides
    @Named("registerTitle")
    fun provideRegisterTitle(@ApplicationContext context: Context) =
        context.getString(R.string.register_title)

    @Provides
    @Named("registerCta")
    fun provideRegisterCta(@ApplicationContext context: Context) =
        context.getString(R.string.register_submit)

    @Provides
    @Named("defaultRequiredUpdateMessage")
    fun provideDefaultRequiredUpdateMessage(@ApplicationContext context: Context) =
        context.getString(R.string.update_message_required)

    @Provides
    @Named("defaultOptionalUpdateMessage")
    fun provideDefaultOptionalUpdateMessage(@ApplicationContext context: Context) =
        context.getString(R.string.update_message_optional)

    /**
     * The package name is substituted into the store-link format, so the link follows whatever
     * applicationId the build uses.
     */
    @Provides
    @Named("defaultStoreLink")
    fun provideDefaultStoreLink(@ApplicationContext context: Context) =
        context.getString(R.string.update_message_play_store_format, context.packageName)

    @Provides
    @Named("userAgent")
    fun provideUserAgent(@ApplicationContext context: Context): String {
        // Locale.US keeps the numbers in ASCII digits whatever the device locale is. The final %d
        // requires HUBBARD_PLATFORM_VERSION to be an integer type, or formatting fails at runtime.
        return String.format(
            Locale.US, "%s/Android %s (%s/Android %s Build %s) StationApp/%d",
            context.getString(R.string.app_name),
            BuildConfig.VERSION_NAME,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.ID,
            BuildConfig.HUBBARD_PLATFORM_VERSION
        )
    }

    /**
     * As a singleton, this flow is one instance shared by everything that injects it. It starts at
     * false until some component sets it.
     */
    @Provides
    @Named("mainActivityRunning")
    @Singleton
    fun provideMainActivityRunning(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }

    @Provides
    @Named("samsungDismissRunnable")
    @Singleton
    fun provideSamsungDismissRunnable(): MutableStateFlow<Runnable?> {
        // Collectors see null first, which means no runnable has been stored yet.
        return MutableStateFlow(null)
    }

    @Provides
    @Named("pingResponse")
    @Singleton
    fun providePingResponse(): MutableStateFlow<PingResponse?> {
        // Starts at null, meaning no ping response has been published yet. Being a singleton, any
        // writer's value reaches every reader.
        return MutableStateFlow(null)
    }

    @Provides
    @Named("listeningStatsUpdate")
    @Singleton
    fun provideListeningStatsUpdate(): MutableStateFlow<ListeningStats?> {
        // Starts at null until the first listening-stats update is published.
        return MutableStateFlow(null)
    }

    @Provides
    @Singleton
    fun provideOkHttpCache(@ApplicationContext context: Context): Cache {
        // The cache lives under the app's cache directory, so the system may clear it. The
        // directory is created first so that StatFs in calculateDiskCacheSize has an existing path
        // to inspect.
        val outFile = File(context.cacheDir, HUBBARD_CACHE)
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        val size = calculateDiskCacheSize(outFile)
        return Cache(outFile, size)
    }

    @Provides
    @Named("baseOkHttpClient")
    @Singleton
    fun provideBaseOkHttpClient(cache: Cache): OkHttpClient {
        // Every other client is derived from this one with newBuilder, so they all share this disk
        // cache and cookie jar. The cookie jar is bridged to the process-wide
        // CookieHandler.getDefault().
        return OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
            .build()
    }

    @Provides
    @Named("serviceOkHttpClient")
    @Singleton
    fun provideServiceOkHttpClient(
        @Named("baseOkHttpClient") okHttpClient: OkHttpClient,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        @Named("userAgent") userAgent: String,
        customHeaderInterceptor: CustomHeaderInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added: offline cache, then
        // User-Agent, then custom headers. header() replaces any User-Agent already present rather
        // than adding a second one. Only connect and read timeouts are set, and write keeps
        // OkHttp's default.
        return okHttpClient.newBuilder()
            .addInterceptor(offlineCacheInterceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
                }
            })
            .addInterceptor(customHeaderInterceptor)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Named("imageOkHttpClient")
    @Singleton
    fun provideImageOkHttpClient(@Named("serviceOkHttpClient") okHttpClient: OkHttpClient): OkHttpClient {
        // Built from the service client, so it inherits that client's interceptors, timeouts,
        // cache and cookies. The interceptor added here runs after the inherited ones.
        return okHttpClient.newBuilder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Always advertise WebP support alongside any accept types already requested
                    val accept = chain.request().header("accept")
                    // For example, "image/png,image/jpeg" becomes
                    // "image/png,image/jpeg,image/webp". union keeps the existing order and drops
                    // an exact duplicate "image/webp". A missing header yields just "image/webp".
                    val headerValue = accept?.split(",")?.union(setOf("image/webp"))?.joinToString(",")
                        ?: "image/webp"
                    return chain.proceed(chain.request().newBuilder().header("accept", headerValue).build())
                }
            }).build()
    }

    /**
     * Factories are consulted in the order they are added, and the first one that returns an
     * adapter for a type wins. Each enum adapter maps unrecognized JSON names to its fallback
     * constant instead of failing. Only Gender is also wrapped in nullSafe, so a JSON null is read
     * as null for it.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(CustomJsonAdapterFactory())
            .add(HllEnvelopeJsonAdapterFactory())
            .add(Drawer.jsonAdapterFactory())
            .add(PusherEventData.jsonAdapterFactory())
            .add(
                Reward.RewardType::class.java, EnumJsonAdapter.create(Reward.RewardType::class.java)
                    .withUnknownFallback(Reward.RewardType.UNKNOWN)
            )
            .add(
                Reward.SmackTheTrackType::class.java,
                EnumJsonAdapter.create(Reward.SmackTheTrackType::class.java)
                    .withUnknownFallback(Reward.SmackTheTrackType.UNKNOWN)
            )
            .add(
                User.Gender::class.java,
                EnumJsonAdapter.create(User.Gender::class.java)
                    .withUnknownFallback(User.Gender.OTHER)
                    .nullSafe()
            )
            .add(
                FieldType::class.java,
                EnumJsonAdapter.create(FieldType::class.java).withUnknownFallback(FieldType.HIDDEN)
            )
            .build()

    /**
     * One converter factory backed by the shared Moshi is used by both Retrofit services.
     */
    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    @Provides
    @Singleton
    fun provideHllService(
        @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        errorParser: HllService.HllErrorParser
    ): HllService {
        // The host can be overridden through a JVM system property and otherwise uses the default.
        // The path is appended directly and ends in "/", as Retrofit requires of a base URL, so
        // the host value needs no trailing slash.
        val hostname = System.getProperty("hubbard.live.host", "https://live.station.example")
        val hllPath = "/wp-content/plugins/listen-live/api/"
        // Retrofit asks converter factories in order. HllEnvelopeConverterFactory therefore gets
        // the first chance at each type, and Moshi handles what it declines. Only this service
        // passes an error parser to the call adapter factory.
        return Retrofit.Builder()
            .baseUrl(hostname + hllPath)
            .addCallAdapterFactory(NetworkResponseAdapterFactory(errorParser))
            .addConverterFactory(HllEnvelopeConverterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
            .create(HllService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(
        @Named("serviceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        basicAuthInterceptor: BasicAuthInterceptor
    ): ApiService {
        // Same host-override scheme as the HLL service, using a different property and default
        // host.
        val hostname = System.getProperty("hubbard.www.host", "https://www.station.example")
        val apiPath = "/wp-json/"
        return Retrofit.Builder()
            .baseUrl(hostname + apiPath)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient.newBuilder().addInterceptor(basicAuthInterceptor).build())
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAlarmDatabase(@ApplicationContext context: Context): AlarmDatabase =
        Room.databaseBuilder(context, AlarmDatabase::class.java, "platform-wkrq-alarms.db").build()

    @Provides
    @Singleton
    fun providePodcastDatabase(@ApplicationContext context: Context): PodcastDatabase =
        Room.databaseBuilder(context, PodcastDatabase::class.java, "platform-wkrq-podcasts.db")
            .addMigrations(
                PodcastDatabase.MIGRATION_1_2,
                PodcastDatabase.MIGRATION_1_3,
                PodcastDatabase.MIGRATION_2_3
            )
            .build()

    /**
     * One shared item stands for the downloads entry, built from the localized label, the package
     * name and the download icon.
     */
    @Provides
    @Named("downloadsPodcast")
    @Singleton
    fun provideDownloadsPodcast(@ApplicationContext context: Context): PodcastItem =
        PodcastItem.getDownloadItem(
            context.getString(R.string.podcast_downloads),
            context.packageName,
            R.drawable.ic_download_show
        )

    @Provides
    @Named("ApplicationScope")
    @Singleton
    fun provideApplicationCoroutineScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns 2% of the filesystem's total size, clamped to 5–50 MB. For example, 64 GiB total
     * gives about 1.28 GiB, which is clamped down to 50 MB. A filesystem of 200 MB gives 4 MB,
     * which is raised to 5 MB.
     */
    private fun calculateDiskCacheSize(dir: File): Long {
        var size = MIN_CACHE_SIZE
        try {
            val statFs = StatFs(dir.absolutePath)
            // blockCountLong counts all blocks, so despite its name this value is the total
            // capacity, not the free space.
            val available = statFs.blockCountLong * statFs.blockSizeLong
            // Target 2% of the total space.
            size = available / 50L
        } catch (ignored: IllegalArgumentException) {
        }
        // Bound inside min/max size.
        size = size.coerceAtMost(MAX_CACHE_SIZE).coerceAtLeast(MIN_CACHE_SIZE)
        // If StatFs rejected the path, size is still MIN_CACHE_SIZE, and the clamp leaves it
        // unchanged.
        return size
    }

    /**
     * The name of the subdirectory under cacheDir that holds the OkHttp disk cache.
     */
    private const val HUBBARD_CACHE = "hubbard-cache"
    private const val MAX_CACHE_SIZE = 50L * 1024 * 1024 // 50MB
    private const val MIN_CACHE_SIZE = 5L * 1024 * 1024 // 5MB
}
