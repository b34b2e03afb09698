/*
 * Works like the first FAQ adapter, with one question group and one answer child per stored
 * FaqModel, but uses the reboot layouts. It also puts a caret on the question row that points up
 * when the group is expanded and down when it is collapsed. The group id lookup returns 0 for a
 * position outside the list instead of throwing.
 */
package tv.garrafen.ferrari.screens.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.FaqModel;

class FaqAdapterReboot extends BaseExpandableListAdapter {

    /**
     * Read once from local storage in the constructor, so a new adapter is needed to see changed
     * data.
     */
    private List<FaqModel> faqModelList;

    FaqAdapterReboot() {
        this.faqModelList = FaqModel.getAll();
    }

    @Override
    public int getGroupCount() {
        return faqModelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public FaqModel getGroup(int groupPosition) {
        return faqModelList.get(groupPosition);
    }

    @Override
    public FaqModel getChild(int groupPosition, int childPosition) {
        return faqModelList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions outside 0..size-1 yield 0; for example, with 3 FAQs a position of 3 or -1
        // returns 0. getChildId has no such guard.
        if (groupPosition < 0 || groupPosition >= faqModelList.size()){
            return 0;
        }

        return faqModelList.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return faqModelList.get(groupPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_faq_group_reboot, null);
        }

        TextView tvGroupName = convertView.findViewById(R.id.tv_question);
        tvGroupName.setText(getGroup(groupPosition).getQuestion());

        // The end drawable is set on every bind, so a recycled row never keeps the caret of the
        // group it showed before. For example, an expanded group gets the up caret, and the same
        // view reused for a collapsed group gets the down caret.
        if (isExpanded){
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.faq_caret_up_drawable,0);
        } else {
            tvGroupName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.faq_caret_down_drawable,0);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Only the layout differs from the first adapter; the answer is still read from the
            // group's model.
            convertView = inflater.inflate(R.layout.item_faq_child_reboot, null);
        }

        TextView tvName = convertView.findViewById(R.id.tv_answer);
        tvName.setText(getGroup(groupPosition).getAnswer());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows cannot be selected.
        return false;
    }
}
