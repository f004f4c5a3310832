/*
 * Backs a list of food check rows in which each FoodCheckListData is either a section title (type
 * 0) or a food entry the user can tick as eaten. When isTop is set, one extra trailing row shows
 * an add-food button instead of data. Binding a food row fills the name, allergy mark, eaten date,
 * emotion seal and size mark, and puts the check animation on its start or end frame. Tapping the
 * check flips the food's checked state through updateEatCheck, which edits the BabyFoodDetail in
 * place, refreshes that row's date and seal, and reports the change to the listener.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class FoodListAdapter extends BaseAdapter {

    private List<FoodCheckListData> items;
    private boolean isTop = false;
    private Listener listener;
    /**
     * Set once in the constructor as the stored zero-based period plus 1, so a later preference
     * change is seen only by a newly built adapter.
     */
    private int currentPeriod;

    public FoodListAdapter(Context context, List<FoodCheckListData> data) {
        this(context, data, false);
    }

    public FoodListAdapter(Context context, List<FoodCheckListData> data, boolean isTop) {
        currentPeriod = SharedPreferenceUtils.getInt(context, "current_period", 0) + 1;
        items = data;
        this.isTop = isTop;
    }

    @Override
    public int getCount() {
        // The extra slot is the add-food row; for example, five items with isTop give six rows.
        return isTop ? (items.size() + 1) : items.size();
    }

    /**
     * Reads items directly, so the add-food index equal to items.size() would throw; getView
     * handles that index before it calls here.
     */
    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {


        ViewHolder holder;
        if (view == null) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_check, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The index equal to items.size() exists only when isTop is set. It hides both the title
        // and the food parts and returns before any food binding.
        if (items.size() == i) {
            holder.rootView.setVisibility(View.GONE);
            holder.typeName.setVisibility(View.GONE);
            holder.addFood.setVisibility(View.VISIBLE);
            holder.addFood.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.clickAddFood();
                }
            });
            return view;
        } else {
            holder.addFood.setVisibility(View.GONE);

            // Type 0 is a section title; returning here means getBabyFoodDetail is never read for
            // title rows.
            if (items.get(i).getType() == 0) {
                holder.rootView.setVisibility(View.GONE);
                holder.typeName.setVisibility(View.VISIBLE);
                holder.typeName.setText(items.get(i).getTitle());
                return view;
            }

            // Visibility of every part is reset on each bind because a recycled view may come from
            // another row kind.
            holder.rootView.setVisibility(View.VISIBLE);
            holder.typeName.setVisibility(View.GONE);
        }


        BabyFoodDetail babyFood = ((FoodCheckListData) getItem(i)).getBabyFoodDetail();

        if (babyFood.getBabyFoodInfo().isAllergies()) {
            holder.allergyMark.setVisibility(View.VISIBLE);
        } else {
            holder.allergyMark.setVisibility(View.GONE);
        }
        holder.name.setText(babyFood.getBabyFoodInfo().getName());
        setEatDate(holder, babyFood.getEatDate());
        // Local copies are captured by the click and dialog lambdas so they update this row's
        // views.
        TextView eatDate = holder.eatDate;
        ImageView emotionMark = holder.emotionMark;
        updateEmotionMark(babyFood, emotionMark);
        LottieAnimationView eatCheck = holder.eatCheck;
        Vibrator vibrator = (Vibrator) viewGroup.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // With no listener set, a tap does nothing at all, not even the animation.
        eatCheck.setOnClickListener((v) -> {
            if (listener != null) {
                // Unchecking asks for confirmation first and jumps the animation back to frame 0.
                // Checking plays the animation and a 20 ms vibration with no prompt.
                if (babyFood.isChecked()) {
                    new AlertDialog.Builder(v.getContext())
                            .setMessage("本当にチェックマークを外しますか？")
                            .setNegativeButton("キャンセル", null)
                            .setPositiveButton("外す", (dialog, which) -> {
                                eatCheck.setFrame(0);
                                updateEatCheck(babyFood, eatDate, emotionMark);
                            })
                            .create()
                            .show();
                } else {
                    eatCheck.playAnimation();
                    vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    updateEatCheck(babyFood, eatDate, emotionMark);
                }
            }
        });

        // A checked row is set to frame 30 only when no animation is running, so a rebind during
        // the tap's play-through does not cut it short. Unchecked rows stop any animation and
        // reset to frame 0.
        if (babyFood.isChecked()) {
            if (!eatCheck.isAnimating()) {
                eatCheck.setFrame(30);
            }
        } else {
            eatCheck.cancelAnimation();
            eatCheck.setFrame(0);
        }
        // currentPeriod 1 or 2 uses gokkun, 3 mogumogu, 4 kamikami, 5 pakupaku and 6 youji. Other
        // values leave the mark as the recycled view had it.
        switch (currentPeriod) {
            case 1:
            case 2:
                Commons.Companion.setMark(holder.mark_layout, holder.mark, babyFood.getBabyFoodInfo().getGokkun());
                break;
            case 3:
                Commons.Companion.setMark(holder.mark_layout, holder.mark, babyFood.getBabyFoodInfo().getMogumogu());
                break;
            case 4:
                Commons.Companion.setMark(holder.mark_layout, holder.mark, babyFood.getBabyFoodInfo().getKamikami());
                break;
            case 5:
                Commons.Companion.setMark(holder.mark_layout, holder.mark, babyFood.getBabyFoodInfo().getPakupaku());
                break;
            case 6:
                Commons.Companion.setMark(holder.mark_layout, holder.mark, babyFood.getBabyFoodInfo().getYouji());
                break;
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the add-food row is disabled for selection; when isTop is false, no row has that
        // index.
        return position != items.size();
    }

    private class ViewHolder {
        TextView typeName, addFood;
        RelativeLayout rootView;
        TextView name, eatDate;
        LinearLayout mark_layout;
        ImageView mark, emotionMark, allergyMark;
        LottieAnimationView eatCheck;

        public ViewHolder(View view) {
            typeName = view.findViewById(R.id.type_name);
            addFood = view.findViewById(R.id.add_food);
            rootView = view.findViewById(R.id.food_check_item_root);
            name = view.findViewById(R.id.food_name);
            mark_layout = view.findViewById(R.id.mark_layout);
            mark = view.findViewById(R.id.mark);
            eatCheck = view.findViewById(R.id.eat_check);
            eatDate = view.findViewById(R.id.eat_date);
            emotionMark = view.findViewById(R.id.emotion_mark);
            allergyMark = view.findViewById(R.id.allergy_mark);


        }
    }

    public interface Listener {
        void clickCheck(BabyFoodDetail babyFoodData, boolean isCheck);

        void clickAddFood();
    }


    private void setEatDate(ViewHolder holder, Date eatDate) {
        holder.eatDate.setText(editEatDate(eatDate));
    }

    /**
     * Emotions 1 to 4 show their seal. Any other value, including the 0 set on uncheck, hides the
     * view with INVISIBLE so it keeps its space.
     */
    private void updateEmotionMark(BabyFoodDetail data, ImageView emotionMark) {
        switch (data.getEmotion()) {
            case 1:
                emotionMark.setImageResource(R.mipmap.seal_01_like);
                emotionMark.setVisibility(View.VISIBLE);
                break;
            case 2:
                emotionMark.setImageResource(R.mipmap.seal_02_nogood);
                emotionMark.setVisibility(View.VISIBLE);
                break;
            case 3:
                emotionMark.setImageResource(R.mipmap.seal_03_noreaction);
                emotionMark.setVisibility(View.VISIBLE);
                break;
            case 4:
                emotionMark.setImageResource(R.mipmap.seal_04_allergy);
                emotionMark.setVisibility(View.VISIBLE);
                break;
            default:
                emotionMark.setImageResource(R.mipmap.seal_01_like);
                emotionMark.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private String editEatDate(Date date) {
        // Both null and the epoch Date(0) mean no date and produce an empty string. Otherwise the
        // yyyy/M/d pattern writes month and day without leading zeros.
        if (date == null || date.equals(new Date(0))) {
            return "";
        }
        return (String) DateFormat.format("yyyy/M/d", date);
    }

    /**
     * Only swaps the reference; the list redraws once notifyDataSetChanged is called.
     */
    public void setItems(List<FoodCheckListData> items) {
        this.items = items;
    }

    public List<FoodCheckListData> getItems() {
        return items;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Toggles checked state. A newly checked food gets the current time as its eat date; an
     * unchecked one gets null and emotion 0, which hides its seal. The listener is told last, with
     * the new state. The only callers are the click paths, which have already checked that
     * listener is non-null.
     */
    private void updateEatCheck(BabyFoodDetail babyFood, TextView eatDate, ImageView emotionMark) {
        babyFood.setChecked(!babyFood.isChecked());
        Date date;
        if (babyFood.isChecked()) {
            date = new Date();
        } else {
            date = null;
        }
        babyFood.setEatDate(date);
        eatDate.setText(editEatDate(date));
        if (!babyFood.isChecked()) {
            babyFood.setEmotion(0);
        }
        updateEmotionMark(babyFood, emotionMark);
        listener.clickCheck(babyFood, babyFood.isChecked());
    }
}
