/*
 * Shows a list of strings as tappable rows, each inflated from the bottom_sheet_recycler layout. A
 * tap is reported to the supplied listener with the tapped view and its adapter position. The
 * adapter keeps the caller's list reference rather than a copy, so the caller's list decides which
 * text each row shows.
 */
package com.fenvetix.upsc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.upsc.R;
import com.fenvetix.upsc.ViewIds;

import java.util.ArrayList;

public final class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ItemViewHolder> {
    private final ArrayList<String> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner (non-static) so its click handler can reach the adapter's listener; the holder
     * registers itself as the click listener for the whole row.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mainText;

        public ItemViewHolder(View view) {
            super(view);
            this.mainText = (TextView) view.findViewById(ViewIds.main_text);
            CardView cardView = (CardView) view.findViewById(ViewIds.card_view);
            view.setOnClickListener(this);
        }

        public final TextView getMainText() {
            return this.mainText;
        }

        @Override
        public void onClick(View view) {
            // This can be RecyclerView.NO_POSITION (-1) when the holder is no longer bound, and
            // that value is passed on unchanged.
            int adapterPosition = getAdapterPosition();
            listener.onItemClick(view, adapterPosition);
        }
    }

    public BottomSheetAdapter(ArrayList<String> arrayList, Context context, OnItemClickListener onItemClickListener) {
        this.items = arrayList;
        this.listener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        TextView mainText = itemViewHolder.getMainText();
        // RecyclerView supplies the position, which stays below getItemCount, that is, the list's
        // current size.
        mainText.setText(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_sheet_recycler, viewGroup, false);
        return new ItemViewHolder(view);
    }
}
