/*
 * Builds the rows of a settings list from an array of tag strings, where a tag's prefix picks the
 * row kind: "section" headers, "app" entries, a "sync" row and plain content rows, with a "debug"
 * suffix hiding a row's contents. getView inflates a fresh view on every call without reusing
 * convertView and passes it to a set*Layout helper, which wraps it in the matching holder. Shared
 * preferences decide whether the sync row and the notification switch show. Both the switch and
 * onCheckedChanged store their setting and then call KNFirebaseUtil.saveUserSetting.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class SettingAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

    private FragmentActivity mActivity;
    private LayoutInflater mInflater;
    private String[] mArrays;
    private ViewHolderSync.OnItemClickListener mListener;
    /**
     * Read only for the content row at position 13 and replaced through hideSupportPlusItem.
     */
    private Boolean mIsHideSupportPlus;

    public SettingAdapter(FragmentActivity activity, String[] settingArr, ViewHolderSync.OnItemClickListener listener, Boolean isHideSupportPlus) {
        mActivity = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mArrays = settingArr;
        mListener = listener;
        mIsHideSupportPlus = isHideSupportPlus;
    }

    @Override
    public int getCount() {
        return mArrays.length;
    }

    @Override
    public Object getItem(int position) {
        return mArrays[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        String obj = (String) getItem(position);

        // The raw tag's prefix chooses the layout; inflating with a null parent means no parent
        // layout params are applied when the row is inflated.
        if (obj.startsWith("app")) {
            view = mInflater.inflate(R.layout.item_setting_app, null);
        } else if (obj.startsWith("sync")) {
            // The sync row appears only once "is_backup_first" is true; until then the empty-list
            // layout is returned at once and none of the binding below runs for it.
            boolean flag = SharedPreferenceUtils.getBoolean(mActivity, "is_backup_first", false);
            if (!flag) return mInflater.inflate(R.layout.item_empty_list, null);
            view = mInflater.inflate(R.layout.item_setting_sync, null);
        } else {
            view = mInflater.inflate(R.layout.item_setting, null);
        }

        // A tag ending in "debug" keeps its slot in the list but hides the background, both texts,
        // the title and the switch, so the row shows nothing.
        if (obj.endsWith("debug")) {
            ViewHolder holder = new ViewHolder(view);
            holder.background.setVisibility(View.GONE);
            holder.contentName.setVisibility(View.GONE);
            holder.contentValue.setVisibility(View.GONE);
            holder.sectionTitle.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
        } else {
            // Every "debug" is stripped before the prefix checks; for example "sectiondebugInfo"
            // becomes "sectionInfo" and is drawn as a header.
            String str = obj.replace("debug", "");
            if (str.startsWith("section")) {
                setSectionLayout(str, position, view);
            } else if (str.startsWith("app")) {
                setAppLayout(str, position, view);
            } else if (str.startsWith("sync")) {
                setSyncLayout(view);
            } else {
                setContentLayout(str, position, view);
            }
        }
        return view;
    }

    /**
     * Section header: the text after "section" becomes the title on a transparent background, and
     * isEnabled keeps these rows from being clicked.
     */
    private void setSectionLayout(String str, int position, View view) {
        ViewHolder holder = new ViewHolder(view);
        holder.contentName.setVisibility(View.GONE);
        holder.sectionTitle.setVisibility(View.VISIBLE);
        // replace removes every "section", so the tag "sectionNotice" shows the title "Notice".
        holder.sectionTitle.setText(str.replace("section", ""));
        holder.background.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Plain content row whose shown name is the tag itself; fixed positions get special handling,
     * with 9 carrying the notification switch and 13 blanked while mIsHideSupportPlus is true.
     */
    private void setContentLayout(String str, int position, View view) {
        ViewHolder holder = new ViewHolder(view);
        // Blanking hides the texts and switch but keeps the row in the list, so rows after
        // position 13 keep their positions.
        if (position == 13 && mIsHideSupportPlus) {
            holder.contentName.setVisibility(View.GONE);
            holder.sectionTitle.setVisibility(View.GONE);
            holder.contentValue.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
        } else {
            holder.contentName.setVisibility(View.VISIBLE);
            holder.sectionTitle.setVisibility(View.GONE);
            holder.contentName.setText(str);
            holder.background.setBackgroundColor(Color.WHITE);
            holder.contentValue.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
            // Position 9 is the only content row whose switch is shown; its state comes from
            // "is_notify", which defaults to true when never saved.
            if (position == 9) {
                holder.switchCompat.setVisibility(View.VISIBLE);
                // setChecked runs before the listener is attached, so showing the saved state does
                // not write it back or call saveUserSetting.
                holder.switchCompat.setChecked(SharedPreferenceUtils.getBoolean(mActivity, "is_notify", true));
                holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The new state is stored locally first and then the settings are sent; only a
                    // failure is handled, by setting "backup_status" to false.
                    SharedPreferenceUtils.saveBoolean(mActivity, "is_notify", isChecked);
                    KNFirebaseUtil.saveUserSetting(mActivity, new KNFirebaseUtil.BackupListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            SharedPreferenceUtils.saveBoolean(mActivity, "backup_status", false);
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                });
            }
        }
    }

    /**
     * App row: the title is the tag without "app", and positions 1 to 4 each pick an explanation
     * text and icon; any other position keeps what the layout defines.
     */
    private void setAppLayout(String str, int position, View view) {
        ViewHolderApp app = new ViewHolderApp(view);
        app.appTitle.setText(str.replace("app", ""));
        switch (position) {
            case 1:
                app.appExplanation.setText(R.string.app_love_baby);
                app.appIcon.setImageResource(R.mipmap.vaccine_praystore_icon);
                break;
            case 2:
                app.appExplanation.setText(R.string.app_gussurin_baby);
                app.appIcon.setImageResource(R.mipmap.gb_playstore_icon);
                break;
            case 3:
                app.appExplanation.setText(R.string.app_preschool_baby);
                app.appIcon.setImageResource(R.mipmap.icon_enjyunbi);
                break;
            case 4:
                app.appExplanation.setText(R.string.app_okusuri_note);
                app.appIcon.setImageResource(R.mipmap.okusuri_playstore_icon);
                break;
            default:
                break;
        }
    }

    private void setSyncLayout(View view) {
        // Re-reads the flag getView checked; when true the sync block is shown and its button
        // forwards to mListener, otherwise the block is hidden.
        boolean isBackup = SharedPreferenceUtils.getBoolean(mActivity, "is_backup_first", false);
        ViewHolderSync sync = new ViewHolderSync(view);
        if (isBackup) {
            sync.layout.setVisibility(View.VISIBLE);
            sync.btn.setOnClickListener(view1 -> mListener.onClick());
        } else {
            sync.layout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Checks the raw tag, so only tags starting with "section" are disabled; every other row
        // stays clickable, hidden debug rows included.
        String tag = (String) getItem(position);
        return !tag.startsWith("section");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the state under "notification_enabled", a different key from the "is_notify" key
        // the position 9 switch uses, then sends the settings and sets "backup_status" to false on
        // failure.
        SharedPreferenceUtils.saveBoolean(mActivity, "notification_enabled", isChecked);
        KNFirebaseUtil.saveUserSetting(mActivity, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String errorMessage) {
                SharedPreferenceUtils.saveBoolean(mActivity, "backup_status", false);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * サポーターズプラスだけ非表示にするかどうか
     *
     * @param isHide
     */
    public void hideSupportPlusItem(Boolean isHide) {
        mIsHideSupportPlus = isHide;
        // Makes the list call getView again, so the row at position 13 is rebuilt with the new
        // flag.
        notifyDataSetChanged();
    }

    /**
     * Wraps the section and content layouts; a new holder is made on every bind rather than kept
     * as the view's tag.
     */
    private static class ViewHolder {
        FrameLayout background;
        TextView sectionTitle, contentName, contentValue;
        SwitchCompat switchCompat;

        public ViewHolder(View view) {
            background = view.findViewById(R.id.rootLayout);
            sectionTitle = view.findViewById(R.id.section_title);
            contentName = view.findViewById(R.id.content_name);
            contentValue = view.findViewById(R.id.content_value);
            switchCompat = view.findViewById(R.id.item_switch);
        }
    }

    private static class ViewHolderApp {
        TextView appTitle, appExplanation;
        AppCompatImageView appIcon;
        View appLayout;

        public ViewHolderApp(View view) {
            appLayout = view.findViewById(R.id.app_root);
            appIcon = view.findViewById(R.id.app_icon);
            appTitle = view.findViewById(R.id.app_title);
            appExplanation = view.findViewById(R.id.app_explanation);
        }
    }

    /**
     * Public so that callers can implement its nested OnItemClickListener and pass it to the
     * constructor.
     */
    public static class ViewHolderSync {
        View layout;
        Button btn;

        public ViewHolderSync(View view) {
            layout = view.findViewById(R.id.sync_layout_base);
            btn = view.findViewById(R.id.btn_confirm);
        }

        /**
         * The callback given to the constructor; the sync row's confirm button calls onClick with
         * no arguments.
         */
        public interface OnItemClickListener {
            void onClick();
        }
    }
}
