package stubs

import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.MockResponse

/**
 * The listen-live (HLL) API of `HllService`, one handler per `hll_*.php` / `notification_*.php` endpoint. Every
 * reply is the envelope `{"success": true|false, "data": ..., "message": "..."}`; a refusal (wrong password,
 * not logged in, invalid promo code...) is `success: false` with the message the app shows.
 *
 * Who calls: the account of the `hll_session` cookie that signing up or logging in sets; without one, an
 * anonymous listener named by the `hll_uuid` cookie the server gives each device (the `uuid` that pings
 * return). The `uuid` header the app sends when signing up or logging in hands that anonymous listening
 * over to the account.
 *
 * @param store the server's state, with the station's content
 */
class HllRoutes(private val store: Store) {
    private val data = store.data

    private val routes: Map<String, Route> = mapOf(
        "hll_account_signup.php" to Route("POST", ::signUp),
        "hll_account_facebook_register.php" to Route("POST") { socialRegistration(it, "facebook") },
        "hll_account_twitter_register.php" to Route("POST") { socialRegistration(it, "twitter") },
        "hll_account_login.php" to Route("POST", ::logIn),
        "hll_facebook_token_ex.php" to Route("POST") { socialLogIn(it, "facebook") },
        "hll_twitter_token_ex.php" to Route("POST") { socialLogIn(it, "twitter") },
        "hll_account_forgot.php" to Route("POST", ::forgot),
        "hll_account_forgot_station.php" to Route("POST", ::forgot),
        "hll_account_recover_station.php" to Route("POST", ::recover),
        "hll_get_user_by_uuid.php" to Route("POST", ::userByUuid),
        "hll_account_logout.php" to Route("POST", ::logOut),
        "hll_account_edit.php" to Route("POST", ::edit),
        "hll_account_photo_upload.php" to Route("POST", ::uploadPhoto),
        "hll_account_photo_delete.php" to Route("POST", ::deletePhoto),
        "hll_account_delete.php" to Route("POST", ::deleteAccount),
        "hll_account_password_reset.php" to Route("POST", ::resetPassword),
        "hll_artists_get.php" to Route("POST", ::artists),
        "hll_artists_data.php" to Route("POST", ::artist),
        "hll_tracks_get.php" to Route("POST", ::tracks),
        "hll_like_artist.php" to Route("POST") { likeArtist(it, true) },
        "hll_unlike_artist.php" to Route("POST") { likeArtist(it, false) },
        "hll_like_track.php" to Route("POST") { likeTrack(it, true) },
        "hll_unlike_track.php" to Route("POST") { likeTrack(it, false) },
        "hll_rewards_get.php" to Route("POST") { ok(rewards(it.account)) },
        "hll_rewards_enter.php" to Route("POST", ::enterReward),
        "hll_listen_and_win_enter.php" to Route("POST", ::enterListenAndWin),
        "hll_comparison_reward.php" to Route("POST", ::checkReward),
        "hll_smack_the_track_achieve.php" to Route("POST", ::smackTheTrack),
        "hll_update_promocode_reward_notification_preference.php" to Route("POST", ::promoNotifications),
        "hll_contests_get.php" to Route("POST") { ok(data.list("contests.json").filter(::notExpired)) },
        "hll_aptivada_promos_get.php" to Route("POST") { ok(data.list("aptivada.json").filter(::notExpired)) },
        "hll_register_device.php" to Route("POST", ::registerDevice),
        "hll_register_device_ad_id.php" to Route("POST", ::registerAdId),
        "hll_register_device_location_services.php" to Route("POST", ::registerLocationServices),
        "hll_events.php" to Route("POST", ::moreShows),
        "hll_events_timeline.php" to Route("GET") { ok(shows(timelineShows())) },
        "hll_cues_get.php" to Route("POST", ::moreSongs),
        "hll_timeline.php" to Route("GET") { ok(mapOf("response" to songs(it.call.query["application_id"]).take(10))) },
        "hll_listen_ping.php" to Route("POST", ::listeningPing),
        "hll_frontend_data.php" to Route("POST") { ok(ping(it)) },
        "hll_podcast_listen_ping.php" to Route("POST", ::podcastListen),
        "hll_settings_get.php" to Route("GET") { ok(data.obj("appconfig.json") ?: refuse("The app is not configured.")) },
        "hll_notifications_get.php" to Route("POST", ::notifications),
        "notification_mark_as_clicked.php" to Route("POST") { markNotifications(it, "clicked") },
        "notification_mark_as_seen.php" to Route("POST") { markNotifications(it, "seen") },
        "notification_mark_as_read.php" to Route("POST") { markNotifications(it, "viewed") },
        "notification_mark_as_deleted.php" to Route("POST") { markNotifications(it, "deleted") },
        "notification_mark_all_as_read.php" to Route("POST", ::markAllRead),
        "hll_push_notification_open.php" to Route("POST", ::pushOpened),
    )

    /** Answers the HLL [endpoint] (like `hll_account_login.php`) for [call]. */
    fun handle(endpoint: String, call: Call): MockResponse {
        val route = routes[endpoint] ?: return envelope(Reply(false, null, "Unknown endpoint.", 404))
        if (route.method != call.method) return envelope(Reply(false, null, "Method not allowed.", 405))
        val ctx = Ctx(call)
        val reply = try {
            route.handler(ctx)
        } catch (e: Refused) {
            Reply(false, null, e.message.orEmpty())
        } catch (e: BadRequest) {
            Reply(false, null, e.message.orEmpty(), 400)
        }
        return envelope(reply).also { response -> ctx.cookies.forEach { response.addHeader("Set-Cookie", it) } }
    }

    private fun envelope(reply: Reply) = jsonResponse(
        linkedMapOf("success" to reply.success, "data" to reply.data, "message" to reply.message),
        reply.status,
    )

    // Accounts

    private fun signUp(ctx: Ctx): Reply {
        val body = ctx.body
        val email = body.string("email")?.trim().orEmpty()
        val password = body.string("password").orEmpty()
        checkEmail(email, null)
        checkPassword(password)
        val profile = Profile(body)
        val source = body.string("source") ?: "app"
        val social = body.obj("raw")?.string("id")?.let { "$source:$it" }
        if (social != null && store.accounts.values.any { it.socialLogin == social }) {
            refuse("This ${label(source)} login is already linked to an account.")
        }
        val account = store.newAccount(email, password)
        profile.applyTo(account)
        if (account.nickname.isEmpty()) account.nickname = account.firstName
        account.source = source
        account.socialLogin = social
        account.photo = body.string("photo")?.takeIf { it.isNotBlank() }
        return signedIn(ctx, account)
    }

    private fun logIn(ctx: Ctx): Reply {
        val account = store.accountByEmail(ctx.body.string("email"))
        if (account == null || account.password != ctx.body.string("password")) refuse("Invalid email or password.")
        return signedIn(ctx, account)
    }

    private fun socialRegistration(ctx: Ctx, source: String): Reply {
        // Nothing is checked with Facebook or Twitter: any non-blank token passes. The returned id
        // is a hash of source and token, so registering and later logging in with the same token
        // reach the same account.
        val token = ctx.body.string("token")?.takeIf { it.isNotBlank() } ?: refuse("Could not verify your ${label(source)} login.")
        return ok(
            linkedMapOf(
                "raw" to linkedMapOf("id" to store.hash("$source:$token"), "source" to source),
                "photo" to null,
                "source" to source,
                "firstName" to null,
                "lastName" to null,
                "email" to null,
            )
        )
    }

    private fun socialLogIn(ctx: Ctx, source: String): Reply {
        val token = ctx.body.string("token")?.takeIf { it.isNotBlank() } ?: refuse("Could not verify your ${label(source)} login.")
        val login = "$source:${store.hash("$source:$token")}"
        val account = store.accounts.values.firstOrNull { it.socialLogin == login }
            ?: refuse("No account is linked to this ${label(source)} login. Please register first.")
        return signedIn(ctx, account)
    }

    private fun signedIn(ctx: Ctx, account: Account): Reply {
        store.mergeListening(ctx.call.header("uuid")?.takeIf { it.isNotBlank() }, account.uuid)
        store.mergeListening(ctx.call.cookie(DEVICE_COOKIE), account.uuid)
        ctx.account = account
        ctx.cookies += "$SESSION_COOKIE=${store.openSession(account)}; Path=/; HttpOnly"
        return ok(userResponse(account))
    }

    private fun forgot(ctx: Ctx): Reply {
        val account = store.accountByEmail(ctx.body.string("email")) ?: refuse("No account was found for that email address.")
        val code = store.startRecovery(account)
        // The recovery code only goes to the server's standard output; no email is sent, though
        // the reply says instructions were.
        println("[stubs] recovery for ${account.email}: uuid ${account.uuid}, code $code")
        return ok("We sent instructions for resetting your password to ${account.email}.")
    }

    private fun recover(ctx: Ctx): Reply {
        val body = ctx.body
        val account = store.accountByEmail(body.string("email")) ?: refuse("No account was found for that email address.")
        val recovery = account.recovery
        if (recovery == null || recovery.code != body.string("key")?.trim() || recovery.expires.isBefore(Instant.now())) {
            refuse("The recovery code is invalid or has expired.")
        }
        val password = body.string("password").orEmpty()
        checkPassword(password)
        if (password != body.string("confirmPassword")) refuse("The passwords do not match.")
        account.password = password
        account.recovery = null
        return ok("Your password has been changed. You can now log in.")
    }

    private fun userByUuid(ctx: Ctx): Reply {
        val uuid = ctx.body.string("uuid")
        val account = store.accounts.values.firstOrNull { it.uuid == uuid } ?: refuse("We could not find an account for this link.")
        return ok(account.email)
    }

    private fun logOut(ctx: Ctx): Reply {
        store.closeSession(ctx.call.cookie(SESSION_COOKIE))
        ctx.cookies += "$SESSION_COOKIE=; Path=/; Max-Age=0"
        return ok("You have been logged out.")
    }

    private fun edit(ctx: Ctx): Reply {
        val account = ctx.user()
        val body = ctx.body
        val email = body.string("email")?.trim()
        if (email != null && !email.equals(account.email, ignoreCase = true)) checkEmail(email, account)
        val profile = Profile(body)
        profile.applyTo(account)
        if (email != null) account.email = email
        body.string("nick_name")?.let { account.nickname = it.trim() }
        return ok(userResponse(account))
    }

    private fun uploadPhoto(ctx: Ctx): Reply {
        val account = ctx.user()
        if (!ctx.call.isMultipart) throw BadRequest("Expected a multipart upload.")
        val part = ctx.call.parts().firstOrNull { it.name == "photo" && it.bytes.isNotEmpty() } ?: refuse("Please choose a photo.")
        val type = part.contentType?.substringBefore(';')?.trim()?.lowercase() ?: "image/jpeg"
        if (!type.startsWith("image/")) refuse("Please choose a photo.")
        removePhoto(account)
        val name = "${account.uuid}-${store.token().take(8)}.${if (type == "image/png") "png" else "jpg"}"
        store.photos[name] = type to part.bytes
        account.photo = "${data.hostUrl()}/stubs/photo/$name"
        return ok(mapOf("photo" to account.photo))
    }

    private fun deletePhoto(ctx: Ctx): Reply {
        removePhoto(ctx.user())
        return ok("Your photo has been removed.")
    }

    private fun removePhoto(account: Account) {
        account.photo?.substringAfterLast("/stubs/photo/", "")?.let { store.photos.remove(it) }
        account.photo = null
    }

    private fun deleteAccount(ctx: Ctx): Reply {
        store.deleteAccount(ctx.user())
        ctx.cookies += "$SESSION_COOKIE=; Path=/; Max-Age=0"
        return ok("Your account has been deleted.")
    }

    private fun resetPassword(ctx: Ctx): Reply {
        val account = ctx.user()
        val password = ctx.body.string("password").orEmpty()
        checkPassword(password)
        account.password = password
        return ok("Your password has been changed.")
    }

    private fun checkEmail(email: String, self: Account?) {
        if (!EMAIL.matches(email)) refuse("Please enter a valid email address.")
        val other = store.accountByEmail(email)
        if (other != null && other !== self) refuse("An account with this email address already exists.")
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) refuse("Your password must be at least 6 characters.")
    }

    /** The profile fields of a sign-up or edit body, checked before anything is changed. */
    private inner class Profile(private val body: Map<String, Any?>) {
        private val dateOfBirth: LocalDate? = body.string("date_of_birth")?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
            DATE_OF_BIRTH_FORMATS.firstNotNullOfOrNull { format ->
                try {
                    LocalDate.parse(text.take(10), format)
                } catch (_: Exception) {
                    null
                }
            } ?: refuse("Please enter your date of birth as MM/DD/YYYY.")
        }

        fun applyTo(account: Account) {
            body.string("first_name")?.let { account.firstName = it.trim() }
            body.string("last_name")?.let { account.lastName = it.trim() }
            body.string("zip")?.let { account.zip = it.trim() }
            if (body.containsKey("address")) account.address = body.string("address")
            if (body.containsKey("city")) account.city = body.string("city")
            if (body.containsKey("state")) account.state = body.string("state")
            if (body.containsKey("phone")) account.phone = body.string("phone")
            if (body.containsKey("gender")) account.gender = body.string("gender")?.lowercase()?.takeIf { it in GENDERS }
            if (body.containsKey("date_of_birth")) account.dateOfBirth = dateOfBirth
            choices("opt_in_fields", account.optIns)
            choices("notification_category_fields", account.notificationCategories)
            choices("push_notification_category_fields", account.pushNotificationCategories)
        }

        private fun choices(key: String, into: MutableMap<String, Boolean>) {
            body.objects(key).forEach { field -> field.string("key")?.let { into[it] = field.bool("value") == true } }
        }
    }

    private fun userResponse(account: Account) = linkedMapOf(
        "rewards" to listOfNotNull(nextReward(account)),
        "users" to listOf(userJson(account)),
        "likedTracks" to store.likedTracks[account.id].orEmpty().map { mapOf("track" to it) },
        "likedArtists" to store.likedArtists[account.id].orEmpty().map { mapOf("artist" to it) },
    )

    private fun userJson(account: Account): JsonObject {
        val config = data.obj("appconfig.json").orEmpty()
        return linkedMapOf<String, Any?>(
            "id" to account.id,
            "uuid" to account.uuid,
            "email" to account.email,
            "nickName" to account.nickname,
            "firstName" to account.firstName,
            "lastName" to account.lastName,
            "photo" to account.photo,
            "address" to account.address,
            "city" to account.city,
            "state" to account.state,
            "zip" to account.zip,
            "phone" to account.phone,
            "dateOfBirth" to account.dateOfBirth?.let { "${it}T00:00:00+0000" },
            "gender" to account.gender,
        ).apply {
            putAll(store.stats(account.uuid))
            put("likedArtists", store.likedArtists[account.id].orEmpty().toList())
            put("likedTracks", store.likedTracks[account.id].orEmpty().toList())
            put("createdAt", Time.ISO.format(account.createdAt))
            put("eligibleForRewards", config.string("hll-rewards-enabled") == "on")
            put("optInFields", fields(config.objects("hll-opt-in-boxes"), "opt-in-key", "opt-in-default", account.optIns))
            put(
                "notificationCategoryFields",
                fields(config.objects("hll-notification-categories"), "key", "default", account.notificationCategories),
            )
            put(
                "pushNotificationCategoryFields",
                fields(config.objects("hll-push-notification-categories"), "key", "default", account.pushNotificationCategories),
            )
        }
    }

    /** The account's choices for the configured fields (their default when not chosen), then any others it made. */
    private fun fields(
        configured: List<JsonObject>,
        keyName: String,
        defaultName: String,
        chosen: Map<String, Boolean>,
    ): List<Map<String, Any>> {
        val keys = configured.mapNotNull { it.string(keyName) }
        val defaults = configured.associate { it.string(keyName) to (it.string(defaultName) == "on") }
        return (keys + chosen.keys.filter { it !in keys }).map { key ->
            mapOf("key" to key, "value" to (chosen[key] ?: defaults[key] ?: false))
        }
    }

    // Artists and tracks

    private fun artists(ctx: Ctx): Reply {
        val all = data.list("artists.json")
        return ok(ctx.body.strings("ids").mapNotNull { id -> all.firstOrNull { it.string("id") == id } })
    }

    private fun artist(ctx: Ctx): Reply {
        val id = ctx.body.string("artist_id")
        return ok(data.list("artists.json").firstOrNull { it.string("id") == id } ?: refuse("Artist not found."))
    }

    private fun tracks(ctx: Ctx): Reply {
        val all = data.list("tracks.json")
        return ok(ctx.body.strings("ids").mapNotNull { id -> all.firstOrNull { it.string("id") == id }?.let(::trackJson) })
    }

    private fun trackJson(track: JsonObject): JsonObject = track.apply {
        val id = string("id").orEmpty()
        put("likes", (int("likes") ?: 0) + store.trackLikes(id))
        lastPlayed(id)?.let { put("timestamp", it) }
    }

    private fun lastPlayed(trackId: String): Long? = store.timeline().values
        .flatMap { (it as? List<*>).objects() }
        .filter { it.string("cut_id") == trackId }
        .mapNotNull { it.long("timestamp") }
        .filter { it <= Instant.now().epochSecond }
        .maxOrNull()

    private fun likeTrack(ctx: Ctx, like: Boolean): Reply {
        val account = ctx.user()
        val id = ctx.body.string("track_id") ?: throw BadRequest("Missing track_id.")
        val track = data.list("tracks.json").firstOrNull { it.string("id") == id } ?: refuse("Track not found.")
        val liked = store.likedTracks.getOrPut(account.id) { LinkedHashSet() }
        if (like) liked.add(id) else liked.remove(id)
        val likes = (track.int("likes") ?: 0) + store.trackLikes(id)
        return ok(mapOf("likes" to likes, "message" to if (like) "Track liked." else "Track unliked."))
    }

    private fun likeArtist(ctx: Ctx, like: Boolean): Reply {
        val account = ctx.user()
        val id = ctx.body.string("artist_id") ?: throw BadRequest("Missing artist_id.")
        if (data.list("artists.json").none { it.string("id") == id }) refuse("Artist not found.")
        val liked = store.likedArtists.getOrPut(account.id) { LinkedHashSet() }
        if (like) liked.add(id) else liked.remove(id)
        return ok(mapOf("likes" to store.artistLikes(id), "message" to if (like) "Artist liked." else "Artist unliked."))
    }

    // Rewards

    private fun rewards(account: Account?) = data.list("rewards.json").filter(::notExpired).map { rewardJson(it, account) }

    private fun reward(id: Int?): JsonObject =
        data.list("rewards.json").firstOrNull { it.int("id") == id && notExpired(it) } ?: refuse("This reward is not available.")

    private fun notExpired(item: Map<String, Any?>) = Time.parse(item.string("expiration"))?.isAfter(Instant.now()) ?: true

    private fun isAdvanced(reward: Map<String, Any?>) =
        reward.string("type") == "promocode" && reward.obj("promocodeFields")?.string("type") == "advanced"

    /** The first day that counts for [reward]: its listening period, or today for daily-frequency rewards. */
    private fun periodStart(reward: Map<String, Any?>): LocalDate? = when (reward.string("type")) {
        "daily" -> store.today()
        "weekly" -> store.weekStart()
        "monthly" -> store.today().withDayOfMonth(1)
        "alltime" -> null
        else -> if (reward.bool("isDailyFrequency") == true) store.today() else null
    }

    private fun inPeriod(time: Instant?, since: LocalDate?) =
        time != null && (since == null || !time.atZone(ZoneId.systemDefault()).toLocalDate().isBefore(since))

    private class Progress(val entered: Boolean, val achieved: Boolean, val entries: Int, val available: Int)

    private fun progress(reward: Map<String, Any?>, account: Account): Progress {
        val state = store.rewards[account.id to (reward.int("id") ?: 0)]
        val since = periodStart(reward)
        val type = reward.string("type")
        val entered = state?.entries?.any { inPeriod(it, since) } == true
        val achieved = when {
            type in TIME_BASED -> store.seconds(account.uuid, since) >= (reward.int("hours") ?: 0)
            type == "app" -> true
            type == "listen-and-win" -> entered
            isAdvanced(reward) -> state?.slots?.isNotEmpty() == true
            type in CHECKED -> inPeriod(state?.achievedAt, since)
            else -> false
        }
        val enterable = type != "smartspeaker" && type != "listen-and-win" && !isAdvanced(reward)
        return Progress(entered, achieved, state?.entries?.size ?: 0, if (enterable && achieved && !entered) 1 else 0)
    }

    /** [reward] as [account] sees it: its own progress, entries and choices. */
    private fun rewardJson(reward: JsonObject, account: Account?): JsonObject {
        val id = reward.int("id") ?: 0
        reward["totalEntries"] = (reward.int("totalEntries") ?: 0) + store.totalEntries(id)
        if (account == null) return reward
        val progress = progress(reward, account)
        reward["entered"] = progress.entered
        reward["achieved"] = progress.achieved
        reward["entries"] = progress.entries
        reward["available"] = progress.available
        val state = store.rewards[account.id to id] ?: return reward
        reward.obj("listenAndWinFields")?.let { fields ->
            if (state.times.isNotEmpty()) fields["times_user_preferences"] = state.times
            state.notifications?.let { fields["enable_notifications"] = it }
        }
        reward.obj("promocodeFields")?.let { fields ->
            if (state.slots.isNotEmpty()) fields["user_date_time_entries"] = state.slots
            state.notifications?.let { fields["enable_notifications"] = it }
        }
        return reward
    }

    /** The time-based reward with the fewest hours that [account] has not yet achieved. */
    private fun nextReward(account: Account): JsonObject? = data.list("rewards.json")
        .filter { notExpired(it) && it.string("type") in TIME_BASED }
        .sortedBy { it.int("hours") ?: 0 }
        .firstOrNull { !progress(it, account).achieved }
        ?.let { rewardJson(it, account) }

    private fun enterReward(ctx: Ctx): Reply {
        val account = ctx.user()
        val reward = reward(ctx.body.int("reward_id"))
        when {
            reward.string("type") == "smartspeaker" -> refuse("This reward is entered with your smart speaker.")
            reward.string("type") == "listen-and-win" -> refuse("Choose your listen and win times to enter this reward.")
            isAdvanced(reward) -> refuse("Enter the promo code you heard on the air to enter this reward.")
        }
        val progress = progress(reward, account)
        if (progress.entered) refuse(ALREADY_ENTERED)
        if (!progress.achieved) {
            refuse(
                if (reward.string("type") in TIME_BASED) "You have not listened enough to enter this reward yet."
                else "You have not unlocked this reward yet."
            )
        }
        store.rewardState(account, reward.int("id")!!).entries += Instant.now()
        return ok("You have been entered!")
    }

    private fun enterListenAndWin(ctx: Ctx): Reply {
        val account = ctx.user()
        val reward = reward(ctx.body.int("reward_id"))
        val fields = reward.obj("listenAndWinFields")
        if (reward.string("type") != "listen-and-win" || fields == null) refuse("This is not a listen and win reward.")
        // times: [{"monday": [{"<key>": "7:00 AM"}, ...]}, ...]
        val known = fields.objects("times")
            .flatMap { day -> day.values.flatMap { (it as? List<*>).objects().flatMap { time -> time.keys } } }
        val chosen = ctx.body.obj("times").orEmpty()
        val times = chosen.keys.associateWith { chosen.bool(it) == true }
        if (times.keys.any { it !in known }) refuse("Please choose from the listed times.")
        if (times.values.none { it }) refuse("Please choose at least one time.")
        val state = store.rewardState(account, reward.int("id")!!)
        state.times = times
        state.notifications = ctx.body.bool("enable_notifications") == true && fields.bool("allow_notification_checkbox") == true
        if (!progress(reward, account).entered) state.entries += Instant.now()
        return ok(fields.string("entry_message")?.takeIf { it.isNotBlank() } ?: "You have been entered!")
    }

    private fun promoNotifications(ctx: Ctx): Reply {
        val account = ctx.user()
        val reward = reward(ctx.body.int("reward_id"))
        if (!isAdvanced(reward)) refuse("This reward has no notifications.")
        store.rewardState(account, reward.int("id")!!).notifications = ctx.body.bool("enable_notifications") == true
        return ok("Your notification preference has been saved.")
    }

    /** Promo code, advanced promo code, QR code and geolocation checks, told apart by their fields. */
    private fun checkReward(ctx: Ctx): Reply {
        val account = ctx.user()
        val body = ctx.body
        val reward = reward(body.int("reward_id"))
        val id = reward.int("id")!!
        val type = reward.string("type")
        val state = store.rewardState(account, id)
        val entered = progress(reward, account).entered
        val message = when {
            body.containsKey("qrcode") -> {
                if (type != "qrcode") refuse("This reward has no QR code.")
                if (entered) refuse(ALREADY_ENTERED)
                val codes = reward.objects("qrcodeLocation").mapNotNull { it.string("_code") } + reward.strings("_qrcodes")
                if (codes.none { it == body.string("qrcode")?.trim() }) refuse(INVALID_CODE)
                state.achievedAt = Instant.now()
                "QR code accepted."
            }
            body.containsKey("lat") -> {
                if (type != "geolocation") refuse("This reward has no locations.")
                if (entered) refuse(ALREADY_ENTERED)
                val lat = body.double("lat") ?: throw BadRequest("Missing lat.")
                val lng = body.double("lng") ?: throw BadRequest("Missing lng.")
                val near = reward.objects("geolocation").any { place ->
                    val placeLat = place.double("geolocation_lat")
                    val placeLng = place.double("geolocation_lng")
                    placeLat != null && placeLng != null &&
                        meters(lat, lng, placeLat, placeLng) <= (place.double("_radius_m") ?: DEFAULT_RADIUS_METERS)
                }
                if (!near) refuse("You are not at a participating location.")
                state.achievedAt = Instant.now()
                "Location confirmed."
            }
            body.containsKey("dateTime") -> {
                if (!isAdvanced(reward)) refuse(INVALID_CODE)
                val (day, time) = body.string("dateTime").orEmpty().split('|', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val fields = reward.obj("promocodeFields")
                val times = fields?.obj("datetimesWeb")
                val listed = times?.objects("datetimes").orEmpty()
                    .filter { it.string("date") == day }
                    .flatMap { slot -> slot.obj("times").orEmpty().values.map { it.toString() } }
                // a listed slot is open from its time, in the reward's zone, for the reward's time limit
                val opens = runCatching { LocalDateTime.parse("$day $time", SLOT).atZone(ZoneId.of(times?.string("timezone"))) }.getOrNull()
                val open = opens != null && Instant.now() in opens.toInstant()..opens.plusMinutes(fields?.long("timeLimitMin") ?: 0).toInstant()
                if (time !in listed || !open) refuse("This promo code is not open at that time.")
                val expected = reward.obj("_promocodes")?.string("$day|$time") ?: reward.string("_promocode")
                if (expected == null || !expected.equals(body.string("promocode")?.trim(), ignoreCase = true)) refuse(INVALID_CODE)
                if (state.slots[day]?.contains(time) == true) refuse(ALREADY_ENTERED)
                state.slots.getOrPut(day) { ArrayList() }.add(time)
                state.entries += Instant.now()
                "Promo code accepted. You have been entered!"
            }
            body.containsKey("promocode") -> {
                if (type != "promocode" || isAdvanced(reward)) refuse(INVALID_CODE)
                if (entered) refuse(ALREADY_ENTERED)
                val expected = reward.string("_promocode")
                if (expected == null || !expected.equals(body.string("promocode")?.trim(), ignoreCase = true)) refuse(INVALID_CODE)
                state.achievedAt = Instant.now()
                "Promo code accepted."
            }
            else -> throw BadRequest("Missing promocode, qrcode or location.")
        }
        return ok(mapOf("message" to message, "reward_id" to id))
    }

    private fun smackTheTrack(ctx: Ctx): Reply {
        val account = ctx.user()
        val cut = ctx.body.string("track_cut_id")
        val cue = ctx.body.string("cue_id")
        val played = store.timeline().values
            .flatMap { (it as? List<*>).objects() }
            .any { it.string("id") == cue && it.string("cut_id") == cut }
        if (!played) refuse("This song is not on the station's timeline.")
        val achieved = data.list("rewards.json")
            .filter { notExpired(it) && it.string("type") == "smack-the-track" }
            .filter { cut in it.obj("smackTheTrackFields")?.strings("eligible_track_cut_ids").orEmpty() }
            .filter { !progress(it, account).entered }
        achieved.forEach { store.rewardState(account, it.int("id")!!).achievedAt = Instant.now() }
        return ok(mapOf("rewards_achieved" to achieved.map { it.int("id") }))
    }

    // Devices

    private fun device(ctx: Ctx): Device {
        val udid = ctx.body.string("udid")?.takeIf { it.isNotBlank() } ?: refuse("Missing device id.")
        return store.devices.getOrPut(udid) { Device(udid) }.apply {
            ctx.body.string("platform")?.let { platform = it }
            ctx.body.string("type")?.let { type = it }
            ctx.account?.let { accountId = it.id }
            updatedAt = Instant.now()
        }
    }

    private fun registerDevice(ctx: Ctx): Reply {
        val token = ctx.body.string("token")?.takeIf { it.isNotBlank() } ?: refuse("Missing push token.")
        device(ctx).token = token
        return ok("Device registered.")
    }

    private fun registerAdId(ctx: Ctx): Reply {
        device(ctx).adId = ctx.body.string("ad_id")
        return ok("Advertising id registered.")
    }

    private fun registerLocationServices(ctx: Ctx): Reply {
        device(ctx).locationServices = ctx.body.int("status") ?: 0
        return ok("Location services status saved.")
    }

    // Shows and timeline

    private fun allShows() = data.list("shows.json").sortedBy { Time.parse(it.string("start_date_utc")) ?: Instant.EPOCH }

    /** The show on now (the latest created, when several), then the ones to come. */
    private fun timelineShows(): List<JsonObject> {
        val now = Instant.now()
        val shows = allShows()
        val current = shows.filter {
            val start = Time.parse(it.string("start_date_utc"))
            val end = Time.parse(it.string("end_date_utc"))
            start != null && end != null && !now.isBefore(start) && now.isBefore(end)
        }.maxByOrNull { Time.parse(it.string("created_date_utc")) ?: Instant.EPOCH }
        val upcoming = shows.filter { Time.parse(it.string("start_date_utc"))?.isAfter(now) == true }
        return (listOfNotNull(current) + upcoming).take(10)
    }

    private fun shows(list: List<JsonObject>) = linkedMapOf("checksum" to md5(Json.write(list)), "response" to list)

    private fun moreShows(ctx: Ctx): Reply {
        val since = Time.parseLocal(ctx.body.string("since")) ?: throw BadRequest("Missing since.")
        val limit = (ctx.body.int("limit") ?: 10).coerceIn(1, 50)
        return ok(shows(allShows().filter { Time.parseLocal(it.string("start_date"))?.isAfter(since) == true }.take(limit)))
    }

    /** The songs played on a stream (the main one without [applicationId]), newest first. */
    private fun songs(applicationId: String?): List<JsonObject> {
        val now = Instant.now().epochSecond
        val tracks = data.list("tracks.json")
        return store.timeline().objects(applicationId?.takeIf { it.isNotBlank() } ?: "main")
            .filter { (it.long("timestamp") ?: 0) <= now }
            .sortedByDescending { it.long("id") ?: 0 }
            .onEach { song ->
                val track = tracks.firstOrNull { it.string("id") == song.string("cut_id") }
                song["likes"] = (track?.int("likes") ?: 0) + store.trackLikes(song.string("cut_id").orEmpty())
            }
    }

    private fun moreSongs(ctx: Ctx): Reply {
        val before = ctx.body.long("offset") ?: throw BadRequest("Missing offset.")
        val limit = (ctx.body.int("limit") ?: 10).coerceIn(1, 50)
        return ok(mapOf("response" to songs(ctx.call.query["application_id"]).filter { (it.long("id") ?: 0) < before }.take(limit)))
    }

    // Listening

    private fun listeningPing(ctx: Ctx): Reply {
        store.credit(ctx.listener, if (ctx.account != null) PING_SECONDS_LOGGED_IN else PING_SECONDS_LOGGED_OUT)
        return ok(ping(ctx))
    }

    private fun ping(ctx: Ctx) = linkedMapOf(
        "uuid" to ctx.deviceUuid,
        "stats" to store.stats(ctx.listener),
        "notifications" to visibleNotifications(ctx).take(10),
        "rewards" to rewards(ctx.account),
        "promos" to data.list("aptivada.json").filter(::notExpired),
        "contests" to data.list("contests.json").filter(::notExpired),
    )

    private fun podcastListen(ctx: Ctx): Reply {
        val records = ctx.body.objects("listen_records")
        for (record in records) {
            val key = listOf("podcast_id", "episode_id", "start_datetime").joinToString("|", prefix = "${ctx.listener}|") {
                record.string(it).orEmpty()
            }
            val end = record.int("end_time_idx") ?: 0
            val listened = (end - (record.int("start_time_idx") ?: 0)).coerceIn(0, MAX_PODCAST_RECORD_SECONDS)
            val counted = store.podcastCredits[key] ?: 0
            if (listened > counted) {
                val day = Time.parse(record.string("start_datetime"))?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: store.today()
                store.credit(ctx.listener, listened - counted, day)
                store.podcastCredits[key] = listened
            }
        }
        return ok(mapOf("message" to "Saved ${records.size} listen records.", "stats" to store.stats(ctx.listener)))
    }

    // Notifications

    /** The notifications [ctx]'s viewer can see, newest first, with their clicked, seen and viewed state. */
    private fun visibleNotifications(ctx: Ctx): List<JsonObject> {
        val now = Instant.now()
        val states = store.notifications[ctx.viewer].orEmpty()
        return data.list("notifications.json")
            .filter { n ->
                val date = Time.parse(n.string("date"))
                val expire = Time.parse(n.string("expire"))
                (date == null || !date.isAfter(now)) && (expire == null || expire.isAfter(now)) &&
                    states[n.string("id")]?.deleted == null
            }
            .sortedByDescending { Time.parse(it.string("date")) ?: Instant.EPOCH }
            .onEach { n ->
                val state = states[n.string("id")]
                n["clicked"] = state?.clicked?.let(Time.ISO::format)
                n["seen"] = state?.seen?.let(Time.ISO::format)
                n["viewed"] = state?.viewed?.let(Time.ISO::format)
            }
    }

    private fun notifications(ctx: Ctx): Reply {
        val limit = (ctx.call.query["notification_pagination_limit"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val page = (ctx.call.query["notification_page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return ok(visibleNotifications(ctx).drop((page - 1) * limit).take(limit))
    }

    private fun markNotifications(ctx: Ctx, flag: String): Reply {
        val known = data.list("notifications.json").mapNotNull { it.string("id") }.toSet()
        val ids = ctx.body.strings("notification_ids").filter { it in known }
        val now = Instant.now()
        ids.forEach { id ->
            val state = store.notificationState(ctx.viewer, id)
            when (flag) {
                "clicked" -> state.clicked = state.clicked ?: now
                "seen" -> state.seen = state.seen ?: now
                "viewed" -> state.viewed = state.viewed ?: now
                "deleted" -> state.deleted = state.deleted ?: now
            }
        }
        val stamp = Time.ISO.format(now)
        return ok(
            linkedMapOf(
                "count" to ids.size,
                "clicked" to stamp.takeIf { flag == "clicked" },
                "seen" to stamp.takeIf { flag == "seen" },
                "viewed" to stamp.takeIf { flag == "viewed" },
            )
        )
    }

    private fun markAllRead(ctx: Ctx): Reply {
        val now = Instant.now()
        var count = 0
        visibleNotifications(ctx).forEach { n ->
            val state = store.notificationState(ctx.viewer, n.string("id").orEmpty())
            if (state.seen == null || state.viewed == null) count++
            state.seen = state.seen ?: now
            state.viewed = state.viewed ?: now
        }
        val stamp = Time.ISO.format(now)
        return ok(linkedMapOf("count" to count, "clicked" to null, "seen" to stamp, "viewed" to stamp))
    }

    private fun pushOpened(ctx: Ctx): Reply {
        // its "type" is the notification's, not the device's
        ctx.body.string("udid")?.takeIf { it.isNotBlank() } ?: refuse("Missing device id.")
        val type = ctx.body.string("type")
        val typeId = ctx.body.string("type_id")
        val now = Instant.now()
        data.list("notifications.json")
            .filter { it.string("type") == type && it.string("type_id") == typeId }
            .forEach { n ->
                val state = store.notificationState(ctx.viewer, n.string("id").orEmpty())
                state.clicked = state.clicked ?: now
                state.seen = state.seen ?: now
            }
        return ok("Notification opened.")
    }

    // Helpers

    private class Route(val method: String, val handler: (Ctx) -> Reply)

    private class Reply(val success: Boolean, val data: Any?, val message: String, val status: Int = 200)

    private class Refused(message: String) : Exception(message)

    /** Who is calling, and the cookies the reply sets. */
    private inner class Ctx(val call: Call) {
        val body: JsonObject by lazy { call.json() }
        val cookies = ArrayList<String>()
        var account: Account? = store.sessionAccount(call.cookie(SESSION_COOKIE))

        /** This device's anonymous uuid: its `hll_uuid` cookie, given on first use. */
        val deviceUuid: String by lazy {
            call.cookie(DEVICE_COOKIE) ?: UUID.randomUUID().toString().also {
                cookies += "$DEVICE_COOKIE=$it; Path=/; Max-Age=31536000"
            }
        }

        /** Whose listening this is: the account's, else this device's. */
        val listener: String get() = account?.uuid ?: deviceUuid

        /** Whose notification states these are. */
        val viewer: String get() = account?.let(store::viewer) ?: "listener:$deviceUuid"

        fun user(): Account = account ?: refuse(NOT_LOGGED_IN)
    }

    private fun ok(data: Any?) = Reply(true, data, if (data is String) data else "")

    private fun refuse(message: String): Nothing = throw Refused(message)

    private fun label(source: String) = source.replaceFirstChar(Char::uppercase)

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_000.0 * asin(sqrt(a))
    }

    private companion object {
        const val SESSION_COOKIE = "hll_session"
        const val DEVICE_COOKIE = "hll_uuid"
        const val NOT_LOGGED_IN = "You must be logged in to do that."
        const val INVALID_CODE = "Invalid Promo Code."
        const val ALREADY_ENTERED = "Reward has already been achieved or entered"

        /** The seconds the app waits between listening pings, logged in and logged out. */
        const val PING_SECONDS_LOGGED_IN = 60
        const val PING_SECONDS_LOGGED_OUT = 300
        const val MAX_PODCAST_RECORD_SECONDS = 6 * 3600
        const val DEFAULT_RADIUS_METERS = 200.0
        val TIME_BASED = setOf("daily", "weekly", "monthly", "alltime")
        val CHECKED = setOf("geolocation", "qrcode", "promocode", "smack-the-track")
        val GENDERS = setOf("female", "male", "other")
        val EMAIL = Regex("""^[^@\s]+@[^@\s]+\.[^@\s]+$""")
        val DATE_OF_BIRTH_FORMATS: List<DateTimeFormatter> =
            listOf(DateTimeFormatter.ofPattern("MM/dd/yyyy"), DateTimeFormatter.ISO_LOCAL_DATE)

        /** An advanced promo code's time slot: its date and time, like `2024-05-01 08:00 AM`. */
        val SLOT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd h:mm a", Locale.US)
    }
}
