/*
 * Produces a list adapter each time it is invoked: kind 0 yields a members adapter and any other
 * kind a guides-and-hosts adapter, each given an EventItemCallback built with its own tag.
 */
package app.community6;

import app.culture.events.EventItemCallback;
import app.guides.GuidesAndHostsAdapter;
import app.members.CommunityMembersAdapter;

import kotlin.jvm.functions.Function0;

public final class CommunityScreenFactory implements Function0 {

    public final int kind;

    public CommunityScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
    switch (this.kind) {
        case 0:
            return new CommunityMembersAdapter(new EventItemCallback(11));
        default:
            return new GuidesAndHostsAdapter(new EventItemCallback(12));
    }
}


}
