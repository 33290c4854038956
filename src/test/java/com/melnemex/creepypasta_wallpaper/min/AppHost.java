package com.melnemex.creepypasta_wallpaper.min;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnemex.creepypasta_wallpaper.min.jes.main;
import com.melnemex.creepypasta_wallpaper.min.jes.setting;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of an app start under Robolectric, for the tests and the launcher: the
 * manifest's content providers are created as Android creates them at app start, the launcher
 * activity is resolved from the manifest, and JSON is served on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected Application app;
    protected HttpServer server;
    /** The server holds its replies until this counts down. */
    protected CountDownLatch hold = new CountDownLatch(0);

    @Before
    public void startApp() throws Exception {
        // setting is a process-wide singleton that Robolectric does not reset between tests.
        setting.getInstance().getMain().clear();
        app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Creates each manifest provider before any activity is built, as Android does at app
            // start.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves each path with its body, given in pairs; any other path answers 404. */
    protected String serve(String... pathsAndBodies) throws Exception {
        // One server at a time: a second call stops the first, whose port then stops answering.
        stopServer();
        // Port 0 lets the system pick a free port, read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Runs on the server's thread, so a test can act before the pages arrive; the
                // default latch, at zero, never waits.
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int status = 404;
            byte[] body = new byte[0];
            // Paths and bodies come in pairs; a later pair for the same path wins.
            for (int i = 0; i < pathsAndBodies.length; i += 2) {
                if (pathsAndBodies[i].equals(exchange.getRequestURI().getPath())) {
                    status = 200;
                    body = pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8);
                }
            }
            // -1 tells HttpServer there is no body; 0 would mean a chunked reply.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Resolves the manifest's MAIN/LAUNCHER activity and starts it, as a launcher does. */
    protected Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match, so the manifest is expected to have one launcher activity.
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** A config entry as norpo builds it from a reply, with the given pages URL, appid and pckg. */
    protected static main config(String base, String appid, String pckg) {
        // The pages are served only at base + "/pages" (by open); every other URL here answers
        // 404.
        return new main("inter unit", "bnr unit", appid, base + "/privacy", "strp id", "unity game", "unity placement", "fb banner", "fb inter",
                base + "/fkb.png", base + "/fkin.png", base + "/fkblin", base + "/fkinlin", base + "/add.png", base + "/policy.png", base + "/policylink", base + "/pages", pckg);
    }

    protected static String page(String title, String which) {
        // The title goes in unescaped, so it must hold no quote or backslash.
        return "{\"title\":\"" + title + "\",\"desc\":\"about " + title + "\",\"img1\":\"a\",\"img2\":\"b\",\"img3\":\"c\",\"which\":\"" + which + "\"}";
    }

    /** Opens the viewer on the served pages, with the config entry that norpo would have added. */
    protected labalina open(String pages, String appid, String pckg) throws Exception {
        // Cleared so that the viewer sees exactly one entry.
        setting.getInstance().getMain().clear();
        // With null pages the server serves no path, so the fetch gets 404.
        String base = pages == null ? serve() : serve("/pages", pages);
        setting.getInstance().getMain().add(config(base, appid, pckg));
        return Robolectric.buildActivity(labalina.class).setup().get();
    }

    /** Runs the main looper through the next millis of simulated time. */
    protected static void run(long millis) {
        // Advances the simulated clock and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in real time until done, so that replies from other threads are handled. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        // Polls for about 10 s; the real sleep lets server replies arrive on other threads.
        for (int t = 0; !done.getAsBoolean(); t += 10) {
            if (t > 10000) {
                throw new AssertionError("timed out");
            }
            run(10);
            Thread.sleep(10);
        }
    }

    /** The SweetAlert dialog on screen, or null. */
    protected static SweetAlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cast fails if the latest dialog is not a SweetAlertDialog.
        return dialog != null && dialog.isShowing() ? (SweetAlertDialog) dialog : null;
    }

    protected static void press(int button) {
        // Throws NullPointerException when no dialog is showing.
        dialog().findViewById(button).performClick();
        run(100);
    }
}
