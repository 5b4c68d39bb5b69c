package app.toastalert

import toastalert.ToastAlertType

/*
 * The content screens' toast alerts under the names they use: toastalert's alert, action and kinds.
 */

typealias ToastAlert = toastalert.ToastAlertView

typealias ToastAction = toastalert.ToastAlertAction

val ErrorToastType: ToastAlertType get() = ToastAlertType.ERROR

@Suppress("FunctionName")
fun SuccessToastType(): ToastAlertType = ToastAlertType.SUCCESS
