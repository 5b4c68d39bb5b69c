package usecase

/** The waitlist's use cases (package waitlist). */
typealias FetchWaitlistStatusUseCase = waitlist.FetchWaitlistStatusRepository
typealias LeaveWaitlistUseCase = waitlist.LeaveWaitlistUseCase
