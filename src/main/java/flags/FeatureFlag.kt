package flags

import app.feature.RemoteConfigKey

/** A feature flag read from remote config; implementers give an Object default. */
interface FeatureFlag : RemoteConfigKey<Nothing>
