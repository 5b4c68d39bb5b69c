package interact

/** What the dish screen tells its view model. */
sealed class DishInteract {
    /** Show the dish: the one of a dish link, else the session's. */
    object Load : DishInteract()

    /** The screen's view is gone: the session's dish is dropped. */
    object Reset : DishInteract()
}
