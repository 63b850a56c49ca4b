/*
 * Shows MainModel entries as main_card rows with a name and an optional image resource loaded by
 * Picasso, and forwards whole-row clicks to MainClickListener. Each MainViewHolder keeps its own
 * selectedIds list, created empty, and passes it by reference on every click together with the
 * row's ImageView.
 */
package com.fenvetix.upsc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.fenvetix.upsc.R;
import com.fenvetix.upsc.ViewIds;
import com.fenvetix.upsc.models.MainModel;

import java.util.ArrayList;
import java.util.List;

public final class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {

    /**
     * Kept by reference; changes to the caller's list appear only after the usual RecyclerView
     * notify calls.
     */
    private final List<MainModel> models;
    private final MainClickListener listener;

    public MainAdapter(List<MainModel> mainModels, Context context, MainClickListener listener) {
        models = mainModels;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.getMainText().setText(models.get(position).getName());
        // 0 means no image. No request is made, and what a previous bind showed or still loads is
        // cleared.
        if (models.get(position).getImageName() != 0) {
            // fit() scales to the ImageView's measured bounds and centerInside() keeps the aspect
            // ratio within them; into() replaces any earlier Picasso request on this recycled
            // view.
            RequestCreator request = Picasso.get().load(models.get(position).getImageName());
            request.fit();
            request.centerInside();
            request.into(holder.getMainImage());
        } else {
            Picasso.get().cancelRequest(holder.getMainImage());
            holder.getMainImage().setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_card, parent, false);
        return new MainViewHolder(view);
    }

    public interface MainClickListener {
        void onMainClick(View view, int position, ImageView mainImage, ArrayList<Integer> ids);
    }


    public final class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mainImage;
        private TextView mainText;
        /**
         * Created once per holder, so it belongs to the view rather than the item; a recycled
         * holder bound to another position keeps the same list.
         */
        private ArrayList<Integer> selectedIds;

        public MainViewHolder(View itemView) {
            super(itemView);
            mainImage = itemView.findViewById(ViewIds.main_image);
            mainText = itemView.findViewById(ViewIds.main_text);
            selectedIds = new ArrayList<>();
            itemView.setOnClickListener(this);
        }

        public final TextView getMainText() {
            return mainText;
        }

        public final ImageView getMainImage() {
            return mainImage;
        }

        @Override
        public void onClick(View view) {
            // The position goes to the listener unchanged, including NO_POSITION when the row no
            // longer maps to an item.
            int pos = getAdapterPosition();
            listener.onMainClick(view, pos, mainImage, selectedIds);
        }
    }

}
