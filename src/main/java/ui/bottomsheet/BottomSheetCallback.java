/*
 * Bottom-sheet callback base: subclasses must handle hiding and state changes, while layout
 * changes do nothing by default.
 */
package ui.bottomsheet;

import android.view.View;

public abstract class BottomSheetCallback {

    public abstract void onHidden(View bottomSheet);

    public void onLayoutChanged(View bottomSheet) {

    }

    public abstract void onStateChanged(View bottomSheet, int newState);

}
