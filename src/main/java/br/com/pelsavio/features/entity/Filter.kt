/*
 * Holds a search filter's date, price, genre and location bounds, parcelled by
 * @Parcelize-generated code.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val fromDate: String?,
    val toDate: String?,
    val fromPrice: String?,
    val toPrice: String?,
    val genres: List<String>,
    val locations: List<String>
) : Parcelable
