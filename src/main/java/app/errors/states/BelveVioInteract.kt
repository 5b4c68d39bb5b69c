package app.errors.states

/** A user interaction that a screen hands to its view model (tab events, booking actions, ...). */
interface BelveVioInteract
