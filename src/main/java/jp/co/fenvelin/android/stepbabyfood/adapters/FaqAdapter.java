/*
 * Fills a list of FAQ rows, each showing a question, an answer heading and a three-line preview of
 * the answer text, and opens a detail fragment when a row's show-all button is tapped. getView
 * inflates or reuses a row through ViewHolder and binds the item at that position. The click
 * handler reads the same item, logs an analytics event and pushes FaqDetailFragment onto the
 * activity's back stack with the item id and the category title held by the adapter.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.fragments.FaqDetailFragment;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;

public class FaqAdapter extends ArrayAdapter<FaqDetailTemp> {

    /**
     * Kept so the click handler can reach the support fragment manager; the superclass only
     * receives the application context.
     */
    private FragmentActivity mActivity;
    /**
     * Category title shared by every row; it goes into the analytics label and into the detail
     * fragment's arguments.
     */
    private String mCateTitle;

    public FaqAdapter(FragmentActivity activity, int layout_res, List<FaqDetailTemp> list, String cate_title){
        super(activity.getApplicationContext(), layout_res, list);
        mActivity = activity;
        mCateTitle = cate_title;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // views are cached in the tag; a reused row skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Each text passes through CommonUtils.convertBreakCode before display, and the question
        // and answer heading get "Q. " and "A. " prefixes.
        String text = CommonUtils.convertBreakCode(getItem(position).getQuestion());
        holder.question.setText("Q. "+text);

        String answer_title = CommonUtils.convertBreakCode(getItem(position).getAnswerTitle());
        holder.answerTitle.setText("A. "+answer_title);

        String answer_text = CommonUtils.convertBreakCode(getItem(position).getAnswerText());
        // Limits the preview to three lines ending in an ellipsis; the full text is left to the
        // detail screen.
        holder.answerText.setMaxLines(3);
        holder.answerText.setEllipsize(TextUtils.TruncateAt.END);
        holder.answerText.setText(answer_text);


        // A new listener is set on every bind, so a recycled row drops the listener of its old
        // position for one that captures the current position.
        holder.showAllButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label holds the category title and the 1-based row number, so the
                        // first row of a category logs with a trailing _1.
                        PRAnalytics.getInstance().log(String.format("離乳食QA_%s_%s",mCateTitle,position+1));

                        Bundle bundle = new Bundle();
                        bundle.putInt("intent_faq_id", getItem(position).getId());
                        bundle.putString("intent_faq_category_title", mCateTitle);
                        FaqDetailFragment next = new FaqDetailFragment();
                        next.setArguments(bundle);
                        // add rather than replace keeps the list fragment under the detail one,
                        // and addToBackStack lets Back remove the detail and show the list again.
                        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                        transaction
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .addToBackStack("faq_detail")
                                .add(R.id.navigation_container, next, "faq_detail")
                                .commit();
                    }
                }
        );

        return convertView;
    }

    private class ViewHolder {
        private TextView question;
        private TextView answerTitle;
        private TextView answerText;
        private ImageView showAllButton;

        public ViewHolder(View cell) {
            question = (TextView)cell.findViewById(R.id.faq_question);
            answerTitle = (TextView)cell.findViewById(R.id.faq_detail_answer_title);
            answerText = (TextView)cell.findViewById(R.id.faq_detail_answer_text);
            showAllButton = (ImageView)cell.findViewById(R.id.faq_show_all_button);
        }
    }
}
