/*
 * Immutable tab event that carries the index of the pager page that was selected.
 */
package app.tabs;

public final class ViewPagerPageSelected implements TabsEvent{

    public final int pageIndex;

    public ViewPagerPageSelected(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Check if the object is the same class as this
        if (!(o instanceof ViewPagerPageSelected)) return false;

        ViewPagerPageSelected that = (ViewPagerPageSelected) o;

        // Equality depends only on pageIndex, so two selections of the same page are equal.
        return pageIndex == that.pageIndex;
    }

    @Override
    public int hashCode() {
        int result;
        // Integer.hashCode returns the index unchanged, so page 2 hashes to 2.
        result = Integer.hashCode(pageIndex);
        return result;
    }

    @Override
    public String toString() {
        return "ViewPagerPageSelected(pageIndex=" + pageIndex + ")";
    }


}
