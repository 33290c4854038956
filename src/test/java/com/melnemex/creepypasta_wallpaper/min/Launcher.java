package com.melnemex.creepypasta_wallpaper.min;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, on Robolectric, for a person to watch; run on its own (README):
 * mvn -q test -Dtest=Launcher -Dconfig=URL. It starts the manifest's launcher activity, points
 * norpo's app_class at the config URL (in Base64, as norpo reads it), runs the main looper in real
 * time, starts each activity that the app asks for, taps through the viewer's pages as a person
 * would, and prints what each screen shows.
 */
public class Launcher extends AppHost {
    /**
     * Only log lines under these tags are printed.
     */
    private static final List<String> SDK_TAGS = Arrays.asList("OneSignal", "Consent", "AdMob", "FacebookAds", "StartApp", "UnityAds");
    private Activity current;
    /**
     * The last screen printed, so that only changes are printed.
     */
    private String shown = "";
    /**
     * Index of the next log line to print; it carries over between ticks.
     */
    private int logsShown;

    @Test
    public void start() throws Exception {
        current = launch();
        ((norpo) current).app_class = Base64.encodeToString(System.getProperty("config").getBytes(), Base64.NO_WRAP);
        // Waits up to 20 s for norpo to hand over to the viewer.
        for (int t = 0; t < 20000 && !(current instanceof labalina); t += 50) {
            tick();
        }
        // At most 20 taps; a dialog, on the last page or on an error, ends the run.
        for (int taps = 0; taps < 20 && dialog() == null; taps++) {
            // 3 s between taps, longer than the 2.5 s a page takes to change.
            for (int t = 0; t < 3000; t += 50) {
                tick();
            }
            if (dialog() == null) {
                // A person closes the custom interstitial before tapping the page.
                View close = current.findViewById(R.id.exfkint);
                System.out.println(close.isShown() ? "(tap close)" : "(tap page)");
                (close.isShown() ? close : current.findViewById(R.id.img1)).performClick();
            }
        }
    }

    /** Runs 50 ms in real time, starts an activity that the app asked for, and prints any change. */
    private void tick() throws Exception {
        // Simulated and real time both advance, so replies from the server threads are handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        Intent next = shadowOf(current).getNextStartedActivity();
        // An explicit component is built as the new screen; others, such as links, are only
        // printed.
        if (next != null && next.getComponent() != null) {
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } else if (next != null) {
            System.out.println("opens: " + next);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            if (SDK_TAGS.contains(logs.get(logsShown).tag)) {
                System.out.println("  " + logs.get(logsShown).tag + ": " + logs.get(logsShown).msg);
            }
        }
        StringBuilder screen = new StringBuilder(current.getClass().getSimpleName() + " (" + current.getTitle() + "):");
        describe(current.findViewById(android.R.id.content), screen);
        if (dialog() != null) {
            screen.append("\n  dialog: ").append(dialog().getTitleText()).append(" / ").append(dialog().getContentText());
        }
        if (!screen.toString().equals(shown)) {
            shown = screen.toString();
            System.out.println(shown);
        }
    }

    /** Names each shown view of the app's layout, with its text. */
    private void describe(View view, StringBuilder screen) {
        // Hidden views and all their children are skipped.
        if (!view.isShown()) {
            return;
        }
        // Views without an id, and the content root, are not named.
        if (view.getId() > 0 && view.getId() != android.R.id.content) {
            screen.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            screen.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
