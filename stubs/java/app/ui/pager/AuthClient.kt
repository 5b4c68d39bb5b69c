// Stands in for ViewPager2's fragment max-lifecycle enforcer (package-private in
// androidx.viewpager2.adapter.FragmentStateAdapter), the target of PageChangeRelay's kind 0: on a page
// change it updates its fragments' lifecycles. FragmentStateAdapter runs its own; nothing here makes kind 0.
package app.ui.pager

fun interface AuthClient {
    fun update(dataSetChanged: Boolean)
}
