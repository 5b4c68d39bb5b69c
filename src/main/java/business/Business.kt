package business

/** The schedules lists' business under the name the booking and event schedules screens take it by. */
typealias Business = domain.SchedulesDetailBusiness
