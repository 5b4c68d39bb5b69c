/*
 * Extends a Play services API client with a check of whether Google Play services can be used on
 * the device, kept in a static field that all instances share. A status of 1 means not yet
 * checked; the first call that resolves replaces it, and later calls return the stored value
 * without querying again.
 */
package services.availability;

import app.core.tags.PackageUtils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.e_2;

import events.ItemUpdatedEvent;

import playservices.GoogleApiAvailability;

public final class PlayServicesApiClient extends e_2 {

    public static int availabilityStatus = 1;

    public PlayServicesApiClient(Context context, Activity activity, ItemUpdatedEvent itemUpdatedEvent, b_2 options, d_2 authClient) {

        super(context, activity, itemUpdatedEvent, options, authClient);

    }

    /**
     * Resolves the status once and caches it: 4 when services are available,
     * 3 when there is no resolution intent but the fallback module is present, 2 otherwise.
     */
    public final synchronized int resolveAvailability() {
        int status = availabilityStatus;
        if (status == 1) {
            Context context = this.a;
            GoogleApiAvailability availability = GoogleApiAvailability.INSTANCE;
            int result = availability.isGooglePlayServicesAvailable(context, 12451000);
            if (result == 0) {
                status = 4;
                availabilityStatus = 4;
            } else if (availability.getErrorResolutionIntent(result, context, null) == null && PackageUtils.getModuleVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
                status = 3;
                availabilityStatus = 3;
            } else {
                status = 2;
                availabilityStatus = 2;
            }
        }

        return status;
    }

}
