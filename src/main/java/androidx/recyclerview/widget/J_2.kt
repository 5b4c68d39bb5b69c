package androidx.recyclerview.widget

/**
 * Paging state of the home feed (the shrinker moved the class here and shortened its members):
 * [a] is the next page to request, starting at the page given; [b] whether the backend has a page
 * after the last one loaded; [c] whether the last page request failed; [d] whether a page request
 * is under way.
 */
class J_2(var a: Int) {
    var b: Boolean = true
    var c: Boolean = false
    var d: Boolean = false

    /** No page request is under way. */
    val isReady: Boolean get() = !d

    /** The backend has more pages. */
    val hasMore: Boolean get() = b

    /** The last page request failed, which stops paging at the end of the list. */
    val isEnded: Boolean get() = c
}
