/*
 * Robolectric tests for the chapter list screen and the helpers it shares with Utils.kt. Each test
 * opens a section through Screens, edits the ChapterModel objects the list holds, and refreshes
 * the RecyclerView. It then reads the card views back by id: button text, visibility and progress
 * bar state. The tests cover the four card states, partial rebinds with a payload, the delete and
 * cancel buttons, marking files after a late permission grant, and markDownloadedChapters on a
 * missing folder or a plain file. Files are written into the screen's own directory, so their
 * names must match a chapter's pdfname to count.
 */
package com.fenvetix.upsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.upsc.adapters.ChapterAdapter;
import com.fenvetix.upsc.models.ChapterModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static String text(View card, int id) {
        // findViewById returns null for an id that is not in the card, which ends in a
        // NullPointerException here rather than a failed assert.
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static File chapterFile(Syllabus_ActivityInternal list, String name) throws Exception {
        // The folder is made first, since FileOutputStream cannot create a file whose folder is
        // missing.
        list.directory.mkdirs();
        File file = new File(list.directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few header bytes make the file non-empty; only its name matters to
            // markDownloadedChapters.
            out.write("%PDF-1.4".getBytes());
        }
        return file;
    }

    @Test
    public void readOpensTheChapterAtOnceAsNoAdLoads() {
        Intent read = Screens.readIntent(1, 0);
        assertEquals(PdfActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("prelims/Prelims.pdf", read.getStringExtra(Constants.ExtraKeys.getPdfPathKey()));
    }

    @Test
    public void cardShowsDownloadedDownloadingAndDownloadableStates() {
        Syllabus_ActivityInternal list = Screens.chapterList(2);
        List<ChapterModel> chapters = list.getChapters();
        // Chapter 0 keeps its state. For i = 1 and i = 2, i < 3 sets downloading; chapter 3 is
        // left neither downloaded nor downloading.
        for (int i = 1; i < 4; i++) {
            chapters.get(i).setDownloaded(false);
            chapters.get(i).setNowDownlading(i < 3);
        }
        chapters.get(2).setProgress(45);
        // 1_200_000 and 2_700_000 bytes show as 1.2 MB and 2.7 MB, so the sizes are counted in
        // units of 1000.
        chapters.get(2).setDownloadedsize(1_200_000);
        chapters.get(2).setTotalsize(2_700_000);
        RecyclerView cards = list.findViewById(R.id.recycler_view_main);
        // The models are changed in place, so the adapter redraws only after it is told to.
        cards.getAdapter().notifyDataSetChanged();

        View downloaded = Screens.item(cards, 0);
        assertEquals("Read ", text(downloaded, R.id.button_text));
        assertEquals(View.GONE, downloaded.findViewById(R.id.button_text_online).getVisibility());
        View waiting = Screens.item(cards, 1);
        // Chapter 1 is downloading with no progress or sizes set. Its card shows a waiting text,
        // an indeterminate bar and the cancel button in place of the main button.
        assertEquals("Downloading..", text(waiting, R.id.text_downloaded));
        assertTrue(((ProgressBar) waiting.findViewById(R.id.google_now)).isIndeterminate());
        assertEquals(View.GONE, waiting.findViewById(R.id.button_text).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.cancelbtn).getVisibility());
        View downloading = Screens.item(cards, 2);
        // Same layout as formatDownloadProgress, here with 45, 1.2 MB and 2.7 MB.
        assertEquals("1.2 MB/2.7 MB     (45%completed )", text(downloading, R.id.text_downloaded));
        assertEquals(45, ((ProgressBar) downloading.findViewById(R.id.google_now)).getProgress());
        View downloadable = Screens.item(cards, 3);
        assertEquals("Download", text(downloadable, R.id.button_text));
        assertEquals("Online", text(downloadable, R.id.button_text_online));
        assertEquals(View.VISIBLE, downloadable.findViewById(R.id.button_text_online).getVisibility());
        // a holder that showed "Read " rebound to a downloadable chapter whose size is known
        ChapterAdapter adapter = (ChapterAdapter) cards.getAdapter();
        // A holder made by hand and bound twice at position 0 checks that the second bind replaces
        // the text that the first bind set.
        ChapterAdapter.ChapterViewHolder reused = adapter.onCreateViewHolder(cards, 0);
        adapter.onBindViewHolder(reused, 0);
        chapters.get(0).setDownloaded(false);
        chapters.get(0).setPdfsize("1.2 MB");
        adapter.onBindViewHolder(reused, 0);
        assertEquals("Download", reused.getDownloadButton().getText().toString());
    }

    @Test
    public void payloadRebindUpdatesTheProgress() {
        Syllabus_ActivityInternal list = Screens.chapterList(1);
        ChapterModel chapter = list.getChapters().get(0);
        chapter.setDownloaded(false);
        chapter.setNowDownlading(true);
        RecyclerView cards = list.findViewById(R.id.recycler_view_main);
        // A full rebind comes first, so the card is in the waiting state before the payload bind.
        cards.getAdapter().notifyItemChanged(0);
        assertTrue(((ProgressBar) Screens.item(cards, 0).findViewById(R.id.google_now)).isIndeterminate());
        chapter.setProgress(60);
        // 1536 and 2560 bytes give 1.5 kB and 2.6 kB, that is 1.536 and 2.56 thousand, each shown
        // to one decimal.
        chapter.setDownloadedsize(1536);
        chapter.setTotalsize(2560);
        // With a payload, the adapter's payload-taking onBindViewHolder gets "PAYLOAD_NAME". The
        // card must still leave the indeterminate state and show 60.
        cards.getAdapter().notifyItemChanged(0, "PAYLOAD_NAME");
        View card = Screens.item(cards, 0);
        assertEquals("1.5 kB/2.6 kB     (60%completed )", text(card, R.id.text_downloaded));
        ProgressBar bar = card.findViewById(R.id.google_now);
        assertFalse(bar.isIndeterminate());
        assertEquals(60, bar.getProgress());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndResetsTheCard() throws Exception {
        Screens.grantStorage();
        Syllabus_ActivityInternal list = Screens.chapterList(1);
        // The file takes the chapter's own file name, so the card has something to delete.
        File file = chapterFile(list, "Prelims.pdf");
        RecyclerView cards = list.findViewById(R.id.recycler_view_main);
        Screens.item(cards, 0).findViewById(R.id.deletebtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is the delete text, a space, and the chapter number "1" lower-cased, which
        // leaves it unchanged.
        assertEquals("Delete 1", ((TextView) dialog.findViewById(R.id.md_text_title)).getText().toString());
        dialog.findViewById(R.id.md_button_positive).performClick();
        assertFalse(file.exists());
        // The toast joins the chapter number and the deleted text, and it appears only because
        // delete returned true.
        assertEquals("1 deleted", ShadowToast.getTextOfLatestToast());
        View card = Screens.item(cards, 0);
        // After the reset both flags are false, so the card offers Download and the Online button
        // again.
        assertEquals("Download", text(card, R.id.button_text));
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_text_online).getVisibility());
    }

    @Test
    public void cancelToastsAndOffersTheDownloadAgain() {
        Syllabus_ActivityInternal list = Screens.chapterList(4);
        list.getChapters().get(2).setDownloaded(false);
        list.getChapters().get(2).setNowDownlading(true);
        RecyclerView cards = list.findViewById(R.id.recycler_view_main);
        cards.getAdapter().notifyItemChanged(2);
        Screens.item(cards, 2).findViewById(R.id.cancelbtn).performClick();
        // Chapter index 2 has chapter number 3, hence "3 canceled".
        assertEquals("3 canceled", ShadowToast.getTextOfLatestToast());
        View card = Screens.item(cards, 2);
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_text).getVisibility());
        assertEquals("Download", text(card, R.id.button_text));
        assertEquals(View.VISIBLE, card.findViewById(R.id.button_text_online).getVisibility());
    }

    @Test
    public void permissionGrantedLaterMarksFilesInTheSectionFolder() throws Exception {
        Syllabus_ActivityInternal list = Screens.chapterList(2);
        for (ChapterModel chapter : list.getChapters()) {
            // Clearing every flag first means that only a file found on disk can turn a card back
            // to Read.
            chapter.setDownloaded(false);
        }
        chapterFile(list, "essay.pdf");
        Screens.grantStorage();
        // Request code 0 matches the one checkStoragePermission sends, and the granted result
        // makes the screen mark the files in its folder.
        list.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        RecyclerView cards = list.findViewById(R.id.recycler_view_main);
        // essay.pdf matches only the second chapter of this section, so card 1 reads and card 0
        // stays downloadable.
        assertEquals("Read ", text(Screens.item(cards, 1), R.id.button_text));
        assertEquals("Download", text(Screens.item(cards, 0), R.id.button_text));
    }

    @Test
    public void markingCreatesAMissingFolderAndMarksNothing() throws Exception {
        // The nanoTime suffix gives a folder name that does not exist yet.
        File folder = new File(System.getProperty("java.io.tmpdir"), "upsc-missing-" + System.nanoTime());
        ArrayList<ChapterModel> chapters = new ArrayList<>();
        SyllabusChapters.instance.addPrelimsChapters(chapters);
        chapters.get(0).setDownloaded(false);
        // This call only creates the folder; nothing is compared against a fresh folder.
        UtilsKt.markDownloadedChapters(chapters, folder);
        assertTrue(folder.isDirectory());
        assertFalse(chapters.get(0).isDownloaded());
        folder.delete();
        // createTempFile makes a real regular file, so exists() is true but listing it yields
        // null.
        File plainFile = File.createTempFile("upsc-plain", ".pdf");
        UtilsKt.markDownloadedChapters(chapters, plainFile); // exists but cannot be listed
        assertFalse(chapters.get(0).isDownloaded());
        plainFile.delete();
    }
}
