/*
 * Singleton HomeCommunityState value with no fields, shared through INSTANCE.
 */
package app.navigation.args;

public final class GoToCommunitiesAction extends HomeCommunityState {
    public static final GoToCommunitiesAction INSTANCE = new GoToCommunitiesAction();
}
