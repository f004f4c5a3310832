/*
 * Runs the settings screen: a list built from the setting_item string array whose rows act by
 * position. Rows open other apps or their store pages, push child-list, family or backup screens,
 * show a contact page, open web pages or share an invitation text. The adapter's sync row calls
 * syncListener, which confirms and then runs a background sync that reports its result in a
 * dialog. Between onAttach and onDetach a local broadcast receiver refreshes the list, and a
 * REQUEST_PERIOD result refreshes it and backs up the user settings.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.SettingAdapter;
import jp.co.fenvelin.android.stepbabyfood.ads.SettingBanner;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.dialogs.PRProgressDialog;
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.fragments.FamilyFragment;

public class SettingFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The request code that onActivityResult treats as the period having been reset.
     */
    private static final int REQUEST_PERIOD = 10001;

    @BindView(R.id.setting_list)
    ListView mListView;
    @BindView(R.id.home_header)
    View homeHeader;
    @BindView(R.id.banner)
    TextView banner;

    /**
     * Indexed by list position; onItemClick reads it for the contact page title.
     */
    String[] mItems;
    /**
     * Created on the first confirmed sync and reused for every later sync.
     */
    PRProgressDialog progressDialog;

    /**
     * Registered from onAttach to onDetach; on each refresh broadcast it redraws every row of the
     * settings list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((SettingAdapter) mListView.getAdapter()).notifyDataSetChanged();
        }
    };

    /**
     * The adapter calls this from its sync row; it only asks for confirmation, Cancel does
     * nothing, and only the positive button shows progress and starts the sync.
     */
    private SettingAdapter.ViewHolderSync.OnItemClickListener syncListener = () -> {

        //同期処理開始确认
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.sync_dialog)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.sync_setting_btn, (dialog, which) -> {

                    if (progressDialog == null) {
                        progressDialog = new PRProgressDialog(getActivity());
                    }
                    progressDialog.show();

                    startSync();

                });

        AlertDialog aDialog = builder.create();
        aDialog.show();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, any layout_ attributes on the layout's root are not applied against
        // the container.
        View view = inflater.inflate(R.layout.fragment_setting, null);
        ButterKnife.bind(this, view);

        Resources res = getActivity().getResources();
        mItems = res.getStringArray(R.array.setting_item);
        SettingAdapter adapter = new SettingAdapter(getActivity(), mItems, syncListener);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        // SettingBanner fills the banner text view.
        SettingBanner.Companion.createInstance(getActivity(), banner);

        PRAnalytics.getInstance().log("設定");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        IntentFilter intentFilter = new IntentFilter();
        // The action is the app's package name plus a fixed suffix, so the receiver hears only
        // broadcasts built with that same prefix.
        intentFilter.addAction(getContext().getPackageName() + ".PeriodColorHeaderLayout.REFRESH");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDetach() {
        // Unregistering happens before super.onDetach, while getContext still returns the host.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        super.onDetach();
    }

    // クリック時の処理
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions match entries of the setting_item array; positions 0, 5, 7, 9, 10 and 12, and
        // any not listed here, do nothing.
        switch (position) {
            case 1:
                sendAppIntent("jp.co.fenvelin.android.love_baby");
                break;
            case 2:
                sendAppIntent("jp.co.fenvelin.android.gussurinbaby");
                break;
            case 3:
                sendAppIntent("jp.co.fenvelin.android.PreschoolPrepareList");
                break;
            case 4:
                sendAppIntent("jp.co.fenvelin.android.okusurinote");
                break;
            case 6://子供リスト
                // The child list replaces the tab container's content, while the family and backup
                // screens are added on top; all three go on the back stack so Back returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.on_tab_container, SettingChildListFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
                break;
            case 8://家族共有
                getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FamilyFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
                break;
            case 11://バックアップ
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.on_tab_container, BackupFragment.Companion.newInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            case 13://お問い合わせ
                // The row's own label becomes the title of the contact page.
                showContacts(view, mItems[position]);
                break;
            case 14://利用規約
                Uri terminationUri = Uri.parse("https://service.example/terms");
                Intent terminationI = new Intent(Intent.ACTION_VIEW, terminationUri);
                startActivity(terminationI);
                break;
            case 15://プライバシーポリシー
                Uri androidUri = Uri.parse("https://company.example/privacy-policy/");
                Intent i = new Intent(Intent.ACTION_VIEW, androidUri);
                startActivity(i);
                break;
            case 16://招待テキストを共有
                // ACTION_SEND with text/plain lets the user pick any app that accepts shared text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getActivity().getString(R.string.invitation_text));

                startActivity(sharingIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result with REQUEST_PERIOD refreshes the list and
        // saves the settings.
        switch (requestCode) {
            case REQUEST_PERIOD:
                // 期間の再セットで再表示
                ((SettingAdapter) mListView.getAdapter()).notifyDataSetChanged();
                //ファイアベースに保存
                saveToFireStore();
                break;
        }
    }

    /**
     * ユーザー設定をバックアップ
     */
    private void saveToFireStore() {
        // Only failure has an effect: it stores backup_status false; start and success change
        // nothing.
        KNFirebaseUtil.saveUserSetting(getContext(), new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess() {}

            @Override
            public void onFailure(String errorMsg) {
                SharedPreferenceUtils.saveBoolean(getContext(), "backup_status", false);
            }
        });
    }

    /**
     * お問い合わせページを表示する
     */
    public void showContacts(View tag, String title) {
        // getQAUrl can return null, in which case nothing is shown.
        String url = CommonUtils.getQAUrl(requireContext(), "step", "contact@company.example");
        if (url != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WebFragment.newInstance(title, url, ""))
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void sendAppIntent(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, which leads to the store page instead.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            //インストールしてある場合
            startActivity(intent);
        } else {
            //インストールしていない場合
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3Dstep%26utm_medium%3Dsetting_menu");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);//ブラウザが起動され、Google Play Store が開く
        }
    }

    /**
     * 同期処理開始
     */
    private void startSync() {
        // The sync runs on a new thread. The callback shows the result dialog and dismisses
        // progressDialog, which the confirm button created and showed before calling this, so it
        // is non-null here.
        Thread t = new Thread(() -> DataSync.getInstance().todayHistorySync(isSucceeded -> {
            String message = isSucceeded ? getString(R.string.sync_success) : getString(R.string.sync_fail);
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .create()
                    .show();
            progressDialog.dismiss();
        }));
        t.start();
    }

}
