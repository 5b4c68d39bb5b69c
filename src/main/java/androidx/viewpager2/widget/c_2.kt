package androidx.viewpager2.widget

/**
 * Hands the page [pager] settles on to [onPageSelected] (the shrinker moved the class here).
 */
class c_2(private val pager: ViewPager2, private val onPageSelected: (Any?) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
