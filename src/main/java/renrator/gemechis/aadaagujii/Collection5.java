/*
 * Shows the fifth category, reached from the last card of Collection, as a list of fourteen
 * photos. Each row is described by the entry at the same index in four arrays: caption, image,
 * share icon and favourite icon, all passed together to CustomAdapter5 when onCreate runs.
 * onCreate also sets this layout's toolbar as the action bar and paints the status bar with the
 * primary dark colour before filling the list. Keeping the four arrays at fourteen entries each
 * and in matching order keeps each caption under the right picture.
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

public class Collection5 extends AppCompatActivity {
    ListView listView;

    /**
     * Fourteen captions. Most entries share one text, while entries 0 and 5 carry a different
     * description and pair with the images at indices 0 and 5 of Col_Image.
     */
    String[] item_dis = {

            "Description: Abbaa Gadaa Jilo Maandho   | Source: Internet",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Abbaa Gadaa Jilo Maandho   | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan  | Source: Social Medias",
            "Description: Uffata aadaa Oromoo Gujii kessan    | Source: Abebe Kassa"

    };
    /**
     * The drawable for each caption, by index. Inserting a picture here without a caption at the
     * same position shifts every later caption onto the wrong photo.
     */
    Integer[] Col_Image = {
           R.drawable.jilo_mandho,
            R.drawable.beuty,
            R.drawable.aadaa_guji_image9,
            R.drawable.aadaa_guji_image56,
            R.drawable.img16,
            R.drawable.aadaa_guji_image27,
            R.drawable.img25,
            R.drawable.img7,
            R.drawable.guji02,
            R.drawable.aadaa_guji_image36,
            R.drawable.aadaa_guji_image48,
            R.drawable.img12,
            R.drawable.aadaa_guji_image41,
            R.drawable.gniguse
    };
    /**
     * Fourteen identical share icons, one per row.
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
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s,
            R.drawable.fbui_share_s
    };

    /**
     * Fourteen identical favourite icons, again one per row so that every array has the same
     * length.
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
        setContentView(R.layout.activity_collection5);
        Toolbar toolbar = findViewById(R.id.toolC5);

        setSupportActionBar(toolbar);

        // These two flag changes let the window paint the status bar itself, which
        // setStatusBarColor needs in order to show.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        list_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.list_fade);
        // Images come before captions in this constructor, the same order the other category
        // screens use for their adapters.
        CustomAdapter5 customAdapter5 =new CustomAdapter5(this,Col_Image,item_dis,share_btn,fav_btn);

        listView=findViewById(R.id.collection_Image_items5);

        listView.setAdapter(customAdapter5);
    }

    /**
     * Starts Collection so the user lands back on the category list.
     */
    public void back(View view)
    {
        Intent intent=new Intent(this,Collection.class);
        startActivity(intent);

    }
}
