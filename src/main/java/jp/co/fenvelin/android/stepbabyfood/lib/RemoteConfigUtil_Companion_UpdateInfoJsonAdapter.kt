/*
 * Converts UpdateInfo to and from a JSON object with two string fields, message and version.
 * Reading matches each name against a prebuilt options table, hands each value to a String
 * adapter, skips unknown names, and builds the object only after the closing brace, so both fields
 * must be present and non-null. Writing emits the two fields in a fixed order and rejects a null
 * value.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteConfigUtil_Companion_UpdateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigUtil.Companion.UpdateInfo>() {
  /**
   * The indexes here are what selectName returns: 0 for message and 1 for version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RemoteConfigUtil.Companion.UpdateInfo").append(')') }

  override fun fromJson(reader: JsonReader): RemoteConfigUtil.Companion.UpdateInfo {
    var message: String? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"message":"m","x":1,"version":"v"}, "x" yields -1, and its name and value are
      // skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of being stored as null.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws only here, after the whole object has been consumed.
    return RemoteConfigUtil.Companion.UpdateInfo(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfigUtil.Companion.UpdateInfo?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
