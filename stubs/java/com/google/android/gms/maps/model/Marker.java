// Stand-in for a marker of the Google Maps SDK's map (see com.google.android.gms.maps.GoogleMap in
// the stand-ins): the options it was added with, until it is removed.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Marker {
    private final List<Marker> map;
    private LatLng position;
    private String title, snippet;
    private Object tag;
    private boolean visible;

    public Marker(@NonNull MarkerOptions options, @NonNull List<Marker> map) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.visible = options.isVisible();
    }

    @NonNull public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; }
    @Nullable public String getTitle() { return title; }
    public void setTitle(@Nullable String title) { this.title = title; }
    @Nullable public String getSnippet() { return snippet; }
    public void setSnippet(@Nullable String snippet) { this.snippet = snippet; }
    @Nullable public Object getTag() { return tag; }
    public void setTag(@Nullable Object tag) { this.tag = tag; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /**
     * The icon and info-window calls do nothing in this stub, unlike the SDK, which draws the icon
     * and opens or closes the info window.
     */
    public void setIcon(@Nullable BitmapDescriptor icon) {}
    public void showInfoWindow() {}
    public void hideInfoWindow() {}
    public void remove() { map.remove(this); }
}
