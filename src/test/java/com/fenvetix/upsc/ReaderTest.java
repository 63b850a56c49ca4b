/*
 * Robolectric tests for PdfActivity, the reader that shows a chapter's PDF. Each test opens the
 * reader with an intent from Screens.readIntent, moves the PDFView or picks toolbar items, and
 * then checks the page, the menu item state, the snackbar or toast text and what the activity
 * started. Several tests reopen the reader for the same or another document, to show which
 * settings are kept per document and which are shared. The last page and bookmarks are kept per
 * document; night mode and the first-read hint are shared. Some expected texts come from
 * StringTableDecoder, so the tests compare them rather than write them out.
 */
package com.fenvetix.upsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.text.StringTableDecoder;

import com.fenvetix.upsc.models.ChapterModel;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static void select(PdfActivity reader, int item) {
        ((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // A second of main-looper time lets delayed posts from the menu action run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MenuItem bookmarkItem(PdfActivity reader) {
        // The item is looked up on each call, so its checked state and title are read as they are
        // now.
        return ((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_bookmarkmenu);
    }

    private static PDFView pdf(PdfActivity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    private static String snackbar(PdfActivity reader) {
        // Reads the text view inside the Snackbar shown over the reader; the id belongs to the
        // Material library's snackbar layout.
        return ((TextView) reader.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void readShowsTheChapterPdfUnderItsNameAndBackReturns() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        assertEquals("Preliminary Examination Syllabus (Paper 1 & Paper 2)",
                ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        pdf(reader).jumpTo(99, true);
        // Pages are zero-based, so with three pages the request for 99 stops at index 2.
        assertEquals(2, pdf(reader).getCurrentPage()); // the shipped file has three pages
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void everyChapterOfEverySectionShipsItsPdf() throws Exception {
        SyllabusChapters sections = SyllabusChapters.instance;
        // Method references in section order 0 to 4, each filling a fresh list with that section's
        // chapters.
        List<Consumer<ArrayList<ChapterModel>>> adders = Arrays.asList(sections::addExamChapters,
                sections::addPrelimsChapters, sections::addMainsChapters, sections::addOptionalChapters,
                sections::addLiteratureChapters);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        int count = 0;
        for (Consumer<ArrayList<ChapterModel>> add : adders) {
            ArrayList<ChapterModel> chapters = new ArrayList<>();
            add.accept(chapters);
            for (ChapterModel chapter : chapters) {
                // Each asset lives at titlename followed by pdfname; a missing one makes open
                // throw and fails the test.
                try (InputStream in = assets.open(chapter.getTitlename() + chapter.getPdfname())) {
                    // A PDF file begins with the % character.
                    assertEquals('%', in.read());
                }
                count++;
            }
        }
        // 56 matches the chapter counts 4, 1, 6, 24 and 21 checked in HomeTest.
        assertEquals(56, count);
    }

    @Test
    public void reopeningResumesAtTheLastPageRead() {
        // Section 3, chapter index 5.
        Intent read = Screens.readIntent(3, 5);
        pdf(Screens.reader(read)).jumpTo(2, true);
        Screens.closeAll();
        // The same intent opens a new reader after the first is closed, so the page must have been
        // kept outside that activity.
        PdfActivity again = Screens.reader(read);
        assertEquals(2, pdf(again).getCurrentPage());
        // The resume message is compared with a decoded string-table entry.
        assertEquals(StringTableDecoder.decodeString(104), snackbar(again));
    }

    @Test
    public void bookmarkIsToggledAndKeptPerDocument() {
        Intent read = Screens.readIntent(1, 0);
        PdfActivity reader = Screens.reader(read);
        CharSequence unmarked = bookmarkItem(reader).getTitle();
        // Page index 1 is the second page, which is why the snackbar mentions 2.
        pdf(reader).jumpTo(1, true);
        select(reader, R.id.action_bookmarkmenu);
        assertTrue(bookmarkItem(reader).isChecked());
        // Marking a page changes the item's title as well as its checked state.
        assertNotEquals(unmarked, bookmarkItem(reader).getTitle());
        assertTrue(snackbar(reader).contains("2"));
        Screens.closeAll();

        PdfActivity other = Screens.reader(Screens.readIntent(2, 0));
        pdf(other).jumpTo(1, true);
        // The same page index in another document is not marked, so bookmarks are kept per
        // document.
        assertFalse(bookmarkItem(other).isChecked());
        PdfActivity again = Screens.reader(read);
        pdf(again).jumpTo(1, true);
        assertTrue(bookmarkItem(again).isChecked());
        select(again, R.id.action_bookmarkmenu);
        assertFalse(bookmarkItem(again).isChecked());
        // Removing the bookmark restores the original title.
        assertEquals(unmarked, bookmarkItem(again).getTitle());
    }

    @Test
    public void bookmarkSheetListsPagesJumpsAndCloses() {
        PdfActivity reader = Screens.reader(Screens.readIntent(0, 1));
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(reader.findViewById(R.id.bottom_sheet));
        TextView header = reader.findViewById(R.id.textviewopen);
        // The sheet starts hidden, and only the menu item expands it.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        select(reader, R.id.show_bookmarksmenu);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // The header text with no bookmarks, kept so that the test can show it changes once a page
        // is marked.
        String empty = header.getText().toString();
        reader.findViewById(R.id.close_btn).performClick();
        Screens.settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());

        pdf(reader).jumpTo(2, true);
        select(reader, R.id.action_bookmarkmenu);
        pdf(reader).jumpTo(0, true);
        select(reader, R.id.show_bookmarksmenu);
        assertNotEquals(empty, header.getText().toString());
        View page = Screens.item(reader.findViewById(R.id.recycler_view_sheet), 0);
        // The list shows pages one-based, so index 2 appears as 3.
        assertEquals("3", ((TextView) page.findViewById(R.id.main_text)).getText().toString());
        page.performClick();
        // Tapping the row jumps from page 0 back to index 2.
        assertEquals(2, pdf(reader).getCurrentPage());
    }

    @Test
    public void nightModeFlipsTheStoredSettingAndReloads() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        // Night mode is off at first, so the view background is white.
        assertEquals(Color.WHITE, ((ColorDrawable) pdf(reader).getBackground()).getColor());
        pdf(reader).jumpTo(1, true);
        select(reader, R.id.action_night);
        assertTrue(reader.getSharedPreferences(Constants.ExtraKeys.getPrefName(), 0)
                .getBoolean(Constants.ExtraKeys.getNightModeKey(), false));
        assertEquals(Color.BLACK, ((ColorDrawable) pdf(reader).getBackground()).getColor());
        // The reload keeps the current page, index 1.
        assertEquals(1, pdf(reader).getCurrentPage());

        PdfActivity next = Screens.reader(Screens.readIntent(2, 1));
        // Night mode is one stored setting, so a reader for another document opens dark.
        assertEquals(Color.BLACK, ((ColorDrawable) pdf(next).getBackground()).getColor());
        select(next, R.id.action_night);
        // Selecting it again flips the stored value back.
        assertEquals(Color.WHITE, ((ColorDrawable) pdf(next).getBackground()).getColor());
    }

    @Test
    public void distractionFreeHidesBarsUntilBackAndNextBackLeaves() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        View decor = reader.getWindow().getDecorView();
        select(reader, R.id.distraction_free);
        // Entering the mode shows a snackbar whose text is a decoded string-table entry.
        assertEquals(StringTableDecoder.decodeString(159), snackbar(reader));
        assertEquals(View.GONE, toolbar.getVisibility());
        // Only the fullscreen flag is set on the window's decor view.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
        reader.onBackPressed();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // The first back leaves the mode instead of the screen.
        assertEquals(0, decor.getSystemUiVisibility());
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void shareFromTheReaderNeedsPermissionThenSendsTheScreen() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        ShadowDialog.reset();
        select(reader, R.id.action_share);
        // Without storage permission the share starts nothing and shows the permission dialog.
        assertNull(Screens.nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.grantStorage();
        select(reader, R.id.action_share);
        Intent share = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // After the grant, the shared intent carries the screen picture as a stream.
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    private static boolean showsHint(PdfActivity reader) {
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        // Only direct children of the decor view are scanned, which is where the hint view is
        // looked for.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstReadShowsTheHintAfterTenSecondsOnce() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Nine seconds in, the hint is not there yet.
        assertFalse(showsHint(reader));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds, eleven in all, and it is shown, so the delay falls between 9 and 11
        // seconds.
        assertTrue(showsHint(reader));
        PdfActivity again = Screens.reader(Screens.readIntent(2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // A reader for another document waits eleven seconds without the hint, so it is shown once
        // overall, not once per document.
        assertFalse(showsHint(again));
    }

    @Test
    public void unreadableFileToastsAndGoesBack() {
        Intent read = Screens.readIntent(1, 0);
        // Replacing the path with an asset that does not exist makes loading fail.
        read.putExtra(Constants.ExtraKeys.getPdfPathKey(), "prelims/missing.pdf");
        PdfActivity reader = Screens.reader(read);
        assertEquals(StringTableDecoder.decodeString(164), ShadowToast.getTextOfLatestToast());
        // The reader shows a toast and finishes instead of staying open on an empty view.
        assertTrue(reader.isFinishing());
    }

    @Test
    public void otherErrorsOfferAReportAndMissingRendererTheStore() {
        PdfActivity reader = Screens.reader(Screens.readIntent(1, 0));
        // A generic error leads to a mail report wrapped in a chooser.
        reader.onError(new IllegalStateException("broken page"));
        Intent mail = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("developer@app.example", mail.getData().getSchemeSpecificPart());
        // The body starts with the throwable's toString: class name, a colon and the message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("java.lang.IllegalStateException: broken page"));
        // An UnsatisfiedLinkError, raised when native code cannot load, leads to this app's store
        // page instead.
        reader.onError(new UnsatisfiedLinkError());
        assertEquals(Uri.parse("market://details?id=com.fenvetix.upsc"), Screens.nextStarted().getData());
    }
}
