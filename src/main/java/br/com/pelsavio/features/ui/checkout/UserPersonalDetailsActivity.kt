package br.com.pelsavio.features.ui.checkout

/** The form where the buyer fills in their personal details and address. */
typealias UserPersonalDetailsActivity = br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity
