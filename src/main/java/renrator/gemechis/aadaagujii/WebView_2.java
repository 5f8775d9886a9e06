/*
 * Screen that holds a single WebView and, when created, loads one fixed online gallery page into
 * it; it keeps no other state and handles no input.
 */
package renrator.gemechis.aadaagujii;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The drawer's online gallery.
 */
public class WebView_2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_2);
        WebView webView = findViewById(R.id.webview2);
        webView.loadUrl("https://apps.example/guji_gallery.html");
    }
}
