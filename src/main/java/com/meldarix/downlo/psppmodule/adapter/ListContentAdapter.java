/*
 * Shows a list of Content items in a RecyclerView. Each cell shows the title from getJudul and an
 * image that Glide loads from getGambar. The owner passes an ItemOnClickListener to the
 * constructor and later swaps in data with setListContent. Each bound cell sends taps to that
 * listener with its item and position.
 */
package com.meldarix.downlo.psppmodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldarix.downlo.R;
import com.meldarix.downlo.psppmodule.entity.Content;

import java.util.ArrayList;
import java.util.List;

public class ListContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<Content> listContent = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;

    public ListContentAdapter(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. The caller must call
     * notifyDataSetChanged afterwards, as ListFragment.displayData does.
     */
    public void setListContent(List<Content> listContent) {
        this.listContent = listContent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_item_content, parent, false);
        return new FilmHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FilmHolder)holder).bind(listContent.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listContent.size();
    }

    public class FilmHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivPoster;

        public FilmHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ivPoster = view.findViewById(R.id.iv_poster);
        }

        /**
         * The position is captured at bind time and passed to the listener unchanged on each tap.
         * The click listener is set again on every bind, so a recycled view reports the item it
         * currently shows.
         */
        public void bind(final Content data, final int position) {
            tvTitle.setText(data.getJudul());
            Glide.with(itemView.getContext())
                    .load(data.getGambar())
                    .centerCrop()
                    .into(ivPoster);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClickListener.onClick(data, position);

                }
            });
        }
    }

    public interface ItemOnClickListener {
        void onClick(Content data, int position);
    }
}
