/*
 * Horizontal RecyclerView whose single list holds the typed spelling at index 0, followed by the
 * candidate chars. setCandidates replaces the list, refreshes the whole adapter and scrolls back
 * to the start, and the adapter marks position 0 as selected. A click looks up the holder's
 * current position and passes that entry, whether spelling or char, to the listener set with
 * setOnCandidateListener.
 */
package com.valmetia.imemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetia.imemodule.databinding.SdkItemRecyclerviewCandidatesBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling row: the pinyin being typed first (shown selected), then the chars it can stand
 * for. A tap hands the tapped text to the listener.
 */
public class CandidatesBar extends RecyclerView {

    public interface OnCandidateListener {
        void onPick(String text);
    }

    private final List<String> items = new ArrayList<>();
    private OnCandidateListener listener;

    public CandidatesBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Holder holder = new Holder(SdkItemRecyclerviewCandidatesBarBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
                // The listener is attached once per holder; the position is read at click time, so
                // recycled holders report their current item.
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    // NO_POSITION occurs while an item is being removed or before a layout pass;
                    // such clicks are ignored, as are all clicks when no listener is set.
                    if (listener != null && position != NO_POSITION) {
                        listener.onPick(items.get(position));
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                holder.binding.gvItem.setText(items.get(position));
                // Reset on every bind so that a recycled view which was at position 0 does not
                // stay selected.
                holder.binding.gvItem.setSelected(position == 0);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setOnCandidateListener(OnCandidateListener listener) {
        this.listener = listener;
    }

    /**
     * An empty spelling empties the bar.
     */
    public void setCandidates(String spelling, List<String> chars) {
        items.clear();
        // spelling must be non-null. For example, "ni" with two chars gives three items with the
        // spelling first, while an empty spelling ignores chars.
        if (!spelling.isEmpty()) {
            items.add(spelling);
            items.addAll(chars);
        }
        getAdapter().notifyDataSetChanged();
        scrollToPosition(0);
    }

    static final class Holder extends ViewHolder {
        final SdkItemRecyclerviewCandidatesBarBinding binding;

        Holder(SdkItemRecyclerviewCandidatesBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
