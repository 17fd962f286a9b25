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

import g.g_2;
import g.k_2;
import g.o_2;

import j0.j_2;

import y4.d_2;
import y4.e_2;
import y4.n_2;

/**
 * First-launch consent screen. Agreeing starts MainActivity and passes false for "isFirst".
 * Refusing opens a dialog that offers one more chance to agree.
 */
public class WelcomeActivity extends o_2 {

    private TextView tv_agreement_title;
    private TextView tv_agreement_content;
    private TextView tv_agree;
    private TextView tv_refuse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "isFirst" defaults to true when it has never been written, so a fresh install lands
        // here. Once it is false, MainActivity is started instead.
        if (!d_2.a("").a.getBoolean("isFirst", true)) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
        setContentView(R.layout.activity_welcome);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup viewGroup = (ViewGroup) window.getDecorView();
        // If a decor view carries the tag TAG_STATUS_BAR, it is hidden along with the full-screen
        // flag.
        View tag_status_bar = viewGroup.findViewWithTag("TAG_STATUS_BAR");
        if (tag_status_bar != null){
            tag_status_bar.setVisibility(View.GONE);
        }


        // A view tagged TAG_OFFSET is moved up by the status bar height. For example, a 100 px top
        // margin with a 72 px bar becomes 28 px.
        View tag_offset = window.getDecorView().findViewWithTag("TAG_OFFSET");
        if (tag_offset != null){
            // Tag -123 must hold a Boolean or the cast throws. True means the shift has not been
            // applied yet.
            Object rtTagOffset = tag_offset.getTag(-123);
            if (rtTagOffset != null && (Boolean) rtTagOffset){
                ViewGroup.MarginLayoutParams rlpOffset = (ViewGroup.MarginLayoutParams)tag_offset.getLayoutParams();
                int  oldLeftMargin = rlpOffset.leftMargin;
                int  oldTopMargin = rlpOffset.topMargin;

                Resources r = Resources.getSystem();
                // getIdentifier returns 0 if the platform has no such dimen, and
                // getDimensionPixelSize then throws Resources.NotFoundException.
                int statusHeight = r.getDimensionPixelSize(r.getIdentifier("status_bar_height", "dimen",
                        "android"));

                rlpOffset.setMargins(oldLeftMargin, oldTopMargin - statusHeight, rlpOffset.rightMargin, rlpOffset.bottomMargin);
                // Clearing the flag stops a later pass from subtracting the height a second time.
                tag_offset.setTag(-123, false);
            }
        }
        tv_agreement_title = (TextView) findViewById(R.id.tv_agreement_title);
        tv_agreement_content = (TextView) findViewById(R.id.tv_agreement_content);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_refuse = (TextView) findViewById(R.id.tv_refuse);
        tv_agreement_title.setText(getString(R.string.agreement_title, getString(R.string.app_name)));
        spanAgreement();
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // This is the same key read at startup. The dialog's agree listener repeats this
                // exact sequence.
                j_2.B(d_2.a("").a, "isFirst", false);
                finish();
            }
        });
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k_2 builder = new k_2(WelcomeActivity.this);
                DialogInterface.OnClickListener agreeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        j_2.B(d_2.a("").a, "isFirst", false);
                        finish();
                    }
                };
                g_2 params = builder.a;
                params.i = "同意";
                params.j = agreeListener;
                DialogInterface.OnClickListener refuseListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This path only finishes the activity and passes nothing for "isFirst",
                        // so the consent screen shows again on the next launch.
                        finish();
                    }
                };
                params.g = "拒绝,退出app";
                params.h = refuseListener;
                params.f = "您的信任对我们非常重要，我们将全力为您的隐私提供保护。\n" +
                        "请求同意《用户服务协议》和《隐私保护政策》，方便我们提供更好的服务！";
                builder.a().show();
            }
        });
    }

    /**
     * 设置协议内容。
     */
    private void spanAgreement() {
        // The text is built in display order: intro, user-agreement link, "和", privacy link, then
        // this closing part.
        String part3 = "，我们将严格按照前述政策，为您提供更好的服务。";
        n_2 builder = new n_2(tv_agreement_content);
        builder.a();
        builder.u = 0;
        builder.b = "感谢使用" + getString(R.string.app_name)
                + "！我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。" +
                "在您使用服务前，请仔细阅读";
        builder.a();
        builder.u = 0;
        builder.b = "《用户服务协议》";
        int userColor = Color.parseColor( "#5BADF9");
        View.OnClickListener userListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launch(WelcomeActivity.this, "用户协议", "http://cdn.agreements.example/tools/xieyi/fqwd/userProtocalFanQie.html");
            }
        };
        TextView textView = builder.a;
        // LinkMovementMethod lets clickable spans react to taps. A movement method that is already
        // set is left in place.
        if (textView != null && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // clickable, colored segment
        builder.n = new e_2(userColor, userListener);
        builder.a();
        builder.u = 0;
        builder.b = "和";
        builder.a();
        builder.u = 0;
        builder.b = "《隐私保护政策》";
        // Both links use the same colour literal, so keep them in step.
        int secretColor = Color.parseColor( "#5BADF9");
        View.OnClickListener secretListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and URL match the privacy row in AboutUsActivity.
                WebActivity.launch(WelcomeActivity.this, "隐私协议", "http://cdn.agreements.example/tools/xieyi/fqwd/secretProtocalFanQie.html");
            }
        };
        if (textView != null && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        builder.n = new e_2(secretColor, secretListener);
        builder.a();
        builder.u = 0;
        builder.b = part3;
        builder.a();
        // show the assembled text
        if (textView != null) {
            textView.setText(builder.s);
        }
        builder.t = true;
    }

}
