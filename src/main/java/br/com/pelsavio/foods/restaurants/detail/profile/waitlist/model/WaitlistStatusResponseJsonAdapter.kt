/*
 * Moshi adapter that reads and writes WaitlistStatusResponse field by field. fromJson matches each
 * JSON name against options and delegates the value to a typed adapter. Absent nullable fields
 * stay null, but waitlistStatus must be present and non-null. toJson writes the same six names in
 * a fixed order, putting seatsCount back under partySize so the JSON names stay as they were read.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model

import text.TextFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WaitlistStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WaitlistStatusResponse>() {
    /**
     * selectName returns each name's index in this list, so the order here must match the branches
     * in fromJson.
     */
    private val options: Options =
        Options.of(
            "updatedAt",
            "waitlistId",
            "waitlistStatus",
            "waitlistQueuePosition",
            "partySize",
            "phoneNumber",
        )

    /**
     * Uses the boxed Long type so the adapter can return null for a JSON null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "updatedAt",
        )

    /**
     * Shared by waitlistId and phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "waitlistId",
        )

    private val waitlistStatusAdapter: JsonAdapter<WaitlistStatus> =
        moshi.adapter(
            WaitlistStatus::class.java,
            emptySet(),
            "waitlistStatus",
        )

    /**
     * Shared by waitlistQueuePosition and partySize; the boxed Int allows null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "waitlistQueuePosition",
        )

    override fun fromJson(reader: JsonReader): WaitlistStatusResponse {
        var updatedAt: Long? = null
        var waitlistId: String? = null
        var waitlistStatus: WaitlistStatus? = null
        var waitlistQueuePosition: Int? = null
        var seatsCount: Int? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"waitlistStatus":"JOINED","extra":1}, this yields 2 and then -1, giving status
            // JOINED with every other field null. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> updatedAt = longAdapter.fromJson(reader)
                1 -> waitlistId = stringAdapter.fromJson(reader)
                2 -> {
                    waitlistStatus = waitlistStatusAdapter.fromJson(reader)
                    // An explicit JSON null for the status fails here with unexpectedNull instead
                    // of reaching the non-null constructor parameter.
                    if (waitlistStatus == null) {
                        throw Util.unexpectedNull(
                            "waitlistStatus",
                            "waitlistStatus",
                            reader,
                        )
                    }
                }
                3 -> waitlistQueuePosition = integerAdapter.fromJson(reader)
                4 -> seatsCount = integerAdapter.fromJson(reader)
                5 -> phoneNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WaitlistStatusResponse(
            updatedAt = updatedAt,
            waitlistId = waitlistId,
            waitlistStatus =
                waitlistStatus ?: throw Util.missingProperty(
                    "waitlistStatus",
                    "waitlistStatus",
                    reader,
                ),
            waitlistQueuePosition = waitlistQueuePosition,
            seatsCount = seatsCount,
            phoneNumber = phoneNumber,
        )
    }

    override fun toString(): String =
        TextFormatter.buildString(44, "GeneratedJsonAdapter(WaitlistStatusResponse)", "toString(...)")

    override fun toJson(
        writer: JsonWriter,
        value: WaitlistStatusResponse?,
    ) {
        // A null value throws at once; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every property is handed to its adapter in a fixed order, nulls included.
        writer.beginObject()
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("waitlistId")
        stringAdapter.toJson(writer, value.waitlistId)
        writer.name("waitlistStatus")
        waitlistStatusAdapter.toJson(writer, value.waitlistStatus)
        writer.name("waitlistQueuePosition")
        integerAdapter.toJson(writer, value.waitlistQueuePosition)
        writer.name("partySize")
        integerAdapter.toJson(writer, value.seatsCount)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
