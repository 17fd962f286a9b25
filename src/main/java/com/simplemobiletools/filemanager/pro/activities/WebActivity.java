/*
 * Shows a web page in a WebView under a title bar. launch puts the title and address into the
 * starting intent as extras, and onCreate reads them back by the same two keys. The back button
 * only finishes the activity.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.filemanager.pro.databinding.ActivityWebViewAgreementBinding;

/**
 * Shows a page with its title; back closes it.
 */
public class WebActivity extends AppCompatActivity {
    /**
     * Keys used both to write the extras in launch and to read them in onCreate.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";

    public static void launch(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra(TITLE, title).putExtra(URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewAgreementBinding binding = ActivityWebViewAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(getIntent().getStringExtra(TITLE));
        // The address is taken as given from the intent extra.
        binding.webView.loadUrl(getIntent().getStringExtra(URL));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
