package app.orders.adapters

import androidx.paging.c0_2

class RetryFooterAdapter : c0_2 {
    val loadStateType: Int
    var onRetryClick: Any? = null

    /**
     * The no-argument form uses the error state and has no retry action.
     */
    constructor() : super() {
        loadStateType = LOAD_STATE_ERROR
    }

    constructor(loadStateType: Int, onRetryClick: () -> Unit) : super() {
        this.loadStateType = loadStateType
        this.onRetryClick = onRetryClick
    }

    companion object {
        private const val LOAD_STATE_ERROR = 2
    }
}
