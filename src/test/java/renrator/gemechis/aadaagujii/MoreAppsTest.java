/*
 * Robolectric tests for MoreApps, which has app entries that open links and a countdown shown in
 * the tt text. When the countdown ends, a donate popup appears and the call permission is
 * requested. The tests check that leaving the screen stops the countdown, and that each donate
 * amount starts a view intent and a call intent.
 */
package renrator.gemechis.aadaagujii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void appEntriesOpenTheirLinks() {
        MoreApps m = Robolectric.buildActivity(MoreApps.class).setup().get();
        // The entries are siblings of the countdown text; children 1 to 4 of the shared parent are
        // tapped in order, and child 0 is skipped.
        ViewGroup entries = (ViewGroup) m.findViewById(R.id.tt).getParent();
        String[] links = {"https://apps.example/bh_bloodbank.html", "https://t.me/example_user",
                "https://t.me/example_user", "https://apps.example/bhtrafficinfo.html"};
        for (int i = 0; i < links.length; i++) {
            entries.getChildAt(i + 1).performClick();
            assertEquals(links[i], shadowOf(m).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void leavingBeforeTheCountdownEndsStopsIt() {
        ActivityController<MoreApps> screen = Robolectric.buildActivity(MoreApps.class).setup();
        MoreApps m = screen.get();
        // Destroys the screen before the countdown ends; idling for 7 seconds, past its 5, must
        // bring neither the popup nor a permission request.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(m.donateDialog.isShowing());
        assertNull(shadowOf(m).getLastRequestedPermission());
    }

    @Test
    public void countdownEndsInDonatePopupWhoseAmountsCall() {
        MoreApps m = Robolectric.buildActivity(MoreApps.class).setup().get();
        TextView tt = m.findViewById(R.id.tt);
        // The countdown starts at 5; after 3 seconds it reads 2 and nothing has fired yet. Three
        // more seconds take it past its end.
        assertEquals("5", tt.getText().toString());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("2", tt.getText().toString());
        assertFalse(m.donateDialog.isShowing());
        assertNull(shadowOf(m).getLastRequestedPermission());

        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(m.donateDialog.isShowing());
        // The call permission is requested when the popup appears, before any amount is tapped.
        ShadowActivity.PermissionsRequest request = shadowOf(m).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        int[] buttons = {R.id.donet5, R.id.donet10, R.id.donet15};
        String[] amounts = {"5", "10", "15"};
        for (int i = 0; i < buttons.length; i++) {
            m.donateDialog.findViewById(buttons[i]).performClick();
            // Each amount is placed into a fixed tel URI; a tap starts a VIEW intent and then a
            // CALL intent with that same URI, and they are read back in reverse order.
            String tel = "tel:*806*0900000000*" + amounts[i] + "%23";
            Intent call = shadowOf(m).getNextStartedActivity(); // the newest comes first
            Intent view = shadowOf(m).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW + " " + tel, view.getAction() + " " + view.getDataString());
            assertEquals(Intent.ACTION_CALL + " " + tel, call.getAction() + " " + call.getDataString());
        }

        // Closing hides the popup, yet a granted result shows it again; a denied one only shows a
        // toast whose exact text is pinned here.
        m.donateDialog.findViewById(R.id.close2).performClick();
        assertFalse(m.donateDialog.isShowing());
        m.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(m.donateDialog.isShowing());

        m.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Plase give Permision ", ShadowToast.getTextOfLatestToast());
    }
}
