/*
 * Supplies channel rows to an AbsListView-based list from a list of ChannelModel. getView reuses
 * convertView when the list passes one and otherwise inflates item_channel. It then forces each
 * row to full width and a fixed height and sets the row icon to a placeholder image. updateList
 * replaces the contents in place and tells the list to redraw.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.channel_page.ChannelPagePresenter;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageView;

public class ChannelPageChannelsAdapter extends BaseAdapter {

  private Context context;
  ChannelPageView view;
  private List<ChannelModel> channels = new ArrayList<>();
  private AppPreferences appPreferences;

  public ChannelPageChannelsAdapter(Context context, ChannelPageView view, List<ChannelModel> channels,
      ChannelPagePresenter presenter, AppPreferences appPreferences) {

    this.context = context;
    this.view = view;
    // The caller's list is kept, not copied, so updateList clears and refills that same list
    // object.
    this.channels = channels;
    this.appPreferences = appPreferences;
  }

  public void updateList(List<ChannelModel> newList) {
    this.channels.clear();
    this.channels.addAll(newList);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return channels.size();
  }

  @Override
  public Object getItem(int position) {
    return channels.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    final ChannelModel channel = channels.get(position);

    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, null);
    }

    // Fixed row height of 76dp
    int heightPx = (int) (76 * Resources.getSystem().getDisplayMetrics().density);

    // The 76dp height is scaled by the system display density: density 2.0 gives 152 px, and the
    // int cast drops any fraction.
    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

    // A null entry still returns the sized row, only without its icon being reset.
    if (channel != null) {

      ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);

      ivIcon.setImageResource(R.drawable.ic_placeholder);

    }

    return convertView;
  }
}
