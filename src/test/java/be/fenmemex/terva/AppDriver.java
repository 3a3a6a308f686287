package be.fenmemex.terva;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric: launches an activity, runs the main looper while the
 * platform replacement answers, follows each activity the app starts, and takes finished activities down
 * (resuming the one below, as the back stack does).
 */
public final class AppDriver {

    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static Object process;

    private AppDriver() {
    }

    private static void step(long millis) {
        if (process != RuntimeEnvironment.getApplication()) {
            process = RuntimeEnvironment.getApplication();
            stack.clear();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                boolean top = i == stack.size();
                if (top) {
                    controller.pause();
                }
                controller.stop().destroy();
                if (top && !stack.isEmpty()) {
                    Activity below = stack.get(stack.size() - 1).get();
                    deliverResult(below, controller.get());
                    stack.get(stack.size() - 1).restart().start().resume();
                }
            }
        }
    }

    /** Hands a finished activity's result to the one that started it for a result, as Android does. */
    private static void deliverResult(Activity caller, Activity finished) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand on
        }
    }

    /** Runs the main looper for the given time (in steps, so that network replies get posted in between). */
    public static void run(long millis) {
        long t = 0;
        do {
            step(Math.min(50, millis - t));
            sleep(5);
            t += 50;
        } while (t < millis);
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (a loaded machine answers late). */
    public static void runUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("condition not reached");
            }
            step(25);
            sleep(5);
        }
    }

    /** Starts the activity on top of the ones running (a new process when none runs yet). */
    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        step(0);
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent);
        stack.add(controller);
        controller.setup();
        step(0);
        return controller.get();
    }

    /** The activity on top, or null. */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }


    /** The intent of the next activity the app starts, waiting for it while the looper runs. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next activity the app starts, and starts it. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent intent = nextStarted();
        try {
            Class<? extends Activity> activity =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(activity, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the activity shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
