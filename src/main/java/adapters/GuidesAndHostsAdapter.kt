package adapters

/** The guides and hosts list adapter, as its paging collector names it. */
typealias GuidesAndHostsAdapter = app.guides.GuidesAndHostsAdapter
