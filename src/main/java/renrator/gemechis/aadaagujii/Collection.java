/*
 * Shows the top-level menu of five photo categories as a list. Four parallel arrays hold each
 * row's title text, count label, source label and drawable, and onCreate hands them to
 * CustomAdapter, whose card clicks open the category screens. Index i in every array describes the
 * same row, so the arrays must stay the same length and in the same order. The back handler
 * returns to MainActivity by starting it.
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

public class Collection extends AppCompatActivity {
    ListView listView ;

    /**
     * Row titles. CustomAdapter takes this array's length as the row count, so amount, source and
     * logo need at least as many entries.
     */
    String[] item_dis = {

            "Collections, See and Explore Best Different Beautiful  Cultural Images of Oromo Guji Community.",
            "Traditional Foods, The Collection of Amazing Delicious cook & cultural foods.",
            "Online Images, Connect to Internet and DownloadThe HD Quality Images From Web. ",
            "Historical Persons And Old, Collection of Images of Oromo Guji's Cultural Old Life Style",
            "Cultural Clothing of Oromo Guji. Beautiful Photos collected from worldwide on internet"
    };
    String[] amount = {
            "More than 15 Pic",
            "More than 20 Pic",
            "More than 10 Pic",
            "More than 100 Pic",
            "More than 5 Pic"
    };
    String[] source = {

            "Source: Social Media",
            "Source: Social Media",
            "Source: Guji-Apps",
            "Source: Unknown",
            "Source: Social Media"
    };

    /**
     * Drawable IDs for each row's icon. CustomAdapter maps click positions 0 to 4 to fixed
     * screens, so reordering these rows changes which screen each title opens.
     */
    Integer[] logo = {
            R.drawable.col_red_new,
            R.drawable.food_red,
            R.drawable.online_red,
            R.drawable.red_old,
            R.drawable.traditional_red,


    };
    Animation list_fade;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection1_list);
        Toolbar toolbar = findViewById(R.id.toolC);
        setSupportActionBar(toolbar);

        // setStatusBarColor only takes effect once translucency is cleared and the window draws
        // system-bar backgrounds, so these flags come first.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

     window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

     list_fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.list_fade);
     CustomAdapter customAdapter=new CustomAdapter(this,item_dis,amount,source,logo);

     listView=findViewById(R.id.collection_items);

     listView.setAdapter(customAdapter);
    }

    /**
     * Takes a single View so it can serve as a layout onClick handler, and opens MainActivity
     * through an explicit Intent.
     */
    public void back(View view)
    {
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);


    }

}
