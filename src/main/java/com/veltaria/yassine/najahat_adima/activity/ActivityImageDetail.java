/*
 * Shows one image at full size. The toolbar is titled by the "name" extra with a back arrow, and
 * Picasso loads the URL in the "image" extra into the image view, showing the logo drawable while
 * it loads and if loading fails.
 */
package com.veltaria.yassine.najahat_adima.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.veltaria.yassine.najahat_adima.R;
import com.veltaria.yassine.najahat_adima.util.Tools;

/** The full-size image under "image", titled by "name". */
public class ActivityImageDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_image_detail);
        Tools tools = new Tools(this);
        tools.setNavigation();
        tools.setupToolbar(this, findViewById(R.id.toolbar), getIntent().getStringExtra("name"), true);
        // Picasso fetches off the main thread and sets the bitmap itself, so onCreate returns
        // without waiting for the network.
        Picasso.get().load(getIntent().getStringExtra("image"))
                .placeholder(R.drawable.logoo)
                .error(R.drawable.logoo)
                .into((ImageView) findViewById(R.id.image));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
