/*
 * Shows a consent screen on first launch, then hands off to MainActivity. A boolean flag read
 * through SPUtils decides the path. While it reads true, which is the default when it was never
 * written, the agreement text is shown. Agreeing, either directly or from the refusal dialog,
 * writes false and starts MainActivity, so later launches skip ahead. Refusing in the dialog only
 * finishes and leaves the flag unwritten, so the screen appears again next time. spanAgreement
 * builds the agreement body as one text with two tappable titles that open WebActivity.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.simplemobiletools.filemanager.pro.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;

public class WelcomeActivity extends AppCompatActivity {

    private TextView tv_agreement_title;
    private TextView tv_agreement_content;
    private TextView tv_agree;
    private TextView tv_refuse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored flag with true as the default, so a fresh install lands on the consent
        // screen; once it is false, MainActivity is started and this activity is asked to finish.
        if (!SPUtils.getInstance("").getBoolean("isFirst", true)) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
        setContentView(R.layout.activity_welcome);
        Window window = getWindow();
        // Makes the window full screen; the next steps adjust views found by tag in the decor
        // view, each only if such a view exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View tag_status_bar = window.getDecorView().findViewWithTag("TAG_STATUS_BAR");
        if (tag_status_bar != null){
            tag_status_bar.setVisibility(View.GONE);
        }


        View tag_offset = window.getDecorView().findViewWithTag("TAG_OFFSET");
        if (tag_offset != null){
            // The boolean tag read here marks whether the offset view still needs adjusting. When
            // it is true, the view's top margin is reduced by the system status bar height and the
            // tag is set to false, so a later pass does not shift the view again. For example, a
            // top margin of 100 px with a 72 px status bar becomes 28 px.
            Object rtTagOffset = tag_offset.getTag(-123);
            if (rtTagOffset != null && (Boolean) rtTagOffset){
                ViewGroup.MarginLayoutParams rlpOffset = (ViewGroup.MarginLayoutParams)tag_offset.getLayoutParams();
                int  oldLeftMargin = rlpOffset.leftMargin;
                int  oldTopMargin = rlpOffset.topMargin;

                Resources r = Resources.getSystem();
                int statusHeight = r.getDimensionPixelSize(r.getIdentifier("status_bar_height", "dimen",
                        "android"));

                rlpOffset.setMargins(oldLeftMargin, oldTopMargin - statusHeight, rlpOffset.rightMargin, rlpOffset.bottomMargin);
                tag_offset.setTag(-123, false);
            }
        }
        tv_agreement_title = findViewById(R.id.tv_agreement_title);
        tv_agreement_content = findViewById(R.id.tv_agreement_content);
        tv_agree = findViewById(R.id.tv_agree);
        tv_refuse = findViewById(R.id.tv_refuse);
        // The title string is a format resource, filled in with the app name as its argument.
        tv_agreement_title.setText(getString(R.string.agreement_title, getString(R.string.app_name)));
        spanAgreement();
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Storing false makes the check at the top of onCreate skip this screen on every
                // later launch.
                SPUtils.getInstance("").put("isFirst", false);
                finish();
            }
        });
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing does not exit at once; it asks again in a dialog. The positive button
                // repeats the agree path, and the negative button only finishes without writing
                // the flag.
                AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this);
                DialogInterface.OnClickListener agreeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        SPUtils.getInstance("").put("isFirst", false);
                        finish();
                    }
                };
                builder.setPositiveButton("同意", agreeListener);
                DialogInterface.OnClickListener refuseListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                };
                builder.setNegativeButton("拒绝,退出app", refuseListener);
                builder.setMessage("您的信任对我们非常重要，我们将全力为您的隐私提供保护。\n" +
                        "请求同意《用户服务协议》和《隐私保护政策》，方便我们提供更好的服务！");
                builder.create().show();
            }
        });
    }

    /**
     * 设置协议内容。
     */
    private void spanAgreement() {
        String part3 = "，我们将严格按照前述政策，为您提供更好的服务。";
        // SpanUtils collects the appended segments and the style set after each one; create() at
        // the end writes the combined text into tv_agreement_content.
        SpanUtils builder = SpanUtils.with(tv_agreement_content);
        builder.append("感谢使用" + getString(R.string.app_name)
                + "！我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。" +
                "在您使用服务前，请仔细阅读");
        builder.append("《用户服务协议》");
        int userColor = Color.parseColor( "#5BADF9");
        View.OnClickListener userListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launch(WelcomeActivity.this, "用户协议", "http://cdn.agreements.example/tools/xieyi/fqwd/userProtocalFanQie.html");
            }
        };
        // A ClickableSpan only reacts to taps when its TextView has a LinkMovementMethod. The null
        // check installs it once, so the same check before the second span finds it already set.
        if (tv_agreement_content != null && tv_agreement_content.getMovementMethod() == null) {
            tv_agreement_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // clickable, colored segment
        builder.setClickSpan(userColor, false, userListener);
        builder.append("和");
        builder.append("《隐私保护政策》");
        int secretColor = Color.parseColor( "#5BADF9");
        View.OnClickListener secretListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launch(WelcomeActivity.this, "隐私协议", "http://cdn.agreements.example/tools/xieyi/fqwd/secretProtocalFanQie.html");
            }
        };
        if (tv_agreement_content != null && tv_agreement_content.getMovementMethod() == null) {
            tv_agreement_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Like the first span, this colors and makes clickable only the segment appended just
        // before it, here the privacy title; the false argument leaves that segment without an
        // underline.
        builder.setClickSpan(secretColor, false, secretListener);
        // The closing sentence is appended with no style, so it stays plain text.
        builder.append(part3);
        // show the assembled text
        builder.create();
    }

}
