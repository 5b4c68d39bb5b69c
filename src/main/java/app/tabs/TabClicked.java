/*
 * Immutable tab event that carries the index of the tab that was clicked.
 */
package app.tabs;

public final class TabClicked implements TabsEvent{

    public final int tabIndex;


    public TabClicked(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof TabClicked)) return false;

        TabClicked that = (TabClicked) o;

        // Equality depends only on the index, so two clicks on the same tab compare equal.
        return tabIndex == that.tabIndex;
    }

    @Override
    public int hashCode() {
        int result;
        // The hash is the index itself, so tab 0 hashes to 0.
        result = Integer.hashCode(tabIndex);
        return result;
    }

    @Override
    public String toString() {
        return "TabClicked(tabIndex=" + tabIndex + ")";
    }



}
