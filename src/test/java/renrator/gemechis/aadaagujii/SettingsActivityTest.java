/*
 * Robolectric tests for SettingsActivity's preference fragment. The language list reads the saved
 * code from MyPreference2 to set its value and summary, and changing it stores the code and
 * restarts MainActivity. The brightness seek bar starts at the system screen brightness and writes
 * new values back to it.
 */
package renrator.gemechis.aadaagujii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.preference.ListPreference;
import androidx.preference.SeekBarPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Builds a fresh activity on each call, hands it back through the one-slot array, and returns
     * the fragment hosted in the settings container.
     */
    private static SettingsActivity.SettingsFragment open(SettingsActivity[] activity) {
        activity[0] = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (SettingsActivity.SettingsFragment) activity[0].getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void languageSummaryNamesTheSavedCode() {
        SettingsActivity[] activity = new SettingsActivity[1];
        // With no saved code, the summary stays null.
        assertNull(open(activity).<ListPreference>findPreference("lang").getSummary());

        // Codes and summaries pair by index as the fragment maps them: om shows English, en shows
        // Afaan Oromo and am shows Amharic.
        String[] codes = {"om", "en", "am"};
        String[] summaries = {"English", "Afaan Oromo", "Amharic"};
        for (int i = 0; i < codes.length; i++) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPreference2", Context.MODE_PRIVATE)
                    .edit().putString("Saved", codes[i]).commit();
            ListPreference lang = open(activity).findPreference("lang");
            assertEquals("Your current Language is " + summaries[i], lang.getSummary());
            assertEquals(codes[i], lang.getValue());
        }
    }

    @Test
    public void choosingALanguageStoresItAndRestartsMain() {
        SettingsActivity[] activity = new SettingsActivity[1];
        ListPreference lang = open(activity).findPreference("lang");
        // Runs the change listener directly; it writes the code to Settings under My_Lang and
        // starts MainActivity.
        lang.callChangeListener("en");
        assertEquals("en", activity[0].getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());

        // The back key also starts MainActivity.
        activity[0].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brightnessStartsAtTheSystemValueAndWritesIt() {
        // The seek bar's range is 0 to 255, and its start value comes from the system setting
        // seeded here.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 77);
        SettingsActivity[] activity = new SettingsActivity[1];
        SeekBarPreference seekbar = open(activity).findPreference("seekbar");
        assertEquals(255, seekbar.getMax());
        assertEquals(77, seekbar.getValue());

        // Moving to 128 writes the system setting and sets the window brightness to 128 / 255,
        // about 0.502.
        seekbar.callChangeListener(128);
        assertEquals(128, Settings.System.getInt(activity[0].getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(128 / 255f, activity[0].getWindow().getAttributes().screenBrightness, 0.0001f);
    }
}
