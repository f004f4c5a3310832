/*
 * Binds the history list item layout to typed view fields. inflate loads item_history and passes
 * the root to bind, which looks up seven child views by ID in a fixed order. It builds the binding
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing ID. The root must be a ConstraintLayout, because bind casts it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * 履歴 リストアイテムレイアウトのViewBindingを実装する
 */
public final class ItemHistoryBinding implements ViewBinding {
    /**
     * Root ConstraintLayout of the inflated row, returned by getRoot; unlike the child fields it
     * is not public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView allergy;

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView emotion;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView title;

    private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allergy, @NonNull TextView category, @NonNull ImageView check, @NonNull TextView date, @NonNull ImageView emotion, @NonNull ImageView imageView7, @NonNull TextView title) {
        this.rootView = rootView;
        this.allergy = allergy;
        this.category = category;
        this.check = check;
        this.date = date;
        this.emotion = emotion;
        this.imageView7 = imageView7;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row gets no container layout params and stays detached until it is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so the parent only supplies
        // layout params and addView below does the attaching. With attachToParent true and a null
        // parent, that addView call fails.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order allergy, category, check, date, emotion, imageView7, title, and
        // each sets id first. So if both date and title are missing, id stops at R.id.date and
        // only that ID is reported.
        missingId: {
            id = R.id.allergy;
            ImageView allergy = ViewBindings.findChildViewById(rootView, id);
            if (allergy == null) {
                break missingId;
            }
            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.emotion;
            ImageView emotion = ViewBindings.findChildViewById(rootView, id);
            if (emotion == null) {
                break missingId;
            }
            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; casting rootView throws
            // ClassCastException if the layout root is of another type.
            return new ItemHistoryBinding((ConstraintLayout) rootView, allergy, category, check,
                    date, emotion, imageView7, title);
        }
        // Turns the numeric ID left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
