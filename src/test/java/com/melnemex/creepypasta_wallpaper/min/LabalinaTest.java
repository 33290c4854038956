/*
 * Checks the viewer's page turning, loading indicator, last-page review dialog, connection error
 * dialog and quit confirmation, starting it through AppHost.open and reading its texts with
 * text(). Each test serves its own pages, so the viewer state starts fresh.
 */
package com.melnemex.creepypasta_wallpaper.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class LabalinaTest extends AppHost {
    static String text(labalina viewer, int id) {
        return ((TextView) viewer.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesAdvanceOneTapAtATime() throws Exception {
        labalina viewer = open("[" + page("First", "1") + "," + page("Second", "1") + "," + page("Third", "0") + "]", "", "");
        until(() -> viewer.next.size() == 3);
        assertEquals("First", text(viewer, R.id.title));
        assertEquals("about First", text(viewer, R.id.desc));
        // The first page's ad layout is applied once, not once per page loaded.
        assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.adlinear)).getChildCount());
        viewer.findViewById(R.id.img2).performClick();
        // The tap shows the LinLoad indicator at once, before any time runs.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.LinLoad).getVisibility());
        // A second tap while the change is pending does not queue another step. After 2500 ms the
        // title is "Second", and after 2500 ms more it still is.
        viewer.findViewById(R.id.img3).performClick();
        run(2500);
        assertEquals("Second", text(viewer, R.id.title));
        assertEquals(View.GONE, viewer.findViewById(R.id.LinLoad).getVisibility());
        // A second code "1" page replaces the banner rather than adding one.
        assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.adlinear)).getChildCount());
        run(2500);
        assertEquals("Second", text(viewer, R.id.title));
    }

    @Test
    public void tapBeforeThePagesArriveShowsTheTappedToPageOnceLoaded() throws Exception {
        // The latch holds the server's reply, so the tap below happens before any page exists;
        // counting it down then lets the pages arrive.
        hold = new CountDownLatch(1);
        labalina viewer = open("[" + page("First", "0") + "," + page("Second", "0") + "]", "", "");
        viewer.findViewById(R.id.img1).performClick();
        run(2600);
        hold.countDown();
        until(() -> viewer.next.size() == 2);
        // The earlier tap takes effect once the pages load, so the viewer lands on the second page
        // instead of the first.
        assertEquals("Second", text(viewer, R.id.title));
    }

    @Test
    public void lastPageOffersTheReviewLink() throws Exception {
        // A single page makes the first tap reach the end. The pckg value given here is the
        // address the review link opens.
        labalina viewer = open("[" + page("Only", "0") + "]", "", "market://details?id=other");
        until(() -> viewer.next.size() == 1);
        viewer.findViewById(R.id.img1).performClick();
        run(2500);
        assertEquals("Let's Start!", dialog().getTitleText());
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        Intent review = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=other", review.getDataString());

        // With pckg emptied, the link falls back to the store page for the app's own package, and
        // the viewer stays open.
        viewer.main.get(0).setPckg("");
        viewer.findViewById(R.id.img1).performClick();
        run(2500);
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(viewer).getNextStartedActivity().getDataString());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void httpFailureOrBadItemShowsTheErrorDialogThatFinishes() throws Exception {
        // A null pages value serves nothing, so the pages request gets a 404. The second case has
        // one item missing its fields. Both should show the same error dialog, whose confirm
        // button finishes the viewer.
        for (String pages : new String[] {null, "[" + page("Fine", "0") + ",{\"title\":\"no which\"}]"}) {
            labalina viewer = open(pages, "", "");
            until(() -> dialog() != null);
            assertEquals("Error!", dialog().getTitleText());
            assertEquals("Please check connection", dialog().getContentText());
            press(cn.pedant.SweetAlert.R.id.confirm_button);
            assertTrue(viewer.isFinishing());
        }
    }

    @Test
    public void backAsksBeforeQuitting() throws Exception {
        // An empty page list is enough; the quit dialog does not depend on any page.
        labalina viewer = open("[]", "", "");
        viewer.onBackPressed();
        assertEquals("Quit App!", dialog().getTitleText());
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        assertNull(dialog());
        assertFalse(viewer.isFinishing());
        viewer.onBackPressed();
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(viewer.isFinishing());
    }
}
