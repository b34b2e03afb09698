/*
 * Callbacks the live TV search presenter drives: loading shown, then either a channel list
 * (possibly empty) or an error, then loading hidden.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;

public interface SearchLiveTvView extends MvpView {
  void showChannelListLoading();
  void hideChannelListLoading();
  void onError(Throwable t);
  void showChannelResult(List<ChannelModel> channelModelList);
}
