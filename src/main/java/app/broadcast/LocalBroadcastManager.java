/*
 * In-process broadcast dispatcher kept as a lazily created singleton. registerReceiver records
 * each receiver and filter pair twice: in a list per receiver and in a list per filter action.
 * sendBroadcast looks up the records for an intent's action and matches them with
 * IntentFilter.match. It queues any matches in pendingBroadcasts and posts message 1 to a handler
 * built on the main looper. Registration, removal and sending all synchronize on the receivers
 * map, so both maps change together.
 */
package app.broadcast;

import records.MasterKey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class LocalBroadcastManager {
    /**
     * Guards lazy creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    public static LocalBroadcastManager instance;
    public final Context context;
    /**
     * Maps each receiver to the records from every registerReceiver call made with it.
     */
    public final HashMap receivers = new HashMap();
    /**
     * Maps each action string to the records whose filters list it; sendBroadcast consults only
     * this map.
     */
    public final HashMap receiversByAction = new HashMap();
    /**
     * sendBroadcast appends one entry per matching intent, holding the intent and its matched
     * records.
     */
    public final ArrayList pendingBroadcasts = new ArrayList();
    /**
     * Created on the main looper; message 1 signals that pendingBroadcasts has entries.
     */
    public final f_2 handler;

    public static LocalBroadcastManager getInstance(Context context) {
        LocalBroadcastManager localBroadcastManager;
        Object obj = lock;
        synchronized (obj) {
            if (instance == null) {
                // Holding the application context keeps the singleton from retaining the caller's
                // own context.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            localBroadcastManager = instance;
        }
        return localBroadcastManager;
    }

    public LocalBroadcastManager(Context context) {
        this.context = context;
        this.handler = new f_2(this, context.getMainLooper(), 1);
    }

    /**
     * Registering the same receiver twice adds a second record rather than replacing the first. A
     * filter with no actions is stored per receiver but never matches, because sending looks up by
     * action.
     */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (this.receivers) {
            ReceiverRecord receiverRecord = new ReceiverRecord(receiver, filter);
            ArrayList arrayList = (ArrayList) this.receivers.get(receiver);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                this.receivers.put(receiver, arrayList);
            }
            arrayList.add(receiverRecord);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList arrayList2 = (ArrayList) this.receiversByAction.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    this.receiversByAction.put(action, arrayList2);
                }
                arrayList2.add(receiverRecord);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this.receivers) {
            ArrayList arrayList = (ArrayList) this.receivers.remove(receiver);
            if (arrayList != null) {
                // Each record of the receiver is flagged dead before its action lists are cleaned.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) arrayList.get(size);
                    receiverRecord.dead = true;
                    for (int i = 0; i < receiverRecord.filter.countActions(); i++) {
                        String action = receiverRecord.filter.getAction(i);
                        ArrayList arrayList2 = (ArrayList) this.receiversByAction.get(action);
                        if (arrayList2 != null) {
                            // Iterating backwards keeps the remaining indices valid while
                            // removing. Matching is by receiver identity, so one pass removes that
                            // receiver's records from other filters too.
                            for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                                ReceiverRecord receiverRecord2 = (ReceiverRecord) arrayList2.get(size2);
                                if (receiverRecord2.receiver == receiver) {
                                    receiverRecord2.dead = true;
                                    arrayList2.remove(size2);
                                }
                            }
                            // Empty action lists are dropped so the map holds no keys without
                            // receivers.
                            if (arrayList2.size() <= 0) {
                                this.receiversByAction.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void sendBroadcast(Intent intent) {
        synchronized (this.receivers) {
            String action = intent.getAction();
            // The resolved MIME type is needed so filters that declare data types can match.
            String resolvedType = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Intent.FLAG_DEBUG_LOG_RESOLUTION
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                intent.toString();
            }
            // Only the exact action is looked up, so an intent whose action no filter lists
            // reaches nobody.
            ArrayList arrayList = (ArrayList) this.receiversByAction.get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    arrayList.toString();
                }
                ArrayList matchedRecords = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) arrayList.get(i);
                    if (debug) {
                        Objects.toString(receiverRecord.filter);
                    }
                    // The broadcasting flag skips a record already matched in this pass, for
                    // example one whose filter lists the same action twice, so it is queued once.
                    if (!receiverRecord.broadcasting) {
                        int match = receiverRecord.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                        // IntentFilter.match returns a negative code when the filter does not
                        // match.
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match);
                            }
                            if (matchedRecords == null) {
                                matchedRecords = new ArrayList();
                            }
                            matchedRecords.add(receiverRecord);
                            receiverRecord.broadcasting = true;
                        }
                    }
                }
                if (matchedRecords != null) {
                    // Flags are cleared after collection so the next send can match these records
                    // again.
                    for (int i2 = 0; i2 < matchedRecords.size(); i2++) {
                        ((ReceiverRecord) matchedRecords.get(i2)).broadcasting = false;
                    }
                    this.pendingBroadcasts.add(new MasterKey(intent, matchedRecords, 5));
                    // Only one message 1 is posted at a time, so several sends before it is
                    // handled share a single message.
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
