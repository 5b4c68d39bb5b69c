package app.webview;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;

/**
 * Supplies the Chromium support-library boundary object for the drop-data content provider.
 */
public interface DropDataProviderSource {
    DropDataContentProviderBoundaryInterface getDropDataProvider();
}
