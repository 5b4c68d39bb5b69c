package map

import features.FeatureToggle
import mapdata.PointInfoDataSource
import mapconverters.PointInfoMapper

/**
 * Has no body of its own; its collaborators arrive only through the constructor.
 */
class MapPointInfoProvider(
  private val mapPointInfoConverter: PointInfoMapper,
  private val featureToggle: FeatureToggle
) : PointInfoDataSource
