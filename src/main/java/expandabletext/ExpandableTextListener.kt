package expandabletext

import br.com.pelsavio.util.text.ExpandableTextView

/** Told when an [ExpandableTextView] starts to expand or to collapse. */
interface ExpandableTextListener {
    fun onExpand(view: ExpandableTextView)
    fun onCollapse(view: ExpandableTextView)
}
