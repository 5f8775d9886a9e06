/*
 * Screen that only inflates its own layout when created; it keeps no state and handles no input.
 */
package renrator.gemechis.aadaagujii;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class sixth extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixth);
    }
}
