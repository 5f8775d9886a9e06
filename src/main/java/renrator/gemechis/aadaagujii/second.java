/*
 * Screen opened by the second main card; it only inflates its layout, which holds that card's
 * title and text.
 */
package renrator.gemechis.aadaagujii;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class second extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
    }
}
