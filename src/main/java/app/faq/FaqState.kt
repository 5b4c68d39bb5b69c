package app.faq

/**
 * What the FAQ screen shows: EmptySavedState while the list loads, FaqsLoadedResult with the list,
 * InitialSavedState when the load failed.
 */
abstract class FaqState
