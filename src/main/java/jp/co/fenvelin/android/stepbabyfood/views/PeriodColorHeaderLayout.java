/*
 * Header layout that paints its background with the current period colour when built, and again
 * whenever any code calls requestRefresh. The refresh travels as an in-process
 * LocalBroadcastManager broadcast whose action is the package name plus ACTION. Each instance
 * registers for it when attached to a window and unregisters when detached, so only attached
 * headers repaint. After repainting, the optional RefreshListener is notified.
 */
package jp.co.fenvelin.android.stepbabyfood.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.fenvelin.android.stepbabyfood.extensions.CurrentPeriodExtensionsKt;

public class PeriodColorHeaderLayout extends RelativeLayout {
    public static final String ACTION = ".PeriodColorHeaderLayout.REFRESH";

    /**
     * Static, so callers need no reference to a header: every attached instance reacts, and none
     * react if none are attached.
     */
    public static void requestRefresh(Context context) {
        Intent intent = new Intent();
        intent.setAction(context.getPackageName() + ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public PeriodColorHeaderLayout(Context context) {
        super(context);
        init(context);
    }

    public PeriodColorHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PeriodColorHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setColor(context);
    }

    private void setColor(Context context) {
        CurrentPeriodExtensionsKt.setCurrentPeriodBackgroundColor(this);
    }

    /**
     * Held per instance so onDetachedFromWindow unregisters the same object that
     * onAttachedToWindow registered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setColor(context);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getContext().getPackageName() + ACTION);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the super call stops broadcasts from reaching a detached view; each
        // later attach registers again.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    private RefreshListener refreshListener;

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
