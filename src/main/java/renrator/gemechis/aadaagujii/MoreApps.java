/*
 * Shows a screen of links to outside addresses and a six-second countdown whose end opens a
 * donation dialog and asks for the phone-call permission. The timer is made and started in
 * onCreate, writes the seconds left into a text view on each tick, and is cancelled in onDestroy.
 * One dialog object is filled by ShowPopUp2, which runs when the countdown ends and again once the
 * call permission is granted. Each donation button opens a tel address, first with ACTION_VIEW and
 * then with ACTION_CALL.
 */
package renrator.gemechis.aadaagujii;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class MoreApps extends AppCompatActivity {

    TextView timerText;
 Dialog donateDialog, finish;
 Animation ZoomOUt, blink, slide,fade;
 CountDownTimer  timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        // Counts 6000 ms down in 1000 ms steps. The field has to be set here because onDestroy
        // cancels it without a null check.
        timer = new CountDownTimeClass(6000,1000 );
        timer.start();
        // The one dialog that ShowPopUp2 refills; it must exist before the countdown finishes.
        donateDialog = new Dialog(this);
        timerText = findViewById(R.id.tt);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
    public class CountDownTimeClass extends CountDownTimer {
        public CountDownTimeClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division drops the remainder, so 5999 ms left shows as 5 and 999 ms shows as
            // 0.
            int timeLeftInSeconds = (int) (millisUntilFinished / 1000);

            timerText.setText(Integer.toString(timeLeftInSeconds));
        }

        @Override
        public void onFinish() {
            // The dialog opens before the permission prompt, and opens again from
            // onRequestPermissionsResult if the user grants it.
            ShowPopUp2(null);
            // Every version asks for CALL_PHONE, which the donation buttons' ACTION_CALL needs.
            // Both use CALL_REQUEST so the result reaches the handler below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ActivityCompat.requestPermissions(MoreApps.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_REQUEST);
            } else {
                ActivityCompat.requestPermissions(MoreApps.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        CALL_REQUEST);
            }
        }

    }
        /**
         * Each of these opens its address with ACTION_VIEW in whatever app handles it. The View
         * argument is unused; it is there because a layout click attribute needs this signature.
         */
        public void  app1(View view){
            Uri uri =  Uri.parse("https://apps.example/bh_bloodbank.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } public void  app2(View view){
            Uri uri =  Uri.parse("https://t.me/example_user");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        public void  app3(View view){
            Uri uri =  Uri.parse("https://t.me/example_user");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        public void  g(View view){
      }
        public void  app4(View view){
            Uri uri =  Uri.parse("https://apps.example/bhtrafficinfo.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    public void ShowPopUp2 (View v) {

        // Setting the content again replaces the earlier layout, so the buttons found below and
        // their listeners are new on every call.
        donateDialog.setContentView(R.layout.donate_money_list_popup2);

        TextView close2 = donateDialog.findViewById(R.id.close2);
        Button donet5 = donateDialog.findViewById(R.id.donet5);
        Button donet10 = donateDialog.findViewById(R.id.donet10);
        Button donet15 = donateDialog.findViewById(R.id.donet15);
        donet5.startAnimation(blink);
        donet15.startAnimation(blink);
        close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                donateDialog.dismiss();
            }
        });
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog content.
        donateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        donateDialog.show();

        donet5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The '#' is encoded because a raw '#' in a URI starts the fragment and would
                    // be cut off from the number.
                    Uri u = Uri.parse("tel:" + "*806*0900000000*5" + Uri.encode("#"));
                    Intent i = new Intent(Intent.ACTION_VIEW, u);
                    startActivity(i);

                    // ACTION_CALL dials without asking the user and needs CALL_PHONE granted;
                    // without it startActivity throws SecurityException.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(u);
                    startActivity(callIntent);
                }

        });

        donet10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri u = Uri.parse("tel:" + "*806*0900000000*10" + Uri.encode("#"));
                Intent i = new Intent(Intent.ACTION_VIEW, u);
                startActivity(i);
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(u);
                startActivity(callIntent);
            }

        });
        donet15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri u = Uri.parse("tel:" + "*806*0900000000*15" + Uri.encode("#"));
                Intent i = new Intent(Intent.ACTION_VIEW, u);
                startActivity(i);
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(u);
                startActivity(callIntent);
            }

        });
    }


    /**
     * Request code that links the CALL_PHONE prompt to the check in onRequestPermissionsResult.
     */
    private static final int CALL_REQUEST = 123;

    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        if (requestCode == CALL_REQUEST) {
            // An interrupted request returns empty arrays, so the length is checked before the
            // first result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ShowPopUp2(null);
            } else {
                Toast.makeText(this, "Plase give Permision ", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
