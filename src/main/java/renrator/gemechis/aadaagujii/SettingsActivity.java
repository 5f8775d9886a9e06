/*
 * Hosts a preference screen that sets the app language and the screen brightness, and goes back to
 * MainActivity when back is pressed. The fragment reads the saved language code to preselect the
 * list. When the user picks another language it applies the new locale, stores the code and starts
 * MainActivity. The brightness slider starts from the system setting; each move writes the system
 * setting where that is allowed, then sets this window's brightness. The activity's changer method
 * makes the same window change on a 0 to 100 scale.
 */
package renrator.gemechis.aadaagujii;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {
    String text;

    String Lang;

    Locale myLocale;

    Dialog myDialog, myExitDialog, myDialog3, finish;
  Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // The fragment builds every preference row; this activity only provides the container and
        // the up button.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

    }

    /**
     * Last value applied by changer, on the window's 0.0 to 1.0 scale; it starts at half
     * brightness.
     */
    float BackLightValue = 0.5f;

    public void changer(int value) {

        // The float divisor keeps the division from truncating: 50 becomes 0.5, where 50 / 100 in
        // integers would give 0.
        BackLightValue = value / 100f;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.screenBrightness = BackLightValue;

        // setAttributes is what passes the changed brightness on to the window.
        getWindow().setAttributes(layoutParams);

    }


    /**
     * Reads its state from two shared-preference files when the preferences are created, and keeps
     * the content resolver and the window so the slider listener can reach them later.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        private static final String KEY_SEEK_BAR = "seekbar";
        private int brightness;
        private Window window;
        private ContentResolver cResolver;
        Context context;
        Locale myLocale;
        String Lang, stext;
        public void show(View view) {

            Snackbar.make(view, "Language Changed", Snackbar.LENGTH_LONG)
                    .setBackgroundTint(getResources().getColor(R.color.colorAccent)).setAction("Action", null).show();
        }


        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            SharedPreferences sharedpreferences_lang = getContext().getSharedPreferences("MyPreference", Context.MODE_PRIVATE);
            Lang = sharedpreferences_lang.getString("Lang", "");

            SharedPreferences sharedpreferences_lang2 = getContext().getSharedPreferences("MyPreference2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedpreferences_lang2.edit();
            // With the empty default, no branch below matches, so the list's value and summary
            // stay as they are.
            stext = sharedpreferences_lang2.getString("Saved", "");
            ListPreference langPreference = findPreference("lang");
            if("om".equals(stext)){
                langPreference.setSummary("Your current Language is English");
                langPreference.setValue("om");
            }else if("en".equals(stext)){
                langPreference.setValue("en");
                langPreference.setSummary("Your current Language is Afaan Oromo");
            }else if("am".equals(stext)){
                langPreference.setSummary("Your current Language is Amharic");
                langPreference.setValue("am");
            }

            // setLocale runs first and starts MainActivity; returning true then lets the
            // ListPreference save the chosen value.
            langPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newvalue) {
                    Lang = (String) newvalue;
                    setLocale(Lang);
                    stext = Lang;

                    return true;
                }
            });
            // This runs once while the screen is built, so it saves the code read above; a later
            // pick only updates the stext field.
            editor2.putString("Saved", stext);
            editor2.apply();
            cResolver = getContext().getContentResolver();
            window = getActivity().getWindow();

            //get the current system brightness

            SeekBarPreference seekBarPreference = findPreference(KEY_SEEK_BAR);

            // 255 is the top of the system brightness value this slider mirrors, so the raw system
            // value can be shown as it is.
            seekBarPreference.setMax(255);

            // Falls back to 0 when the system has no value for this setting.
            brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, 0);

            seekBarPreference.setValue(brightness);

            seekBarPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    brightness = (Integer) newValue;
                    // Writing a system setting needs write-settings access granted to the app by
                    // the user. Without it, this call throws SecurityException, and only the
                    // window's brightness below changes.
                    try {
                        Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
                    } catch (SecurityException ignored) {
                    }

                    WindowManager.LayoutParams layoutParams = window.getAttributes();

                    // The float cast stops integer division: 128 becomes about 0.50 instead of 0,
                    // and 255 becomes 1.0.
                    layoutParams.screenBrightness = brightness / (float) 255;

                    window.setAttributes(layoutParams);
                    return true;
                }
            });

        }



        /**
         * Applies the locale to the process default and to the resources' configuration so strings
         * loaded afterwards use it, stores the code under My_Lang in the Settings file, then opens
         * MainActivity so its text is drawn in the new language.
         */
        public void setLocale(String lang) {
            myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            Configuration config = getResources().getConfiguration();
            config.locale = myLocale;
            getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());
            SharedPreferences.Editor editor = getContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
            editor.putString("My_Lang",lang);
            editor.apply();
            Intent refresh = new Intent(getContext(), MainActivity.class);
            startActivity(refresh);

        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and closes this screen instead of doing the default action.
        // Returning true marks the key as handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
