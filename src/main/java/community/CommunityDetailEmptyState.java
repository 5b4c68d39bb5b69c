/*
 * Single shared CommunityAboutState instance with no data of its own.
 */
package community;

public final class CommunityDetailEmptyState extends CommunityAboutState {

    public final static CommunityDetailEmptyState instance = new CommunityDetailEmptyState();


}
