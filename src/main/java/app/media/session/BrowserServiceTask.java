/*
 * Runs one of two requests from a browser client against the service held by host, chosen by type.
 * Both branches first look up the caller's binder in the service's n map and do nothing if no
 * ClientConnection is registered for it. Type 0 removes subscriptions for mediaId from that
 * connection. Any other type sends an item result for mediaId through an ItemResultSender to the
 * ResultReceiver held in argument.
 */
package app.media.session;

import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.activity.f_2;
import androidx.media.MediaBrowserServiceCompat;

import app.pool.PoolEntry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BrowserServiceTask implements Runnable {
    public final int type;
    public final BrowserServiceBinder host;
    public final BrowserServiceBinder caller;
    public final String mediaId;
    /**
     * An IBinder token for the unsubscribe branch or a ResultReceiver for the item branch; run
     * casts it by type.
     */
    public final Object argument;

    public BrowserServiceTask(BrowserServiceBinder host, BrowserServiceBinder caller, String mediaId, Object argument, int type) {
        this.type = type;
        this.host = host;
        this.caller = caller;
        this.mediaId = mediaId;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.mediaId;
        Object obj = this.argument;
        BrowserServiceBinder host = this.host;
        BrowserServiceBinder caller = this.caller;
        switch (i) {
            case 0: {
                // Removes a subscription for the given id
                String str2 = str;
                IBinder binder = caller.getBinder();
                ClientConnection clientConnection = (ClientConnection) ((MediaBrowserServiceCompat) host.service).n.getOrDefault(binder, null);
                if (clientConnection != null) {
                    MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) host.service;
                    IBinder iBinder = (IBinder) obj;
                    mediaBrowserServiceCompat.getClass();
                    HashMap hashMap = clientConnection.subscriptions;
                    // A null token drops every subscription to the id from this connection,
                    // whichever binder made it.
                    if (iBinder == null) {
                        hashMap.remove(str2);
                    } else {
                        List list = (List) hashMap.get(str2);
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Removes each entry whose binder is the same object as the token;
                                // removing through the iterator avoids a
                                // ConcurrentModificationException inside the loop.
                                if (iBinder == ((PoolEntry) it.next()).binder) {
                                    it.remove();
                                }
                            }
                            // An id left with no entries is taken out of the map, so no empty list
                            // stays behind. Example: a list with one matching entry drops to size
                            // 0 and its key is removed.
                            if (list.size() == 0) {
                                hashMap.remove(str2);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Loads a single item and reports it to the receiver
                IBinder binder2 = caller.getBinder();
                if (((ClientConnection) ((MediaBrowserServiceCompat) host.service).n.getOrDefault(binder2, null)) != null) {
                    MediaBrowserServiceCompat mediaBrowserServiceCompat2 = (MediaBrowserServiceCompat) host.service;
                    ResultReceiver resultReceiver = (ResultReceiver) obj;
                    mediaBrowserServiceCompat2.getClass();
                    ItemUpdatedEvent itemUpdatedEvent = new ItemResultSender(str, resultReceiver, 0);
                    // State 2 is set before sending, where the search branch in BrowserQueryTask
                    // uses 4.
                    itemUpdatedEvent.state = 2;
                    itemUpdatedEvent.sendResult();
                    // Throws an IllegalStateException naming the id when the sender is still not
                    // done after sendResult.
                    if (!itemUpdatedEvent.isDone()) {
                        throw new IllegalStateException(f_2.n("onLoadItem must call detach() or sendResult() before returning for id=", str));
                    }
                }
                return;
            }
        }
    }
}
