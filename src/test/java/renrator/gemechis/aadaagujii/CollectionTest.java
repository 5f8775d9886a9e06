/*
 * Robolectric tests that drive the Collection category list, the four picture galleries and the
 * two web screens through their real views. They check bound rows, drawables, started intents and
 * played sounds. Two helpers read shadow state: the class of the next started activity, and the
 * resource id a drawable was built from. Each activity is built fresh. The sound counter and the
 * player hooks are static Robolectric settings, so they are installed before any gallery is
 * created.
 */
package renrator.gemechis.aadaagujii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * Takes the next recorded start intent off the shadow and returns its target class, so each
     * call checks a new start rather than an earlier one.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the resource id the shadow recorded when the drawable was inflated, so images and
     * button backgrounds can be compared by id.
     */
    private static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void categoriesListFiveRowsThatOpenTheirScreens() {
        // The list must hold exactly five categories; each row is built through the adapter with
        // no recycled view, so its texts and logo come straight from the activity's arrays.
        Collection c = Robolectric.buildActivity(Collection.class).setup().get();
        ListView list = c.findViewById(R.id.collection_items);
        assertEquals(5, list.getAdapter().getCount());
        // The order matters: row i must open screens[i], so the third row leads to the web page
        // screen rather than to a gallery.
        Class<?>[] screens = {Collection1.class, Collection2.class, WebView_1.class, Collection4.class, Collection5.class};
        for (int i = 0; i < screens.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(c.item_dis[i], ((TextView) row.findViewById(R.id.col_title)).getText().toString());
            assertEquals(c.amount[i], ((TextView) row.findViewById(R.id.amount)).getText().toString());
            assertEquals(c.source[i], ((TextView) row.findViewById(R.id.source)).getText().toString());
            assertEquals((int) c.logo[i], resId(((ImageView) row.findViewById(R.id.wimg)).getDrawable()));
            // Tapping the row's card starts the matching screen; next() consumes that intent, so
            // the following row starts from an empty queue.
            row.findViewById(R.id.cardVIew_col).performClick();
            assertEquals(screens[i].getName(), next(c));
        }
        // The toolbar's Back entry is found by its text and must lead to MainActivity.
        Views.withText(c.findViewById(R.id.toolC), "Back").performClick();
        assertEquals(MainActivity.class.getName(), next(c));
    }

    @Test
    public void galleriesShowPicturesFavouriteAndShare() {
        // One-slot array so the lambda can raise the count; the provider runs once for each data
        // source a player gets, which counts the sounds loaded.
        int[] sounds = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds[0]++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // as on a device: a player that is not reset refuses a new data source
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Class<?>[] screens = {Collection1.class, Collection2.class, Collection4.class, Collection5.class};
        // Expected row counts for each gallery, in the same order as screens, lists, toolbars and
        // ids.
        int[] rows = {8, 10, 9, 14};
        int[] lists = {R.id.collection_Image_items, R.id.collection_Image_items2, R.id.collection_Image_items4, R.id.collection_Image_items5};
        int[] toolbars = {R.id.toolC1, R.id.toolC2, R.id.toolC4, R.id.toolC5};
        // For each gallery, the ids of the picture, caption, favourite button and share button,
        // used below as indexes 0 to 3.
        int[][] ids = {
                {R.id.col_list_img, R.id.img_dis1, R.id.fav_btn, R.id.share_btn},
                {R.id.col_list_img2, R.id.img_dis2, R.id.fav_btn2, R.id.share_btn2},
                {R.id.col_list_img4, R.id.img_dis4, R.id.fav_btn4, R.id.share_btn4},
                {R.id.col_list_img5, R.id.img_dis5, R.id.fav_btn5, R.id.share_btn5}};
        for (int s = 0; s < screens.length; s++) {
            @SuppressWarnings("unchecked")
            Activity gallery = Robolectric.buildActivity((Class<Activity>) screens[s]).setup().get();
            // Runs work posted during setup so that the list has laid out the child rows that
            // getChildAt reads.
            ShadowLooper.idleMainLooper();
            ListView list = gallery.findViewById(lists[s]);
            ArrayAdapter<?> adapter = (ArrayAdapter<?>) list.getAdapter();
            assertEquals(rows[s], adapter.getCount());
            // Only the first two rows are tapped; the favourite state they leave behind is read
            // back by the recycling check after the loop.
            for (int i = 0; i < 2; i++) {
                View row = list.getChildAt(i);
                assertEquals(adapter.getItem(i), ((TextView) row.findViewById(ids[s][1])).getText());
                assertNotNull(((ImageView) row.findViewById(ids[s][0])).getDrawable());
                ImageView fav = row.findViewById(ids[s][2]);
                assertEquals(R.drawable.close_friends_light_grey_l, resId(fav.getBackground()));
                fav.performClick();
                assertEquals(R.drawable.btn_details_favorite_h, resId(fav.getBackground()));
                // The counter is never reset, so it runs on across screens at two taps per
                // gallery; for example, screen 2, row 1 expects 2*2+1+1 = 6.
                assertEquals("b8w.ogg played for each tap", s * 2 + i + 1, sounds[0]);
                // Lets the queued confirmation reach the window so that its text, leading space
                // included, can be found.
                ShadowLooper.idleMainLooper();
                assertNotNull(Views.withText(gallery.getWindow().getDecorView(), " Image Added to Favourite"));
                row.findViewById(ids[s][3]).performClick();
                // Sharing starts a plain-text ACTION_SEND intent with a fixed subject; the body
                // text must exist, but its content is not pinned.
                Intent share = shadowOf(gallery).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertEquals("Download Aaddaa Oromoo Gujii and Learn About Gujii Culture", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
            }
            // a recycled row takes the highlight of the picture that it now shows
            View recycled = adapter.getView(2, list.getChildAt(0), list);
            // Position 2 was never tapped, so reusing row 0's view for it must drop the highlight
            // that row 0 received.
            assertEquals(R.drawable.close_friends_light_grey_l, resId(recycled.findViewById(ids[s][2]).getBackground()));
            // Binding the same view back to position 1, which was tapped, must bring the highlight
            // back.
            recycled = adapter.getView(1, recycled, list);
            assertEquals(R.drawable.btn_details_favorite_h, resId(recycled.findViewById(ids[s][2]).getBackground()));
            // Each gallery's Back entry returns to the category list, not to MainActivity.
            Views.withText(gallery.findViewById(toolbars[s]), "Back").performClick();
            assertEquals(Collection.class.getName(), next(gallery));
        }
    }

    @Test
    public void webPagesLoadTheirSite() {
        WebView one = Robolectric.buildActivity(WebView_1.class).setup().get().findViewById(R.id.webview1);
        WebView two = Robolectric.buildActivity(WebView_2.class).setup().get().findViewById(R.id.webview2);
        // Each web screen must load its own fixed page; the shadow records the last URL passed to
        // loadUrl.
        assertEquals("https://apps.example/guji_images.html", shadowOf(one).getLastLoadedUrl());
        assertEquals("https://apps.example/guji_gallery.html", shadowOf(two).getLastLoadedUrl());
    }
}
