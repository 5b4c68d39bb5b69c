/*
 * Converts UserDataRequest to and from a JSON object with Moshi. The constructor looks up one
 * adapter per field type once, and fromJson and toJson reuse them. The key list in _options fixes
 * the index that each when-branch in fromJson matches on, so the key order and the branch numbers
 * must change together.
 */
package br.com.pelsavio.account.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataRequest>() {
    private val _options: JsonReader.Options = JsonReader.Options.of("name", "surname", "birthday", "phone", "document")
    private val _stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val _phoneAdapter: JsonAdapter<Phone> = moshi.adapter(Phone::class.java, emptySet(), "phone")
    private val _documentAdapter: JsonAdapter<Document> = moshi.adapter(Document::class.java, emptySet(), "document")
    /**
     * Keys may arrive in any order; each value goes into a nullable local and the object is built
     * only after endObject, and a key given twice keeps its last value. A JSON null on any of the
     * five keys throws as soon as it is read, while an absent key throws only when the constructor
     * call below is reached.
     */
    public override fun fromJson(reader: JsonReader): UserDataRequest {
        var name: String? = null
        var surname: String? = null
        var birthday: String? = null
        var phone: Phone? = null
        var document: Document? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> name = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> surname = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname", "surname", reader)
                2 -> birthday = _stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                3 -> phone = _phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                4 -> document = _documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserDataRequest(name = name ?: throw Util.missingProperty("name", "name", reader),
            surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
            birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            document = document ?: throw Util.missingProperty("document", "document", reader))
    }

    /**
     * Always writes all five keys in this fixed order, whatever order they were read in.
     */
    public override fun toJson(writer: JsonWriter, value_: UserDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        _stringAdapter.toJson(writer, value_.name)
        writer.name("surname")
        _stringAdapter.toJson(writer, value_.surname)
        writer.name("birthday")
        _stringAdapter.toJson(writer, value_.birthday)
        writer.name("phone")
        _phoneAdapter.toJson(writer, value_.phone)
        writer.name("document")
        _documentAdapter.toJson(writer, value_.document)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the returned text.
     */
    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(UserDataRequest)") }
}
