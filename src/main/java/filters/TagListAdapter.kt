package filters

/** The communities list's active filter tags adapter, as the list's screen names it. */
typealias TagListAdapter = br.com.pelsavio.ui.community.communities.adapter.tags.TagsIDAdapter
