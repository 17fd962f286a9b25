/*
 * Robolectric tests of app start-up. One test runs App.onCreate twice under a Chinese locale, to
 * check the forced English locale and that a fingerprint module is kept only when the shadowed
 * FingerprintManager reports hardware. The others drive WelcomeActivity's consent screen through
 * agree, refuse and the refuse dialog. They share state through two statics that every test must
 * reset: the SPUtils "isFirst" flag and ReprintInternal.INSTANCE.module.
 */
package com.simplemobiletools.filemanager.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.github.ajalt.reprint.core.ReprintInternal;
import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.WebActivity;
import com.simplemobiletools.filemanager.pro.activities.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Without this, an agreement stored by one test would send the next test's WelcomeActivity
     * straight to MainActivity, and the consent checks would fail.
     */
    @Before
    public void freshInstall() {
        // SPUtils keeps its preferences in a static map, which outlives Robolectric's reset
        SPUtils.getInstance("").clear();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void appSetsEnglishAndKeepsAFingerprintModuleOnlyWithHardware() {
        App app = (App) RuntimeEnvironment.getApplication();
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(true);
        // Robolectric has already run onCreate once, so the module is cleared here so that the
        // assertion sees only what the next onCreate sets.
        ReprintInternal.INSTANCE.module = null;
        ContextKt.getBaseConfig(app).setUseEnglish(true);
        // onCreate is called again by hand so that it reads the English flag and the hardware
        // setting made just above.
        app.onCreate();
        assertTrue(ReprintInternal.INSTANCE.module instanceof MarshmallowReprintModule);
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(false);
        ReprintInternal.INSTANCE.module = null;
        app.onCreate();
        // With no hardware reported, onCreate leaves the module null rather than keeping a module
        // that cannot work.
        assertNull(ReprintInternal.INSTANCE.module);
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so repeated calls walk
     * the started activities in order. A null result means nothing was started.
     */
    private static String nextStarted(WelcomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void consentScreenAgreesRefusesAndIsShownOnce() {
        WelcomeActivity first = Robolectric.setupActivity(WelcomeActivity.class);
        TextView title = first.findViewById(R.id.tv_agreement_title);
        assertTrue(title.getText().toString().contains(first.getString(R.string.app_name)));
        TextView content = first.findViewById(R.id.tv_agreement_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The agreement text carries two links; the second opens WebActivity with the title extra
        // checked below.
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent web = shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私协议", web.getStringExtra("title"));

        // refuse, then refuse again: only closes
        first.findViewById(R.id.tv_refuse).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the dialog button posted, so finishing and any
        // start have taken effect before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertNull(nextStarted(first));
        // getBoolean's default of true is returned while nothing is stored, so true here shows
        // that refusing twice wrote nothing.
        assertTrue(SPUtils.getInstance("").getBoolean("isFirst", true));

        // refuse, then agree in the dialog: as agree
        WelcomeActivity second = Robolectric.setupActivity(WelcomeActivity.class);
        second.findViewById(R.id.tv_refuse).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(second));
        assertFalse(SPUtils.getInstance("").getBoolean("isFirst", true));

        // a later launch goes straight to the main screen
        WelcomeActivity later = Robolectric.setupActivity(WelcomeActivity.class);
        // Because the previous block stored isFirst as false, setting up a new WelcomeActivity
        // skips the consent screen.
        assertEquals(MainActivity.class.getName(), nextStarted(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void agreeStartsTheMainScreenAndStoresIt() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getInstance("").getBoolean("isFirst", true));
    }
}
