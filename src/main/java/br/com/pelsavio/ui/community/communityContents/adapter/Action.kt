package br.com.pelsavio.ui.community.communityContents.adapter

// Actions offered for a community content item
enum class Action(val description: String) {
    /**
     * The description is the readable label for each action.
     */
    SAVE_FOR_LATER("Save for later"), VIEW_USER_DETAILS("View user details"), VIEW_CONTENT_DETAILS("View content details")
}
