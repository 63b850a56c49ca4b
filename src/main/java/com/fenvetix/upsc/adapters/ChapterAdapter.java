/*
 * Binds a list of ChapterModel rows to chapter_card views and routes their clicks. The
 * two-argument onBindViewHolder picks one of three layouts per row from the model's flags:
 * downloaded (Read button only), downloading (progress bar, size text and cancel icon) or not
 * downloaded (download and online buttons). The payload overload lets a caller refresh only the
 * progress text and bar by passing the PAYLOAD_NAME marker to notifyItemChanged. Each
 * ChapterViewHolder is an inner class that shares the adapter's list, context, listener and
 * referenceIds. It forwards download, online and delete clicks to ChapterClickListener and handles
 * cancel itself.
 */
package com.fenvetix.upsc.adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetix.upsc.R;
import com.fenvetix.upsc.UtilsKt;
import com.fenvetix.upsc.ViewIds;
import com.fenvetix.upsc.models.ChapterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    /**
     * Shared instance with no state; its constructor is private, so code outside ChapterAdapter
     * formats sizes through this one.
     */
    public static final ByteFormatter formatter = new ByteFormatter();
    /**
     * The list is kept by reference and the adapter writes progress and flags into these models in
     * place, so the caller sees those writes; changes the caller makes to the list still need
     * RecyclerView notify calls to be shown.
     */
    private final List<ChapterModel> chapters;
    private final Context context;
    private final ChapterClickListener listener;
    /**
     * One download id per chapter position, which the cancel action reads using the click position
     * as the index; each new view holder appends one 0 for every chapter in the list at that
     * moment.
     */
    private final ArrayList<Long> referenceIds;
    /**
     * Marker compared with the first payload's toString in the three-argument bind; a caller
     * passes this string as the payload of notifyItemChanged(position, payload) to request a
     * progress-only refresh.
     */
    private String payloadKey;

    public ChapterAdapter(List<ChapterModel> chapterModels, String booktitle, String bookpath, Context context, ChapterClickListener listener) {
        this.chapters = chapterModels;
        this.context = context;
        this.listener = listener;
        referenceIds = new ArrayList<>();
        payloadKey = "PAYLOAD_NAME";
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, final int position) {
        holder.getChapterNumber().setText(chapters.get(position).getChapterno());
        holder.getChapterName().setText(chapters.get(position).getChaptername());
        // The three branches are checked in this order, so a model flagged as both downloaded and
        // downloading is drawn as downloaded.
        if (chapters.get(position).isDownloaded()) {
            // downloaded chapter: no online button, progress bar, delete or cancel button
            holder.getDownloadedText().setText(" ");
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getOnlineButton().setVisibility(View.GONE);
            holder.getDownloadButton().setText("Read ");
            holder.getDeleteButton().setVisibility(View.GONE);
            holder.getDownloadButton().setEnabled(true);
            holder.getCancelButton().setVisibility(View.GONE);
            holder.getDownloadButton().setVisibility(View.VISIBLE);
            holder.getDownloadedText().setVisibility(View.GONE);
            // Binding a downloaded row also clears its stored progress and size, so if the row is
            // later shown as downloading it starts in the indeterminate state until progress is
            // set again.
            chapters.get(position).setProgress(0);
            chapters.get(position).setDownloadedsize(0);

        } else if (chapters.get(position).isNowDownlading()) {
            holder.getOnlineButton().setVisibility(View.GONE);
            // downloading chapter: no online, delete or download button; cancel is shown
            holder.getProgressBar().setVisibility(View.VISIBLE);
            // Progress 0 means no size data yet, so the bar spins. Otherwise sizes use SI units:
            // 1500000 of 3000000 bytes gives 1.5 MB of 3.0 MB.
            if (chapters.get(position).getProgress() != 0) {
                String mbsize = formatter.formatSize(chapters.get(position).getDownloadedsize(), true);
                String totalmbsize = formatter.formatSize(chapters.get(position).getTotalsize(), true);
                holder.getDownloadedText().setText(UtilsKt.formatDownloadProgress(chapters.get(position).getProgress(), mbsize, totalmbsize));
                holder.getProgressBar().invalidate();
                holder.getProgressBar().setIndeterminate(false);
                holder.getProgressBar().setProgress(chapters.get(position).getProgress());
            } else {
                holder.getDownloadedText().setText("Downloading..");
                holder.getProgressBar().setIndeterminate(true);
            }

            holder.getDownloadButton().setVisibility(View.GONE);
            holder.getDeleteButton().setVisibility(View.GONE);
            holder.getDownloadButton().setEnabled(false);
            holder.getCancelButton().setVisibility(View.VISIBLE);
            holder.getDownloadedText().setVisibility(View.VISIBLE);

        } else {
            // Without a pdf size the online button's label is also set; the button is made visible
            // in both cases.
            if (chapters.get(position).getPdfsize() == null) {
                holder.getDownloadButton().setText(context.getResources().getString(R.string.download));
                holder.getOnlineButton().setText(context.getResources().getString(R.string.online));
            } else {
                holder.getDownloadButton().setText(context.getResources().getString(R.string.download));
            }
            // downloadable chapter
            holder.getOnlineButton().setVisibility(View.VISIBLE);

            holder.getDeleteButton().setVisibility(View.GONE);
            holder.getDownloadButton().setEnabled(true);
            holder.getCancelButton().setVisibility(View.GONE);
            holder.getDownloadedText().setText(" ");
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getDownloadButton().setVisibility(View.VISIBLE);
            holder.getDownloadedText().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position, List<Object> payloads) {
        // Partial update: only the progress text and bar are refreshed from the model, and only
        // when the first payload is the PAYLOAD_NAME marker; an empty list and other payloads skip
        // this step.
        if (!payloads.isEmpty()) {
            if (payloads.get(0).toString().equals(payloadKey)) {
                if (chapters.get(position).getProgress() != 0) {
                    String mbsize = formatter.formatSize(chapters.get(position).getDownloadedsize(), true);
                    String totalmbsize = formatter.formatSize(chapters.get(position).getTotalsize(), true);
                    holder.getDownloadedText().setText(UtilsKt.formatDownloadProgress(chapters.get(position).getProgress(), mbsize, totalmbsize));
                    holder.getProgressBar().invalidate();
                    holder.getProgressBar().setIndeterminate(false);
                    holder.getProgressBar().setProgress(chapters.get(position).getProgress());
                } else {
                    holder.getDownloadedText().setText("Downloading..");
                    holder.getProgressBar().setIndeterminate(true);
                }
            }
        }
        // RecyclerView's default implementation of this overload calls the two-argument bind, so
        // the whole row is rebound after the partial update as well.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_card, parent, false);
        return new ChapterViewHolder(view);
    }


    /**
     * Callbacks receive the clicked view and the row's adapter position; onDownloadClick fires on
     * every download-button click, whatever the chapter's state.
     */
    public interface ChapterClickListener {
        void onDownloadClick(View v, int position);

        void onOnlineClick(View v, int position);

        void onDeleteClick(View v, int position);

    }

    // Human-readable byte count; SI units when si is true, binary units otherwise.
    public static final class ByteFormatter {
        private ByteFormatter() {
        }

        /**
         * Counts below the unit, including any negative count, are shown as whole bytes, such as
         * 999 B. Otherwise exp picks both the prefix letter and the divisor: 1500 with si gives
         * exp 1, the prefix k and 1.5 kB, while 2048 without si gives KiB and 2.0 KiB.
         */
        public final String formatSize(long bytes, boolean si) {
            int unit;
            String result;
            if (si) {
                unit = 1000;
            } else {
                unit = 1024;
            }
            if (bytes < unit) {
                result = String.valueOf(bytes) + " B";
            } else {
                double size = (double) bytes;
                double base = (double) unit;
                double logSize = (double) bytes;
                double logBase = (double) unit;
                // Truncating the log ratio gives the largest power of the unit that is not above
                // bytes; exp is at least 1 because bytes >= unit, and Long.MAX_VALUE gives 6, the
                // last letter E.
                int exp = (int) (Math.log(logSize) / Math.log(logBase));
                char pre;
                if (si) {
                    pre = "kMGTPE".charAt(exp - 1);
                } else {
                    pre = "KMGTPE".charAt(exp - 1);
                }
                String binarySuffix;
                if (si) {
                    binarySuffix = "";
                } else {
                    binarySuffix = "i";
                }
                String pre_ = String.valueOf(pre) + binarySuffix;
                double divisor = Math.pow(base, (double) exp);
                Object[] formatArgs = new Object[]{size / divisor, pre_};
                // String.format uses the default locale, so the decimal separator can be a comma.
                result = String.format("%.1f %sB", Arrays.copyOf(formatArgs, formatArgs.length));
            }
            return result;
        }
    }

    /**
     * This class is inner, not static, so it reads the enclosing adapter's chapters, context,
     * listener and referenceIds directly.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Read only by the cancel action; while it is null, cancel still updates the model but
         * removes nothing from a download manager.
         */
        public DownloadManager downloadManager;
        private TextView chapterName;
        private TextView chapterNumber;
        private Button downloadButton;
        private ImageView deleteButton;
        private ImageView cancelButton;
        private ProgressBar progressBar;
        private TextView downloadedText;
        private Button onlineButton;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            chapterName = ((TextView) itemView.findViewById(ViewIds.chapter_name));
            chapterNumber = ((TextView) itemView.findViewById(ViewIds.chapter_number));
            downloadButton = ((Button) itemView.findViewById(ViewIds.button_text));
            deleteButton = ((ImageView) itemView.findViewById(ViewIds.deletebtn));
            cancelButton = ((ImageView) itemView.findViewById(ViewIds.cancelbtn));
            progressBar = ((ProgressBar) itemView.findViewById(ViewIds.google_now));
            downloadedText = ((TextView) itemView.findViewById(ViewIds.text_downloaded));
            onlineButton = ((Button) itemView.findViewById(ViewIds.button_text_online));
            // Six views share this holder as their click listener; onClick tells them apart by
            // view id.
            downloadButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            chapterName.setOnClickListener(this);
            chapterNumber.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            onlineButton.setOnClickListener(this);
            int size = chapters.size();
            for (int i = 0; i < size; i++) {
                referenceIds.add((long) 0);
            }
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        }

        public final Button getDownloadButton() {
            return downloadButton;
        }

        public final Button getOnlineButton() {
            return onlineButton;
        }

        public final ImageView getCancelButton() {
            return cancelButton;
        }

        public final TextView getChapterName() {
            return chapterName;
        }

        public final TextView getChapterNumber() {
            return chapterNumber;
        }

        public final ImageView getDeleteButton() {
            return deleteButton;
        }

        public final ProgressBar getProgressBar() {
            return progressBar;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row no longer maps to an adapter item, so the click is
            // ignored.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                switch (view.getId()) {
                    case R.id.button_text:
                        // The listener runs before the permission and network checks below, so it
                        // is called even when they fail. The checks only decide whether a chapter
                        // that is not yet downloaded gets the no-connection toast.
                        listener.onDownloadClick(view, pos);
                        if (!(UtilsKt.checkStoragePermission(context))) {
                            return;
                        }
                        if (!chapters.get(pos).isDownloaded()) {
                            if (!(UtilsKt.checkStoragePermission(context))) {
                                return;
                            }
                            if (!(UtilsKt.isNetworkAvailable(context))) {
                                // not connected: ask to connect to the internet
                                CharSequence text = "Please Check to Internet to Download";
                                UtilsKt.showToast(context, text);
                            }
                        }

                        break;
                    case R.id.button_text_online:
                        listener.onOnlineClick(view, pos);
                        break;
                    case R.id.deletebtn:
                        listener.onDeleteClick(view, pos);
                        break;
                    case R.id.cancelbtn:
                        try {
                            // Duration 0 is Toast.LENGTH_SHORT. The model is cleared as
                            // downloading and marked canceled before notifyItemChanged, so the
                            // rebind draws the not-downloaded layout unless the chapter is flagged
                            // downloaded.
                            android.widget.Toast.makeText(context, chapters.get(pos).getChapterno() + " " + context.getString(R.string.canceled), 0).show();
                            chapters.get(pos).setNowDownlading(false);
                            chapters.get(pos).setCanceled(true);
                            notifyItemChanged(pos);
                            DownloadManager dm = downloadManager;
                            if (dm != null) {
                                dm.remove(referenceIds.get(pos));
                            }
                        } catch (Exception e) {

                        }
                        break;
                    default:
                        break;
                }

            }
        }

        public final TextView getDownloadedText() {
            return downloadedText;
        }
    }

}
