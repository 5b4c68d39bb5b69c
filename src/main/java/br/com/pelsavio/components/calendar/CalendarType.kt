package br.com.pelsavio.components.calendar

/**
 * Defines the types of date selection the calendar component can handle.
 */
enum class CalendarType {
    /**
     * Only a single date can be selected.
     */
    SINGLE_SELECTION,

    /**
     * A range of dates can be selected (e.g., start and end date).
     */
    RANGE_SELECTION
}
