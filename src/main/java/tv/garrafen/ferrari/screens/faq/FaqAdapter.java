/*
 * Backs an ExpandableListView with every locally stored FaqModel, read once when the adapter is
 * built. Each FAQ is one group that shows its question, and it has exactly one child that shows
 * its answer. Group and child lookups both index the same list by group position, so a child has
 * no data of its own. Views are recycled through convertView and refilled with text on every call.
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

class FaqAdapter extends BaseExpandableListAdapter {

    /**
     * This is a snapshot taken in the constructor, so later saves or deletes do not show until a
     * new adapter is built. That is why the controller creates a fresh adapter after each fetch.
     */
    private List<FaqModel> faqModelList;

    FaqAdapter() {
        this.faqModelList = FaqModel.getAll();
    }

    @Override
    public int getGroupCount() {
        return faqModelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question has one answer row, so childPosition is always 0 in the child methods
        // below.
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
        // Group and child share the stored id, and hasStableIds() returning true depends on these
        // ids differing between FAQs.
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

        // Inflate only when no recycled view is offered; passing a null root means the layout's
        // root params are not resolved against the parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_faq_group, null);
        }

        TextView tvGroupName = convertView.findViewById(R.id.tv_question);
        tvGroupName.setText(getGroup(groupPosition).getQuestion());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_faq_child, null);
        }

        TextView tvName = convertView.findViewById(R.id.tv_answer);
        // The answer is read from the group model, since the child is that same model.
        tvName.setText(getGroup(groupPosition).getAnswer());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows cannot be selected.
        return false;
    }
}
