/*
 * Fills each list row with a picture, a caption and two buttons, taking row n from index n of the
 * arrays the caller passes in. The caption array goes to the base adapter, so its length sets the
 * row count, and the picture and favourite arrays must be at least that long. Tapping the
 * favourite button swaps in the highlighted drawable, stores it back in the favourite array, shows
 * a Snackbar and plays a short asset sound. Tapping share sends a fixed plain-text message to any
 * app that accepts one.
 */
package renrator.gemechis.aadaagujii;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

class CustomAdapter1 extends ArrayAdapter<String> {

    private final Context context;
    private final String[] item_dis;
    private final Integer[] Col_Image;
    private final Integer[] fav_btn;
    private final Integer[] share_btn;
    /**
     * One player serves every row, so a tap on any row stops and replaces a sound that another row
     * started.
     */
    MediaPlayer mp3player = new MediaPlayer();

    public CustomAdapter1(Context context, Integer[] Col_Image, String[] item_dis, Integer[] share_btn,Integer[] fav_btn) {
        super(context, R.layout.content_collection_images, item_dis);
        this.context = context;
        this.item_dis = item_dis;
        this.Col_Image = Col_Image;
        this.share_btn = share_btn;
        this.fav_btn = fav_btn;

    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent){
        View rowView = convertView;

        // Rows scrolled off screen come back as convertView. Inflating only when it is null reuses
        // them, so every view below must be set again for the new position.
        if (rowView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = layoutInflater.inflate(R.layout.content_collection_images, parent, false);
        }

        ImageView imageView = rowView.findViewById(R.id.col_list_img);
        TextView img_dis = rowView.findViewById(R.id.img_dis1);
        imageView.setImageResource(Col_Image[position]);
        img_dis.setText(item_dis[position]);
        ImageView fav= rowView.findViewById(R.id.fav_btn);
        // Read from the array on every bind, so a recycled row shows the icon stored for its own
        // index and not the one left by its last position.
        fav.setBackgroundResource(fav_btn[position]);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fav.setBackground(getContext().getResources().getDrawable(R.drawable.btn_details_favorite_h));
                // The field holds the caller's array itself, so this write keeps the highlight
                // across scrolling and is also visible to whoever passed the array in.
                fav_btn[position] = R.drawable.btn_details_favorite_h;
                Snackbar.make(view, " Image Added to Favourite", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                // Any failure here, such as a missing asset, is printed and dropped; the favourite
                // change above has already been made.
                try{
                    // reset returns the player to its idle state, the only state that accepts
                    // setDataSource, so a second tap can load the sound again.
                    mp3player.reset();
                    AssetFileDescriptor afd1 = getContext().getAssets().openFd("b8w.ogg");
                    mp3player.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());
                    afd1.close();

                    mp3player.prepare();
                    mp3player.setVolume(0.5f, 0.5f);
                    mp3player.start();
                }catch (Exception e){ e.printStackTrace(); }

            }
        });
        ImageView share= rowView.findViewById(R.id.share_btn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Aaddaa Oromoo Gujii and Learn About Gujii Culture");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi am using Aaddaa Oromoo Gujii Android App," +
                        " The Best App for Learning About Oromo Guji Culture and History." +
                        " Download Link        https://play.google.com/store/apps/details?id=renrator.gemechis.aadaagujii");
                shareIntent.setType("text/plain");
                getContext().startActivity(shareIntent);
            }
        });
        return rowView;
    }
}
