package remoteconfig

import app.feature.RemoteConfigKey

/** A remote-config parameter (flag or text) whose implementers give an Object default. */
interface RemoteConfigParam : RemoteConfigKey<Nothing>
