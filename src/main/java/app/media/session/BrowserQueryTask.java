/*
 * Runs one request from a browser client against the service held by host, and type picks the
 * branch. Every branch first looks up the caller's binder in the service's n map and does nothing
 * when no ClientConnection is registered for it. Type 0 builds an ItemResultSender for a search
 * query and sends its result. Type 1 replies to a ResultReceiver. Any other type, which the
 * IBinder constructor sets as 2, records a subscription for mediaId in that connection's
 * subscriptions map. All inputs are kept in final fields, so the task can be built on one thread
 * and run later on another.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.activity.f_2;
import androidx.media.MediaBrowserServiceCompat;

import app.pool.PoolEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class BrowserQueryTask implements Runnable {
    public final int type;
    public final BrowserServiceBinder host;
    public final BrowserServiceBinder caller;
    public final String mediaId;
    public final Bundle options;
    /**
     * Holds a ResultReceiver for the receiver branches or an IBinder token for the subscription
     * branch; run casts it according to type.
     */
    public final Object argument;

    /**
     * The receiver branches, types 0 and 1, read argument as a ResultReceiver.
     */
    public BrowserQueryTask(BrowserServiceBinder host, BrowserServiceBinder caller, String mediaId, Bundle options, ResultReceiver argument, int type) {
        this.type = type;
        this.host = host;
        this.caller = caller;
        this.mediaId = mediaId;
        this.options = options;
        this.argument = argument;
    }

    /**
     * Always sets type 2, so run takes the default branch and treats argument as the subscribing
     * client's binder token.
     */
    public BrowserQueryTask(BrowserServiceBinder host, BrowserServiceBinder caller, String mediaId, IBinder argument, Bundle options) {
        type = 2;
        this.host = host;
        this.caller = caller;
        this.mediaId = mediaId;
        this.argument = argument;
        this.options = options;
    }

    @Override
    public final void run() {
        Bundle bundle = this.options;
        int i = this.type;
        String str = this.mediaId;
        Object obj = this.argument;
        BrowserServiceBinder host = this.host;
        BrowserServiceBinder caller = this.caller;
        switch (i) {
            case 0: {
                IBinder binder = caller.getBinder();
                // A caller whose binder has no ClientConnection in the service's n map is ignored,
                // and nothing is sent back to the receiver.
                if (((ClientConnection) ((MediaBrowserServiceCompat) host.service).n.getOrDefault(binder, null)) != null) {
                    MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) host.service;
                    ResultReceiver resultReceiver = (ResultReceiver) obj;
                    mediaBrowserServiceCompat.getClass();
                    ItemUpdatedEvent itemUpdatedEvent = new ItemResultSender(str, resultReceiver, 1);
                    // The sender is given state 4 before its result goes out; the item branch in
                    // BrowserServiceTask uses 2 instead.
                    itemUpdatedEvent.state = 4;
                    itemUpdatedEvent.sendResult();
                    // If the sender is still not done after sendResult, an IllegalStateException
                    // naming the query is thrown.
                    if (!itemUpdatedEvent.isDone()) {
                        throw new IllegalStateException(f_2.n("onSearch must call detach() or sendResult() before returning for query=", str));
                    }
                }
                return;
            }
            case 1: {
                IBinder binder2 = caller.getBinder();
                // Without a registered connection the branch returns quietly; otherwise the
                // receiver's d method is called with -1 and no bundle.
                if (((ClientConnection) ((MediaBrowserServiceCompat) host.service).n.getOrDefault(binder2, null)) == null) {
                    Objects.toString(bundle);
                    return;
                }
                ((ResultReceiver) obj).d(-1, null);
                return;
            }
            default: {
                // Adds a subscription unless an equal one is already registered
                String str2 = str;
                IBinder binder3 = caller.getBinder();
                ClientConnection clientConnection = (ClientConnection) ((MediaBrowserServiceCompat) host.service).n.getOrDefault(binder3, null);
                if (clientConnection != null) {
                    MediaBrowserServiceCompat mediaBrowserServiceCompat2 = (MediaBrowserServiceCompat) host.service;
                    IBinder iBinder = (IBinder) obj;
                    mediaBrowserServiceCompat2.getClass();
                    // The map is keyed by media id and holds a list of PoolEntry pairs of client
                    // binder and options; it is changed in place on the connection.
                    HashMap hashMap = clientConnection.subscriptions;
                    List list = (List) hashMap.get(str2);
                    // A missing list is created here and stored by the put below, so the first
                    // subscription for an id creates its map entry.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    for (PoolEntry poolEntry : (List<PoolEntry>) list) {
                        if (iBinder == poolEntry.binder) {
                            Bundle bundle2 = (Bundle) poolEntry.options;
                            // Two option bundles count as equal when they are the same object, or
                            // when their PAGE and PAGE_SIZE extras match, with -1 as the default;
                            // a null bundle counts as one with neither extra. Example: null
                            // against a bundle with PAGE 0 differs, so a new entry is added; null
                            // against a bundle with only other keys matches.
                            if (bundle == bundle2 || (bundle == null
                                    ? bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : bundle2 == null
                                    ? bundle.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : bundle.getInt("android.media.browse.extra.PAGE", -1)
                                    == bundle2.getInt("android.media.browse.extra.PAGE", -1)
                                    && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                    == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                // The same binder already holds an equal subscription to this id,
                                // so nothing is added and b() is not reached.
                                return;
                            }
                        }
                    }
                    // Entries are appended, so one binder can hold several subscriptions to one id
                    // that differ in paging.
                    list.add(new PoolEntry(iBinder, bundle));
                    hashMap.put(str2, list);
                    if (bundle == null) {
                        mediaBrowserServiceCompat2.b();
                    } else {
                        mediaBrowserServiceCompat2.b();
                    }
                    throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package=" + clientConnection.packageName + " id=" + str2);
                }
                return;
            }
        }
    }
}
