/*
 * Reads and writes BookingInfoDTO as a JSON object with nine optional keys. One nullable Int
 * adapter handles guest, and one nullable String adapter is shared by the eight string fields.
 * While reading, mask0 records which keys appeared, so absent parameters keep their Kotlin
 * defaults instead of being passed explicitly. When every key is present, the normal constructor
 * is called. Otherwise the synthetic defaults constructor is looked up once by reflection, cached
 * in constructorRef and invoked with the mask.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.review.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class BookingInfoDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingInfoDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "guest",
        "date",
        "fullName",
        "email",
        "phone",
        "observation",
        "tableId",
        "reservationId",
        "phoneNumberLocale"
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet()
  , "guest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet()
  , "date")

  /**
   * Volatile so a constructor found by one thread is visible to others. If two threads race, both
   * perform the lookup, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<BookingInfoDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BookingInfoDTO)"

  override fun fromJson(reader: JsonReader): BookingInfoDTO {
    // Starts with every bit set. Each matched key clears the bit at its parameter index, so a bit
    // still set means that parameter should take its default.
    var mask0 = -1
    var guest: Int? = null
    var date: String? = null
    var fullName: String? = null
    var email: String? = null
    var phone: String? = null
    var observation: String? = null
    var tableId: String? = null
    var reservationId: String? = null
    var phoneNumberLocale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          guest = nullableIntAdapter.fromJson(reader)
          // Clears bit 0. The following cases clear bits 1 to 8 in the same way, matching the
          // parameter order of BookingInfoDTO.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          observation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tableId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          reservationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          phoneNumberLocale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low nine bits track parameters. If all nine were cleared because every key was
    // present, mask0 equals 0xfffffe00 and no defaults are needed. If only guest and date were
    // present, mask0 would be 0xfffffffc and the reflective path runs instead.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BookingInfoDTO(
            guest = guest,
            date = date,
            fullName = fullName,
            email = email,
            phone = phone,
            observation = observation,
            tableId = tableId,
            reservationId = reservationId,
            phoneNumberLocale = phoneNumberLocale
          )
    }
    // The parameter list mirrors the nine properties, followed by the Int mask and
    // DefaultConstructorMarker, which is the shape Kotlin gives the synthetic constructor for
    // default arguments. Adding, removing or reordering properties requires changing this list to
    // match.
    val localConstructor = this.constructorRef ?: BookingInfoDTO::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. Bits still set in mask0 make the constructor
    // substitute the declared defaults for those arguments.
    return localConstructor.newInstance(guest, date, fullName, email, phone, observation, tableId,
        reservationId, phoneNumberLocale, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BookingInfoDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guest")
    nullableIntAdapter.toJson(writer, value_.guest)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("observation")
    nullableStringAdapter.toJson(writer, value_.observation)
    writer.name("tableId")
    nullableStringAdapter.toJson(writer, value_.tableId)
    writer.name("reservationId")
    nullableStringAdapter.toJson(writer, value_.reservationId)
    writer.name("phoneNumberLocale")
    nullableStringAdapter.toJson(writer, value_.phoneNumberLocale)
    writer.endObject()
  }
}
