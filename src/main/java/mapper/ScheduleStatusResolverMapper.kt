package mapper

/** Reads an event schedule's ticket/payment status from its code (app.schedule.status.ScheduleStatusResolver). */
interface ScheduleStatusResolverMapper
