/*
 * Parses and writes RestaurantDetails JSON. Construction gets one adapter per value type from
 * Moshi. fromJson then loops over the object's names, sends each matched index to the adapter for
 * that property, and builds the model after endObject. toJson writes all eleven keys in
 * declaration order, and the nested info and suggestion objects go through the adapters Moshi
 * returns for their classes.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestaurantDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestaurantDetails>() {
  /**
   * Each name's position here is the index selectName returns, so the numbers in fromJson's when
   * must follow this exact order. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "restaurantName",
      "restaurantDescription", "restaurantImg", "chefImage", "tags", "restaurantInfo",
      "chefsSuggestion", "externalReservationLink", "externalMenuLink", "isRosewood")

  /**
   * Shared by all six string properties, not only id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One list adapter serves both restaurantImg and tags, with elements typed as nullable strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "restaurantImg")

  private val restaurantInfoAdapter: JsonAdapter<RestaurantInfo?> =
      moshi.adapter(RestaurantInfo::class.java, emptySet(), "restaurantInfo")

  private val chefsSuggestionAdapter: JsonAdapter<ChefsSuggestion?> =
      moshi.adapter(ChefsSuggestion::class.java, emptySet(), "chefsSuggestion")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null maps to a null isRosewood
   * instead of failing as it would for a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRosewood")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RestaurantDetails").append(')') }

  /**
   * Each local starts null and is set only when its key is seen, so absent keys give null
   * properties and a repeated key keeps its last value. A value of the wrong JSON type throws from
   * the adapter it is handed to.
   */
  override fun fromJson(reader: JsonReader): RestaurantDetails {
    var id: String? = null
    var restaurantName: String? = null
    var restaurantDescription: String? = null
    var restaurantImg: List<String?>? = null
    var chefImage: String? = null
    var tags: List<String?>? = null
    var restaurantInfo: RestaurantInfo? = null
    var chefsSuggestion: ChefsSuggestion? = null
    var externalReservationLink: String? = null
    var externalMenuLink: String? = null
    var isRosewood: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name gives -1; for example, a key "rating" falls through to the skip branch
      // below.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> restaurantName = stringAdapter.fromJson(reader)
        2 -> restaurantDescription = stringAdapter.fromJson(reader)
        3 -> restaurantImg = listOfStringAdapter.fromJson(reader)
        4 -> chefImage = stringAdapter.fromJson(reader)
        5 -> tags = listOfStringAdapter.fromJson(reader)
        6 -> restaurantInfo = restaurantInfoAdapter.fromJson(reader)
        7 -> chefsSuggestion = chefsSuggestionAdapter.fromJson(reader)
        8 -> externalReservationLink = stringAdapter.fromJson(reader)
        9 -> externalMenuLink = stringAdapter.fromJson(reader)
        10 -> isRosewood = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestaurantDetails(
        id = id,
        restaurantName = restaurantName,
        restaurantDescription = restaurantDescription,
        restaurantImg = restaurantImg,
        chefImage = chefImage,
        tags = tags,
        restaurantInfo = restaurantInfo,
        chefsSuggestion = chefsSuggestion,
        externalReservationLink = externalReservationLink,
        externalMenuLink = externalMenuLink,
        isRosewood = isRosewood
    )
  }

  /**
   * Every key is written even when its property is null, and whether that null pair reaches the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RestaurantDetails?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("restaurantName")
    stringAdapter.toJson(writer, value.restaurantName)
    writer.name("restaurantDescription")
    stringAdapter.toJson(writer, value.restaurantDescription)
    writer.name("restaurantImg")
    listOfStringAdapter.toJson(writer, value.restaurantImg)
    writer.name("chefImage")
    stringAdapter.toJson(writer, value.chefImage)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("restaurantInfo")
    restaurantInfoAdapter.toJson(writer, value.restaurantInfo)
    writer.name("chefsSuggestion")
    chefsSuggestionAdapter.toJson(writer, value.chefsSuggestion)
    writer.name("externalReservationLink")
    stringAdapter.toJson(writer, value.externalReservationLink)
    writer.name("externalMenuLink")
    stringAdapter.toJson(writer, value.externalMenuLink)
    writer.name("isRosewood")
    booleanAdapter.toJson(writer, value.isRosewood)
    writer.endObject()
  }
}
