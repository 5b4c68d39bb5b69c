package decoration

/** What a filtered event list reports its load states to (the culture event page's listener). */
interface StateChangeListener
