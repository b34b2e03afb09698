/*
 * Lists the titles of information pages as text rows and sends a tap to the matching
 * InformationView method. The click handler reads the tapped row's text and maps five known titles
 * to codes 0 through 4. It then calls aboutUs, faq, privacy, terms or contact. Any other text maps
 * to -1 and the tap does nothing.
 */
package tv.garrafen.ferrari.screens.information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.garrafen.ferrari.R;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    private List<String> info;
    private InformationView view;

    public InformationAdapter(List<String> info, InformationView view) {
        // The list is kept by reference, so each bind shows whatever the caller's list holds at
        // that moment.
        this.info = info;
        this.view = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textInfo.setText(info.get(position));

        // Each bind replaces the listener, and the handler reads the text at click time, so a
        // recycled row always acts on its current title.
        holder.textInfo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                int type = -1;
                // Routing goes by the displayed text, not the position. The match is exact and
                // case-sensitive: "About Us" gives 0 and calls aboutUs, but "About us" gives -1
                // and does nothing.
                String title = ((TextView) view).getText().toString();
                switch (title) {
                    case "About Us":
                        type = 0;
                        break;
                    case "FAQs":
                        type = 1;
                        break;
                    case "Data Privacy Rules":
                        type = 2;
                        break;
                    case "Terms and Conditions":
                        type = 3;
                        break;
                    case "Contact Us":
                        type = 4;
                        break;
                    default:
                        break;
                }

                switch (type) {
                    case 0:
                        // The outer-class qualifier is needed because the click parameter, also
                        // named view, hides the view field.
                        InformationAdapter.this.view.aboutUs();
                        break;
                    case 1:
                        InformationAdapter.this.view.faq();
                        break;
                    case 2:
                        InformationAdapter.this.view.privacy();
                        break;
                    case 3:
                        InformationAdapter.this.view.terms();
                        break;
                    case 4:
                        InformationAdapter.this.view.contact();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_info_item) public TextView textInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
