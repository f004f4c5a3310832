/*
 * Shows family-share entries as rows, each with a name and one action button, and reports button
 * taps to a single registered listener. getView inflates a row or reuses one together with its
 * ViewHolder tag. It then binds the name and picks the button background from the entry's status.
 * The listener is read at tap time rather than bind time, so setListener can be called after rows
 * already exist.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.models.FamilyData;

public class FamilyListAdapter extends BaseAdapter {

    private List<FamilyData> items;
    private OnItemClickListener listener;

    public FamilyListAdapter(List<FamilyData> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        ViewHolder holder;


        if (view == null) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_list, null);
            holder = new FamilyListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (FamilyListAdapter.ViewHolder) view.getTag();
        }

        FamilyData data = items.get(i);
        holder.name.setText(data.getName());

        // Status 0 gets the approval background and logs an analytics event every time such a row
        // is bound, including rebinds while scrolling; any other status gets the delete
        // background.
        if (data.getStatus() == 0) {
            holder.approvedButton.setBackgroundResource(R.drawable.btn_approval);
            PRAnalytics.getInstance().log("家族共有完了");
        } else {
            holder.approvedButton.setBackgroundResource(R.drawable.btn_delete);
        }
        // A new click listener replaces the old one on each bind, so a reused row always reports
        // its current entry; with no listener set, a tap does nothing.
        holder.approvedButton.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(data);
            }
        });

        return view;
    }


    private class ViewHolder {
        private TextView name;
        private TextView approvedButton;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.family_name);
            approvedButton = (TextView) view.findViewById(R.id.approved_button);
        }
    }

    public interface OnItemClickListener {
        void onClick(FamilyData data);
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
