package com.simplemobiletools.filemanager.pro.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.databinding.ActivityPdfViewerBinding;

/**
 * Shows a PDF under a toolbar with its name and page count; a tap toggles full screen.
 */
public class PDFViewerActivity extends SimpleActivity {
    public ActivityPdfViewerBinding binding;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pdfViewer.setOnClickListener(new ClickDispatcher(this, 1));
        Uri uri = getIntent().getData();
        load(new PdfOpenParams(this, uri, uri.getLastPathSegment()));
    }

    /** Titles the screen with the name and loads the document; the listeners reach the activity through the holder. */
    private static void load(PdfOpenParams params) {
        final PdfViewerHolder holder = new PdfViewerHolder(params.activity);
        params.activity.binding.pdfViewerToolbar.setTitle(params.name);
        params.activity.binding.pdfViewer.fromUri(params.uri)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int pages) {
                        holder.activity.binding.pdfViewerToolbar.setSubtitle(holder.activity.getResources().getQuantityString(R.plurals.pages, pages, pages));
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        ContextKt.toast(holder.activity, R.string.unknown_error_occurred);
                        holder.activity.finish();
                    }
                })
                .load();
    }

    /** A tap: full screen on or off, the system bars hidden or shown and the app bar and its shadow moved out or back. */
    public static void toggleFullScreen(PDFViewerActivity activity, View view) {
        activity.isFullScreen = !activity.isFullScreen;
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(activity.binding.getRoot());
        if (controller != null && activity.isFullScreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        float appBarOffset = activity.isFullScreen ? -activity.binding.pdfViewerAppbar.getBottom() : 0f;
        float shadowOffset = activity.isFullScreen ? -activity.binding.topShadow.getBottom() : 0f;
        activity.binding.pdfViewerAppbar.post(new PdfViewerRunnable(appBarOffset, activity, 0));
        activity.binding.topShadow.post(new PdfViewerRunnable(shadowOffset, activity, 1));
    }

    /** Moves the app bar to the offset. */
    public static void moveAppBar(float offset, PDFViewerActivity activity) {
        activity.binding.pdfViewerAppbar.animate().translationY(offset).start();
    }

    /** Moves the top shadow to the offset. */
    public static void moveTopShadow(float offset, PDFViewerActivity activity) {
        activity.binding.topShadow.animate().translationY(offset).start();
    }
}
