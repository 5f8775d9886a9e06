/*
 * Robolectric tests for MainActivity's cards, options menu, navigation drawer, back key, storage
 * permission flow and language chooser. Most tests build the activity through start(), which also
 * drains the main looper. They then read shadow state for started intents and toasts, and check
 * the dialogs the activity exposes as fields. Language tests write or read two preference files,
 * Settings under My_Lang and MyPreference2 under Saved. They check the first card's title to see
 * which locale the layout was inflated in. Tests that need the recreated instance keep the
 * ActivityController, because its get() then returns the new activity.
 */
package renrator.gemechis.aadaagujii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds, starts and resumes a fresh MainActivity, then runs the tasks it posted to the main
     * looper, so their effects are visible to the assertions.
     */
    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * The first child of the first card is its title; its text shows which language resources were
     * used.
     */
    private static String cardTitle(MainActivity a) {
        return ((TextView) a.firstCard.getChildAt(0)).getText().toString();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Checks that the newest permission request asks for write storage alone, then answers it
     * through onRequestPermissionsResult with that request's own code, as the system would.
     */
    private static void answerStorage(MainActivity a, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void startShowsScreenAndAsksStorage() {
        MainActivity a = start();
        assertNotNull(a.getSupportActionBar());
        assertNotNull(a.findViewById(R.id.nav_view));
        for (int id : new int[]{R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        assertEquals("History of the Guji", cardTitle(a));

        // Nothing is saved in this test, so a grant opens the language chooser; a denial only
        // shows a toast whose exact text, trailing space included, is pinned.
        answerStorage(a, PackageManager.PERMISSION_GRANTED);
        assertTrue(a.chooseLangDialog.isShowing());

        answerStorage(a, PackageManager.PERMISSION_DENIED);
        assertEquals("Please Give Storage Permission ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startAppliesSavedLanguageAndSkipsChooser() {
        Context context = RuntimeEnvironment.getApplication();
        // Once the code is saved in both files, the layout comes up in Amharic and a grant no
        // longer opens the chooser.
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("My_Lang", "am").commit();
        context.getSharedPreferences("MyPreference2", Context.MODE_PRIVATE).edit().putString("Saved", "am").commit();
        MainActivity a = start();
        assertEquals("የጉጂ ታሪክ", cardTitle(a));

        answerStorage(a, PackageManager.PERMISSION_GRANTED);
        assertFalse(a.chooseLangDialog.isShowing());
    }

    @Test
    public void cardsPlayClickAndOpenTheirScreens() {
        // Players created from here on fail as they would on a device when misused; the provider
        // below counts each data source set, that is, each click sound loaded.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        int[] sounds = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds[0]++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        MainActivity a = start();
        int[] cards = {R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5};
        Class<?>[] screens = {first.class, second.class, third.class, fourth.class, Collection.class};
        int[][] texts = {{R.string.card_first, R.string.text_first}, {R.string.card_second, R.string.text_second},
                {R.string.card_third, R.string.text_third}, {R.string.card_fourth, R.string.text_fourth}};
        for (int i = 0; i < cards.length; i++) {
            a.findViewById(cards[i]).performClick();
            // Each tap loads the click sound once, so after card i the count is i + 1, and the
            // shared player must be playing.
            assertEquals("click.mp3 played for each tap", i + 1, sounds[0]);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.mp3player).getState());
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the first four screens have texts to check; the fifth, Collection, is only
            // started. Each target is built from the exact intent the card sent and must show its
            // title and body strings.
            if (i < texts.length) {
                @SuppressWarnings("unchecked")
                Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
                for (int text : texts[i]) {
                    assertNotNull(Views.withText(screen.getWindow().getDecorView(), a.getString(text)));
                }
            }
        }
    }

    @Test
    public void optionsMenuOpensEachTarget() {
        MainActivity a = start();
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        // The toolbar menu holds four entries: settings opens SettingsActivity, and each of the
        // other three shows a dialog kept in a field.
        assertEquals(4, menu.size());

        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), next(a));
        menu.performIdentifierAction(R.id.action_language, 0);
        assertTrue(a.chooseLangDialog.isShowing());
        menu.performIdentifierAction(R.id.action_exit, 0);
        assertTrue(a.exitAppDialog.isShowing());
        menu.performIdentifierAction(R.id.action_About, 0);
        assertTrue(a.developerDialog.isShowing());
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndClose() {
        MainActivity a = start();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_more, R.id.nav_gallery, R.id.nav_settings, R.id.nav_facebook, R.id.nav_telegram};
        String[] targets = {MoreApps.class.getName(), WebView_2.class.getName(), SettingsActivity.class.getName(),
                "http://fb.com/sample.developer", "http://t.me/sample_developer"};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(GravityCompat.START, false);
            menu.performIdentifierAction(items[i], 0);
            // Lets the closing slide run for a second, then ends it and drains the looper; the
            // start intent is read only after the drawer is shut.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            drawer.computeScroll(); // the frame that ends the closing slide
            ShadowLooper.idleMainLooper();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent intent = shadowOf(a).getNextStartedActivity();
            // Screen targets are compared by class name; the two social links have no component,
            // so they are compared by their data URI.
            assertEquals(targets[i], intent.getComponent() != null
                    ? intent.getComponent().getClassName() : intent.getDataString());
        }
        // The developer entry opens a dialog rather than an activity.
        menu.performIdentifierAction(R.id.nav_developer, 0);
        assertTrue(a.developerDialog.isShowing());
    }

    @Test
    public void backKeyShowsExitDialogWithItsThreeChoices() {
        MainActivity a = start();
        // Back does not finish the activity at once; it shows the exit dialog.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.exitAppDialog.isShowing());
        assertFalse(a.isFinishing());

        // The three buttons are tapped in turn on the same dialog; exit is the one that dismisses
        // it and finishes the activity.
        a.exitAppDialog.findViewById(R.id.emoreapp).performClick();
        assertEquals(MoreApps.class.getName(), next(a));
        a.exitAppDialog.findViewById(R.id.erward).performClick();
        assertTrue(a.donateDialog.isShowing());
        a.exitAppDialog.findViewById(R.id.eexit).performClick();
        assertFalse(a.exitAppDialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void choosingAfaanOromoStoresItsCodeAndRecreatesInIt() {
        // The controller is kept because choosing a language recreates the activity;
        // controller.get() then returns the new instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.ChooseLanguage(null);
        ((RadioButton) a.chooseLangDialog.findViewById(R.id.om)).performClick();
        // Drains the looper so that the recreation caused by the choice takes place.
        ShadowLooper.idleMainLooper();

        // Picking the om radio stores the code en in both files, and the recreated screen shows
        // the Afaan Oromo title.
        assertEquals("en", a.getSharedPreferences("MyPreference2", Context.MODE_PRIVATE).getString("Saved", null));
        assertEquals("en", a.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", null));
        assertTrue(a.isDestroyed());
        MainActivity recreated = controller.get();
        assertEquals("Seenaa Gujii", cardTitle(recreated));

        recreated.ChooseLanguage(null);
        RadioGroup group = recreated.chooseLangDialog.findViewById(R.id.radioGroup);
        // When the chooser is reopened, the radio that matches the saved choice is checked again.
        assertEquals("the saved code preselects its radio", R.id.om, group.getCheckedRadioButtonId());
        // The settings button opens SettingsActivity and dismisses the chooser.
        recreated.chooseLangDialog.findViewById(R.id.chooselangsm).performClick();
        assertEquals(SettingsActivity.class.getName(), next(recreated));
        assertFalse(recreated.chooseLangDialog.isShowing());
    }

    @Test
    public void languageRadiosStoreTheCodesOwnMapping() {
        // Pairs each radio with the code it stores and the title seen afterwards: the en radio
        // stores om and keeps the English title, and the am radio stores am and shows the Amharic
        // one.
        int[] radios = {R.id.en, R.id.am};
        String[] codes = {"om", "am"};
        String[] titles = {"History of the Guji", "የጉጂ ታሪክ"};
        for (int i = 0; i < radios.length; i++) {
            // A fresh controller is built for each radio, since each choice recreates the activity
            // it was made in.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().ChooseLanguage(null);
            ((RadioButton) controller.get().chooseLangDialog.findViewById(radios[i])).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(codes[i], controller.get().getSharedPreferences("MyPreference2", Context.MODE_PRIVATE)
                    .getString("Saved", null));
            assertEquals(titles[i], cardTitle(controller.get()));
        }
    }
}
