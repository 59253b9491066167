/*
 * Builds each web page URL that the screens open, the same way they build it: the ApplicationUtils
 * base plus the language from resources and any extra parameters. It then checks that
 * StandInServer answers each with status 200 and a page naming that language.
 */
package com.obteto.business.util;

import android.content.Context;

import com.obteto.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The web pages that the screens open (common questions, user agreement, running in the background, privacy,
     * watch care, setting the hands), through their URLs as the screens build them, are answered in the language asked.
     */
    @Test
    public void theAppsWebPagesAreAnswered() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The language code comes from the app's string resources, so the check follows whatever
        // locale Robolectric resolves.
        String language = context.getString(R.string.language);
        // The privacy URL is a format string taking a page index and the language. Its
        // page_index=0& part is removed from the formatted result before the request.
        String[] urls = {ApplicationUtils.getCommonProblemUrl(context) + language,
                ApplicationUtils.getUserAgreementUrl(context) + language,
                ApplicationUtils.getBackgroundPermanentUrl(context) + language,
                String.format(ApplicationUtils.getUserPrivacy(context), 0, language).replace("page_index=0&", ""),
                ApplicationUtils.getWatchProtect(context) + language,
                ApplicationUtils.getPointerTimingUrl(context) + language + "&projectId="
                        + ApplicationUtils.getProjectId(context) + "&firmwareNumber=C007&deviceType=android"};
        // The URL is the assertion message, so a failure names the page that failed.
        for (String url : urls) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, connection.getResponseCode());
            String page = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The page must contain "language " followed by the code, showing that the language
            // parameter reached the server.
            assertTrue(url + ": " + page, page.contains("language " + language));
        }
    }
}
