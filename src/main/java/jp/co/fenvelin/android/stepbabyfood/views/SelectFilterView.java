/*
 * Panel of ten toggle buttons acting as filters, whose on/off state is kept in shared preferences
 * under "filters" as one int per button, 1 for on and 0 for off. State is restored when the view
 * is built and on refresh. Every toggle writes the whole array back, saves "filter_on" as true
 * when any entry is non-zero, and notifies a CallbackListener. With no listener set, the host
 * Activity is used, so the view needs an Activity context that implements CallbackListener.
 */
package jp.co.fenvelin.android.stepbabyfood.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class SelectFilterView extends LinearLayout {

    /**
     * Each constant is an index into viewIDS and into the saved array, so the order of both must
     * match.
     */
    public static final int FILTER_ALLERGY_NUKI = 0;
    public static final int FILTER_ALLERGY_HUKUMU = 1;
    public static final int FILTER_MARU = 2;
    public static final int FILTER_SANKAKU = 3;
    public static final int FILTER_BATSU = 4;

    public static final int FILTER_KOREKARA = 5;
    public static final int FILTER_LIKE = 6;
    public static final int FILTER_NOGOOD = 7;
    public static final int FILTER_NOREACTION = 8;
    public static final int FILTER_ALLERGY = 9;


    private static final int[] viewIDS = {
            R.id.allergy_nuki, R.id.allergy_hukumu, R.id.maru, R.id.sankaku, R.id.batsu,
            R.id.korekara, R.id.like, R.id.nogood, R.id.noreaction, R.id.allergy
    };

    private ToggleButton[] mToggleButtons;
    private Context mContext;
    private Activity mActivity;


    public SelectFilterView(Context context) {
        super(context);
        inflate(context, R.layout.view_select_filter, this);
        init(context);
    }

    public SelectFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_select_filter, this);
        init(context);
    }

    public SelectFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_select_filter, this);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Throws ClassCastException unless the view is created with an Activity context.
        mActivity = (Activity) context;
        bind();
        setView();
    }

    private void bind() {
        mToggleButtons = new ToggleButton[viewIDS.length];
        for (int i = 0; i < viewIDS.length; i++) {
            mToggleButtons[i] = (ToggleButton) findViewById(viewIDS[i]);
        }
    }


    int[] mFilters;

    private void setView() {

        // A saved array longer than the button count is ignored, and the buttons keep their
        // current state; a missing one starts as all zeros. If the saved array is shorter, only
        // that many leading buttons get a state and a listener.
        mFilters = SharedPreferenceUtils.getInts(mContext, "filters");
        if (mFilters != null && mFilters.length > mToggleButtons.length) return;
        if (mFilters == null) mFilters = new int[viewIDS.length];


        // On the first pass no listener is attached yet, so restoring state neither saves nor
        // notifies. On refresh, the listener from the previous pass is still on each button and
        // fires for every button whose state changes.
        for ( int i = 0; i < mFilters.length; i++) {
            if (mFilters[i] != 0) {
                mToggleButtons[i].setChecked(true);
            } else {
                mToggleButtons[i].setChecked(false);
            }
            mToggleButtons[i].setOnCheckedChangeListener(
                new ToggleButton.OnCheckedChangeListener () {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int id = buttonView.getId();
                        // Maps the button id back to its position; for example, R.id.like gives 6,
                        // matching FILTER_LIKE.
                        int index = getIndex(id);

                        if( isChecked ) {
                            mFilters[index] = 1;
                        } else {
                            mFilters[index] = 0;
                        }

                        // オン/オフ状態を保存
                        SharedPreferenceUtils.saveBoolean(mContext, "filter_on", isFilterOn(mFilters));
                        // フィルターを保存
                        SharedPreferenceUtils.saveInts(mContext, "filters", mFilters);

                        // 変更を通知する
                        if (mListener != null) {
                            // A listener set through setCallbackListener takes priority; otherwise
                            // the host Activity is cast to CallbackListener.
                            mListener.callback(SelectFilterView.this);
                        } else {
                            ((CallbackListener) mActivity).callback(SelectFilterView.this);
                        }
                    }
                }
            );
        }
    }

    /**
     * Linear search over viewIDS; returns 0 when the id is not found.
     */
    private int getIndex(int tid) {
        int ret = 0;
        for (int i = 0; i < viewIDS.length; i++) {
            if (viewIDS[i] == tid) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    public static interface CallbackListener {
        void callback(View view);
    }

    private CallbackListener mListener;
    public void setCallbackListener(CallbackListener listener) {
        mListener = listener;
    }

    /**
     * Re-reads the saved preferences and reapplies them to the buttons.
     */
    public void refresh() {
        setView();
    }

    /**
     * True as soon as any entry is non-zero, so [0,0,1,0,...] gives true, while all zeros or an
     * empty array give false.
     */
    private boolean isFilterOn(int[] filters) {
        boolean ret = false;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] != 0) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
