/*
 * Converts EventFilterResponse to and from JSON with Moshi, passing pageInfo to the
 * PageInfoResponse adapter and data to a List<EventsResponse> adapter; fromJson requires both keys
 * and ignores any others.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventFilterResponse>() {
    /**
     * Index 0 is pageInfo and 1 is data, matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pageInfo", "data")

    val pageInfoAdapter: JsonAdapter<PageInfoResponse> = moshi.adapter(PageInfoResponse::class.java,
        emptySet(), "pageInfo")

    val dataAdapter: JsonAdapter<List<EventsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse::class.java),
            emptySet(), "data")

    /**
     * Example: {"data":[],"pageInfo":{...}} is accepted in either key order and yields an empty
     * event list, while leaving out pageInfo makes construction fail after the object is read.
     */
    override fun fromJson(reader: JsonReader): EventFilterResponse {
        var pageInfo: PageInfoResponse? = null
        var data: List<EventsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageInfo = pageInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageInfo", "pageInfo", reader)
                // An explicit null list fails here, while an empty array passes as an empty list.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so reading continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventFilterResponse(
            pageInfo = pageInfo ?: throw Util.missingProperty("pageInfo", "pageInfo", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Throws on a null value; otherwise writes pageInfo and then data.
     */
    override fun toJson(writer: JsonWriter, value: EventFilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pageInfo")
            pageInfoAdapter.toJson(writer, value.pageInfo)
            writer.name("data")
            dataAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(EventFilterResponse)") }
    }
}
