/*
 * Presents the fourth category's photo list, reached from the fourth card of Collection, as nine
 * rows built from four index-aligned arrays of captions, images, share icons and favourite icons.
 * onCreate inflates the layout, installs its toolbar as the action bar, colours the status bar and
 * then hands the arrays to CustomAdapter4 for the list view. The back handler starts Collection.
 */
package renrator.gemechis.aadaagujii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class Collection4 extends AppCompatActivity {
    ListView listView;

    /**
     * Nine captions. The trailing comma after the last one adds no element, so the array still has
     * nine entries, matching Col_Image.
     */
    String[] item_dis = {
            "Description: Oromo Guji People in 1891 GC | Source Oromo Graphya ",
            "Description: Oromo Guji People in 1891 GC | Source Oromo Graphya ",
            "Description: Oromo Guji People in 1891 GC | Source Oromo Graphya ",
            "Description: Oromo Guji Peaple in 1891 GC | Source Oromo Graphya ",
            "Description: Oromo Guji Peaple in 1891 GC | Source Oromo Graphya ",
            "Description: Unavailable   | Source: Social Medias",
            "Description: Unavailable   | Source: Social Medias",
            "Description: General Tula Dube  | Source: Social Medias",
            "Description: Photo of Bariso Dukale   | Source: Social Medias",

    };
    Integer[] Col_Image = {
            R.drawable.new_6,
            R.drawable.old,
            R.drawable.new_7,
            R.drawable.aadaa_guji_image19,
            R.drawable.aadaa_guji_image8,
            R.drawable.aadaa_guji_image21,
            R.drawable.old_gada,
            R.drawable.img24,
            R.drawable.aadaa_guji_image28
    };
    /**
     * One share icon per row, nine in total, so every index the list shows has an entry here.
     */
    Integer[] share_btn ={
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s
    };
    /**
     * The blank line and trailing comma leave this array at nine favourite icons, the same count
     * as the other arrays.
     */
    Integer[] fav_btn ={
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,
            R.drawable.close_friends_light_grey_l,

    };
    Animation list_fade;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection4);
        // The toolbar lives in this screen's layout, so it must be looked up after setContentView;
        // before that, findViewById would return null.
        Toolbar toolbar = findViewById(R.id.toolC4);

        setSupportActionBar(toolbar);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        list_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.list_fade);
        CustomAdapter4 customAdapter4 =new CustomAdapter4(this,Col_Image,item_dis,share_btn,fav_btn);

        // The list ID differs per screen (collection_Image_items4 here), which ties this class to
        // its own layout file.
        listView=findViewById(R.id.collection_Image_items4);

        listView.setAdapter(customAdapter4);
    }

    public void back(View view)
    {
        Intent intent=new Intent(this,Collection.class);
        startActivity(intent);

    }
}
