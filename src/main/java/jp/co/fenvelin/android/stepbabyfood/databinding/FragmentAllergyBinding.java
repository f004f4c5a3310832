/*
 * Exposes the allergy screen's ten child views as typed final fields over a LinearLayout root.
 * inflate builds the view tree from fragment_allergy and hands it to bind. bind looks each child
 * up by id in a fixed order. It either builds the holder or throws, naming the first id it could
 * not find.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

/**
 * Only bind creates instances, and the fields are assigned once in the private constructor, so
 * every field refers to a view found under the same root.
 */
public final class FragmentAllergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView allergyDescription;

  @NonNull
  public final ImageView allergyFaqButton;

  @NonNull
  public final ListView allergyListview;

  @NonNull
  public final TextView allergyMessage;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RelativeLayout emptyview;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView listHeader;

  private FragmentAllergyBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView allergyDescription, @NonNull ImageView allergyFaqButton,
      @NonNull ListView allergyListview, @NonNull TextView allergyMessage, @NonNull ImageView banner,
      @NonNull RelativeLayout emptyview, @NonNull TextView headerText,
      @NonNull PeriodColorHeaderLayout homeHeader, @NonNull TextView listHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.allergyDescription = allergyDescription;
    this.allergyFaqButton = allergyFaqButton;
    this.allergyListview = allergyListview;
    this.allergyMessage = allergyMessage;
    this.banner = banner;
    this.emptyview = emptyview;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; it does not look anything up again.
    return rootView;
  }

  @NonNull
  public static FragmentAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached, so layout parameters that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters. Attaching happens through addView
    // below, because inflating with attach set would return the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_allergy, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id; reaching
    // the end returns a complete binding.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allergy_description;
      ImageView allergyDescription = rootView.findViewById(R.id.allergy_description);
      if (allergyDescription == null) {
        break missingId;
      }

      id = R.id.allergy_faq_button;
      ImageView allergyFaqButton = rootView.findViewById(R.id.allergy_faq_button);
      if (allergyFaqButton == null) {
        break missingId;
      }

      id = R.id.allergy_listview;
      ListView allergyListview = rootView.findViewById(R.id.allergy_listview);
      if (allergyListview == null) {
        break missingId;
      }

      id = R.id.allergy_message;
      TextView allergyMessage = rootView.findViewById(R.id.allergy_message);
      if (allergyMessage == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.emptyview;
      RelativeLayout emptyview = rootView.findViewById(R.id.emptyview);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.home_header;
      PeriodColorHeaderLayout homeHeader = rootView.findViewById(R.id.home_header);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.list_header;
      TextView listHeader = rootView.findViewById(R.id.list_header);
      if (listHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentAllergyBinding((LinearLayout) rootView, adView, allergyDescription,
          allergyFaqButton, allergyListview, allergyMessage, banner, emptyview, headerText,
          homeHeader, listHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
