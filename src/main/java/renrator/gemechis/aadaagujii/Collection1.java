/*
 * Shows one photo category as a scrolling list, opened from the first card of Collection. Each row
 * combines an image, a caption, a share icon and a favourite icon drawn from four parallel arrays,
 * which onCreate passes to CustomAdapter1 and attaches to the list view. Position i in each array
 * belongs to the same photo, so adding or removing a photo means editing all four arrays together.
 * The back handler starts Collection again.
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

public class Collection1 extends AppCompatActivity {
    ListView listView ;


    /**
     * Each caption is one string holding a description part and a source part separated by a bar.
     * There are eight entries, matching the eight images below.
     */
    String[] item_dis = {

            "Description: Oromo Guji girl   | Source: Internet",
            "Description: Unavailable   | Source: Social Medias",
            "Description: Abbaa Gadaa Jilo Mandhoo  | Source: Social Medias ",
            "Description: Oromo Guji Singer Adem Mohammed   | Source: Social Medias",
            "Description: Oromo Guji Singer Adem Mohammed   | Source: Social Medias",
            "Description: Qaalluu Oromoo Gujii  | Source: Social Medias",
            "Description: Unavailable   | Source: Social Medias ",
            "Description: Unavailable   | Source: Social Medias",
    };
    Integer[] Col_Image = {
         R.drawable.launcher_old,
            R.drawable.aadaa_guji_image35,
            R.drawable.gada,
           R.drawable.aadaa_guji_image37,
            R.drawable.aadaa_guji_image18,
            R.drawable.aadaa_guji_image13,
            R.drawable.aadaa_guji_image17,
            R.drawable.new_4
    };
    /**
     * Every row gets the same share icon. Keeping one entry per photo makes this array as long as
     * Col_Image, since the adapter is handed all four arrays side by side.
     */
    Integer[] share_btn ={
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s,
    R.drawable.fbui_share_s
};
    Integer[] fav_btn ={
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
        setContentView(R.layout.activity_collection_images);
        Toolbar toolbar = findViewById(R.id.toolC1);

        setSupportActionBar(toolbar);

        // The status bar colour only applies once translucency is cleared and the window draws
        // system-bar backgrounds, hence this order.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        list_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.list_fade);
        CustomAdapter1 customAdapter1=new CustomAdapter1(this,Col_Image,item_dis,share_btn,fav_btn);

        listView=findViewById(R.id.collection_Image_items);

        listView.setAdapter(customAdapter1);
    }

    /**
     * Has the View-argument shape used by layout onClick attributes. It starts Collection rather
     * than finishing this screen.
     */
    public void back(View view)
    {
        Intent intent=new Intent(this,Collection.class);
        startActivity(intent);

        
    }

}
