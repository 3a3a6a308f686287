/*
 * Keeps one static list of weakly held notification listeners and forwards a title string to each
 * of them through ApplicationController.runOnUiThread. Register, unregister and notifyAllObservers
 * all take the same lock and prune the collected references before they work on the list.
 */
package be.fenmemex.terva.observable;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NotificationObservable {

    private static final String LOG_TAG = "NotificationObservable";

    private static final Object LOCK = new Object();

    public interface NotificationObserver {
        void onNotificationReceived(String title);
    }

    /**
     * Weak references let a listener be collected without unregistering; the emptied entries are
     * removed at the start of each public method.
     */
    private static List<WeakReference<NotificationObserver>> observers = new ArrayList<>();

    /**
     * Gathers the cleared entries in a second list and removes them afterwards, so the indexed
     * loop never sees the list shrink.
     */
    private static final void cleanupObservers() {
        List<WeakReference<NotificationObserver>> toRemove = new ArrayList<>();
        for (int i = 0, l = observers.size(); i < l; i++) {
            WeakReference<NotificationObserver> ref = observers.get(i);
            if (ref.get() == null) {
                toRemove.add(ref);
            }
        }

        observers.removeAll(toRemove);
    }

    /**
     * Duplicates are detected with equals on the live targets, so registering the same or an equal
     * object twice leaves a single entry.
     */
    public static final <T> void register(T observer) {
        synchronized (LOCK) {
            ZLog.d(LOG_TAG, "Register - #beforeCleanup: " + observers.size());
            cleanupObservers();
            ZLog.d(LOG_TAG, "Register - #afterCleanup: " + observers.size());

            for (int i = 0, l = observers.size(); i < l; i++) {
                WeakReference<NotificationObserver> ref = observers.get(i);
                if (ref == null || ref.get() == null) {
                    continue;
                }
                if (ref.get().equals(observer)) {
                    return;
                }
            }

            observers.add(new WeakReference(observer));
            ZLog.d(LOG_TAG, "Register - #after: " + observers.size());
        }
    }

    /**
     * Removes the first live entry whose target equals the observer and breaks at once, so the
     * loop never reads past the shortened list.
     */
    public static final <T> void unregister(T observer) {
        synchronized (LOCK) {
            ZLog.d(LOG_TAG, "Unregister - #beforeCleanup: " + observers.size());
            cleanupObservers();
            ZLog.d(LOG_TAG, "Unregister - #afterCleanup: " + observers.size());

            for (int i = 0, l = observers.size(); i < l; i++) {
                WeakReference<NotificationObserver> ref = observers.get(i);
                if (ref != null && ref.get() != null && ref.get().equals(observer)) {
                    observers.remove(ref);
                    break;
                }
            }

            ZLog.d(LOG_TAG, "Unregister - #after: " + observers.size());
        }
    }

    /**
     * Each Runnable reads the weak reference again when it runs, so a listener collected between
     * posting and running is skipped instead of called.
     */
    public static void notifyAllObservers(final String title) {
        synchronized (LOCK) {
            cleanupObservers();

            for (int i = 0, l = observers.size(); i < l; i++) {
                final WeakReference<NotificationObserver> weakReference = observers.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                    ApplicationController.runOnUiThread(() -> {
                        NotificationObserver observer = weakReference.get();
                        if (observer != null) {
                            observer.onNotificationReceived(title);
                        }
                    });
                }
            }
        }
    }
}
