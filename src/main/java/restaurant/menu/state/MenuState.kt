package restaurant.menu.state

/** What a restaurant's menu shows: not loaded yet, loading, its rows (MenuSuccessState) or an error (MenuErrorState). */
interface MenuState

/** The menu before and while it loads. */
enum class RestaurantMenuState : MenuState {
    INITIAL,
    Loading,
}
