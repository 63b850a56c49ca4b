/*
 * Turns a tap on a grid entry into an Intent for Syllabus_ActivityInternal that carries the
 * entry's name, its position and its drawable colour under keys from Constants.ExtraKeys, and
 * starts it from the fragment. Entries are read from HomeFragment.getMainItems() at tap time, so
 * the position must be a valid index into that list.
 */
package com.fenvetix.upsc;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenvetix.upsc.adapters.MainAdapter;
import com.fenvetix.upsc.models.MainModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Opens the syllabus screen for the tapped main item.
 */
public final class ItemClickHandler implements MainAdapter.MainClickListener {
   final Context context;
   final HomeFragment fragment;

   ItemClickHandler(Context context, HomeFragment fragment) {
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public void onMainClick(View view, int position, ImageView imageView, ArrayList<Integer> colorlist) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(colorlist, "colorlist");
      Intent intent = new Intent(this.context, Syllabus_ActivityInternal.class);
      // Title and colour come from the entry at this position; position itself is sent as the
      // type.
      intent.putExtra(Constants.ExtraKeys.getTitleKey(), this.fragment.getMainItems().get(position).getName());
      intent.putExtra(Constants.ExtraKeys.getTypeKey(), position);
      intent.putExtra(Constants.ExtraKeys.getColorKey(), this.fragment.getMainItems().get(position).getDrawableColor());
      this.fragment.startActivity(intent);
   }
}
