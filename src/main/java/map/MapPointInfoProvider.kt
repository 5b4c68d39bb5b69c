/*
 * Point-info data source holding a mapper and a feature toggle.
 */
package map

import features.FeatureToggle

class MapPointInfoProvider(
  internal val mapPointInfoConverter: PointInfoMapper,
  internal val featureToggle: FeatureToggle
) : PointInfoDataSource
