/*
 * Feeds a RecyclerView grid from one mixed list: BabyFoodCategory entries become category header
 * rows, and every other entry is cast to BabyFoodDetail as a content cell. isHeader decides the
 * type with instanceof, and both getItemViewType and onBindViewHolder use it, so the view type and
 * the cast stay in step. Headers show a category picture, and only the header at position 0 also
 * shows a filter button that expands the shared bottom sheet. Content cells show the food name, a
 * size mark chosen by the stored current period, and an emotion or check mark. update refills the
 * list in place and redraws every row.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodCategory;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class FoodGridAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CONTENT = 2;
    /**
     * This is the caller's list object itself, and update clears and refills it in place, so the
     * caller sees the same contents.
     */
    private final List<Object> mList;
    private final Context mContext;
    /**
     * Expanded by the filter button on the position-0 header.
     */
    private BottomSheetBehavior mBottomSheet;

    public FoodGridAdapter(Context context, List<Object> list, BottomSheetBehavior bottomSheetLayout) {
        mContext = context;
        mList = list;
        this.mBottomSheet = bottomSheetLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_grid_base, parent, false);
            return new HeaderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_grid, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            BabyFoodCategory category = (BabyFoodCategory) mList.get(position);
            int imageCategory = getImageCategory(category.getId());
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.imageView.setImageResource(imageCategory);

            // Only the first row carries the filter button. Other headers hide it with INVISIBLE
            // rather than GONE, so the button keeps its space and all headers stay the same
            // height.
            if (position == 0) {
                // テキストを表示，タップ処理を追加
                TextView textView = headerViewHolder.foodChoiceButton;
                textView.setVisibility(View.VISIBLE);
                setFoodChoiceButton(textView);
                // A fresh listener is attached on every bind of position 0, which is harmless
                // because it always does the same thing.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        FoodGridAdapter.this.mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            } else {
                // テキストを非表示にする
                headerViewHolder.foodChoiceButton.setVisibility(View.INVISIBLE);
            }

        } else {
            BabyFoodDetail babyFood = (BabyFoodDetail) mList.get(position);
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            // NOTE 食材情報
            contentViewHolder.name.setText(babyFood.getBabyFoodInfo().getName());

            // NOTE 大きさの目安
            int current_period = SharedPreferenceUtils.getInt(mContext, "current_period", 0) + 1;
            // The stored period is zero-based, so after adding 1 a stored 0 or 1 uses gokkun, 2
            // mogumogu, 3 kamikami, 4 pakupaku and 5 youji. Any other value skips the switch and
            // leaves the mark as the recycled view had it.
            switch (current_period) {
                case 1:
                case 2:
                    Commons.Companion.setMark(contentViewHolder.mark_layout, contentViewHolder.mark, babyFood.getBabyFoodInfo().getGokkun());
                    break;
                case 3:
                    Commons.Companion.setMark(contentViewHolder.mark_layout, contentViewHolder.mark, babyFood.getBabyFoodInfo().getMogumogu());
                    break;
                case 4:
                    Commons.Companion.setMark(contentViewHolder.mark_layout, contentViewHolder.mark, babyFood.getBabyFoodInfo().getKamikami());
                    break;
                case 5:
                    Commons.Companion.setMark(contentViewHolder.mark_layout, contentViewHolder.mark, babyFood.getBabyFoodInfo().getPakupaku());
                    break;
                case 6:
                    Commons.Companion.setMark(contentViewHolder.mark_layout, contentViewHolder.mark, babyFood.getBabyFoodInfo().getYouji());
                    break;
            }

            if (babyFood.getEmotion() != 0) {
                // 感情マークが付与されている場合はそちらを優先して表示
                setEmotionMark(contentViewHolder.emotionMark, babyFood.getEmotion());
            } else if (babyFood.isChecked()) {
                // Reached only when no emotion is set, so a check icon never hides an emotion
                // seal.
                contentViewHolder.emotionMark.setVisibility(View.VISIBLE);
                contentViewHolder.emotionMark.setImageResource(R.mipmap.ichiran_ckeck);
            } else {
                // Clearing the drawable blanks a recycled cell without touching visibility, since
                // an ImageView with no drawable draws nothing.
                contentViewHolder.emotionMark.setImageDrawable(null);
            }
        }
    }

    /**
     * Category ids are 1-based, so id 1 picks the first header image and id 4 the last; any id
     * outside 1 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private int getImageCategory(int categoryId) {
        int[] id = new int[]{
                R.mipmap.header_foodcategory_01,
                R.mipmap.header_foodcategory_02,
                R.mipmap.header_foodcategory_03,
                R.mipmap.header_foodcategory_04
        };
        return id[categoryId - 1];
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public boolean isHeader(int position) {
        return mList.get(position) instanceof BabyFoodCategory;
    }

    /**
     * Makes the view visible before choosing the image, so an id outside 1 to 4 shows whatever
     * image the view already held.
     */
    public static void setEmotionMark(ImageView imageView, int emotionId) {
        imageView.setVisibility(View.VISIBLE);
        switch (emotionId) {
            case 1:
                imageView.setImageResource(R.mipmap.ichiran_seal_01_like);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ichiran_seal_02_nogood);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ichiran_seal_03_noreaction);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ichiran_seal_04_allergy);
                break;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView foodChoiceButton;

        public HeaderViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.food_category_image);
            foodChoiceButton = v.findViewById(R.id.food_choice_button);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        TextView name, eatDate;
        LinearLayout mark_layout;
        ImageView mark, eatCheck, emotionMark, allergyMark;

        public ContentViewHolder(View v) {
            super(v);
            rootView = v.findViewById(R.id.food_check_item_root);
            name = v.findViewById(R.id.food_name);
            mark_layout = v.findViewById(R.id.mark_layout);
            mark = v.findViewById(R.id.mark);
            eatCheck = v.findViewById(R.id.eat_check);
            eatDate = v.findViewById(R.id.eat_date);
            emotionMark = v.findViewById(R.id.emotion_mark);
            allergyMark = v.findViewById(R.id.allergy_mark);


        }
    }

    /**
     * Clears before copying, so passing this adapter's own list ends with an empty grid.
     */
    public void update(List<Object> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Reads filter_on on every bind of position 0. When it is true the button shows the filter_on
     * string in red; otherwise it shows the plain filter string in black. A changed preference
     * appears after the next rebind, such as one triggered by update.
     */
    private void setFoodChoiceButton(final TextView textView) {
        boolean filterOn = SharedPreferenceUtils.getBoolean(mContext, "filter_on", false);
        String text = mContext.getString(R.string.filter);
        int color = ContextCompat.getColor(textView.getContext(), R.color.black);
        if (filterOn) {
            text = mContext.getString(R.string.filter_on);
            color = ContextCompat.getColor(textView.getContext(), R.color.red);
        }
        textView.setTextColor(color);
        textView.setText(text);
    }
}
