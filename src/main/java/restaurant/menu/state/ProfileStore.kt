package restaurant.menu.state

import state.TextState

/** The restaurant screens' shared texts: the name of the restaurant in the foods session. */
class ProfileStore {
    lateinit var nameState: TextState
}
