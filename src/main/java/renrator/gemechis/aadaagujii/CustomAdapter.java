/*
 * Builds each row of the category menu from parallel arrays and turns a tap on a row's card into
 * navigation to that category's screen. The constructor passes item_dis to ArrayAdapter, so the
 * row count is item_dis.length, and getView reads amount, source and logo at the same position.
 * The chosen screen depends only on the row position, so the order of rows set up in Collection
 * decides where each card leads.
 */
package renrator.gemechis.aadaagujii;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class CustomAdapter extends ArrayAdapter<String> {


    private final Context context;
    private final String[] item_dis;
    private final String[] amount;
    private final String[] source;
    private final Integer[] logo;

    public CustomAdapter(Context context, String[] item_dis, String[] amount, String[] source, Integer[] logo) {
        // Supplying item_dis here makes getCount return its length. An index past the end of
        // amount, source or logo would throw inside getView.
        super(context, R.layout.content_collection, item_dis);
        this.context = context;
        this.item_dis = item_dis;
        this.amount = amount;
        this.source = source;
        this.logo = logo;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on every call with no parent passed, so each row gets its own
        // card and click listener.
        View view = layoutInflater.inflate(R.layout.content_collection, null, true);

        TextView thedis = view.findViewById(R.id.col_title);
        TextView amount1 = view.findViewById(R.id.amount);
        TextView source1 = view.findViewById(R.id.source);

        ImageView imageView = view.findViewById(R.id.wimg);

        thedis.setText(item_dis[position]);
        amount1.setText(amount[position]);
        source1.setText(source[position]);
        imageView.setImageResource(logo[position]);


        // Each card opens the screen for its category
        view.findViewById(R.id.cardVIew_col).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 4 map to Collection1, Collection2, WebView_1, Collection4 and
                // Collection5, and any other position does nothing. getContext() is the context
                // given to the constructor, which Collection supplies as itself.
                if (position == 0) {
                    Intent intent = new Intent(getContext(), Collection1.class);
                    getContext().startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getContext(), Collection2.class);
                    getContext().startActivity(intent);

                } else if (position == 2) {
                    Intent intent = new Intent(getContext(), WebView_1.class);
                    getContext().startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getContext(), Collection4.class);
                    getContext().startActivity(intent);
                }else if (position == 4) {
                    Intent intent = new Intent(getContext(), Collection5.class);
                    getContext().startActivity(intent);
                }

            }
        });

        return view;
    }


}
