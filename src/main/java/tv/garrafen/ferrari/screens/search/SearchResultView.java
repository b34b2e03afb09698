/*
 * Callbacks a search result screen receives: an error report, a way back to the search input, and
 * separate loading and result hooks for a channel list and a program list.
 */
package tv.garrafen.ferrari.screens.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;

public interface SearchResultView extends MvpView {
    void onError(Throwable e);

    void backToSearch();

    // manage channels view
    void showChannelListLoading();

    void hideChannelListLoading();

    void showChannelResult(List<ChannelModel> channelModelList);

    // manage programs view
    void showProgramListLoading();

    void hideProgramListLoading();

    void showProgramResult(List<ChannelSchedModel> channelSchedModelList);
}
