package region

/** The locale of a country code (RegionUtils.getLocaleByCountry). */
fun getLocaleByCountry(countryName: String) = RegionUtils.getLocaleByCountry(countryName)
