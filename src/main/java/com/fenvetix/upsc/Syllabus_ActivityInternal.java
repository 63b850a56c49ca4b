/*
 * Shows the chapter list for one syllabus title and opens a chapter's PDF in PdfActivity when it
 * is tapped. onCreate reads the title, mode and type extras, derives the chapter directory under
 * the app's files directory, sets up the toolbar and list, and fills the list from
 * SyllabusChapters according to the type. It then marks chapters already present on disk, if
 * storage permission is held, and preloads an interstitial ad. A tap on a downloaded chapter shows
 * the ad when one is loaded and opens the PDF after it closes, then requests a fresh ad. A delete
 * tap goes through UtilsKt.showDeleteDialog with the same list, adapter and directory.
 */
package com.fenvetix.upsc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvetix.upsc.adapters.ChapterAdapter;
import com.fenvetix.upsc.models.ChapterModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class Syllabus_ActivityInternal extends AppCompatActivity {
	/**
	 * The adapter holds the same list object as chapters, so adding to or marking that list shows
	 * up after notifyDataSetChanged.
	 */
	public ChapterAdapter chapter_adapter;
	/**
	 * This stays null until loadInterstitialAd runs with ads enabled, which is why the tap handler
	 * checks it for null.
	 */
	private InterstitialAd interstitialAd;
	public String title;
	public File directory;
	private ArrayList<ChapterModel> chapters = new ArrayList<>();
	private void openPdf(View view, int position) {
		Intent intent = new Intent(this, PdfActivity.class);
		// The same key is put again below with the title name prefixed. Intent extras keep only
		// the last value, so this first value never reaches PdfActivity.
		intent.putExtra(Constants.ExtraKeys.getPdfPathKey(), chapters.get(position).getPdfname());
		intent.putExtra(Constants.ExtraKeys.getTitleKey(), this.title);
		intent.putExtra(Constants.ExtraKeys.getChapterKey(), chapters.get(position).getChaptername());
		intent.putExtra(Constants.ExtraKeys.getExternalFlagKey(), "imp");
		intent.putExtra(Constants.ExtraKeys.getSourceKey(), true);
		intent.putExtra(Constants.ExtraKeys.getPdfPathKey(), chapters.get(position).getTitlename() + chapters.get(position).getPdfname());
		startActivity(intent);
	}
	private int requestMode;
	private int listType;
	private void showError(Exception e) {
		Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
	}
	private void deleteChapter(final int position) {
		// This resolves to the same folder as directory, getFilesDir() + pathPrefix + title,
		// followed by the chapter's PDF name.
		File file = new File(getFilesDir().getPath(), Constants.ExtraKeys.getPathPrefix() + title + "/" + chapters.get(position).getPdfname());
		ArrayList<ChapterModel> chapters = this.chapters;
		ChapterAdapter chapterAdapter = this.chapter_adapter;

		UtilsKt.showDeleteDialog(this, chapters, position, file, chapterAdapter, directory);
	}
	private void setupToolbar() {
		setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
		}
		ActionBar actionBar2 = getSupportActionBar();
		if (actionBar2 != null) {
			actionBar2.setDisplayHomeAsUpEnabled(true);
		}
		ActionBar actionBar3 = getSupportActionBar();
		if (actionBar3 != null) {
			actionBar3.setDisplayShowHomeEnabled(true);
		}
		Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
		// The toolbar text is the title extra itself, read again from the Intent rather than from
		// the title field.
		toolbar.setTitle(getIntent().getStringExtra(Constants.ExtraKeys.getTitleKey()));
		toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
			public final void onClick(View it) {
				onBackPressed();
			}
		});
	}
	private void setupRecyclerView() {
		ArrayList<com.fenvetix.upsc.models.ChapterModel> chapters = this.chapters;
		String str = this.title;
		// The adapter gets this.chapters by reference, and the listener reads that same list by
		// position.
		chapter_adapter = new com.fenvetix.upsc.adapters.ChapterAdapter(chapters, str, "imp", this, new com.fenvetix.upsc.adapters.ChapterAdapter.ChapterClickListener() {
			@Override
			public void onDownloadClick(View view, final int position) {
				try {
					// Only chapters already marked as downloaded react to a tap. For any other
					// chapter, this handler does nothing.
					if (chapters.get(position).isDownloaded()) { // already downloaded
						// When this branch is taken the PDF opens from the listener's onAdClosed()
						// callback; otherwise it opens at once. Either way a new ad object is
						// requested afterwards for the next tap.
						if (interstitialAd != null && interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener() {
								@Override
								public void onAdClosed() {
									openPdf(view, position);
									loadInterstitialAd();
								}
							});
						} else { // display pdf without ad
							openPdf(view, position);
							loadInterstitialAd();
						}
					}
				} catch (Exception e) {
					showError(e);
				}
			}
			@Override
			public void onOnlineClick(View view, int position) {
			}
			@Override
			public void onDeleteClick(View view, int position) {
				try {
					deleteChapter(position);
				} catch (Exception e) {
					showError(e);
				}
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);

		RecyclerView recycler_view_main = (RecyclerView) findCachedView(ViewIds.recycler_view_main);
		recycler_view_main.setHasFixedSize(true);

		recycler_view_main = (RecyclerView) findCachedView(ViewIds.recycler_view_main);
		recycler_view_main.setLayoutManager(layoutManager);
		recycler_view_main = (RecyclerView) findCachedView(ViewIds.recycler_view_main);
		recycler_view_main.setNestedScrollingEnabled(true);
		recycler_view_main = (RecyclerView) findCachedView(ViewIds.recycler_view_main);
		ChapterAdapter chapterAdapter = this.chapter_adapter;

		recycler_view_main.setAdapter(chapterAdapter);
		// The list is filled only once, when it is empty and the mode is 0. Any other mode, or a
		// listType outside 0 to 4, leaves the list empty.
		if (chapters.isEmpty() && requestMode == 0) {
			switch (listType) {
			case 0:
				SyllabusChapters.instance.addExamChapters(chapters);
				break;

			case 1:
				SyllabusChapters.instance.addPrelimsChapters(chapters);
				break;

			case 2:
				SyllabusChapters.instance.addMainsChapters(chapters);
				break;

			case 3:
				SyllabusChapters.instance.addOptionalChapters(chapters);
				break;

			case 4:
				SyllabusChapters.instance.addLiteratureChapters(chapters);
				break;
			}
		}

		RecyclerView.Adapter chapterAdapter2 = this.chapter_adapter;

		// Needed because the chapters were added after the adapter was attached.
		chapterAdapter2.notifyDataSetChanged();
	}
	private HashMap _$_findViewCache;
	private void loadInterstitialAd() {
		// Each call builds a new InterstitialAd that replaces the previous one, so an ad object
		// shown earlier is no longer referenced here.
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adRequest.addTestDevice(Constants.ExtraKeys.getTestDeviceId());
		AdRequest request = adRequest.build();

		if (Constants.ExtraKeys.isAdEnabled()) {
            interstitialAd = new InterstitialAd(getApplicationContext());
			interstitialAd.setAdUnitId(Constants.ExtraKeys.getAdUnitId());
			interstitialAd.loadAd(request);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.barbarian_fragwithoutpager);
		// If the title extra is missing, title is null, and string concatenation turns directory's
		// last path segment into "null".
		title = getIntent().getStringExtra(Constants.ExtraKeys.getTitleKey());
		requestMode = getIntent().getIntExtra(Constants.ExtraKeys.getModeKey(), 0);
		listType = getIntent().getIntExtra(Constants.ExtraKeys.getTypeKey(), 0);
		directory = new File(getFilesDir().getPath(), Constants.ExtraKeys.getPathPrefix() + title);
		setupToolbar();
		// The list must be filled before markDownloadedChapters runs below, because that call only
		// marks chapters already in the list.
		setupRecyclerView();
		// mark downloaded pdf
		if (UtilsKt.checkStoragePermission(this)) {
			UtilsKt.markDownloadedChapters(chapters, directory);
		}
			loadInterstitialAd();
	}

	// permission granted, invalidate recycler view
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Permission is checked again for any requestCode. On success, chapters are marked and the
		// adapter is refreshed if it exists.
		if (UtilsKt.checkStoragePermission(this)) {
			UtilsKt.markDownloadedChapters(chapters, directory);
			if (chapter_adapter != null) {
				chapter_adapter.notifyDataSetChanged();
			}
		}
	}
	public View findCachedView(int id) {
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap<>();
		}

		// A view that was not found is stored as null and reads back as null, so it is looked up
		// again with findViewById on every call.
		View view = (View) _$_findViewCache.get(Integer.valueOf(id));

		if (view == null) {
			view = findViewById(id);
			_$_findViewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}

	/**
	 * Returns the live list, not a copy, so changes the caller makes affect what the adapter
	 * shows.
	 */
	public final ArrayList<ChapterModel> getChapters() {
		return chapters;
	}
	
}
