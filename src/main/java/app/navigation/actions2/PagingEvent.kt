package app.navigation.actions2

/** What the orders list shows next: a page of orders or the error that stopped loading. */
interface PagingEvent
