// Stand-in for the Google Maps SDK's map controls settings (see GoogleMap in this folder): it keeps
// what the app switches on and off.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true, mapToolbarEnabled = true, compassEnabled = true, indoorLevelPickerEnabled = true;

    UiSettings() {}

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }
}
