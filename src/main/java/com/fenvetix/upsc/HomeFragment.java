/*
 * Shows a two-column grid of five fixed menu entries and hands taps to ItemClickHandler.
 * onViewCreated calls setupRecycler, which builds a MainAdapter over the mainItems list, attaches
 * a GridLayoutManager and the adapter, and then fills the list once through loadMainItems. The
 * adapter must exist before loadMainItems runs, because that method notifies it and throws if it
 * is null. findCachedView keeps a per-id map of looked-up views, and onDestroyView empties it so a
 * recreated view hierarchy is looked up fresh.
 */
package com.fenvetix.upsc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.upsc.adapters.MainAdapter;
import com.fenvetix.upsc.models.MainModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeFragment extends Fragment {
   /**
    * Assigned only in setupRecycler when getContext() is non-null; both readers throw
    * UninitializedPropertyAccessException("main_adapter") if it is still null.
    */
   public MainAdapter adapter;

   /**
    * The same list instance is passed to the adapter and read by ItemClickHandler by position. It
    * outlives the view, so after a view is recreated it is already filled and loadMainItems is
    * skipped.
    */
   private ArrayList<MainModel> mainItems = new ArrayList<>();
   /**
    * Raw map from Integer id to View, created on first use by findCachedView.
    */
   private HashMap viewCache;

   /**
    * The view parameter is not used; the RecyclerView is found through findCachedView, which
    * relies on getView() already returning the inflated root, as it does from onViewCreated.
    */
   private final void setupRecycler(View view) {
      Context context = getContext();
      // With no context no new adapter is built, and the null check below throws unless an adapter
      // was kept from an earlier view.
      if (context != null) {
         ArrayList<MainModel> items = this.mainItems;
         Intrinsics.checkExpressionValueIsNotNull(context, "it");
         ItemClickHandler clickHandler = new ItemClickHandler(context, this);
         this.adapter = new MainAdapter(items, context, clickHandler);
      }

      // Two columns, so the five entries fill rows of 2, 2 and 1.
      GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
      ((RecyclerView)this.findCachedView(R.id.recycler_view_main)).setHasFixedSize(true);
      RecyclerView layoutTarget = (RecyclerView)this.findCachedView(R.id.recycler_view_main);
      Intrinsics.checkExpressionValueIsNotNull(layoutTarget, "recycler_view_main");
      layoutTarget.setLayoutManager(layoutManager);
      RecyclerView adapterTarget = (RecyclerView)this.findCachedView(R.id.recycler_view_main);
      Intrinsics.checkExpressionValueIsNotNull(adapterTarget, "recycler_view_main");
      MainAdapter mainAdapter = this.adapter;
      if (mainAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("main_adapter");
         throw null;
      }

      adapterTarget.setAdapter(mainAdapter);
      // Attaching the adapter first means loadMainItems' notifyDataSetChanged reaches the grid; on
      // a later view creation the list already holds five entries and the new adapter sees them
      // directly.
      if (this.mainItems.isEmpty()) {
         this.loadMainItems();
      }

   }

   private final void loadMainItems() {
      // Insertion order sets each entry's position, which ItemClickHandler sends on as the type
      // extra; for example, tapping "Prelims Syllabus" sends position 1.
      this.mainItems.add(new MainModel("Examination Information", R.drawable.ic_information, R.drawable.gradient_yellow, null, null, null, null, null));
      this.mainItems.add(new MainModel("Prelims Syllabus", R.drawable.ic_document, R.drawable.gradient_yellow, null, null, null, null, null));
      this.mainItems.add(new MainModel("Mains General Studies Syllabus", R.drawable.ic_gk, R.drawable.gradient_voiletish, null, null, null, null, null));
      this.mainItems.add(new MainModel("Mains Optional Syllabus", R.drawable.icon_books, R.drawable.gradient_voiletish, null, null, null, null, null));
      this.mainItems.add(new MainModel("Mains Literature Syllabus", R.drawable.ic_language, R.drawable.gradient_voiletish, null, null, null, null, null));
      RecyclerView.Adapter mainAdapter = this.adapter;
      if (mainAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("main_adapter");
         throw null;
      }

      mainAdapter.notifyDataSetChanged();
   }

   public final ArrayList<MainModel> getMainItems() {
      return this.mainItems;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the destroyed hierarchy, so they are dropped here and looked up
      // again once a new view exists.
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.main_fragment, container, false);
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupRecycler(view);
   }

   /**
    * Returns null when the fragment has no view yet. A null result from findViewById is stored
    * too, and because it reads back as null, it is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
      }

      return cached;
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }
   }
}
