package app.toast

/**
 * What the waitlist status screen is told to do next: [ShowToastAlert] shows its style's toast,
 * [NoOpListener] and [DefaultListener] are the table-ready and removed outcomes.
 */
interface ToastAlert
