/*
 * Re-exports the validation and personal-details result types of package state under package
 * states.
 */
package states

typealias ValidationState = state.ValidationState
typealias ValidState = state.ValidState
typealias Result = state.Result
typealias SuccessResult = state.SuccessResult
typealias FailureResult = state.FailureResult
