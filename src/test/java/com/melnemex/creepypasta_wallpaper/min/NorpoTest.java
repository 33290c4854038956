/*
 * Starts the manifest's launcher activity, the splash, against a served config URL. It checks the
 * single entry the splash adds to setting and the start of labalina that follows. A config that is
 * complete should be kept as served; one missing a key, or with no server at all, should yield the
 * placeholder entry.
 */
package com.melnemex.creepypasta_wallpaper.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.melnemex.creepypasta_wallpaper.min.jes.main;
import com.melnemex.creepypasta_wallpaper.min.jes.setting;

import org.junit.Test;

public class NorpoTest extends AppHost {
    /**
     * Holds every key the splash reads. The second test renames "strp" to drop one key.
     */
    private static final String CONFIG = "{\"inter\":\"i\",\"bnr\":\"b\",\"appid\":\"\",\"privacyurl\":\"p\",\"strp\":\"startapp-id\","
            + "\"unityappid\":\"u\",\"unityinterid\":\"ui\",\"facebn\":\"fb\",\"faceint\":\"fi\",\"fkbimg\":\"a\",\"fkinimg\":\"c\","
            + "\"fkblin\":\"d\",\"fkinlin\":\"e\",\"fkadd\":\"f\",\"fkpolicyimg\":\"g\",\"flpolicylinl\":\"h\",\"next\":\"pages-url\",\"pckg\":\"market-link\"}";

    /** Starts the launcher activity of the manifest against the given config URL, as the app starts. */
    private norpo start(String configUrl) throws Exception {
        norpo splash = (norpo) launch();
        // app_class is set after launch, in Base64, which is the form the splash reads it in.
        splash.app_class = Base64.encodeToString(configUrl.getBytes(), Base64.NO_WRAP);
        assertNotNull(splash.findViewById(R.id.appnm));
        run(5500);
        return splash;
    }

    /** Waits for the viewer to be started, with the splash finishing, and returns the entry it reads. */
    private main viewerOpened(norpo splash) throws Exception {
        // The config arrives from another thread, so this waits in real time until an entry
        // appears.
        until(() -> !setting.getInstance().getMain().isEmpty());
        run(2100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(labalina.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Exactly one entry: the splash adds no second one when it moves on.
        assertEquals(1, setting.getInstance().getMain().size());
        return setting.getInstance().getMain().get(0);
    }

    @Test
    public void goodConfigIsKeptAndOpensTheViewer() throws Exception {
        main entry = viewerOpened(start(serve("/config", CONFIG) + "/config"));
        assertEquals("pages-url", entry.getNext());
        assertEquals("startapp-id", entry.getStrp());
        assertEquals("market-link", entry.getPckg());
    }

    @Test
    public void missingKeyOrNoServerGivesThePlaceholder() throws Exception {
        String base = serve("/config", CONFIG.replace("\"strp\"", "\"other\""));
        // Port 1 on loopback has nothing listening. Both URLs should give the placeholder, where
        // inter is the string "null" and pckg is empty.
        for (String url : new String[] {base + "/config", "http://127.0.0.1:1/config"}) {
            // setting persists within the test, so the entry from the first URL is cleared before
            // the second.
            setting.getInstance().getMain().clear();
            main entry = viewerOpened(start(url));
            assertEquals("null", entry.getInter());
            assertEquals("", entry.getPckg());
        }
    }
}
