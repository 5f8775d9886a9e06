/*
 * Lists the second category's photos, opened from the second card of Collection. Ten captions, ten
 * images and ten copies each of the share and favourite icons are kept as parallel arrays and
 * given to CustomAdapter2 in onCreate. The window setup colours the status bar before the list is
 * built. Entries at the same index across the four arrays describe one row, so their lengths and
 * order must stay in step.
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

public class Collection2 extends AppCompatActivity {
    ListView listView;

    /**
     * Ten captions in the description-bar-source form used across the category screens. Several
     * repeat because different photos share a caption.
     */
    String[] item_dis = {

            "Description: Buqqee Aannani Oromo Gujii   | Source: Unknown",
            "Description: Aannan Looni  Oromo Gujii   | Source: Social Medias",
            "Description: Bifa Nyaata Aadaa, kan Oromo Gujii Kessan...  | Source: Unknown ",
            "Description: Buna qalmaa Oromo Gujii  | Source: Unknown",
            "Description: Bifa Nyaata fi Dhugaati Aadaa, kan Oromo Gujii Kessan...  | Source: Unknown",
            "Description: Bifa Nyaata fi Dhugaati Aadaa, kan Oromo Gujii Kessan...  | Source: Unknown",
            "Description: Buqqee Aannani Oromo Gujii   | Source: Unknown ",
            "Description: Gaffumaa Nyaata Aadaa  Oromo Gujii   | Source: Social Medias",
            "Description: Bifa Nyaata Aadaa, kan Oromo Gujii Kessan...  | Source: Youtube",
            "Description: Bifa Nyaata Aadaa, kan Oromo Gujii Kessan...  | Source: Youtube "

    };
    /**
     * The image for each caption above, matched by index: entry 0 pairs with caption 0, and so on
     * up to entry 9.
     */
    Integer[] Col_Image = {
            R.drawable.img23,
            R.drawable.img19,
            R.drawable.aadaa_guji_image5,
            R.drawable.new_11,
            R.drawable.new_10,
            R.drawable.food4,
            R.drawable.img26,
            R.drawable.new_8,
            R.drawable.new_3,
            R.drawable.wetet
    };
    Integer[] share_btn ={
            R.drawable.fbui_share_s,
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
     * One favourite icon per row, identical for all ten and kept the same length as Col_Image.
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
            R.drawable.close_friends_light_grey_l
    };
    Animation list_fade;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection2);
        Toolbar toolbar = findViewById(R.id.toolC2);

        setSupportActionBar(toolbar);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        list_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.list_fade);
        // The argument order here is images, captions, share icons, then favourite icons, unlike
        // CustomAdapter, which takes text first. Swapping the image and caption arrays would not
        // compile, since their element types differ.
        CustomAdapter2 customAdapter2 =new CustomAdapter2(this,Col_Image,item_dis,share_btn,fav_btn);

        listView=findViewById(R.id.collection_Image_items2);

        listView.setAdapter(customAdapter2);
    }

    /**
     * Returns to the category list by starting Collection again.
     */
    public void back(View view)
    {
        Intent intent=new Intent(this,Collection.class);
        startActivity(intent);


    }
}
