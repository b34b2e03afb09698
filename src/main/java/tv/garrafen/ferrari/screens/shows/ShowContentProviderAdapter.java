/*
 * Shows content providers as rows of names and passes a tapped row's model to the listener
 * installed with setView. Items arrive through initializeItems, which swaps in the whole list and
 * redraws every row; each bound row's click handler captures the model for that position.
 */
package tv.garrafen.ferrari.screens.shows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.screens.home.HomePresenter;

public class ShowContentProviderAdapter extends RecyclerView.Adapter<ShowContentProviderAdapter.ViewHolder> {

   private Context context;
   private List<ContentProviderModel> contentProviders;
   private HomePresenter mPresenter;
   /**
    * Must be set through setView before any row is clicked, because the click handler calls it
    * directly.
    */
   private ContentProviderListener mView;

   public void setView(ContentProviderListener view) {
      mView = view;
   }

   public interface ContentProviderListener {
      void onSelect(ContentProviderModel provider);
   }

   public ShowContentProviderAdapter(Context context, HomePresenter presenter) {
      this.context = context;
      contentProviders = new ArrayList<>();
      this.mPresenter = presenter;
   }

   public void initializeItems(List<ContentProviderModel> contentProviders) {
      // Keeps a reference to the caller's list, not a copy, so rows are read from whatever that
      // list holds when they are bound.
      this.contentProviders = contentProviders;
      notifyDataSetChanged();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_content_provider, viewGroup, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {

      // Final so the click listener below captures this position's model; when a recycled holder
      // is bound again, its listener is replaced by one for the new item.
      final ContentProviderModel cp = contentProviders.get(position);

      holder.tvProvider.setText(cp.getName());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mView.onSelect(cp);
         }
      });

   }

   @Override
   public int getItemCount() {
      return contentProviders.size();
   }

   static class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tvProvider) TextView tvProvider;

      ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
