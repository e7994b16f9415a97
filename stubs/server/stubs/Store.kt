package stubs

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.UUID

/**
 * Everything the stand-in learns while it runs, kept in memory: accounts and their sessions, devices, listening
 * time, likes, reward progress and entries, notification states, form entries, uploaded photos and the songs that
 * the station's cues started. Nothing survives [StationServer.shutdown].
 *
 * Listening time is kept per listener uuid: an account's own uuid, or the anonymous uuid a device gets from
 * its first listen-live call.
 *
 * @param data the station's content, for what the state is checked against
 */
class Store(val data: StationData) {
    private val random = SecureRandom()
    private var nextAccountId = 1001
    private var nextEntryId = 1
    private val sessions = HashMap<String, Int>()

    /** The accounts by id. */
    val accounts = LinkedHashMap<Int, Account>()

    /** Listening seconds per listener uuid and day. */
    val listening = HashMap<String, MutableMap<LocalDate, Int>>()

    /** Seconds already counted per podcast listen record (listener, podcast, episode, start). */
    val podcastCredits = HashMap<String, Int>()

    /** Liked track ids per account id. */
    val likedTracks = HashMap<Int, LinkedHashSet<String>>()

    /** Liked artist ids per account id. */
    val likedArtists = HashMap<Int, LinkedHashSet<String>>()

    /** Reward progress and entries per account id and reward id. */
    val rewards = HashMap<Pair<Int, Int>, RewardState>()

    /** Notification states per viewer (an account or an anonymous listener) and notification id. */
    val notifications = HashMap<String, HashMap<String, NotificationState>>()

    /** Registered devices by udid. */
    val devices = LinkedHashMap<String, Device>()

    /** Gravity Forms entries, oldest first. */
    val formEntries = ArrayList<FormEntry>()

    /** Uploaded profile photos by file name: content type and bytes. */
    val photos = HashMap<String, Pair<String, ByteArray>>()

    /** The songs that cues published through [PusherRoutes] started, per stream ("main" or an additional stream's API id). */
    val cuedSongs = HashMap<String, MutableList<JsonObject>>()

    /** The songs played per stream: `timeline.json`'s, then the cued ones. */
    @Synchronized
    fun timeline(): JsonObject = (data.obj("timeline.json") ?: LinkedHashMap()).also { timeline ->
        cuedSongs.forEach { (stream, songs) -> timeline[stream] = timeline.objects(stream) + songs.map { LinkedHashMap(it) } }
    }

    /** The account with [email], ignoring case. */
    fun accountByEmail(email: String?): Account? =
        accounts.values.firstOrNull { email != null && it.email.equals(email.trim(), ignoreCase = true) }

    /** Makes a new account with its own id and uuid. */
    fun newAccount(email: String, password: String): Account =
        Account(nextAccountId++, UUID.randomUUID().toString(), email.trim(), password, Instant.now()).also {
            accounts[it.id] = it
        }

    /** A new session token for [account]. */
    fun openSession(account: Account): String = token().also { sessions[it] = account.id }

    /** The account whose session [token] is, if it is still open. */
    fun sessionAccount(token: String?): Account? = token?.let { sessions[it] }?.let { accounts[it] }

    /** Ends the session [token]. */
    fun closeSession(token: String?) {
        sessions.remove(token)
    }

    /** Removes [account] and everything kept for it. */
    fun deleteAccount(account: Account) {
        accounts.remove(account.id)
        sessions.values.removeAll { it == account.id }
        listening.remove(account.uuid)
        likedTracks.remove(account.id)
        likedArtists.remove(account.id)
        rewards.keys.removeAll { it.first == account.id }
        notifications.remove(viewer(account))
        devices.values.filter { it.accountId == account.id }.forEach { it.accountId = null }
    }

    /** The notification viewer key of an account. */
    fun viewer(account: Account) = "account:${account.id}"

    /** Adds [seconds] of listening to [listener] on [day]. */
    fun credit(listener: String, seconds: Int, day: LocalDate = today()) {
        if (seconds <= 0) return
        val days = listening.getOrPut(listener) { HashMap() }
        days[day] = (days[day] ?: 0) + seconds
    }

    /** Moves the listening time of the anonymous listener [from] to [to]. */
    fun mergeListening(from: String?, to: String) {
        if (from == null || from == to || accounts.values.any { it.uuid == from }) return
        listening.remove(from)?.forEach { (day, seconds) -> credit(to, seconds, day) }
    }

    /** [listener]'s seconds since [since] (all time when null). */
    fun seconds(listener: String, since: LocalDate?): Int =
        listening[listener]?.filterKeys { since == null || !it.isBefore(since) }?.values?.sum() ?: 0

    /** The listening stats of [listener] in the shape of the app's `ListeningStats`. */
    fun stats(listener: String): JsonObject {
        val today = today()
        return linkedMapOf(
            "listenedToday" to seconds(listener, today),
            "listenedWeek" to seconds(listener, weekStart()),
            "listenedMonth" to seconds(listener, today.withDayOfMonth(1)),
            "listenedAll" to seconds(listener, null),
            "rankingAllTime" to rank(listener, null),
            "rankingThisWeek" to rank(listener, weekStart()),
        )
    }

    /**
     * The listening level [listener] reaches since [since], from the app config's `hll-listener-levels`: the
     * highest level whose percentile is at most the share of listeners with less time. Written like the app
     * reads it (the label in lower case, spaces as dashes); empty with no time.
     */
    private fun rank(listener: String, since: LocalDate?): String {
        val totals = listening.keys.associateWith { seconds(it, since) }.filterValues { it > 0 }
        val mine = totals[listener] ?: return ""
        val percentile = 100 * totals.values.count { it < mine } / totals.size
        val level = data.obj("appconfig.json")?.objects("hll-listener-levels").orEmpty()
            .sortedByDescending { percentileOf(it) }
            .firstOrNull { percentile >= percentileOf(it) } ?: return ""
        return level.string("label").orEmpty().trim().lowercase().replace(' ', '-')
    }

    private fun percentileOf(level: Map<String, Any?>) =
        level.string("percentile")?.filter { it.isDigit() }?.toIntOrNull() ?: 0

    /** The state of [account] for reward [rewardId]. */
    fun rewardState(account: Account, rewardId: Int): RewardState =
        rewards.getOrPut(account.id to rewardId) { RewardState() }

    /** All entries to reward [rewardId], by anyone. */
    fun totalEntries(rewardId: Int): Int = rewards.filterKeys { it.second == rewardId }.values.sumOf { it.entries.size }

    /** The state of notification [id] for [viewer]. */
    fun notificationState(viewer: String, id: String): NotificationState =
        notifications.getOrPut(viewer) { HashMap() }.getOrPut(id) { NotificationState() }

    /** How many accounts like track [id]. */
    fun trackLikes(id: String): Int = likedTracks.values.count { id in it }

    /** How many accounts like artist [id]. */
    fun artistLikes(id: String): Int = likedArtists.values.count { id in it }

    /** Stores a form entry and gives it its id. */
    fun addEntry(formId: Int, values: Map<String, String>, fileName: String? = null, fileSize: Int? = null): FormEntry =
        FormEntry(nextEntryId++, formId, values, Instant.now(), fileName, fileSize).also { formEntries.add(it) }

    /** Starts a password recovery for [account]: a six digit code, good for an hour. */
    fun startRecovery(account: Account): String {
        val code = (100000 + random.nextInt(900000)).toString()
        account.recovery = Recovery(code, Instant.now().plusSeconds(3600))
        return code
    }

    /** The open recovery code of the account with [email], for tests (in real life it goes out by email). */
    @Synchronized
    fun recoveryCode(email: String): String? = accountByEmail(email)?.recovery?.code

    /** A fresh random token. */
    fun token(): String = ByteArray(18).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    /** Today in this machine's zone. */
    fun today(): LocalDate = LocalDate.now(ZoneId.systemDefault())

    /** The Monday of this week. */
    fun weekStart(): LocalDate = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** A short stable id derived from [text]. */
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).take(6).joinToString("") { "%02x".format(it) }
}

/** An account of the listen-live service. */
class Account(val id: Int, val uuid: String, var email: String, var password: String, val createdAt: Instant) {
    var firstName = ""
    var lastName = ""
    var nickname = ""
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var phone: String? = null
    var dateOfBirth: LocalDate? = null
    var gender: String? = null
    var photo: String? = null
    var source = "app"

    /** The social login (`facebook:<id>` or `twitter:<id>`) linked to the account, if any. */
    var socialLogin: String? = null
    var recovery: Recovery? = null
    val optIns = LinkedHashMap<String, Boolean>()
    val notificationCategories = LinkedHashMap<String, Boolean>()
    val pushNotificationCategories = LinkedHashMap<String, Boolean>()
}

/** An open password recovery. */
class Recovery(val code: String, val expires: Instant)

/** A device as registered for push, advertising id and location services. */
class Device(val udid: String) {
    var platform: String? = null
    var token: String? = null
    var type: String? = null
    var adId: String? = null
    var locationServices: Int? = null
    var accountId: Int? = null
    var updatedAt: Instant = Instant.now()
}

/** One account's progress on one reward. */
class RewardState {
    /** When the reward was last achieved by a check (location, QR code, promo code, smack the track). */
    var achievedAt: Instant? = null

    /** When the account entered. */
    val entries = ArrayList<Instant>()

    /** The listen-and-win times chosen. */
    var times: Map<String, Boolean> = emptyMap()

    /** The notification choice (listen-and-win or advanced promo code), when made. */
    var notifications: Boolean? = null

    /** Advanced promo code entries: times entered per date. */
    val slots = LinkedHashMap<String, MutableList<String>>()
}

/** One viewer's state of one notification. */
class NotificationState {
    var clicked: Instant? = null
    var seen: Instant? = null
    var viewed: Instant? = null
    var deleted: Instant? = null
}

/** A Gravity Forms entry. */
class FormEntry(
    val id: Int,
    val formId: Int,
    val values: Map<String, String>,
    val createdAt: Instant,
    val fileName: String?,
    val fileSize: Int?,
)
