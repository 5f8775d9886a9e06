package renrator.gemechis.aadaagujii;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "Online Images" category of Collection: the HD pictures on the web.
 */
public class WebView_1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_1);
        WebView webView = findViewById(R.id.webview1);
        webView.loadUrl("https://apps.example/guji_images.html");
    }
}
