package parkingconfig

import remoteconfig.RemoteConfigParam

/** Whether the account shows the parking card; off until remote config turns it on. */
object EnableParkingParam : RemoteConfigParam {
    override val key: String = "ft_account_enable_parking"
    override val defaultValue: Any = false
}
