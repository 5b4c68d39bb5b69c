/*
 * HomeState that carries one loading flag, with value-based equals, hashCode and toString.
 */
package app.home.ui;

import androidx.annotation.NonNull;

public final class ShowPageLoading implements HomeState {
    public final boolean loading;

    public ShowPageLoading(boolean loading) {
        this.loading = loading;
    }

//region Data class methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowPageLoading)) {
            return false;
        }

        ShowPageLoading that = (ShowPageLoading) other;
        return this.loading == that.loading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states always hash
        // differently.
        return Boolean.hashCode(loading);
    }

    @Override
    @NonNull
    public String toString() {
        return "ShowPageLoading(loading=" + this.loading + ")";
    }

//endregion
}
