/*
 * Drives the viewer activity through served pages and checks, by view visibility and the stub
 * SDKs' log lines, three things: how each page's "which" code picks an ad layout and interstitial,
 * when the consent form appears, and how the custom overlay and its icons behave. Each test calls
 * open to serve the JSON and add a config entry. It then waits in real time with until for the
 * pages to arrive, and taps img1 and advances simulated time with run to move from page to page.
 */
package com.melnemex.creepypasta_wallpaper.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppHost {
    /**
     * ShadowLog keeps every line of the current test, so the count is cumulative; the first test
     * takes a count before each tap and expects exactly one more after it.
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void eachCodeShowsItsOwnAdLayout() throws Exception {
        // These three arrays run in parallel by index. A null tag means no interstitial log is
        // checked. A shown id of 0 means none of the four banner containers may be visible: code
        // "4" logs a UnityAds interstitial but shows no banner, and "x" shows nothing.
        String[] codes = {"1", "2", "3", "4", "5", "x"};
        String[] tags = {"AdMob", null, "StartApp", "UnityAds", "FacebookAds", null};
        int[] shown = {R.id.bnrlinear, R.id.relt, R.id.startAppBanner, 0, R.id.banner_container, 0};
        // A leading code "0" page is shown first, so tap i lands on the page carrying codes[i];
        // with the six coded pages that makes the seven entries awaited below.
        String pages = "[" + page("start", "0");
        for (String code : codes) {
            pages += "," + page("code " + code, code);
        }
        labalina viewer = open(pages + "]", "", "");
        until(() -> viewer.next.size() == 7);
        for (int i = 0; i < codes.length; i++) {
            long before = tags[i] == null ? 0 : logged(tags[i], "interstitial shown");
            viewer.findViewById(R.id.img1).performClick();
            run(2600);
            for (int id : new int[] {R.id.bnrlinear, R.id.relt, R.id.startAppBanner, R.id.banner_container, R.id.separator}) {
                // The separator is expected for every code except "x", alongside the one container
                // the code selects.
                boolean visible = id == shown[i] || id == R.id.separator && !codes[i].equals("x");
                assertEquals("code " + codes[i], visible, viewer.findViewById(id).getVisibility() == View.VISIBLE);
            }
            if (tags[i] != null) {
                assertEquals("code " + codes[i], before + 1, logged(tags[i], "interstitial shown"));
            }
        }
    }

    @Test
    public void consentFormOnlyWithAnAppIdUntilAnswered() throws Exception {
        // An appid given with no stored answer shows the form once. The second open has an empty
        // appid, and the count stays at 1.
        open("[]", "pub-1", "");
        run(100);
        assertEquals(1, logged("Consent", "form shown"));
        open("[]", "", "");
        run(100);
        assertEquals(1, logged("Consent", "form shown"));
        // An answer stored on an earlier start: no form, and AdMob asks for non-personalized ads.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        open("[" + page("a", "1") + "]", "pub-1", "");
        // The pages come from the server thread, so this waits in real time rather than running a
        // fixed span of simulated time.
        until(() -> logged("AdMob", "banner loaded") == 1);
        assertEquals(1, logged("Consent", "form shown"));
        // The unit names come from config(), and the stub AdRequest appends " (non-personalized)"
        // when AdMob's "npa" extra is "1".
        assertEquals(1, logged("AdMob", "banner loaded: bnr unit (non-personalized)"));
        assertEquals(1, logged("AdMob", "interstitial shown: interunit (non-personalized)"));
    }

    @Test
    public void customOverlayAndBannerControls() throws Exception {
        // Code "2" shows the custom overlay, which is already visible before any time is run.
        labalina viewer = open("[" + page("a", "2") + "," + page("b", "2") + "]", "", "");
        until(() -> viewer.next.size() == 2);
        View overlay = viewer.findViewById(R.id.relativeExFkInt);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        run(2600);
        assertEquals(1f, viewer.findViewById(R.id.exfkint).getAlpha(), 0f);
        // Each pair is an ad icon and the policy image it toggles: one click shows the image and a
        // second click hides it.
        for (int[] icon : new int[][] {{R.id.add, R.id.fkpolicyimg}, {R.id.addbnr, R.id.fkpolicyimgbnr}}) {
            viewer.findViewById(icon[0]).performClick();
            assertEquals(View.VISIBLE, viewer.findViewById(icon[1]).getVisibility());
            viewer.findViewById(icon[0]).performClick();
            assertEquals(View.GONE, viewer.findViewById(icon[1]).getVisibility());
        }
        // Each link should start a view intent whose data ends with the path that config() built
        // on the served base URL.
        int[] links = {R.id.fakebnr, R.id.fkint, R.id.fkpolicyimg, R.id.fkpolicyimgbnr};
        String[] targets = {"/fkblin", "/fkinlin", "/policylink", "/policylink"};
        for (int i = 0; i < targets.length; i++) {
            viewer.findViewById(links[i]).performClick();
            assertTrue(shadowOf(viewer).getNextStartedActivity().getDataString().endsWith(targets[i]));
        }
        viewer.findViewById(R.id.exfkint).performClick();
        run(400);
        assertEquals(View.GONE, overlay.getVisibility());

        // Moving to the second code "2" page brings the overlay back. Back then only closes it,
        // with no "Quit App!" dialog, unlike back with no overlay in LabalinaTest.
        viewer.findViewById(R.id.img1).performClick();
        run(2600);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        viewer.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertNull(dialog());
    }
}
