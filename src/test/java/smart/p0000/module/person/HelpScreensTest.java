/*
 * Opens help answers the way a user does: it expands a group in HelpActivity's list, clicks a flat
 * position, checks the group and child extras of the intent that is started, and then builds
 * HelpDetailActivity from that same intent. Which questions exist can depend on the stored
 * broadcast information. The last test checks only the URL that HelpActivity2 hands to its
 * WebView, which carries the app's language code.
 */
package smart.p0000.module.person;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import smart.p0000.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help: HelpActivity's built-in questions open HelpDetailActivity with the answer; HelpActivity2 loads the help page. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    /** Group 1 (common questions), child 1, as the user taps it: flat position 3 with group 1 expanded. */
    private HelpDetailActivity openAnswer(int group, int child, int flatPosition) {
        // A flat position counts group headers and visible children from the top. With only group
        // 1 expanded, position 0 is group 0's header, 1 is group 1's header, and 2 and 3 are its
        // children 0 and 1.
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        ExpandableListView list = (ExpandableListView) help.findViewById(R.id.list);
        list.expandGroup(group);
        list.performItemClick(null, flatPosition, 0);
        Intent started = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(group, started.getIntExtra("groupPosition", -1));
        assertEquals(child, started.getIntExtra("childPosition", -1));
        // The detail screen is built from the intent HelpActivity started, so it gets exactly the
        // extras checked above.
        return Robolectric.buildActivity(HelpDetailActivity.class, started).setup().get();
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        HelpDetailActivity detail = openAnswer(1, 1, 3);
        assertEquals("Notifications don't reach the watch.",
                ((TextView) detail.findViewById(R.id.help_detail_question)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.help_detail_answer)).getText().toString()
                .startsWith("Allow notification access"));
    }

    @Test
    public void aWatchWithSleepHasTheSleepQuestion() {
        UserDefaults.getUserDefault().setBroadcast_Information("0201060706FF5031303036");
        // With group 0 expanded, its header is at position 0 and its children 0 to 3 are at
        // positions 1 to 4, so child 3 is at position 4.
        HelpDetailActivity detail = openAnswer(0, 3, 4);
        assertEquals("How is sleep recorded?",
                ((TextView) detail.findViewById(R.id.help_detail_question)).getText().toString());
    }

    @Test
    public void theHelpPageIsAskedInTheAppLanguage() {
        HelpActivity2 page = Robolectric.setupActivity(HelpActivity2.class);
        // Robolectric records the URL handed to the WebView; nothing is fetched.
        String url = shadowOf((WebView) page.findViewById(R.id.help_web)).getLastLoadedUrl();
        assertEquals("http://helppage.example:8080/helppage/help.html?project_no=proj9&smartmovt_no=core9"
                + "&device_type=Android&lang_code=EN", url);
    }
}
