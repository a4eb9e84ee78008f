/*
 * Opens the consent screen, sets the current company, clicks a terms link and reads back which
 * asset page the terms dialog's WebView loaded. shownPage also opens that page from the app's
 * assets under web/ and checks that it contains "Page " plus its file name, so a URL naming an
 * absent or wrong asset fails. GameScreenTest reuses shownPage for its floating privacy menu.
 */
package com.velmeria.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.velmeria.AppStart;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The terms pages that the consent screen's links open, picked by the privacy link and the company. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsPagesTest {

    /** The page the latest terms dialog loaded, after checking that the app ships it and it names itself. */
    static String shownPage() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String url = shadowOf((WebView) dialog.findViewById(R.id.terms_and_conditions_web_content)).getLastLoadedUrl();
        String file = url.substring(url.lastIndexOf('/') + 1);
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("web/" + file)) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("Page " + file));
        }
        return url;
    }

    private static String open(Company company, int link) throws Exception {
        AppStart.consentScreen();
        // The company is set after the screen opens but before the click, so the click sees this
        // value.
        Const.CurCompany = company;
        AppStart.click(link);
        return shownPage();
    }

    @Test
    public void privacyPolicyIsChosenByThePrivacyLinkAndClosesOnBack() throws Exception {
        assertEquals("file:///android_asset/web/tbg.html", open(Company.DEFAULT, R.id.tv_go_privacy_policy_page));
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("\u9690\u79c1\u653f\u7b56", ((TextView) page.findViewById(R.id.terms_and_conditions_title)).getText());
        // The back view dismisses the page dialog.
        page.findViewById(R.id.terms_and_conditions_back).performClick();
        assertFalse(page.isShowing());
    }

    @Test
    public void userAgreementIsChosenByTheCompany() throws Exception {
        // This company constant has its own user agreement page.
        assertEquals("file:///android_asset/web/ckyhxy.html", open(Company.CHANG_KU, R.id.tv_go_user_agreement_page));
    }

    @Test
    public void userAgreementOfAnyOtherCompanyIsTheDefaultPage() throws Exception {
        // Any other company gets the common user agreement page.
        assertEquals("file:///android_asset/web/yhxy.html", open(Company.DEFAULT, R.id.tv_go_user_agreement_page));
    }
}
