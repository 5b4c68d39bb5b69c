/*
 * Parcelable holder for filter options: genre and location names, and the minimum and maximum
 * price as strings.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class FiltersResponse(
    val genre: List<String>,
    val location: List<String>,
    val minimumPrice: String,
    val maximumPrice: String
) : Parcelable
