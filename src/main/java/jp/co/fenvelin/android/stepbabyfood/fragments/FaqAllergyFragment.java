/*
 * Builds the allergy FAQ screen. It inflates and binds the view, tints the header with the stored
 * period colour, and nests an FAQ list for category 3 as a child fragment. Binding has to happen
 * first, because setHomeHeader writes to the bound homeHeader field. The left button pops the
 * hosting activity's back stack, not this fragment's child stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.FaqCategoryTemp;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class FaqAllergyFragment extends Fragment {

  @BindView(R.id.home_header)
  View homeHeader;
  @BindView(R.id.header_text)
  TextView headerText;

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_faq_allergy, null);
    ButterKnife.bind(this, v);
    setHomeHeader();
    // Category 3 is read through RealmWrapper, and its id and title go to the list. Position 2
    // makes FaqListFragment show HEAD[2], which is qa_head_2.
    final FaqCategoryTemp faqCategory = RealmWrapper.getFaqCategoryById(getContext(), 3);
    final FaqListFragment f = FaqListFragment.newInstance(faqCategory.getId(),
                                                          faqCategory.getTitle(),
                                                          2);
    // When the screen is re-created, the child manager has already restored a list into
    // faq_container. Adding again would stack a second copy, so in that case the freshly built f
    // is simply dropped.
    if (getChildFragmentManager().findFragmentById(R.id.faq_container) == null) {
      getChildFragmentManager().beginTransaction()
                               .add(R.id.faq_container, f)
                               .commit();
    }
    return v;
  }

  private void setHomeHeader() {
    // The period index saved under current_period (0 if absent) picks the header colour from
    // period_color. The default colour 0 applies only when that entry has no colour value. recycle
    // must come after getColor, because the array cannot be read once released.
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
}
