/*
 * Drives the app's home screen: five animated cards each play a short click sound and then open
 * their own screen, while a navigation drawer and an options menu lead to settings, other screens,
 * external pages and a set of reusable popup dialogs. The stored language is applied from
 * preferences before the layout is inflated, and picking a language in the language dialog saves
 * the code and recreates the activity. The donation flow stores an amount and asks for the
 * phone-call permission; only when onRequestPermissionsResult reports a grant does the thank-you
 * dialog appear, and it dials using that amount. The storage permission is requested on every
 * start, and a grant may lead to the language dialog.
 */
package renrator.gemechis.aadaagujii;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

   /**
    * Request codes passed to requestPermissions, which onRequestPermissionsResult switches on, so
    * the two must stay distinct; CALL_REQUEST is the one used by the donation buttons.
    */
   private static final int CALL_REQUEST = 123;
   /**
    * Used for the storage request made in every onCreate; a grant may go on to open the language
    * dialog.
    */
   private static final int STORAGE_REQUEST = 1234;

    CardView firstCard, secondCard, thirdCard, fourthCard, fifthCard;
    SharedPreferences pref, savedPrefs, moneyPrefs;
    RadioGroup radioGroup;
    /**
     * Each dialog is created once in onCreate and reused. The method that shows it calls
     * setContentView first, so each showing inflates fresh views and attaches fresh listeners.
     */
    Dialog chooseLangDialog, developerDialog, exitAppDialog, donateDialog, policyDialog, thankYouDialog, finishDialog;
    Animation smartAnim1, smartAnim2, smartAnim3, smartAnim4, smartAnim5, blinkAnim,
            fadeAnim, zoomInByGeme, zoomOut, zoomIn, emptyAnim, slideAnim, scrollAnim;
    String MY_PREFS_NAME = "Settings";
    /**
     * Saved holds the language code from the MyPreference2 file and amount holds the donation
     * amount from the money file. Both are read in onCreate and then updated, in memory and on
     * disk, by the dialogs that change them.
     */
    String Lang, Saved, amount;
    TextView ScrollingText, timerText, rate;
    boolean hasCameraFlash = false;
    CountDownTimer timer;
    /**
     * One player is shared by all five card handlers, and each handler resets it before loading
     * the click sound; it is released in onDestroy.
     */
    MediaPlayer mp3player = new MediaPlayer();
    Locale locale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retrive the shared preference value
        loadLocale();
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Runtime permision
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches make the same request; the answer comes back to
            // onRequestPermissionsResult under STORAGE_REQUEST.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
        zoomOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
        zoomInByGeme = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_by_geme);
        smartAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gemechis_smart);
        smartAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gemechis_smart2);
        smartAnim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gemechis_smart3);
        smartAnim4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gemechis_smart4);
        smartAnim5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gemechis_smart4);
        emptyAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.empty);
        zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        fadeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_grow_fade_in_from_bottom);
        blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        slideAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_by_gemechis_elias);
        scrollAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);

        // Each card starts its own entrance animation as soon as it is found.
        firstCard = findViewById(R.id.cardView1);
        firstCard.startAnimation(smartAnim1);
        secondCard = findViewById(R.id.cardView2);
        secondCard.startAnimation(smartAnim2);
        thirdCard = findViewById(R.id.cardView3);
        thirdCard.startAnimation(smartAnim3);
        fourthCard = findViewById(R.id.cardView4);
        fourthCard.startAnimation(smartAnim4);
        fifthCard = findViewById(R.id.cardView5);
        fifthCard.startAnimation(smartAnim5);

        //langauge selection
        savedPrefs = getApplicationContext().getSharedPreferences("MyPreference2", MODE_PRIVATE);
        // Read once here; ChooseLanguage uses it to pre-check the matching radio button, and the
        // storage-permission result checks it before offering that dialog.
        Saved = savedPrefs.getString("Saved", "");


        moneyPrefs = getApplicationContext().getSharedPreferences("money", MODE_PRIVATE);
        // Loaded so amount starts from the last stored donation choice.
        amount = moneyPrefs.getString("amount", "");


        hasCameraFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        donateDialog = new Dialog(this);
        chooseLangDialog = new Dialog(this);
        exitAppDialog = new Dialog(this);
        timerText = donateDialog.findViewById(R.id.ttt);
        developerDialog = new Dialog(this);
        finishDialog = new Dialog(this);
        thankYouDialog = new Dialog(this);
        policyDialog = new Dialog(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer, and syncState makes its
        // icon match whether the drawer is currently open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity receives drawer item clicks in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onDestroy() {
        // Frees the shared player's native resources; the player cannot be used after this.
        mp3player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed instead of leaving the screen; onKeyDown decides first whether
        // the back key reaches this method at all.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings screen is reachable from this menu, from the drawer and from the
            // language dialog's prompt.
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_language) {
            // These dialog methods ignore their View argument, so null is passed when they are
            // called from code.
            ChooseLanguage(null);

            return true;
        }
        if (id == R.id.action_exit) {
            exitDialog(null);
            return true;
        }
        if (id == R.id.action_About) {
            ShowPopUp(null);
            return true;
        }

        // Items not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch either starts another screen or shows a dialog, and in every case the drawer
        // is closed afterwards.
        if (id == R.id.nav_more) {
            Intent intent = new Intent(this, MoreApps.class);
            startActivity(intent);
        } else if (id == R.id.nav_gallery) {
            Intent intent = new Intent(this, WebView_2.class);
            startActivity(intent);
        } else if (id == R.id.nav_developer) {
            ShowPopUp(null);
        } else if (id == R.id.nav_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_facebook) {
            // External pages open through ACTION_VIEW with whichever app handles the link.
            Uri uri = Uri.parse("http://fb.com/sample.developer");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if (id == R.id.nav_telegram) {
            Uri uri = Uri.parse("http://t.me/sample_developer");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to mark the clicked item as selected.
        return true;
    }

    /**
     * Called from the developer dialog's icon listeners with a null View, which it ignores.
     */
    public void facebook(View view) {
        Uri uri = Uri.parse("https://fb.com/sample.developer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void like(View view) {
        Uri uri = Uri.parse("https://fb.com/sample.studio");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void telegram(View view) {
        Uri uri = Uri.parse("https://t.me/sample_developer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * All five card handlers follow the same pattern: play the click sound at low volume, start
     * the card's screen, then replay zoom animations on the cards. A sound failure is only logged,
     * so navigation still happens.
     */
    public void first_card(View view) {
        firstCard.startAnimation(zoomOut);
        firstCard.startAnimation(emptyAnim);
        try {
            // the player is reused, so it has to be reset before a new data source
            mp3player.reset();
            // openFd returns a descriptor into the packaged asset, so setDataSource also needs the
            // start offset and length to read just that file; the descriptor is closed once the
            // source is set.
            AssetFileDescriptor afd = getAssets().openFd("click.mp3");
            mp3player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            // prepare is synchronous, so start can follow it directly.
            mp3player.prepare();
            // Left and right volumes are scalars from 0 to 1, so 0.2 plays the click quietly.
            mp3player.setVolume(0.2f, 0.2f);

            mp3player.setLooping(false);
            mp3player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The screen starts right after playback begins, so the click plays during the transition.
        Intent intent = new Intent(this, first.class);
        startActivity(intent);

        // The other cards replay a zoom animation while the tapped card zooms in.
        fourthCard.startAnimation(zoomInByGeme);
        thirdCard.startAnimation(zoomInByGeme);
        secondCard.startAnimation(zoomInByGeme);
        firstCard.startAnimation(zoomIn);
    }

    public void second_card(View view) {
        secondCard.startAnimation(zoomOut);
        secondCard.startAnimation(emptyAnim);
        try {
            mp3player.reset();
            AssetFileDescriptor afd = getAssets().openFd("click.mp3");
            mp3player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mp3player.prepare();
            mp3player.setVolume(0.2f, 0.2f);

            mp3player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, second.class);
        startActivity(intent);

        fourthCard.startAnimation(zoomInByGeme);
        thirdCard.startAnimation(zoomInByGeme);
        firstCard.startAnimation(zoomInByGeme);
        secondCard.startAnimation(zoomIn);
    }

    public void third_card(View view) {
        thirdCard.startAnimation(zoomOut);
        thirdCard.startAnimation(emptyAnim);
        try {
            mp3player.reset();
            AssetFileDescriptor afd = getAssets().openFd("click.mp3");
            mp3player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mp3player.prepare();
            mp3player.setVolume(0.2f, 0.2f);

            mp3player.setLooping(false);
            mp3player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, third.class);
        startActivity(intent);

        fourthCard.startAnimation(zoomInByGeme);
        secondCard.startAnimation(zoomInByGeme);
        firstCard.startAnimation(zoomInByGeme);
        thirdCard.startAnimation(zoomIn);
    }

    public void fourth_card(View view) {
        fourthCard.startAnimation(zoomOut);
        fourthCard.startAnimation(emptyAnim);
        try {
            mp3player.reset();
            AssetFileDescriptor afd = getAssets().openFd("click.mp3");
            mp3player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mp3player.prepare();
            mp3player.setVolume(0.2f, 0.2f);

            mp3player.setLooping(false);
            mp3player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, fourth.class);
        startActivity(intent);

        thirdCard.startAnimation(zoomInByGeme);
        secondCard.startAnimation(zoomInByGeme);
        firstCard.startAnimation(zoomInByGeme);
        fourthCard.startAnimation(zoomIn);
    }

    public void fifth_card(View view) {
        fifthCard.startAnimation(zoomOut);
        fifthCard.startAnimation(emptyAnim);
        try {
            mp3player.reset();
            AssetFileDescriptor afd = getAssets().openFd("click.mp3");
            mp3player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mp3player.prepare();
            mp3player.setVolume(0.2f, 0.2f);

            mp3player.setLooping(false);
            mp3player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fifth card opens the Collection screen rather than a numbered one.
        Intent intent = new Intent(this, Collection.class);
        startActivity(intent);

        fourthCard.startAnimation(zoomInByGeme);
        thirdCard.startAnimation(zoomInByGeme);
        secondCard.startAnimation(zoomInByGeme);
        firstCard.startAnimation(zoomInByGeme);
        fifthCard.startAnimation(zoomIn);
    }

    public void ShowPopUp(View v) {
        //inflate the dialog with custom view
        developerDialog.setContentView(R.layout.developer);
        TextView txtclose = developerDialog.findViewById(R.id.close);
        Button donet = developerDialog.findViewById(R.id.donet);
        TextView contributer = developerDialog.findViewById(R.id.contributer);
        ImageView facebook = developerDialog.findViewById(R.id.facebook);
        TextView rate = developerDialog.findViewById(R.id.rate);
        ImageView like = developerDialog.findViewById(R.id.like);
        ImageView codeit = developerDialog.findViewById(R.id.codeit);
        ImageView telegram = developerDialog.findViewById(R.id.telegram);

        TextView developerv = developerDialog.findViewById(R.id.developer);
        developerv.setText("Developer: Sample Developer");
        developerv.setVisibility(View.VISIBLE);
        donet.startAnimation(blinkAnim);
        codeit.startAnimation(slideAnim);
        final TextView licencetx = developerDialog.findViewById(R.id.licence);
        // The licence text swaps this dialog for the policy dialog; dismissing first keeps only
        // one popup on screen.
        licencetx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                developerDialog.dismiss();
                Policy_Popup(null);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRateThis(null);
            }
        });
        contributer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opened in a custom tab, and openInCustomTab adds a scheme if the address lacks
                // one.
                openInCustomTab("https://apps.example/guji_apps");
            }
        });
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                developerDialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        developerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Listeners attached after show still work because they go on the same inflated views.
        developerDialog.show();
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telegram(null);
            }
        });
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like(null);
            }
        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebook(null);
            }
        });
        donet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                developerDialog.dismiss();
                // Tapping donate closes this dialog before the donation list opens.
                ShowPopUp3(null);

            }
        });

    }

    /**
     * Returns false only when no activity can handle the intent; any other exception goes up to
     * the caller.
     */
    public boolean isActivityStarted(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void onClickRateThis(View v) {
        // Tries the store app's market scheme first, then the web page of the same listing, and
        // shows a toast only when neither intent finds a handler.
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://details?id=renrator.gemechis.aadaagujii"));
        if (!isActivityStarted(goToMarket)) {
            goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=renrator.gemechis.aadaagujii"));
            if (!isActivityStarted(goToMarket)) {
                Toast.makeText(this, "Could not open Android Market, please check if the market app installed ot not. Try Again Later", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * With the drawer closed, the back key is consumed here and opens the exit dialog. With it
     * open, the key falls through to the default handling, whose onBackPressed closes the drawer.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            exitDialog(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void exitByBackKey() {
        // Builds an alert whose Exit button finishes the activity and whose Reward button opens
        // the sixth screen.
        new AlertDialog.Builder(MainActivity.this)
                .setIcon(getResources().getDrawable(R.drawable.launcher))
                .setMessage("Are you sure to Exit?!! ")
                .setMessage("Reward me if you love my App")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        MainActivity.this.finish();
                        MainActivity.this.onDestroy();
                    }

                })
                .setNegativeButton("Reward", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MainActivity.this, sixth.class);
                        startActivity(intent);
                    }
                })
                .show();
    }

    public void ShowPopUp3(View v) {
        //inflate the dialog with custom view
        donateDialog.setContentView(R.layout.donate_money_list_popup);
        TextView txtclose = donateDialog.findViewById(R.id.close222);
        TextView sharp = donateDialog.findViewById(R.id.sharp);
        Button donateFive = donateDialog.findViewById(R.id.donet55);
        Button donateTen = donateDialog.findViewById(R.id.donet1010);
        Button donateFifteen = donateDialog.findViewById(R.id.donet1515);


        donateFive.startAnimation(blinkAnim);
        donateFifteen.startAnimation(blinkAnim);

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donateDialog.dismiss();
            }
        });
        donateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        donateDialog.show();
        donateFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes synchronously, so the stored amount is on disk before the
                // permission prompt appears.
                SharedPreferences.Editor editor = moneyPrefs.edit();
                amount = "5";
                editor.putString("amount", amount);
                editor.commit();
                // Every API level asks for CALL_PHONE, which the thank-you dialog's ACTION_CALL
                // needs. Both branches use CALL_REQUEST, so the result handler treats them the
                // same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                }
            }
        });
        donateTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = moneyPrefs.edit();
                // Same flow as the five button, with the value 10.
                amount = "10";
                editor.putString("amount", amount);
                editor.commit();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                }
            }
        });

        donateFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = moneyPrefs.edit();
                // Same flow again, with the value 15.
                amount = "15";
                editor.putString("amount", amount);
                editor.commit();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                }
            }
        });


    }

    public void show() {
        // Counts down 10 000 ms in 1 000 ms steps; onTick updates timerText and onFinish opens the
        // donation list.
        timer = new CountDownTimeClass2(10 * 1000, 1000).start();
    }

    public void exitDialog(View v) {
        //inflate the dialog with custom view
        exitAppDialog.setContentView(R.layout.exist_app_popup);
        Button exitmoreapp = exitAppDialog.findViewById(R.id.emoreapp);
        Button exitrward = exitAppDialog.findViewById(R.id.erward);
        Button exit = exitAppDialog.findViewById(R.id.eexit);


        exitAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitAppDialog.show();
        exitrward.setAnimation(blinkAnim);

        // The more-apps screen starts while the exit dialog stays showing.
        exitmoreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MoreApps.class);
                startActivity(intent);

            }
        });
        // Opens the donation list on top of the exit dialog, which stays open beneath it.
        exitrward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowPopUp3(null);

            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog window from outliving the activity.
                exitAppDialog.dismiss();
                finish();
            }
        });
    }

    public void Policy_Popup(View v) {
        //inflate the dialog with custom view
        policyDialog.setContentView(R.layout.privecy_policy);
        policyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        policyDialog.show();
    }

    public void ThankTouDialog(View v) {
        //inflate the dialog with custom view
        thankYouDialog.setContentView(R.layout.thank_you);
        Button sendcard = thankYouDialog.findViewById(R.id.sendcard);
        TextView cardamount = thankYouDialog.findViewById(R.id.card_amount);

        thankYouDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        thankYouDialog.show();

        cardamount.setAnimation(blinkAnim);

        // Displays the amount chosen in the donation list.
        cardamount.setText(amount);
        sendcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch builds a tel URI whose code string ends in the chosen amount. The #
                // is encoded because a raw # would start the URI fragment. The same URI is sent
                // first as ACTION_VIEW and then as ACTION_CALL. Any other amount starts nothing
                // and only dismisses the dialog.
                if (amount == "5") {
                    Uri uri = Uri.parse("tel:" + "*806*0900000000*5" + Uri.encode("#"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(uri);
                    startActivity(callIntent);
                } else if (amount == "10") {
                    Uri uri = Uri.parse("tel:" + "*806*0900000000*10" + Uri.encode("#"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(uri);
                    startActivity(callIntent);
                } else if (amount == "15") {
                    Uri uri = Uri.parse("tel:" + "*806*0900000000*15" + Uri.encode("#"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(uri);
                    startActivity(callIntent);
                }

                thankYouDialog.dismiss();
            }
        });
    }

    public void ChooseLanguage(View v) {
        //inflate the dialog with custom view
        final SharedPreferences.Editor langEditor = savedPrefs.edit();
        chooseLangDialog.setContentView(R.layout.chosose_lang_popup);
        Button closelang = chooseLangDialog.findViewById(R.id.close_lang);
        TextView chooseLang = chooseLangDialog.findViewById(R.id.chooselangsm);

        chooseLangDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseLangDialog.show();
        chooseLang.setAnimation(fadeAnim);
        closelang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseLangDialog.dismiss();
            }
        });
        // The prompt text leads to the settings screen and closes this dialog.
        chooseLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(intent);
                chooseLangDialog.dismiss();
            }
        });

        radioGroup = chooseLangDialog.findViewById(R.id.radioGroup);
        // Pre-checks the button that the listener below maps to the saved code. The mapping is the
        // same in both places: a saved om checks the en button, and a saved en checks the om
        // button.
        if ("en".equals(Saved)) {
            radioGroup.check(R.id.om);
        } else if ("am".equals(Saved)) {
            radioGroup.check(R.id.am);
        } else if ("om".equals(Saved)) {
            radioGroup.check(R.id.en);
        }

        // The pre-check above happens before this listener is attached, so it does not trigger it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.am) {
                    Saved = "am";
                    // setLocale updates the resources and the Settings file; recreate then
                    // rebuilds the activity so that onCreate inflates again in the new language.
                    setLocale(Saved);
                    recreate();
                    chooseLangDialog.dismiss();
                } else if (checkedId == R.id.en) {
                    Saved = "om";
                    setLocale(Saved);
                    recreate();
                    chooseLangDialog.dismiss();
                } else if (checkedId == R.id.om) {
                    Saved = "en";
                    setLocale(Saved);
                    recreate();
                    chooseLangDialog.dismiss();
                }

                // Runs after recreate is requested but in the same call, so the commit finishes
                // before the new instance's onCreate reads Saved. If no known button matched, the
                // current Saved is written back unchanged.
                langEditor.putString("Saved", Saved);
                langEditor.commit();
            }
        });
    }

    public void setLocale(String lang) {


        // Changes the process default locale and the resources' configuration, then stores the
        // code under My_Lang in the Settings file with apply, which writes in the background.
        locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        // updateConfiguration affects resources loaded after this call, and views already inflated
        // keep their text.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    public void loadLocale() {
        // Reads the code saved by setLocale and applies it again, which also writes the same value
        // back.
        SharedPreferences pref = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String language = pref.getString("My_Lang", "");
        setLocale(language);
    }

    /**
     * Countdown whose ticks show whole seconds left; for example, 9 500 ms remaining shows as 9
     * because the integer division truncates.
     */
    public class CountDownTimeClass2 extends CountDownTimer {
        public CountDownTimeClass2(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Opens the donation list when the countdown ends.
            ShowPopUp3(null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000);

            timerText.setText(Integer.toString(seconds));
        }
    }

    private void openInCustomTab(String URL) {


        if (!URL.contains("https://") && !URL.contains("http://")) URL = "http://" + URL;

        Uri uri = Uri.parse(URL);

        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        // Sets the custom tab's toolbar colour, parsed from a hex RGB string.
        intentBuilder.setToolbarColor(Color.parseColor("#556FB3"));
        intentBuilder.setShowTitle(true);
        // setPackage is applied only when chromeInstalled reports the named package present.
        if (chromeInstalled())
            intentBuilder.build().intent.setPackage("com.android.chrome");
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(MainActivity.this, uri);


    }

    /**
     * True when the package manager knows the package; any exception, such as
     * NameNotFoundException for an absent package, leaves it false.
     */
    private boolean chromeInstalled() {
        boolean chromeInstalled = false;
        try {
            this.getPackageManager().getPackageInfo("com.android.chrome", 0);
            chromeInstalled = true;
        } catch (Exception ignored) {
        }

        return chromeInstalled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both permission requests come back here; an empty grantResults, as when the request is
        // interrupted, counts as a denial.
        switch (requestCode) {
            case CALL_REQUEST:{
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The thank-you dialog opens first and then the donation list closes, leaving only
                // the thank-you dialog.
                ThankTouDialog(null);
                donateDialog.dismiss();
            } else {
                Toast.makeText(this, "Please give Permission ", Toast.LENGTH_SHORT).show();
            }
            break;
        }
            case STORAGE_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A grant may open the language dialog depending on Saved, while a denial only
                    // shows a toast.
                    if (Saved == "") {
                        ChooseLanguage(null);
                    }

                } else {
                    Toast.makeText(this, "Please Give Storage Permission ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }
}
