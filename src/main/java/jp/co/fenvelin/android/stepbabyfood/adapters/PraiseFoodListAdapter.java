/*
 * Feeds a list of baby-food records to a ListView, one row per record, showing the food name, the
 * date it was eaten, an emotion stamp and the selected state of the eaten check. getView inflates
 * a row only when no recycled view is supplied. It caches the row's child views in a ViewHolder
 * kept as the view's tag, then overwrites every shown field from the record at that position, so a
 * recycled row never keeps the previous record's values.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;

public class PraiseFoodListAdapter extends BaseAdapter {
    /**
     * Held by reference and only read here, so changes the caller makes to the list show once the
     * list view is told the data changed.
     */
    private List<BabyFoodDetail> items;

    public PraiseFoodListAdapter(List<BabyFoodDetail> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle; inflating with attachToRoot false
        // leaves attaching the row to the ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise_food_check, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BabyFoodDetail babyFoodDetail = (BabyFoodDetail) getItem(position);

        String name = babyFoodDetail.getBabyFoodInfo().getName();
        // A null name becomes empty text so that a recycled row does not keep the previous
        // record's name.
        if (name == null) {
            name = "";
        }
        holder.name.setText(name);

        setEatDate(holder, babyFoodDetail.getEatDate());

        // Emotion codes 1 to 4 each pick a stamp and show it; any other value, for example 0,
        // falls to the default branch and hides the stamp.
        switch (babyFoodDetail.getEmotion()) {
            case 1:
            {
                holder.emotionMark.setImageResource(R.mipmap.seal_01_like);
                holder.emotionMark.setVisibility(View.VISIBLE);
                break;
            }
            case 2:
            {
                holder.emotionMark.setImageResource(R.mipmap.seal_02_nogood);
                holder.emotionMark.setVisibility(View.VISIBLE);
                break;
            }
            case 3:
            {
                holder.emotionMark.setImageResource(R.mipmap.seal_03_noreaction);
                holder.emotionMark.setVisibility(View.VISIBLE);
                break;
            }
            case 4:
            {
                holder.emotionMark.setImageResource(R.mipmap.seal_04_allergy);
                holder.emotionMark.setVisibility(View.VISIBLE);
                break;
            }
            // The image is still reset before hiding so the row carries no recycled stamp, and
            // INVISIBLE rather than GONE keeps the stamp's space in the row layout.
            default:
            {
                holder.emotionMark.setImageResource(R.mipmap.seal_01_like);
                holder.emotionMark.setVisibility(View.INVISIBLE);
                break;
            }
        }

        // Set on every bind, whether true or false, so a recycled row never shows an earlier
        // record's check.
        holder.eatCheck.setSelected(babyFoodDetail.isChecked());

        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rootView;
        TextView name;
        ImageView eatCheck;
        TextView eatDate;
        ImageView emotionMark;
        ImageView allergyMark;

        /**
         * Runs once per inflated row, so later binds of a recycled row reuse these references
         * instead of searching the view tree again.
         */
        public ViewHolder(View view) {
            rootView = (RelativeLayout) view.findViewById(R.id.food_check_item_root);
            name = (TextView) view.findViewById(R.id.food_name);
            eatCheck = (ImageView) view.findViewById(R.id.eat_check);
            eatDate = (TextView) view.findViewById(R.id.eat_date);
            emotionMark = (ImageView) view.findViewById(R.id.emotion_mark);
        }
    }

    private void setEatDate(ViewHolder holder, Date eatDate) {
        holder.eatDate.setText(editEatDate(eatDate));
    }

    /**
     * Formats the eat date; a missing or epoch date gives an empty string.
     */
    private String editEatDate(Date eatDate) {
        String str;
        // Date.equals compares milliseconds, so only a date of exactly zero milliseconds since the
        // epoch counts as unset, as does a null date.
        if (eatDate == null || eatDate.equals(new Date(0))) {
            str = "";
        } else {
            // DateFormat.format returns a CharSequence, hence the cast; the pattern gives a
            // four-digit year, two-digit month and two-digit day separated by slashes.
            str = (String) DateFormat.format("yyyy/MM/dd", eatDate);
        }
        return str;
    }
}
