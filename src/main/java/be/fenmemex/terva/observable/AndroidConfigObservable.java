/*
 * Keeps five static lists of weakly held listeners, one for each kind of remote configuration
 * event, and posts calls to them through ApplicationController.runOnUiThread. The public register
 * and unregister methods test an object against each listener interface, and add it to or remove
 * it from every list that matches, so one object can sit in several lists. Each notify method
 * takes the shared lock, drops the references whose target has been collected, and then posts one
 * Runnable for each live listener. A listener that nothing else holds strongly stops receiving
 * calls; a live listener only stops after unregister.
 */
package be.fenmemex.terva.observable;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.model.AndroidConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AndroidConfigObservable {

    private static final String LOG_TAG = "AndroidConfigObservable";
    /**
     * Guards all five lists. Every public method holds it for its whole body, so registration,
     * removal and notification never run over the same list at once.
     */
    private static final Object LOCK = new Object();

    /**
     * Marker interface with no methods; it bounds the generic helpers to listener types.
     */
    public interface AndroidConfigObserver { }

    /**
     * Weak references mean registering does not keep a listener alive. A collected entry is only
     * pruned when a later register, unregister or notify call touches that same list.
     */
    private static List<WeakReference<NoAndroidConfigObserver>> noConfigObservers = new ArrayList<>();
    private static List<WeakReference<AndroidConfigAppBlockedObserver>> appBlockedObservers = new ArrayList<>();
    private static List<WeakReference<AndroidConfigReleaseAppBlockObserver>> appBlockReleaseObservers = new ArrayList<>();
    private static List<WeakReference<AndroidConfigNonIntrusiveShutdownMessageObserver>> nonIntrusiveMessageObservers = new ArrayList<>();
    private static List<WeakReference<AndroidConfigIntrusiveShutdownMessageObserver>> intrusiveMessageObservers = new ArrayList<>();

    /**
     * Gathers the cleared references first and removes them afterwards, so the indexed loop never
     * sees the list shrink. Entries are never null because only fresh WeakReference objects are
     * ever added. removeAll compares with WeakReference's identity equals, so only those exact
     * reference objects go.
     */
    private static final <T extends AndroidConfigObserver> void cleanupObservers(List<WeakReference<T>> observersList) {
        List<WeakReference<T>> toRemove = new ArrayList<>();
        for (int i = 0, l = observersList.size(); i < l; i++) {
            WeakReference<T> ref = observersList.get(i);
            if (ref.get() == null) {
                toRemove.add(ref);
            }
        }

        observersList.removeAll(toRemove);
    }

    /**
     * Sums all five lists and is used only in the debug logs, so the counts logged by register and
     * unregister cover every kind of listener, not just the list being changed.
     */
    private static int countAllObservers() {
        return noConfigObservers.size() +
                appBlockedObservers.size() +
                appBlockReleaseObservers.size() +
                nonIntrusiveMessageObservers.size() +
                intrusiveMessageObservers.size();
    }

    /**
     * Prunes the list, then returns without change if a live entry's target equals the observer.
     * Registering the same object twice therefore leaves one entry; otherwise a new weak reference
     * is appended at the end.
     */
    private static final <T extends AndroidConfigObserver> void register(T observer, List<WeakReference<T>> observers) {
        ZLog.d(LOG_TAG, String.format("Register - #beforeCleanup: %d", countAllObservers()));
        cleanupObservers(observers);
        ZLog.d(LOG_TAG, String.format("Register - #afterCleanup: %d", countAllObservers()));

        for (int i = 0, l = observers.size(); i < l; i++) {
            WeakReference<T> ref = observers.get(i);
            if (ref == null || ref.get() == null) {
                continue;
            }
            if (ref.get().equals(observer)) {
                return;
            }
        }

        observers.add(new WeakReference<>(observer));
        ZLog.d(LOG_TAG, String.format("Register - #afterRegistration: %d", countAllObservers()));
    }

    /**
     * Uses independent if statements rather than else-if, so an object implementing, for example,
     * both the blocked and release interfaces lands in both lists. An object implementing none of
     * the five is ignored.
     */
    public static final <T extends AndroidConfigObserver> void register(T observer) {
        synchronized (LOCK) {
            if (observer instanceof NoAndroidConfigObserver) {
                register((NoAndroidConfigObserver) observer, noConfigObservers);
            }
            if (observer instanceof AndroidConfigAppBlockedObserver) {
                register((AndroidConfigAppBlockedObserver) observer, appBlockedObservers);
            }
            if (observer instanceof AndroidConfigReleaseAppBlockObserver) {
                register((AndroidConfigReleaseAppBlockObserver) observer, appBlockReleaseObservers);
            }
            if (observer instanceof AndroidConfigNonIntrusiveShutdownMessageObserver) {
                register((AndroidConfigNonIntrusiveShutdownMessageObserver) observer, nonIntrusiveMessageObservers);
            }
            if (observer instanceof AndroidConfigIntrusiveShutdownMessageObserver) {
                register((AndroidConfigIntrusiveShutdownMessageObserver) observer, intrusiveMessageObservers);
            }
        }
    }

    /**
     * Removes at most one entry whose live target equals the observer. Removing inside the indexed
     * loop works only because the break follows at once, so the stale size l is never used again.
     * An unknown or collected observer just leaves the pruned list.
     */
    private static final <T extends AndroidConfigObserver> void unregister(T observer, List<WeakReference<T>> observers) {
        ZLog.d(LOG_TAG, "Unregister - #beforeCleanup: " + countAllObservers());
        cleanupObservers(observers);
        ZLog.d(LOG_TAG, "Unregister - #afterCleanup: " + countAllObservers());

        for (int i = 0, l = observers.size(); i < l; i++) {
            WeakReference<T> ref = observers.get(i);
            if (ref != null && ref.get() != null && ref.get().equals(observer)) {
                observers.remove(ref);
                break;
            }
        }

        ZLog.d(LOG_TAG, "Unregister - #afterUnregistration: " + countAllObservers());
    }

    /**
     * Unlike register, this accepts any type. The object is removed from each list whose interface
     * it implements; any other object leaves every list untouched, with no pruning at all.
     */
    public static final <T> void unregister(T observer) {
        synchronized (LOCK) {
            if (observer instanceof NoAndroidConfigObserver) {
                unregister((NoAndroidConfigObserver) observer, noConfigObservers);
            }
            if (observer instanceof AndroidConfigAppBlockedObserver) {
                unregister((AndroidConfigAppBlockedObserver) observer, appBlockedObservers);
            }
            if (observer instanceof AndroidConfigReleaseAppBlockObserver) {
                unregister((AndroidConfigReleaseAppBlockObserver) observer, appBlockReleaseObservers);
            }
            if (observer instanceof AndroidConfigNonIntrusiveShutdownMessageObserver) {
                unregister((AndroidConfigNonIntrusiveShutdownMessageObserver) observer, nonIntrusiveMessageObservers);
            }
            if (observer instanceof AndroidConfigIntrusiveShutdownMessageObserver) {
                unregister((AndroidConfigIntrusiveShutdownMessageObserver) observer, intrusiveMessageObservers);
            }
        }
    }

    /**
     * Posts noRemoteConfig to every live listener in the no-config list. Each Runnable captures
     * the listener strongly through the final local, unlike NotificationObservable, which reads
     * the weak reference again inside its Runnable.
     */
    public static void notifyNoRemoteConfig() {
        synchronized (LOCK) {
            // This is an alias of the stored list, not a copy, so the pruning below changes the
            // field itself.
            List<WeakReference<NoAndroidConfigObserver>> references = noConfigObservers;
            cleanupObservers(references);

            for (int i = 0, l = references.size(); i < l; i++) {
                WeakReference<NoAndroidConfigObserver> weakReference = references.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    // The target is read into a local and checked again, because the collector may
                    // clear the reference between the two get calls.
                    final NoAndroidConfigObserver observer = weakReference.get();
                    if (observer != null) {
                        ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                        ApplicationController.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                observer.noRemoteConfig();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Uses the same pattern as notifyNoRemoteConfig, for the app-blocked list; every listener gets
     * the same AndroidConfig instance, captured as a final parameter by each Runnable.
     */
    public static void notifyAllForBlockingApp(final AndroidConfig androidConfig) {
        synchronized (LOCK) {
            List<WeakReference<AndroidConfigAppBlockedObserver>> references = appBlockedObservers;
            cleanupObservers(references);

            for (int i = 0, l = references.size(); i < l; i++) {
                WeakReference<AndroidConfigAppBlockedObserver> weakReference = references.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    final AndroidConfigAppBlockedObserver observer = weakReference.get();
                    if (observer != null) {
                        ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                        ApplicationController.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                observer.blockApp(androidConfig);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Uses the same pruning and posting for the release list; releaseAppBlock takes no argument,
     * so each Runnable captures only its listener.
     */
    public static void notifyAllForReleasingAppBlock() {
        synchronized (LOCK) {
            List<WeakReference<AndroidConfigReleaseAppBlockObserver>> references = appBlockReleaseObservers;
            cleanupObservers(references);

            for (int i = 0, l = references.size(); i < l; i++) {
                WeakReference<AndroidConfigReleaseAppBlockObserver> weakReference = references.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    final AndroidConfigReleaseAppBlockObserver observer = weakReference.get();
                    if (observer != null) {
                        ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                        ApplicationController.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                observer.releaseAppBlock();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Reaches only the non-intrusive message list; an object registered only as an
     * intrusive-message listener is not called here.
     */
    public static void notifyForNonIntrusiveUpgradeMessage(final AndroidConfig androidConfig) {
        synchronized (LOCK) {
            List<WeakReference<AndroidConfigNonIntrusiveShutdownMessageObserver>> references = nonIntrusiveMessageObservers;
            cleanupObservers(references);

            for (int i = 0, l = references.size(); i < l; i++) {
                WeakReference<AndroidConfigNonIntrusiveShutdownMessageObserver> weakReference = references.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    final AndroidConfigNonIntrusiveShutdownMessageObserver observer = weakReference.get();
                    if (observer != null) {
                        ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                        ApplicationController.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                observer.showNonIntrusiveShutdownMessage(androidConfig);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Counterpart for the intrusive list; an object that implements both message interfaces
     * receives a call from each notify method that runs.
     */
    public static void notifyForIntrusiveUpgradeMessage(final AndroidConfig androidConfig) {
        synchronized (LOCK) {
            List<WeakReference<AndroidConfigIntrusiveShutdownMessageObserver>> references = intrusiveMessageObservers;
            cleanupObservers(references);

            for (int i = 0, l = references.size(); i < l; i++) {
                WeakReference<AndroidConfigIntrusiveShutdownMessageObserver> weakReference = references.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    final AndroidConfigIntrusiveShutdownMessageObserver observer = weakReference.get();
                    if (observer != null) {
                        ZLog.d(LOG_TAG, "Notify observable: " + weakReference.get().getClass().getName());
                        ApplicationController.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                observer.showIntrusiveShutdownMessage(androidConfig);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * observers
     */
    public interface NoAndroidConfigObserver extends AndroidConfigObserver {
        /**
         * Invoked from a Runnable posted through ApplicationController.runOnUiThread, never
         * directly inside the locked section.
         */
        void noRemoteConfig();
    }

    public interface AndroidConfigAppBlockedObserver extends AndroidConfigObserver {
        void blockApp(AndroidConfig androidConfig);
    }

    public interface AndroidConfigReleaseAppBlockObserver extends AndroidConfigObserver {
        void releaseAppBlock();
    }

    public interface AndroidConfigNonIntrusiveShutdownMessageObserver extends AndroidConfigObserver {
        void showNonIntrusiveShutdownMessage(AndroidConfig androidConfig);
    }

    public interface AndroidConfigIntrusiveShutdownMessageObserver extends AndroidConfigObserver {
        void showIntrusiveShutdownMessage(AndroidConfig androidConfig);
    }
}
