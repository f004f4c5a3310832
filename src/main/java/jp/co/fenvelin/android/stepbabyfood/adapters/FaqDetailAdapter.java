/*
 * Turns a list of FaqDetailTemp items into list rows showing the question after "Q. ", the answer
 * title after "A. " and the answer text clipped to three lines. Each row keeps a ViewHolder in its
 * view tag, so recycled rows skip the view lookups. Tapping a row's show-all image logs an
 * analytics event. It then adds a FaqDetailFragment over the activity's tab container, passing the
 * item's id and the category title as arguments. The FragmentActivity is kept because the
 * superclass receives only the application context, and fragment transactions need the activity.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.fragments.FaqDetailFragment;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;

public class FaqDetailAdapter extends ArrayAdapter<FaqDetailTemp> {

  private FragmentActivity mActivity;
  private String mCateTitle;

  public FaqDetailAdapter(FragmentActivity activity, int resource, List<FaqDetailTemp> data, String cateTitle) {
    // The superclass receives the application context, not the activity. Anything needing the
    // activity goes through mActivity instead.
    super(activity.getApplicationContext(), resource, data);
    // Kept so the click handler can reach getSupportFragmentManager().
    mActivity = activity;
    mCateTitle = cateTitle;
  }

  @NonNull
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View view = convertView;
    ViewHolder holder;

    // With no recycled row, the layout is inflated and its holder is attached as the tag.
    // Otherwise the holder saved on the recycled row is reused.
    if (view == null) {
      view = LayoutInflater.from(
          parent.getContext()).inflate(R.layout.item_faq_detail, null);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // Each text passes through CommonUtils.convertBreakCode before display.
    String question = CommonUtils.convertBreakCode(getItem(position).getQuestion());
    holder.question.setText("Q. " + question);
    String answerTitle = CommonUtils.convertBreakCode(getItem(position).getAnswerTitle());
    holder.answerTitle.setText("A. " + answerTitle);
    String answerText = CommonUtils.convertBreakCode(getItem(position).getAnswerText());
    // The three-line limit and end ellipsis are set on every bind, not only when the row is first
    // inflated.
    holder.answerText.setMaxLines(3);
    holder.answerText.setEllipsize(TextUtils.TruncateAt.END);
    holder.answerText.setText(answerText);
    // A new listener is set on each bind and replaces the one a recycled row had, so the captured
    // position always belongs to the row now shown.
    holder.showAllButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The event name uses a 1-based position. For example, position 2 in category "X" ends in
        // "_X_3".
        PRAnalytics.getInstance().log(String.format("離乳食QA_%s_%s", mCateTitle, position + 1));
        Bundle bundle = new Bundle();
        // The id is read from the item at click time through getItem(position).
        bundle.putInt("intent_faq_id", getItem(position).getId());
        bundle.putString("intent_faq_category_title", mCateTitle);
        FaqDetailFragment fragment = new FaqDetailFragment();
        fragment.setArguments(bundle);
        // The fragment is added on top of on_tab_container, not in place of it, and recorded on
        // the back stack as "faq_detail". Back therefore pops it and shows the list again.
        mActivity.getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack("faq_detail")
            .add(R.id.on_tab_container, fragment, "faq_detail")
            .commit();
      }
    });
    return view;
  }

  /**
   * Holds the four child views found once per inflated row, so later binds use these fields and
   * skip findViewById.
   */
  private class ViewHolder {
    private TextView question;
    private TextView answerTitle;
    private TextView answerText;
    private ImageView showAllButton;

    public ViewHolder(View convertView) {
      question = (TextView) convertView.findViewById(R.id.faq_question);
      answerTitle = (TextView) convertView.findViewById(R.id.faq_detail_answer_title);
      answerText = (TextView) convertView.findViewById(R.id.faq_detail_answer_text);
      showAllButton = (ImageView) convertView.findViewById(R.id.faq_show_all_button);
    }
  }
}
