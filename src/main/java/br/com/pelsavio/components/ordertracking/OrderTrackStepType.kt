/*
 * Four states a tracking step is drawn in, chosen by OrderTracking.
 */
package br.com.pelsavio.components.ordertracking

enum class OrderTrackStepType {
    PREVIOUS, CURRENT, NEXT, ERROR
}
