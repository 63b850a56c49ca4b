/*
 * Robolectric tests for the home screen with its five syllabus sections, and for its toolbar and
 * drawer actions. Most tests open MainActivity through Screens, trigger a card, menu or drawer
 * item, and then check the next Intent that was started: its action, data and extras. The share
 * and rate tests show how the storage permission check and the store fallback from Utils.kt reach
 * the screen. Share starts nothing until permission is granted, and rate opens the web page only
 * when the store link has no handler. The dark mode and rate dialog tests start MainActivity more
 * than once, so they depend on state that persists between starts.
 */
package com.fenvetix.upsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.upsc.adapters.MainAdapter;
import com.fenvetix.upsc.models.MainModel;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Toolbar titles in section order; index i is the title of Screens.chapterList(i).
     */
    private static final String[] SECTIONS = {"Examination Information", "Prelims Syllabus",
            "Mains General Studies Syllabus", "Mains Optional Syllabus", "Mains Literature Syllabus"};

    @Test
    public void startShowsGridOfSectionsDrawerAndPermissionDialog() throws Exception {
        MainActivity home = Screens.home();
        assertEquals("All UPSC Syllabus", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = home.findViewById(R.id.recycler_view_main);
        assertEquals(5, grid.getAdapter().getItemCount());
        // Two columns, so the five cards take three rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView picture = Screens.item(grid, 4).findViewById(R.id.main_image);
        // The loop gives up after 50 rounds of 50 ms, about 2.5 seconds, and the assert below then
        // fails if no image came.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) { // Picasso decodes on its own thread
            Thread.sleep(50);
            Screens.settle();
        }
        assertNotNull(picture.getDrawable());
        MainAdapter.MainViewHolder reused = (MainAdapter.MainViewHolder) grid.findViewHolderForAdapterPosition(4);
        // A fresh adapter with one default MainModel binds into the holder that already shows a
        // picture, so the bind must clear the old image rather than leave it.
        new MainAdapter(Collections.singletonList(new MainModel()), home, null).onBindViewHolder(reused, 0);
        Screens.settle();
        assertNull(picture.getDrawable()); // an item with no image shows none
        // The drawer holds eight items.
        assertEquals(8, ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().size());
        // Storage was never granted here, so the start shows the permission dialog from
        // checkStoragePermission.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Need Storage Permission", ((TextView) dialog.findViewById(R.id.md_text_title)).getText().toString());
    }

    @Test
    public void tappingEachCardOpensItsChapterList() {
        // Chapter counts per section. Together 4+1+6+24+21 = 56, the total that ReaderTest finds
        // among the shipped PDFs.
        int[] chapters = {4, 1, 6, 24, 21};
        for (int section = 0; section < 5; section++) {
            Syllabus_ActivityInternal list = Screens.chapterList(section);
            assertEquals(SECTIONS[section], ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
            RecyclerView cards = list.findViewById(R.id.recycler_view_main);
            assertEquals(chapters[section], cards.getAdapter().getItemCount());
            // Only the first and last card of each section are checked; for a one-chapter section
            // both are index 0.
            for (int chapter : new int[] {0, chapters[section] - 1}) {
                TextView number = Screens.item(cards, chapter).findViewById(R.id.chapter_number);
                // Numbers are one-based: index 0 shows 1, and index 23 of section 3 shows 24.
                assertEquals(String.valueOf(chapter + 1), number.getText().toString());
                TextView read = Screens.item(cards, chapter).findViewById(R.id.button_text);
                assertEquals("Read ", read.getText().toString());
            }
        }
    }

    @Test
    public void shareNeedsPermissionThenSendsScreenAndStoreLink() {
        MainActivity home = Screens.home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Clears the dialog recorded at start, so the check below sees only the one the share
        // action opens.
        ShadowDialog.reset();
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // Without permission nothing is started; the share shows the permission dialog instead.
        assertNull(Screens.nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Screens.grantStorage();
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fenvetix.upsc"));
        File picture = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The stream points to a picture file that has been written, so its length is above zero.
        assertTrue(picture.length() > 0);
    }

    private static void pick(MainActivity home, int drawerItem) {
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(drawerItem, 0);
        // Advances the main looper by 600 ms, so work the drawer posts with a delay of up to that
        // long runs before the caller checks what started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void drawerOpensStorePagesAndPublisherSearch() {
        MainActivity home = Screens.home();
        int[] items = {R.id.ncert_app, R.id.upsc_paper, R.id.ncert_hindi, R.id.moreapps};
        String[] uris = {"market://details?id=com.solutions.ncertbooks", "market://details?id=com.Lastyear.upscpapers",
                "market://details?id=hindi.ncert.books.solutions", "market://search?q=pub:ExamplePublisher"};
        for (int i = 0; i < items.length; i++) {
            pick(home, items[i]);
            assertEquals(uris[i], Screens.nextStarted().getDataString());
        }
    }

    @Test
    public void drawerRateOpensStorePageOrWebPage() {
        MainActivity home = Screens.home();
        pick(home, R.id.rate_us);
        // Robolectric does not check by default that an activity exists, so the store link starts
        // without error.
        assertEquals("market://details?id=com.fenvetix.upsc", Screens.nextStarted().getDataString());

        // With activity checks on, starting an intent that nothing handles throws
        // ActivityNotFoundException, which sends gotoMarket to its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        // The added activity handles http views, so the fallback intent resolves and is recorded.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        pick(home, R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=com.fenvetix.upsc", Screens.nextStarted().getDataString());
    }

    @Test
    public void drawerOpensPrivacyPageInCustomTabAndCorrectionMail() {
        MainActivity home = Screens.home();
        pick(home, R.id.myprivacy);
        Intent tab = Screens.nextStarted();
        assertEquals("https://policy.example/home", tab.getDataString());
        // The session extra marks this as a Custom Tabs launch rather than a plain view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        pick(home, R.id.correction);
        // The mail intent arrives wrapped in a chooser.
        Intent mail = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the address alone.
        assertEquals("support@publisher.example", mail.getData().getSchemeSpecificPart());
        assertEquals(home.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void darkModeChoiceIsSavedAppliedAndSurvivesRestart() {
        MainActivity home = Screens.home();
        pick(home, R.id.dark_mode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.md_recyclerview_content);
        // Position 0 is the dark choice, as the stored true and MODE_NIGHT_YES below show.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Applying the choice finishes this activity and starts a new MainActivity.
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(home.getSharedPreferences(Constants.ExtraKeys.getPrefName(), Context.MODE_PRIVATE)
                .getBoolean(Constants.ExtraKeys.getDarkModeKey(), false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // a new process
        Screens.start(MainActivity.class, null);
        // The fresh start reads the saved flag and sets the night mode again.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and process-wide, so it is reset for the tests that
        // follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void rateDialogShowsOnThirdLaunch() {
        Screens.home();
        Screens.start(MainActivity.class, null);
        // Two starts are not enough to show the dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Screens.start(MainActivity.class, null);
        // The third start shows the rate dialog, so the start count survives between starts.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
