package guidesadapter

/** The guides and hosts list adapter, as the guides screen names it. */
typealias GuidesAndHostsAdapter = app.guides.GuidesAndHostsAdapter
