/*
 * Lists the FAQ entries of one category under a heading chosen by position. The entries are loaded
 * from Realm in onCreate and shown through FaqAdapter. Use newInstance to create it, since
 * onCreate and onCreateView both read the arguments without a null check.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.FaqAdapter;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;

public class FaqListFragment extends ListFragment {

  /**
   * These are the heading strings, indexed by intent_pos. Only positions 0 to 3 are valid; any
   * other value throws when the view is built.
   */
  private static final int[] HEAD = {R.string.qa_head_0, R.string.qa_head_1, R.string.qa_head_2, R.string.qa_head_3};

  @BindView(R.id.head)
  TextView head;

  /**
   * Packs the category id, title and heading position under the keys that onCreate and
   * onCreateView read back.
   */
  public static FaqListFragment newInstance(final int categoryId, final String title, final int pos) {
    final Bundle args = new Bundle();
    args.putInt("intent_category_id", categoryId);
    args.putString("intent_faq_category_title", title);
    args.putInt("intent_pos", pos);
    final FaqListFragment f = new FaqListFragment();
    f.setArguments(args);
    return f;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_detail_list, null);
    ButterKnife.bind(this, v);
    // For example, pos 2, as passed by the allergy screen, shows qa_head_2.
    head.setText(HEAD[getArguments().getInt("intent_pos")]);
    return v;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs before onCreateView, so the adapter is set before the list view exists;
    // ListFragment attaches it once the view is created. The category title goes to the adapter
    // along with the entries.
    final int categoryId = getArguments().getInt("intent_category_id");
    final String title = getArguments().getString("intent_faq_category_title");
    final List<FaqDetailTemp> faqDetails = RealmWrapper.getFaqDetails(getLifecycleActivity(), categoryId);
    setListAdapter(new FaqAdapter(getLifecycleActivity(), 0, faqDetails, title));
  }
}
