/*
 * Converts PlaceOrderOwnerRequest to and from a JSON object whose keys are email, birthday, name,
 * document, phone and addresses, and all six are required. Reading walks the object once. Each key
 * is matched against a fixed options table, and its value goes to a per-field delegate adapter
 * taken from the Moshi instance at construction. Unknown keys are skipped. Writing emits all six
 * keys in a fixed order through the same delegates, so each delegate serves both directions.
 */
package br.com.pelsavio.features.repository.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlaceOrderOwnerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceOrderOwnerRequest>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 5 branches
   * in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email", 
      "birthday", 
      "name", 
      "document", 
      "phone", 
      "addresses")

  /**
   * One String adapter serves both email and birthday.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nameAdapter: JsonAdapter<PlaceOrderUserNameRequest> =
      moshi.adapter(PlaceOrderUserNameRequest::class.java, emptySet(), "name")

  private val documentAdapter: JsonAdapter<PlaceOrderDocumentRequest> =
      moshi.adapter(PlaceOrderDocumentRequest::class.java, emptySet(), "document")

  private val phoneAdapter: JsonAdapter<PlaceOrderPhoneRequest> =
      moshi.adapter(PlaceOrderPhoneRequest::class.java, emptySet(), "phone")

  /**
   * The parameterized List type makes Moshi read and write each element with the
   * PlaceOrderAddressRequest adapter.
   */
  private val addressesAdapter: JsonAdapter<List<PlaceOrderAddressRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaceOrderAddressRequest::class.java), emptySet(), "addresses")

  override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderOwnerRequest)"

  override fun fromJson(reader: JsonReader): PlaceOrderOwnerRequest {
    // A local left null means its key never appeared; if a key repeats, the later value overwrites
    // the earlier one.
    var email: String? = null
    var birthday: String? = null
    var name: PlaceOrderUserNameRequest? = null
    var document: PlaceOrderDocumentRequest? = null
    var phone: PlaceOrderPhoneRequest? = null
    var addresses: List<PlaceOrderAddressRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here, separately from a missing key, which is only
            // caught after the loop.
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                "email", reader)
        }
        1 -> {
            birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
                "birthday", reader)
        }
        2 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        3 -> {
            document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
                "document", reader)
        }
        4 -> {
            phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        5 -> {
            addresses = addressesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("addresses", "addresses", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the six keys absent from the object throws missingProperty, so a partial object never
    // produces an instance.
    return PlaceOrderOwnerRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        document = document ?: throw Util.missingProperty("document", "document", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceOrderOwnerRequest?) {
    // Only non-null instances can be written; this adapter never turns the object itself into JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("document")
    documentAdapter.toJson(writer, value_.document)
    writer.name("phone")
    phoneAdapter.toJson(writer, value_.phone)
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
