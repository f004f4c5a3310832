/*
 * Binds the food grid item layout to typed view fields. inflate loads item_food_grid and hands its
 * root to bind, which looks up four child views by ID and builds the binding, or throws naming the
 * first ID it cannot find. The root FrameLayout is exposed both through getRoot and as the content
 * field.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * 食材 グリッドアイテムレイアウトのViewBindingを実装する
 */
public final class ItemFoodGridBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind stores this same view here and in content.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView emotionMark;

    @NonNull
    public final TextView foodName;

    @NonNull
    public final ImageView mark;

    @NonNull
    public final LinearLayout markLayout;

    private ItemFoodGridBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull ImageView emotionMark, @NonNull TextView foodName, @NonNull ImageView mark, @NonNull LinearLayout markLayout) {
        this.rootView = rootView;
        this.content = content;
        this.emotionMark = emotionMark;
        this.foodName = foodName;
        this.mark = mark;
        this.markLayout = markLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoodGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoodGridBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can give the root the
        // parent's layout params without adding it. Adding happens below only when asked, and with
        // attachToParent true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_food_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoodGridBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup so that after any break it holds the ID of the missing
        // view. For example, a layout lacking food_name leaves id at R.id.food_name, and the
        // message names that resource.
        missingId: {
            // The root itself is the content view, so no lookup is needed; a root of another type
            // throws ClassCastException here.
            FrameLayout content = (FrameLayout) rootView;
            id = R.id.emotion_mark;
            ImageView emotionMark = ViewBindings.findChildViewById(rootView, id);
            if (emotionMark == null) {
                break missingId;
            }
            id = R.id.food_name;
            TextView foodName = ViewBindings.findChildViewById(rootView, id);
            if (foodName == null) {
                break missingId;
            }
            id = R.id.mark;
            ImageView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }
            id = R.id.mark_layout;
            LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
            if (markLayout == null) {
                break missingId;
            }
            return new ItemFoodGridBinding((FrameLayout) rootView, content, emotionMark, foodName,
                    mark, markLayout);
        }
        // getResourceName turns the numeric ID left by the break into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
