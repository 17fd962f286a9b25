/*
 * Shows the about screen and wires its taps: the two agreement rows each open WebActivity with a
 * title and a page address, and the back view closes the screen. Views are found by id in the
 * layout set just before, so each id used here must exist in activity_about_us, or findViewById
 * returns null and attaching the listener throws.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.os.Bundle;
import android.view.View;

import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.filemanager.pro.R;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_about_us );
        ActivityKt.updateColors(this);
        findViewById(R.id.user_secret).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.launch(AboutUsActivity.this, "用户协议", "http://cdn.agreements.example/tools/xieyi/fqwd/userProtocalFanQie.html");
            }
        });
        findViewById(R.id.yinsi_serct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.launch(AboutUsActivity.this, "隐私协议", "http://cdn.agreements.example/tools/xieyi/fqwd/secretProtocalFanQie.html");
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
