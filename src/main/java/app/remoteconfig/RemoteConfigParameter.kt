package app.remoteconfig

import app.feature.RemoteConfigKey

/** A remote-config parameter whose implementers give an Object default. */
interface RemoteConfigParameter : RemoteConfigKey<Nothing>
