package feedback

/** The kind of a screen's feedback toast (toastalert.ToastAlertType). */
typealias FeedbackType = toastalert.ToastAlertType
