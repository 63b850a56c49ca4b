/*
 * Shows one PDF in a PDFView, remembers the last page read for each resolved file, and keeps a
 * sorted list of bookmarked pages in per-file preferences. onCreate works out the file, restores
 * the saved page and bookmarks, and hides the bottom sheet. The document is first loaded when
 * onCreateOptionsMenu calls showPage, and it is loaded again each time night mode is toggled.
 * PDFView calls back into onPageChanged and onError, which keep currentPage and the bookmark menu
 * item in step. Menu actions toggle bookmarks, open the bookmark sheet, switch night mode, share,
 * or enter distraction-free mode, which onBackPressed undoes first.
 */
package com.fenvetix.upsc;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringTableDecoder;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.fenvetix.upsc.adapters.BottomSheetAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The activity implements both PDFView listeners so that loadPdf can pass it in directly. Every
 * load registers it again for page changes and errors.
 */
public final class PdfActivity extends androidx.appcompat.app.AppCompatActivity implements com.github.barteksc.pdfviewer.listener.OnErrorListener,
        com.github.barteksc.pdfviewer.listener.OnPageChangeListener {
    /**
     * Backing map for _$_findCachedViewById, created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Stays null until the bookmark sheet is opened for the first time, which is why
     * toggleBookmark only notifies it when it is non-null.
     */
    private BottomSheetAdapter bookmarkAdapter;
    /**
     * Set in onCreateOptionsMenu; onPageChanged and toggleBookmark both read it.
     */
    private Menu optionsMenu;
    /**
     * Per-file bookmark store opened by loadBookmarks; toggleBookmark writes the page list back to
     * it after every change.
     */
    private SharedPreferences preferences;
    /**
     * Resolved in onCreate from a storage root, the path prefix, the title extra and pdfPath. In
     * this class it serves as the key for the saved page and as the file attached to error
     * reports; the viewer itself opens pdfPath as an asset.
     */
    public File pdfFile;
    /**
     * Value of the PDF path extra; loadPdf uses it as the asset name, and loadBookmarks hashes it
     * to name the bookmark preferences.
     */
    public String pdfPath;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Replaced in onCreate by pdfFile's path, so the reading position is saved per resolved file
     * and onPause writes it under that key.
     */
    private String pageKey = StringTableDecoder.decodeString(180);
    /**
     * Zero-based page index as PDFView reports it; restored in onCreate, updated by onPageChanged,
     * and used as the start page for every load.
     */
    private int currentPage;
    private String prefsName;
    /**
     * True from enableDistractionFree until the next back press, which restores the toolbar
     * instead of leaving the activity.
     */
    private boolean distractionFree;
    /**
     * Labels for the bookmark sheet: one per entry of bookmarkedPages, in the same order, each
     * being the page index plus one.
     */
    private ArrayList<String> bookmarkLabels = new ArrayList<>();
    /**
     * Zero-based bookmarked page indexes kept in ascending order; position i in this list is the
     * page that the sheet's item i jumps to.
     */
    private ArrayList<Integer> bookmarkedPages = new ArrayList<>();

    /**
     * Installs the toolbar as the action bar and routes its navigation icon to onBackPressed, so
     * distraction-free mode is left the same way as with the back key. The title is taken from the
     * chapter extra.
     */
    private final void setupToolbar(Bundle savedInstanceState) {
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PdfActivity.this.onBackPressed();
            }
        });
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, StringTableDecoder.decodeString(111));
        toolbar.setTitle(getIntent().getStringExtra(Constants.ExtraKeys.getChapterKey()));
    }

    /**
     * Gets the behavior attached to the bottom-sheet card and sets state 5 (STATE_HIDDEN), so the
     * sheet stays out of view until setupBookmarkSheet expands it. getBottomSheetBehavior relies
     * on this having run in onCreate.
     */
    private final void setupBottomSheet() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from((CardView) _$_findCachedViewById(R.id.bottom_sheet));
        Intrinsics.checkExpressionValueIsNotNull((Object) behavior, StringTableDecoder.decodeString(121));
        this.bottomSheetBehavior = behavior;
        BottomSheetBehavior<View> bottomSheetBehavior2 = this.bottomSheetBehavior;
        if (bottomSheetBehavior2 != null) {
            bottomSheetBehavior2.setState(5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(122));
            throw null;
        }
    }

    /**
     * Names a preferences file after the decimal hash code of pdfPath, which gives each path its
     * own bookmark store; for example the path "a" hashes to 97 and uses a file named "97". The
     * stored integer list is then sorted, so bookmarkedPages starts out in ascending order.
     */
    private final void loadBookmarks() {
        StringBuilder sb = new StringBuilder();
        String str = this.pdfPath;
        if (str != null) {
            sb.append(str.hashCode());
            // Appending an empty string changes nothing; the name is just the hash digits, with a
            // leading minus sign for negative hashes.
            sb.append("");
            this.prefsName = sb.toString();
            String prefsName = this.prefsName;
            if (prefsName != null) {
                // Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = getSharedPreferences(prefsName, 0);
                Intrinsics.checkExpressionValueIsNotNull((Object) sharedPreferences, StringTableDecoder.decodeString(118));
                this.preferences = sharedPreferences;
                SharedPreferences sharedPreferences2 = this.preferences;
                if (sharedPreferences2 != null) {
                    this.bookmarkedPages = UtilsKt.getIntArray(sharedPreferences2, StringTableDecoder.decodeString(120));
                    // Sorting here sets up the ascending order that the sheet's position-to-page
                    // mapping and toggleBookmark's insert-then-sort step keep from then on.
                    CollectionsKt.sort(this.bookmarkedPages);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(119));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(117));
            throw null;
        }
        // Reached only when pdfPath is null. Like every throwUninitializedPropertyAccessException
        // branch in this class, it throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(116));
        throw null;
    }

    /**
     * Sorts load failures by type. A missing native library (UnsatisfiedLinkError) opens the store
     * page; an IOException shows a long toast and goes back; any other error is reported together
     * with pdfFile.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, StringTableDecoder.decodeString(163));
        if (th instanceof UnsatisfiedLinkError) {
            AppUtils.openPlayStore(this);
        } else if (th instanceof IOException) {
            // Duration 1 is Toast.LENGTH_LONG. If distraction-free mode is on, the onBackPressed
            // that follows only leaves that mode and keeps the activity open.
            Toast.makeText(this, StringTableDecoder.decodeString(164), 1).show();
            onBackPressed();
        } else {
            File file = this.pdfFile;
            if (file != null) {
                AppUtils.sendErrorReport(this, file, th);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(165));
                throw null;
            }
        }
    }

    /**
     * PDFView calls this with the new zero-based page and the page count. It records the page for
     * onPause and later reloads, then checks and retitles the bookmark item according to whether
     * that page is bookmarked.
     */
    @Override
    public void onPageChanged(int i, int i2) {
        this.currentPage = i;
        // contains compares Integer values with equals, so a freshly boxed page number matches the
        // stored entries.
        if (this.bookmarkedPages.contains(Integer.valueOf(i))) {
            Menu menu = this.optionsMenu;
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.action_bookmarkmenu);
                Intrinsics.checkExpressionValueIsNotNull((Object) findItem, StringTableDecoder.decodeString(167));
                findItem.setChecked(true);
                Menu menu2 = this.optionsMenu;
                if (menu2 != null) {
                    MenuItem findItem2 = menu2.findItem(R.id.action_bookmarkmenu);
                    Intrinsics.checkExpressionValueIsNotNull((Object) findItem2, StringTableDecoder.decodeString(169));
                    findItem2.setTitle(StringTableDecoder.decodeString(170));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(168));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(166));
            throw null;
        }
        Menu menu3 = this.optionsMenu;
        if (menu3 != null) {
            MenuItem findItem3 = menu3.findItem(R.id.action_bookmarkmenu);
            Intrinsics.checkExpressionValueIsNotNull((Object) findItem3, StringTableDecoder.decodeString(172));
            findItem3.setChecked(false);
            Menu menu4 = this.optionsMenu;
            if (menu4 != null) {
                MenuItem findItem4 = menu4.findItem(R.id.action_bookmarkmenu);
                Intrinsics.checkExpressionValueIsNotNull((Object) findItem4, StringTableDecoder.decodeString(174));
                findItem4.setTitle(StringTableDecoder.decodeString(175));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(173));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(171));
        throw null;
    }

    // Looks up views by id once and keeps them for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A view that findViewById cannot find is stored as null and reads back as null, so the
        // lookup is repeated on the next call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * In distraction-free mode the first back press only makes the toolbar visible again (0 is
     * VISIBLE) and clears all system UI flags. The activity is left only on a later press, once
     * distractionFree is false.
     */
    @Override
    public void onBackPressed() {
        if (this.distractionFree) {
            Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
            Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, StringTableDecoder.decodeString(177));
            toolbar.setVisibility(0);
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull((Object) window, StringTableDecoder.decodeString(178));
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull((Object) decorView, StringTableDecoder.decodeString(179));
            decorView.setSystemUiVisibility(0);
            this.distractionFree = false;
            return;
        }
        super.onBackPressed();
    }

    /**
     * The order of steps matters. pdfPath must be set before pdfFile and loadBookmarks use it, and
     * setupBottomSheet must run before any menu action reaches the bottom-sheet accessors. The PDF
     * is not loaded here: onCreateOptionsMenu starts the first load at the restored page.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf);
        // Installs the same empty VM policy that the application class sets.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setupToolbar(bundle);
        String stringExtra = getIntent().getStringExtra(Constants.ExtraKeys.getPdfPathKey());
        // getStringExtra returns null when the extra is missing, and this check then throws, so
        // the path extra is required.
        Intrinsics.checkExpressionValueIsNotNull((Object) stringExtra, StringTableDecoder.decodeString(91));
        this.pdfPath = stringExtra;
        String decodeString = StringTableDecoder.decodeString(92);
        String str = this.pdfPath;
        if (str != null) {
            Log.d(decodeString, str);
            // Without the external flag extra, the file is placed under external storage; with it,
            // under the app's private files directory. Both paths are built as root + path prefix
            // + title extra + a table string + pdfPath.
            if (getIntent().getStringExtra(Constants.ExtraKeys.getExternalFlagKey()) == null) {
                StringBuilder sb = new StringBuilder();
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                Intrinsics.checkExpressionValueIsNotNull((Object) externalStorageDirectory, StringTableDecoder.decodeString(94));
                sb.append(externalStorageDirectory.getAbsolutePath());
                sb.append(Constants.ExtraKeys.getPathPrefix());
                sb.append(getIntent().getStringExtra(Constants.ExtraKeys.getTitleKey()));
                sb.append(StringTableDecoder.decodeString(95));
                String str2 = this.pdfPath;
                if (str2 != null) {
                    sb.append(str2);
                    this.pdfFile = new File(sb.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(96));
                    throw null;
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                File filesDir = getFilesDir();
                Intrinsics.checkExpressionValueIsNotNull((Object) filesDir, StringTableDecoder.decodeString(97));
                sb2.append(filesDir.getPath());
                sb2.append(Constants.ExtraKeys.getPathPrefix());
                sb2.append(getIntent().getStringExtra(Constants.ExtraKeys.getTitleKey()));
                sb2.append(StringTableDecoder.decodeString(98));
                String str3 = this.pdfPath;
                if (str3 != null) {
                    sb2.append(str3);
                    this.pdfFile = new File(sb2.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(99));
                    throw null;
                }
            }
            File file = this.pdfFile;
            if (file != null) {
                String file2 = file.toString();
                Intrinsics.checkExpressionValueIsNotNull((Object) file2, StringTableDecoder.decodeString(101));
                // The resolved path becomes the key for the saved page, so the same pdfPath under
                // a different title extra or storage root is remembered separately.
                this.pageKey = file2;
                Log.d(StringTableDecoder.decodeString(102), this.pageKey);
                // The default of 0 makes a file that has never been opened start on the first
                // page.
                this.currentPage = getSharedPreferences(StringTableDecoder.decodeString(103), 0).getInt(this.pageKey, 0);
                // A saved page of 0 shows nothing; any other saved page shows a short snackbar
                // (duration -1 is LENGTH_SHORT).
                if (this.currentPage != 0) {
                    Snackbar.make((CoordinatorLayout) _$_findCachedViewById(R.id.coordinator_product_info), StringTableDecoder.decodeString(104), -1).show();
                }
                // Bookmarks are loaded before the menu exists, so the first onPageChanged after
                // loading can already mark the restored page correctly.
                loadBookmarks();
                setupBottomSheet();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(100));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(93));
        throw null;
    }

    /**
     * Inflates the toolbar menu and starts the first PDF load, which opens at the page restored in
     * onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, StringTableDecoder.decodeString(112));
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkExpressionValueIsNotNull((Object) menuInflater, StringTableDecoder.decodeString(113));
        menuInflater.inflate(R.menu.menu_toolbar_pdf, menu);
        // optionsMenu must be stored before showPage runs. loadPdf registers this activity as a
        // listener, and onPageChanged reads optionsMenu and ends in a throw while it is still null.
        this.optionsMenu = menu;
        showPage(this.currentPage, false);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, StringTableDecoder.decodeString(114));
        AppUtils.showTapFirstTime(this, toolbar, this);
        return true;
    }

    /**
     * Every handled item returns true. Home goes through onBackPressed, so it also leaves
     * distraction-free mode first; unknown ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, StringTableDecoder.decodeString(115));
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_bookmarkmenu:
                toggleBookmark();
                break;
            case R.id.action_night:
                toggleNightMode();
                break;
            case R.id.action_share:
                // Sharing runs only when the storage permission check returns true; otherwise the
                // tap does nothing here.
                if (UtilsKt.checkStoragePermission(this)) {
                    AppUtils.shareApp(this);
                }
                break;
            case R.id.distraction_free:
                enableDistractionFree();
                break;
            case R.id.show_bookmarksmenu:
                showBookmarks();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Saves the current page under pageKey, the key onCreate reads back, so reopening the same
     * resolved file resumes there. apply writes to disk asynchronously.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = getSharedPreferences(StringTableDecoder.decodeString(176), 0).edit();
        edit.putInt(this.pageKey, this.currentPage);
        edit.apply();
    }

    /**
     * Hides the toolbar (8 is GONE) and the status bar, and sets distractionFree so that the next
     * back press restores both.
     */
    private final void enableDistractionFree() {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(R.id.coordinator_product_info);
        Intrinsics.checkExpressionValueIsNotNull((Object) coordinatorLayout, StringTableDecoder.decodeString(158));
        UtilsKt.showSnackbar(this, coordinatorLayout, StringTableDecoder.decodeString(159));
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, StringTableDecoder.decodeString(160));
        toolbar.setVisibility(8);
        hideSystemUi();
        this.distractionFree = true;
    }

    /**
     * Flag 4 is View.SYSTEM_UI_FLAG_FULLSCREEN. Setting it replaces any other system UI flags, and
     * onBackPressed clears it by setting 0.
     */
    private final void hideSystemUi() {
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull((Object) window, StringTableDecoder.decodeString(161));
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull((Object) decorView, StringTableDecoder.decodeString(162));
        decorView.setSystemUiVisibility(4);
    }

    /**
     * Builds a new adapter over the current bookmarkLabels list each time the sheet is shown, lays
     * it out in a grid, expands the sheet and picks the heading text by whether any bookmark
     * exists. Collapsing the sheet is turned into hiding it, and the close button hides it as
     * well. The callback and the click listener are set again on every call, replacing the earlier
     * ones.
     */
    private final void setupBookmarkSheet() {
        this.bookmarkAdapter = new BottomSheetAdapter(this.bookmarkLabels, this, new BottomSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intrinsics.checkParameterIsNotNull(view, StringTableDecoder.decodeString(185));
                try {
                    PDFView pDFView = (PDFView) PdfActivity.this._$_findCachedViewById(R.id.pdfView);
                    // Item position i maps straight to bookmarkedPages[i], because the labels are
                    // built from that list in the same order. For example, pages [2, 4, 7] give
                    // labels "3", "5", "8", and tapping the second label jumps to page index 4.
                    Object obj = PdfActivity.getBookmarkedPages(PdfActivity.this).get(i);
                    Intrinsics.checkExpressionValueIsNotNull(obj, StringTableDecoder.decodeString(186));
                    pDFView.jumpTo(((Number) obj).intValue(), true);
                } catch (Exception unused) {
                }
            }
        });
        // Four columns per row in the bookmark grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_sheet)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler_view_sheet);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, StringTableDecoder.decodeString(123));
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recycler_view_sheet);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, StringTableDecoder.decodeString(124));
        BottomSheetAdapter bottomSheetAdapter = this.bookmarkAdapter;
        if (bottomSheetAdapter != null) {
            recyclerView2.setAdapter(bottomSheetAdapter);
            BottomSheetBehavior<View> bottomSheetBehavior2 = this.bottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                // State 3 is STATE_EXPANDED, which shows the sheet fully.
                bottomSheetBehavior2.setState(3);
                // Each branch formats a table string with one argument; which pair is used depends
                // only on whether the label list is empty.
                if (this.bookmarkLabels.isEmpty()) {
                    TextView textView = (TextView) _$_findCachedViewById(R.id.textviewopen);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView, StringTableDecoder.decodeString(127));
                    StringCompanionObject companion = StringCompanionObject.INSTANCE;
                    String decodeString = StringTableDecoder.decodeString(128);
                    Object[] objArr = {StringTableDecoder.decodeString(129)};
                    String format = String.format(decodeString, Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkExpressionValueIsNotNull((Object) format, StringTableDecoder.decodeString(130));
                    textView.setText(format);
                } else {
                    TextView textView2 = (TextView) _$_findCachedViewById(R.id.textviewopen);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, StringTableDecoder.decodeString(131));
                    StringCompanionObject companion2 = StringCompanionObject.INSTANCE;
                    String decodeString2 = StringTableDecoder.decodeString(132);
                    Object[] objArr2 = {StringTableDecoder.decodeString(133)};
                    String format2 = String.format(decodeString2, Arrays.copyOf(objArr2, objArr2.length));
                    Intrinsics.checkExpressionValueIsNotNull((Object) format2, StringTableDecoder.decodeString(134));
                    textView2.setText(format2);
                }
                BottomSheetBehavior<View> bottomSheetBehavior3 = this.bottomSheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    bottomSheetBehavior3.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onSlide(View view, float f2) {
                            Intrinsics.checkParameterIsNotNull(view, StringTableDecoder.decodeString(0));
                        }

                        @Override
                        @SuppressLint("SwitchIntDef")
                        public void onStateChanged(View view, int i) {
                            Intrinsics.checkParameterIsNotNull(view, StringTableDecoder.decodeString(1));
                            // A collapsed sheet is hidden completely.
                            if (i == 4) {
                                // State 4 is STATE_COLLAPSED and state 5 is STATE_HIDDEN.
                                PdfActivity.getBottomSheetBehavior(PdfActivity.this).setState(5);
                            }
                        }
                    });
                    ((ImageView) _$_findCachedViewById(R.id.close_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PdfActivity.getBottomSheetBehavior(PdfActivity.this).setState(5);
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(135));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(126));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(125));
        throw null;
    }

    /**
     * Flips the stored night-mode flag and reloads at currentPage, because loadPdf reads the flag
     * only while configuring a load. The flag lives in the shared preferences file named by
     * Constants, not in a per-file store, so it applies to every document.
     */
    private final void toggleNightMode() {
        SharedPreferences settings = getSharedPreferences(Constants.ExtraKeys.getPrefName(), 0);
        boolean nightMode = settings.getBoolean(Constants.ExtraKeys.getNightModeKey(), false);
        settings.edit().putBoolean(Constants.ExtraKeys.getNightModeKey(), !nightMode).apply();
        showPage(this.currentPage, false);
    }

    /**
     * Single entry point for loading at a given page; used for the first load and for night-mode
     * reloads.
     */
    private final void showPage(int i, boolean z) {
        loadPdf(i, z);
    }

    /**
     * Configures a fresh load of pdfPath from the app's assets, so pdfPath is an asset name here,
     * not the resolved pdfFile path. The load-complete callback captures page and jumps there once
     * the document is ready; for example, toggling night mode on page index 9 reopens the document
     * and returns to index 9. Nothing loads until load() at the end.
     */
    private final void loadPdf(final int page, boolean z) {
        PDFView.Configurator configurator;
        com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle handle;
        // Four branches: the night-mode setting picks nightMode(true) or nightMode(false), and the
        // fullscreen extra adds a password call. The page callback, listeners and handle match in
        // all four.
        if (getSharedPreferences(Constants.ExtraKeys.getPrefName(), 0).getBoolean(Constants.ExtraKeys.getNightModeKey(), false)) {
            // The extra is read with a default of false, so a missing extra means no password is
            // set.
            if (getIntent().getBooleanExtra(Constants.ExtraKeys.getSourceKey(), false)) {
                PDFView pDFView = (PDFView) _$_findCachedViewById(R.id.pdfView);
                String str = this.pdfPath;
                if (str != null) {
                    configurator = pDFView.fromAsset(str);
                    configurator.password(StringTableDecoder.decodeString(106));
                    configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
                        @Override
                        public final void loadComplete(int pageCount) {
                            ((PDFView) PdfActivity.this._$_findCachedViewById(R.id.pdfView)).jumpTo(page, true);
                        }
                    });
                    configurator.onPageChange((com.github.barteksc.pdfviewer.listener.OnPageChangeListener) this);
                    configurator.nightMode(true);
                    configurator.enableAnnotationRendering(true);
                    handle = new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(105));
                    throw null;
                }
            } else {
                PDFView pDFView2 = (PDFView) _$_findCachedViewById(R.id.pdfView);
                String str2 = this.pdfPath;
                if (str2 != null) {
                    configurator = pDFView2.fromAsset(str2);
                    configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
                        @Override
                        public final void loadComplete(int pageCount) {
                            ((PDFView) PdfActivity.this._$_findCachedViewById(R.id.pdfView)).jumpTo(page, true);
                        }
                    });
                    configurator.onPageChange((com.github.barteksc.pdfviewer.listener.OnPageChangeListener) this);
                    configurator.nightMode(true);
                    configurator.enableAnnotationRendering(true);
                    handle = new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(107));
                    throw null;
                }
            }
        } else if (getIntent().getBooleanExtra(Constants.ExtraKeys.getSourceKey(), false)) {
            PDFView pDFView3 = (PDFView) _$_findCachedViewById(R.id.pdfView);
            String str3 = this.pdfPath;
            if (str3 != null) {
                configurator = pDFView3.fromAsset(str3);
                configurator.password(StringTableDecoder.decodeString(109));
                configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
                    @Override
                    public final void loadComplete(int pageCount) {
                        ((PDFView) PdfActivity.this._$_findCachedViewById(R.id.pdfView)).jumpTo(page, true);
                    }
                });
                configurator.onPageChange((com.github.barteksc.pdfviewer.listener.OnPageChangeListener) this);
                configurator.nightMode(false);
                configurator.enableAnnotationRendering(true);
                handle = new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(108));
                throw null;
            }
        } else {
            PDFView pDFView4 = (PDFView) _$_findCachedViewById(R.id.pdfView);
            String str4 = this.pdfPath;
            if (str4 != null) {
                configurator = pDFView4.fromAsset(str4);
                configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
                    @Override
                    public final void loadComplete(int pageCount) {
                        ((PDFView) PdfActivity.this._$_findCachedViewById(R.id.pdfView)).jumpTo(page, true);
                    }
                });
                configurator.onPageChange((com.github.barteksc.pdfviewer.listener.OnPageChangeListener) this);
                configurator.nightMode(false);
                configurator.enableAnnotationRendering(true);
                handle = new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(110));
                throw null;
            }
        }
        // These settings apply to all four branches and must be in place before load(), which
        // starts rendering with this configuration.
        configurator.scrollHandle(handle);
        // Registering this activity sends any load failure to onError.
        configurator.onError((com.github.barteksc.pdfviewer.listener.OnErrorListener) this);
        configurator.load();
    }

    /**
     * Rebuilds bookmarkLabels as a new list from bookmarkedPages, each label being the page index
     * plus one, then shows the sheet with a fresh adapter over that list.
     */
    private final void showBookmarks() {
        this.bookmarkLabels = new ArrayList<>();
        for (Integer valueOf : this.bookmarkedPages) {
            this.bookmarkLabels.add(String.valueOf(valueOf.intValue() + 1));
        }
        setupBookmarkSheet();
    }

    /**
     * Adds or removes the page that PDFView is currently showing, read from the view rather than
     * from currentPage. Either way it rebuilds the labels in place, refreshes the adapter if the
     * sheet has ever been opened, confirms with a snackbar, updates the menu item and saves the
     * list to the per-file preferences.
     */
    private final void toggleBookmark() {
        PDFView pDFView = (PDFView) _$_findCachedViewById(R.id.pdfView);
        Intrinsics.checkExpressionValueIsNotNull((Object) pDFView, StringTableDecoder.decodeString(136));
        int currentPage = pDFView.getCurrentPage();
        if (this.bookmarkedPages.contains(Integer.valueOf(currentPage))) {
            // Passing an Integer selects remove(Object), which deletes by value; an int would
            // select remove(int) and delete by position. Removing an entry keeps the remaining
            // pages in ascending order.
            this.bookmarkedPages.remove(Integer.valueOf(currentPage));
            // Clearing and refilling the same list object, instead of replacing it as
            // showBookmarks does, keeps the list the current adapter was built with up to date
            // before notifyDataSetChanged.
            this.bookmarkLabels.clear();
            for (Integer valueOf : this.bookmarkedPages) {
                this.bookmarkLabels.add(String.valueOf(valueOf.intValue() + 1));
            }
            if (this.bookmarkAdapter != null) {
                BottomSheetAdapter bottomSheetAdapter = this.bookmarkAdapter;
                if (bottomSheetAdapter != null) {
                    bottomSheetAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(137));
                    throw null;
                }
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(R.id.coordinator_product_info);
            Intrinsics.checkExpressionValueIsNotNull((Object) coordinatorLayout, StringTableDecoder.decodeString(138));
            // The page is shown one-based, so index 0 appears as 1.
            UtilsKt.showSnackbar(this, coordinatorLayout, StringTableDecoder.decodeString(139) + (currentPage + 1) + StringTableDecoder.decodeString(140));
            Menu menu = this.optionsMenu;
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.action_bookmarkmenu);
                Intrinsics.checkExpressionValueIsNotNull((Object) findItem, StringTableDecoder.decodeString(142));
                findItem.setChecked(false);
                Menu menu2 = this.optionsMenu;
                if (menu2 != null) {
                    MenuItem findItem2 = menu2.findItem(R.id.action_bookmarkmenu);
                    Intrinsics.checkExpressionValueIsNotNull((Object) findItem2, StringTableDecoder.decodeString(144));
                    findItem2.setTitle(StringTableDecoder.decodeString(145));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(143));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(141));
                throw null;
            }
        } else {
            // Appending and then sorting keeps the list ascending; for example, [2, 7] plus page 4
            // becomes [2, 4, 7], labelled "3", "5", "8".
            this.bookmarkedPages.add(Integer.valueOf(currentPage));
            CollectionsKt.sort(this.bookmarkedPages);
            this.bookmarkLabels.clear();
            for (Integer valueOf2 : this.bookmarkedPages) {
                this.bookmarkLabels.add(String.valueOf(valueOf2.intValue() + 1));
            }
            if (this.bookmarkAdapter != null) {
                BottomSheetAdapter bottomSheetAdapter2 = this.bookmarkAdapter;
                if (bottomSheetAdapter2 != null) {
                    bottomSheetAdapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(146));
                    throw null;
                }
            }
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) _$_findCachedViewById(R.id.coordinator_product_info);
            Intrinsics.checkExpressionValueIsNotNull((Object) coordinatorLayout2, StringTableDecoder.decodeString(147));
            UtilsKt.showSnackbar(this, coordinatorLayout2, StringTableDecoder.decodeString(148) + (currentPage + 1) + StringTableDecoder.decodeString(149));
            Menu menu3 = this.optionsMenu;
            if (menu3 != null) {
                MenuItem findItem3 = menu3.findItem(R.id.action_bookmarkmenu);
                Intrinsics.checkExpressionValueIsNotNull((Object) findItem3, StringTableDecoder.decodeString(151));
                findItem3.setChecked(true);
                Menu menu4 = this.optionsMenu;
                if (menu4 != null) {
                    MenuItem findItem4 = menu4.findItem(R.id.action_bookmarkmenu);
                    Intrinsics.checkExpressionValueIsNotNull((Object) findItem4, StringTableDecoder.decodeString(153));
                    findItem4.setTitle(StringTableDecoder.decodeString(154));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(152));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(150));
                throw null;
            }
        }
        // The list is saved after every toggle, so bookmarks do not depend on onPause running.
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkExpressionValueIsNotNull((Object) edit, StringTableDecoder.decodeString(156));
            UtilsKt.putIntArray(edit, StringTableDecoder.decodeString(157), this.bookmarkedPages).apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(155));
        throw null;
    }

    /**
     * Static accessor that the sheet's item click listener uses to read the live bookmark list.
     */
    public static final ArrayList getBookmarkedPages(PdfActivity pdfActivity) {
        return pdfActivity.bookmarkedPages;
    }

    /**
     * Accessor used by the sheet callback and the close button. It throws if setupBottomSheet has
     * not run, which onCreate ensures before the menu can open the sheet.
     */
    public static final BottomSheetBehavior getBottomSheetBehavior(PdfActivity pdfActivity) {
        BottomSheetBehavior<View> bottomSheetBehavior2 = pdfActivity.bottomSheetBehavior;
        if (bottomSheetBehavior2 != null) {
            return bottomSheetBehavior2;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringTableDecoder.decodeString(183));
        throw null;
    }

    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        StringTableDecoder.decodeString(181);
        StringTableDecoder.decodeString(182);
        new ConstructorToken(null);
    }
}
