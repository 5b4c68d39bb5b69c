package bag.state

/**
 * What the shopping bag screen shows; ShoppingBagViewModel posts it and the bag activity renders
 * it (app.callbacks.CallbackDispatcher case 25).
 */
interface BagState
