/*
 * Map-points data source holding point and alert converters plus a feature toggle.
 */
package map

import features.FeatureToggle

class MapPointsProvider(
  internal val mapPointConverter: MapPointConverter,
  internal val mapPointAlertConverter: MapPointAlertConverter,
  internal val featureToggle: FeatureToggle
) : MapPointsDataSource
