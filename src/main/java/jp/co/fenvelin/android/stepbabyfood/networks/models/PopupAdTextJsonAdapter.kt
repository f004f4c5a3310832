/*
 * Converts PopupAdText to and from a JSON object that holds four string properties: adType, type,
 * text and url. fromJson matches each name to its index in the options table and reads the value
 * through the shared String adapter. An explicit null or an absent key raises an error, and
 * unknown keys are skipped. toJson writes all four names in a fixed order through the same String
 * adapter.
 */
package jp.co.fenvelin.android.stepbabyfood.networks.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopupAdTextJsonAdapter(moshi: Moshi) : JsonAdapter<PopupAdText>() {

    /**
     * The order here sets the index that selectName returns, and the when branches in fromJson
     * rely on it, 0 for adType through 3 for url, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adType", "type", "text", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adType")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PopupAdText").append(')')
    }

    override fun fromJson(reader: JsonReader): PopupAdText {
        var adType: String? = null
        var type: String? = null
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once. A repeated key reassigns the local, so
                    // the last value wins.
                    adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adType",
                        "adType",
                        reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                }
                -1 -> {
                    // An index of -1 means an unknown name, so both the name and its value are
                    // consumed to leave the reader at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty. For
        // example, {"adType":"a","type":"b","text":"c"} fails here on url.
        return PopupAdText(
            adType = adType ?: throw Util.missingProperty("adType", "adType", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopupAdText?) {
        // A null object is refused rather than written as JSON null; a nullSafe() wrapper is
        // needed for nullable values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adType")
        stringAdapter.toJson(writer, value_.adType)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
