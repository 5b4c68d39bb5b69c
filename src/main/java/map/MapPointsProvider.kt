package map

import features.FeatureToggle
import mapdata.MapPointsDataSource
import mapconverters.MapPointAlertConverter
import mapconverters.MapPointConverter

/**
 * Has no body of its own; its collaborators arrive only through the constructor.
 */
class MapPointsProvider(
  private val mapPointConverter: MapPointConverter,
  private val mapPointAlertConverter: MapPointAlertConverter,
  private val featureToggle: FeatureToggle
) : MapPointsDataSource
