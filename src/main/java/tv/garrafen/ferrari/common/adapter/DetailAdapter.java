/*
 * RecyclerView adapter that shows each string of its names list in a plain TextView. The item
 * count is the list size, so an empty list shows no rows.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast or genre names of a title, one text chip each.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    private final Context context;
    private final List<String> names = new ArrayList<>();

    public DetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView built in code, with default styling and no layout params. It
        // uses the adapter's context, not the parent's.
        return new ViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(TextView view) {
            super(view);
            tvName = view;
        }
    }
}
