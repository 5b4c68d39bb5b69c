package codec

/** Where a leave-waitlist dialog was opened from (the screen that handles its result). */
interface ResultHandler
