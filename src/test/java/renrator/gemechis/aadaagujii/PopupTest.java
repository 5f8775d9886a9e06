/*
 * Robolectric tests for MainActivity's developer popup and donate flow. They call the popup
 * methods directly with a null argument and tap views inside the dialogs kept as fields. The
 * developer popup opens link intents, a custom tab, a policy dialog and the donate dialog.
 * Donating stores the amount and asks for the call permission. Once the permission is granted, the
 * flow moves to a thank-you dialog whose send button starts the call.
 */
package renrator.gemechis.aadaagujii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The developer popup and the donate flow of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {

    /**
     * Builds and resumes a fresh MainActivity without idling its main looper.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the next started intent off the shadow and returns its data URI.
     */
    private static String nextUri(MainActivity a) {
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    @Test
    public void developerPopupShowsDeveloperAndOpensItsLinks() {
        MainActivity a = start();
        a.ShowPopUp(null);
        assertEquals("Developer: Sample Developer",
                ((TextView) a.developerDialog.findViewById(R.id.developer)).getText().toString());
        // Icons and expected links pair up by index; the rate icon first tries the store app
        // scheme.
        int[] icons = {R.id.telegram, R.id.like, R.id.facebook, R.id.rate};
        String[] links = {"https://t.me/sample_developer", "https://fb.com/sample.studio",
                "https://fb.com/sample.developer", "market://details?id=renrator.gemechis.aadaagujii"};
        for (int i = 0; i < icons.length; i++) {
            a.developerDialog.findViewById(icons[i]).performClick();
            assertEquals(links[i], nextUri(a));
        }
        a.developerDialog.findViewById(R.id.contributer).performClick();
        // The contributor button opens a custom tab, so the intent carries the session extra that
        // CustomTabsIntent sets.
        Intent tab = shadowOf(a).getNextStartedActivity();
        assertEquals("https://apps.example/guji_apps", tab.getDataString());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Close only hides the popup, while licence and donate each hide it and open their own
        // dialog, so the popup is reopened before each tap.
        a.developerDialog.findViewById(R.id.close).performClick();
        assertFalse(a.developerDialog.isShowing());
        a.ShowPopUp(null);
        a.developerDialog.findViewById(R.id.licence).performClick();
        assertFalse(a.developerDialog.isShowing());
        assertTrue(a.policyDialog.isShowing());
        a.ShowPopUp(null);
        a.developerDialog.findViewById(R.id.donet).performClick();
        assertFalse(a.developerDialog.isShowing());
        assertTrue(a.donateDialog.isShowing());
    }

    @Test
    public void rateFallsBackToTheWebLinkThenToTheToast() {
        MainActivity a = start();
        // Makes the shadow fail any startActivity whose intent resolves to no activity, so the
        // store link fails and the toast appears.
        shadowOf(a.getApplication()).checkActivities(true);
        a.ShowPopUp(null);
        a.developerDialog.findViewById(R.id.rate).performClick();
        assertEquals("Could not open Android Market, please check if the market app installed ot not. Try Again Later",
                ShadowToast.getTextOfLatestToast());

        // Once a browser resolves the web store link, the same tap falls back to that link instead
        // of showing the toast.
        String web = "https://play.google.com/store/apps/details?id=renrator.gemechis.aadaagujii";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        a.developerDialog.findViewById(R.id.rate).performClick();
        assertEquals(web, nextUri(a));
    }

    @Test
    public void donateAmountsAreStoredAndGrantedCallsSendThem() {
        MainActivity a = start();
        int[] buttons = {R.id.donet55, R.id.donet1010, R.id.donet1515};
        String[] amounts = {"5", "10", "15"};
        // For each amount the popup is reopened; the tap stores the amount in the money file and
        // then asks for the call permission.
        for (int i = 0; i < buttons.length; i++) {
            a.ShowPopUp3(null);
            a.donateDialog.findViewById(buttons[i]).performClick();
            assertEquals(amounts[i], a.getSharedPreferences("money", Context.MODE_PRIVATE).getString("amount", null));
            ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);

            // A grant replaces the donate dialog with the thank-you dialog, which shows the stored
            // amount.
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            assertFalse(a.donateDialog.isShowing());
            assertTrue(a.thankYouDialog.isShowing());
            assertEquals(amounts[i], ((TextView) a.thankYouDialog.findViewById(R.id.card_amount)).getText().toString());

            // Send starts a VIEW intent and then a CALL intent with the same tel URI built from
            // the amount, read back newest first, and closes the dialog.
            a.thankYouDialog.findViewById(R.id.sendcard).performClick();
            String tel = "tel:*806*0900000000*" + amounts[i] + "%23";
            Intent call = shadowOf(a).getNextStartedActivity(); // the newest comes first
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(tel, view.getDataString());
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals(tel, call.getDataString());
            assertFalse(a.thankYouDialog.isShowing());
        }
    }

    @Test
    public void donateCallPermissionDeniedShowsToast() {
        MainActivity a = start();
        a.ShowPopUp3(null);
        a.donateDialog.findViewById(R.id.donet55).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please give Permission ", ShadowToast.getTextOfLatestToast());
        assertFalse(a.thankYouDialog.isShowing());
        assertTrue(a.donateDialog.isShowing());
    }
}
