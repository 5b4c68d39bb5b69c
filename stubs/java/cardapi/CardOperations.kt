// Stands in for androidx.cardview's card implementation interface (CardViewImpl, package-private in
// the library), which app.garlevio.GuideCardHelper implements: the card's elevation setting.
package cardapi

import data.SettingDao

interface CardOperations {
    fun setMaxElevation(settingDao: SettingDao, maxElevation: Float)
}
