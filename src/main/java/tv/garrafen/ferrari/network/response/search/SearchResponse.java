package tv.garrafen.ferrari.network.response.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;

/**
 * Matching channels and programmes. Callers add the programme list without a null check.
 */
public class SearchResponse {

    @SerializedName("channels")
    private List<ChannelModel> channelList;

    @SerializedName("programs")
    private List<ChannelSchedModel> programList;

    public List<ChannelModel> getChannelList() {
        return channelList;
    }

    public List<ChannelSchedModel> getProgramList() {
        return programList;
    }
}
