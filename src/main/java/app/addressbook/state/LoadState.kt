package app.addressbook.state

/** Loading the address book: loading, the addresses, or the failure. */
interface LoadState
