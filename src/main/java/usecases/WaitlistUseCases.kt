package usecases

/** The waitlist's use cases (package waitlist). */
typealias FetchWaitlistStatusUseCase = waitlist.FetchWaitlistStatusRepository
typealias FetchWaitlistStatusRepository = waitlist.FetchWaitlistStatusRepository
typealias LeaveWaitlistUseCase = waitlist.LeaveWaitlistUseCase
