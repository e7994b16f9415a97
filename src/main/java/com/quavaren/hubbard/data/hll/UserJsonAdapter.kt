/*
 * Converts between JSON objects and User instances with Moshi, using one delegate adapter per
 * value type that every field of that type shares. Reading walks the object's keys, matches each
 * against a fixed name table by index, and stores decoded values in locals. It also keeps a
 * bitmask of which of eight defaultable fields were seen. If all eight were present, User's
 * constructor is called directly; otherwise the Kotlin synthetic defaults constructor is looked up
 * once by reflection, cached, and handed the mask so omitted fields take their declared defaults.
 * Writing emits every field under the same JSON names in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from the given Moshi instance once, at construction. Creating
 * this adapter therefore needs Moshi to already handle User.Gender, User.NotificationCategoryField
 * and strings qualified with UnsafeHubbardType.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * Filled on the first read that omits a defaultable field and reused afterwards. Volatile
     * makes a stored value visible to other threads; if two first reads race, each looks up the
     * same constructor and stores it.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * switch on, so inserting, removing or reordering names here means renumbering those branches.
     * These are JSON keys, and some differ from the Kotlin names: nickName feeds nickname,
     * dateOfBirth feeds dateOfBirthString and createdAt feeds joinedDateString.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "uuid", "email", "nickName", "firstName", "lastName", "photo", "address", "city",
            "state", "zip", "phone", "dateOfBirth", "gender", "listenedToday", "listenedWeek",
            "listenedMonth", "listenedAll", "rankingAllTime", "rankingThisWeek", "likedArtists",
            "likedTracks", "createdAt", "eligibleForRewards", "optInFields", "notificationCategoryFields",
            "pushNotificationCategoryFields",
        )

    /**
     * One Int adapter serves id and all four listened counters. The trailing string is only the
     * field name Moshi uses when reporting problems, not a binding to id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    /**
     * Same String type as stringAdapter but typed nullable. Fields read through it accept JSON
     * null and keep null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "photo",
    )

    private val nullableGenderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(
        User.Gender::class.java,
        emptySet(),
        "gender",
    )

    /**
     * The UnsafeHubbardType qualifier makes Moshi pick the adapter registered for that annotation
     * on String. rankingAllTime and rankingThisWeek can therefore be read and written differently
     * from the plain string fields.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(UnsafeHubbardType()),
        "rankingAllTime",
    )

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * erase. This adapter is non-null, so an explicit JSON null for either liked list is rejected.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "likedArtists",
    )

    /**
     * The only Boolean field has no default, so this adapter's result is required on every read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isEligibleForRewards",
    )

    /**
     * Shared by the three notification category lists, each of which may be null or absent.
     */
    private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<User.NotificationCategoryField>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, User.NotificationCategoryField::class.java),
        emptySet(),
        "optInFields",
    )


    /**
     * The capacity 26 is exactly the length of GeneratedJsonAdapter(User).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    /**
     * A non-null field without a default fails in one of two ways: an explicit JSON null throws
     * Util.unexpectedNull inside the loop, and an absent key throws Util.missingProperty after it.
     * A key repeated within the object simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): User {
        // Locals start null so that, after the loop, a missing key can be told apart from a
        // present one.
        var id: Int? = null
        var uuid: String? = null
        var email: String? = null
        var nickname: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photo: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var phone: String? = null
        var dateOfBirth: String? = null
        var gender: User.Gender? = null
        var listenedToday: Int? = 0
        var listenedWeek: Int? = 0
        var listenedMonth: Int? = 0
        var listenedAll: Int? = 0
        var rankingAllTime: String? = null
        var rankingThisWeek: String? = null
        var likedArtists: List<String>? = null
        var likedTracks: List<String>? = null
        var joinedDateString: String? = null
        var isEligibleForRewards: Boolean? = null
        var optInFields: List<User.NotificationCategoryField>? = null
        var notificationCategoryFields: List<User.NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null
        // Starts with every bit set. Each defaultable field clears its own bit when read, from bit
        // 14 for listenedToday through bit 21 for likedTracks, matching that field's parameter
        // position in the constructor. A bit still set at the end tells the synthetic constructor
        // to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the current key in options, or -1 when the key is
            // not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream, so both calls are needed
                    // to keep the reader positioned at the next key.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is rejected here, while an absent id is only detected once
                    // the object has been fully read.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader,
                    )
                }

                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader,
                    )
                }

                3 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname",
                        "nickName",
                        reader,
                    )
                }

                4 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName",
                        "firstName",
                        reader,
                    )
                }

                5 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName",
                        "lastName",
                        reader,
                    )
                }

                6 -> {
                    // Nullable fields without defaults have no mask bit. When absent they stay
                    // null, and that null goes straight to the constructor.
                    photo = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    state = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    gender = nullableGenderAdapter.fromJson(reader)
                }

                14 -> {
                    listenedToday = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listenedToday",
                        "listenedToday",
                        reader,
                    )
                    // The bit is cleared only after a non-null value has been stored. A cleared
                    // bit therefore guarantees the local is non-null, which the direct constructor
                    // call relies on for its non-null assertions.
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    listenedWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listenedWeek",
                        "listenedWeek",
                        reader,
                    )
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    listenedMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listenedMonth",
                        "listenedMonth",
                        reader,
                    )
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    listenedAll = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listenedAll",
                        "listenedAll",
                        reader,
                    )
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    rankingAllTime = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. An explicit null is
                    // kept as the field's value rather than being replaced by the default.
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    rankingThisWeek = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    // Omitting the key yields the constructor default, but sending null throws,
                    // because this adapter is non-null.
                    likedArtists = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likedArtists",
                        "likedArtists",
                        reader,
                    )
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    likedTracks = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likedTracks",
                        "likedTracks",
                        reader,
                    )
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    // The property name and JSON key differ here, and both are passed so the error
                    // names each of them.
                    joinedDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "joinedDateString",
                        "createdAt",
                        reader,
                    )
                }

                23 -> {
                    // There is no default for this field, so an absent key reaches missingProperty
                    // after the loop.
                    isEligibleForRewards = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEligibleForRewards",
                        "eligibleForRewards",
                        reader,
                    )
                }

                24 -> {
                    // Absent and explicit null end the same way for these lists: the field is
                    // null.
                    optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }

                25 -> {
                    notificationCategoryFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }

                26 -> {
                    pushNotificationCategoryFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
            }
        }
        // This runs before any required-field check, so the closing brace is consumed even when a
        // missing property then throws.
        reader.endObject()
        // 0xFFC03FFF is -1 with bits 14 to 21 cleared, so equality means all eight defaultable
        // keys appeared. For example, an object lacking only listenedWeek leaves bit 15 set, mask0
        // ends as 0xFFC0BFFF, and the reflective branch runs. On the direct path the unchecked
        // list casts apply only to values that were actually read.
        if (mask0 == 0xFFC03FFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                firstName = firstName ?: throw Util.missingProperty(
                    "firstName",
                    "firstName",
                    reader,
                ),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                photo = photo,
                address = address,
                city = city,
                state = state,
                zip = zip,
                phone = phone,
                dateOfBirthString = dateOfBirth,
                gender = gender,
                listenedToday = listenedToday!!,
                listenedWeek = listenedWeek!!,
                listenedMonth = listenedMonth!!,
                listenedAll = listenedAll!!,
                rankingAllTime = rankingAllTime,
                rankingThisWeek = rankingThisWeek,
                likedArtists = likedArtists as List<String>,
                likedTracks = likedTracks as List<String>,
                joinedDateString = joinedDateString ?: throw Util.missingProperty(
                    "joinedDateString",
                    "createdAt",
                    reader,
                ),
                isEligibleForRewards = isEligibleForRewards ?: throw Util.missingProperty(
                    "isEligibleForRewards",
                    "eligibleForRewards",
                    reader,
                ),
                optInFields = optInFields,
                notificationCategoryFields = notificationCategoryFields,
                pushNotificationCategoryFields = pushNotificationCategoryFields,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = constructorRef
                ?: User::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    User.Gender::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The parameter types looked up above must match User's constructor exactly, followed
            // by an Int mask and the marker; a mismatch makes getDeclaredConstructor throw on
            // first use. Arguments follow the same order, with mask0 and a null marker appended.
            // Required fields are still checked here, so a missing id throws missingProperty even
            // on this path. An exception raised inside the constructor comes back wrapped by
            // newInstance as an InvocationTargetException.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                photo,
                address,
                city,
                state,
                zip,
                phone,
                dateOfBirth,
                gender,
                listenedToday,
                listenedWeek,
                listenedMonth,
                listenedAll,
                rankingAllTime,
                rankingThisWeek,
                likedArtists,
                likedTracks,
                joinedDateString ?: throw Util.missingProperty(
                    "joinedDateString",
                    "createdAt",
                    reader,
                ),
                isEligibleForRewards ?: throw Util.missingProperty(
                    "isEligibleForRewards",
                    "eligibleForRewards",
                    reader,
                ),
                optInFields,
                notificationCategoryFields,
                pushNotificationCategoryFields,
                mask0,
                /* DefaultConstructorMarker */
                null,
            )
        }
    }

    /**
     * Every one of the 27 keys is written. Nullable values pass through the nullable adapters, and
     * whether a null shows up in the output or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is rejected rather than written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Keys use the same JSON names as the options table, so nickname is written as nickName,
        // dateOfBirthString as dateOfBirth and joinedDateString as createdAt.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirthString)
        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value_.gender)
        writer.name("listenedToday")
        intAdapter.toJson(writer, value_.listenedToday)
        writer.name("listenedWeek")
        intAdapter.toJson(writer, value_.listenedWeek)
        writer.name("listenedMonth")
        intAdapter.toJson(writer, value_.listenedMonth)
        writer.name("listenedAll")
        intAdapter.toJson(writer, value_.listenedAll)
        writer.name("rankingAllTime")
        // These two go through the qualified adapter, matching how they were read in fromJson.
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.rankingAllTime)
        writer.name("rankingThisWeek")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.rankingThisWeek)
        writer.name("likedArtists")
        listOfStringAdapter.toJson(writer, value_.likedArtists)
        writer.name("likedTracks")
        listOfStringAdapter.toJson(writer, value_.likedTracks)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.joinedDateString)
        writer.name("eligibleForRewards")
        booleanAdapter.toJson(writer, value_.isEligibleForRewards)
        writer.name("optInFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
        writer.name("notificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.notificationCategoryFields)
        writer.name("pushNotificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.pushNotificationCategoryFields)
        // No key is written conditionally, so the object's shape never varies with the field
        // values.
        writer.endObject()
    }
}
