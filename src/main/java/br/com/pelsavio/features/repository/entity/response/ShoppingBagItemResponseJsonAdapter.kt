/*
 * Converts ShoppingBagItemResponse to and from JSON through Moshi, sharing one delegate adapter
 * among all fields of the same type. fromJson collects fields into nullable locals and uses a bit
 * mask to record which optional keys appeared. If any optional key was absent, it calls the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef; otherwise it
 * calls the primary constructor. toJson writes the nine keys in declaration order.
 */
package br.com.pelsavio.features.repository.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ShoppingBagItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingBagItemResponse>() {

  /**
   * The position of each name is the index selectName returns, so it must match the branches in
   * fromJson and, for indexes 5 to 8, the mask bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("itemIdList", "correlationIdList", "name",
      "expirationTime", "image", "quantity", "unitPrice", "totalItemPrice", "eventDetails")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "itemIdList")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Requesting the boxed type gives an adapter typed Int?, so quantity can stay null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "unitPrice")

  private val eventDetailsAdapter: JsonAdapter<EventDetail?> =
      moshi.adapter(EventDetail::class.java, emptySet(), "eventDetails")

  // Cached synthetic constructor that fills in default values for absent fields
  @Volatile
  private var constructorRef: Constructor<ShoppingBagItemResponse>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ShoppingBagItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ShoppingBagItemResponse {
    // Starts with every bit set, and reading optional field n clears bit n; a bit still set later
    // means that key never appeared and its default applies.
    var mask = -1
    var itemIdList: List<String>? = null
    var correlationIdList: List<String>? = null
    var name: String? = null
    var expirationTime: String? = null
    var image: String? = null
    var quantity: Int? = null
    var unitPrice: Double? = null
    var totalItemPrice: Double? = null
    var eventDetails: EventDetail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null here, naming the field; a repeated key
        // overwrites the earlier value.
        0 -> itemIdList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIdList",
            "itemIdList", reader)
        1 -> correlationIdList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correlationIdList",
            "correlationIdList", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> expirationTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationTime",
            "expirationTime", reader)
        4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        5 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          // 0x20 is bit 5, matching quantity's position among the constructor parameters; the next
          // cases clear bits 6, 7 and 8 the same way.
          mask = mask and 0x20.inv()
        }
        6 -> {
          unitPrice = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          totalItemPrice = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          eventDetails = eventDetailsAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All fields with default values were present, so the primary constructor can be used
    if (mask == -481) {
      // -481 is -1 with bits 5 to 8 cleared (0x20+0x40+0x80+0x100 = 480), so this runs only when
      // all four optional keys were read, even if their values were null.
      return ShoppingBagItemResponse(
          itemIdList = itemIdList ?: throw Util.missingProperty("itemIdList", "itemIdList", reader),
          correlationIdList = correlationIdList ?: throw Util.missingProperty("correlationIdList", "correlationIdList", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime", "expirationTime", reader),
          image = image ?: throw Util.missingProperty("image", "image", reader),
          quantity = quantity,
          unitPrice = unitPrice,
          totalItemPrice = totalItemPrice,
          eventDetails = eventDetails
      )
    } else {
      // The constructor taking the nine fields, an Int mask and a marker is looked up once and
      // cached; for example, seeing only quantity and unitPrice gives mask -97, so bits 7 and 8
      // stay set and totalItemPrice and eventDetails take their defaults.
      val constructor: Constructor<ShoppingBagItemResponse> = this.constructorRef
          ?: ShoppingBagItemResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, EventDetail::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked before the instance is created, and the trailing null
      // fills the marker slot.
      return constructor.newInstance(
          itemIdList ?: throw Util.missingProperty("itemIdList", "itemIdList", reader),
          correlationIdList ?: throw Util.missingProperty("correlationIdList", "correlationIdList", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          expirationTime ?: throw Util.missingProperty("expirationTime", "expirationTime", reader),
          image ?: throw Util.missingProperty("image", "image", reader),
          quantity,
          unitPrice,
          totalItemPrice,
          eventDetails,
          mask,
          null
      )
    }
  }

  /**
   * A null value is refused instead of being written as JSON null; nullSafe() is the way to allow
   * it.
   */
  public override fun toJson(writer: JsonWriter, value: ShoppingBagItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("itemIdList")
    listOfStringAdapter.toJson(writer, value.itemIdList)

    writer.name("correlationIdList")
    listOfStringAdapter.toJson(writer, value.correlationIdList)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("expirationTime")
    stringAdapter.toJson(writer, value.expirationTime)

    writer.name("image")
    stringAdapter.toJson(writer, value.image)

    // Optional fields go to their adapters even when null; whether a null is written depends on
    // those adapters and the writer.
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)

    writer.name("unitPrice")
    nullableDoubleAdapter.toJson(writer, value.unitPrice)

    writer.name("totalItemPrice")
    nullableDoubleAdapter.toJson(writer, value.totalItemPrice)

    writer.name("eventDetails")
    eventDetailsAdapter.toJson(writer, value.eventDetails)
    writer.endObject()
  }
}
