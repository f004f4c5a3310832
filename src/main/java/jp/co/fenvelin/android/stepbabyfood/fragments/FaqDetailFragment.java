/*
 * Shows one FAQ entry, read from Realm by the faq id in the arguments. The question, answer title
 * and answer text are each passed through CommonUtils.convertBreakCode, and the category title
 * goes in the header. The same arguments choose the screen transition: entries opened from the
 * allergy screen use default animations, while others slide in from and out to the right. The left
 * button pops the activity's back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class FaqDetailFragment extends Fragment {

  @BindView(R.id.home_header)
  View homeHeader;
  @BindView(R.id.header_text)
  TextView headerText;

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_faq_detail, null);
    ButterKnife.bind(this, v);
    // getArguments() is not null-checked here, unlike in onCreateAnimation, so this fragment must
    // be created with arguments. A missing faq id reads as 0.
    final String title = getArguments().getString("intent_faq_category_title");
    final int faqId = getArguments().getInt("intent_faq_id");
    final FaqDetailTemp faq = RealmWrapper.getFaqDetailById(getLifecycleActivity(), faqId);
    // The question gets a "Q. " prefix and the answer title an "A. " prefix. The answer text is
    // shown with no prefix.
    final String question = CommonUtils.convertBreakCode(faq.getQuestion());
    ((TextView) v.findViewById(R.id.faq_question)).setText("Q. " + question);
    final String answerTitle = CommonUtils.convertBreakCode(faq.getAnswerTitle());
    ((TextView) v.findViewById(R.id.faq_detail_answer_title)).setText("A. " + answerTitle);
    final String answerText = CommonUtils.convertBreakCode(faq.getAnswerText());
    ((TextView) v.findViewById(R.id.faq_detail_answer_text)).setText(answerText);
    // The show-all button is hidden here, and nothing on this screen makes it visible again.
    v.findViewById(R.id.faq_show_all_button).setVisibility(View.GONE);
    headerText.setText(title);
    // This is the same lookup as on the allergy screen: current_period, default 0, indexes
    // period_color. It must run after ButterKnife.bind, which sets homeHeader.
    setHomeHeader();
    return v;
  }

  private void setHomeHeader() {
    final int index = SharedPreferenceUtils.getInt(getLifecycleActivity(),
                                                   "current_period",
                                                   0);
    final TypedArray arr = getLifecycleActivity().getResources().obtainTypedArray(R.array.period_color);
    homeHeader.setBackgroundColor(arr.getColor(index, 0));
    arr.recycle();
  }

  @OnClick(R.id.left_button)
  public void clickLeft() {
    getLifecycleActivity().getSupportFragmentManager().popBackStack();
  }

  @Override
  public Animation onCreateAnimation(final int transit,
                                     final boolean enter,
                                     final int nextAnim) {
    // With no arguments, or no intent_from_allergy key, the flag stays false and the sliding
    // branch is used.
    boolean isFromAllergy = false;
    if (getArguments() != null) isFromAllergy = getArguments().getBoolean("intent_from_allergy");

    if (isFromAllergy) {
      return super.onCreateAnimation(transit, enter, nextAnim);
    } else {
      // transit is the value set with setTransition on the transaction; when none is set, neither
      // branch matches and the default runs. For example, pushing with TRANSIT_FRAGMENT_OPEN gives
      // enter true, so the fragment slides in from the right. Popping that transaction reports
      // TRANSIT_FRAGMENT_CLOSE with enter false, so it slides out to the right.
      if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
        if (enter) {
          return AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_in_from_right);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
      } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
        if (enter) {
          return super.onCreateAnimation(transit, enter, nextAnim);
        }
        return AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_out_to_right);
      }
      return super.onCreateAnimation(transit, enter, nextAnim);
    }
  }
}
