/*
 * Error body from the backend, parsed with Moshi and parcelable: a required code, with field and
 * message defaulting to null.
 */
package br.com.pelsavio.data.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BackendErrorResponse(
  @Json(name = "code")
  val code: String,
  @Json(name = "field")
  val field: String? = null,
  @Json(name = "message")
  val message: String? = null,
): Parcelable
