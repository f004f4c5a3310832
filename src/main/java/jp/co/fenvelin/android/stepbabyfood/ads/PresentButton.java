/*
 * Shows a present button whose list is fetched over HTTP, and tracks which entries the user has
 * opened. show downloads a JSON object on a background thread, parses the array held as a string
 * under its text key and then, on the handler's thread, reveals the button, fills the list through
 * PresentAdapter and sets the badge count. Tapping an entry records its id through click, recounts
 * the badge with countNew and opens it through showAd. isNew and click share one comma-separated
 * string in shared preferences; closeList hides the open list.
 */
package jp.co.fenvelin.android.stepbabyfood.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Arrays;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresentButton {
    /**
     * Preference file and key for the comma-separated ids of entries already opened.
     */
    static public final String PREF = "present_button.pref";
    static public final String KEY = "clicked_ids";

    static public boolean isNew(Context context, String id) {
        // Without a context nothing counts as new, so no mark shows.
        if (context == null) return false;
        SharedPreferences preferences = context.getSharedPreferences(PresentButton.PREF, Context.MODE_PRIVATE);
        // With "12,34" stored, split gives ["12", "34"]: id "34" is not new and "5" is new. The
        // match is on whole ids, so "3" is still new even though "34" contains it.
        String ids = preferences.getString(PresentButton.KEY, "");
        // clicked ids are stored as a comma-separated list
        return !Arrays.asList(ids.split(",")).contains(id);
    }

    static public void click(Context context, String id) {
        SharedPreferences preferences = context.getSharedPreferences(PresentButton.PREF, Context.MODE_PRIVATE);
        String ids = preferences.getString(PresentButton.KEY, "");
        // The first id is stored bare and later ones get a leading comma: "12", then "12,34". An
        // id already present is appended again; isNew only tests membership, so the repeat changes
        // no result.
        if (ids.equals("")) {
            ids += id;
        } else {
            ids += ("," + id);
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PresentButton.KEY, ids);
        // commit writes synchronously, blocking the calling thread, here the UI thread, until the
        // file is written.
        editor.commit();
    }

    static public void show(final FragmentActivity activity, final View view) {
        // The no-argument Handler binds to the calling thread's Looper, so show must be called
        // from a thread that has one, such as the main thread; the view updates below are posted
        // back to it.
        final Handler handler = new Handler();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL("https://app-ads.example/uploads/app_ads/step/step_ad_22.json");
                    // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                    // Performance Monitoring records the request.
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    connection.connect();
                    JSONObject json = null;
                    // A status other than 200, or an empty body, leaves json null, and the method
                    // then returns before touching any view.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        try {
                            while (true) {
                                String encoded = reader.readLine();
                                if (encoded == null) break;
                                sb.append(encoded);
                            }
                        } finally {
                            reader.close();
                        }

                        if (sb.toString().length() != 0) {
                            json = new JSONObject(sb.toString());
                        }
                    }
                    connection.disconnect();

                    if (json == null) return;

                    // The text value is itself a JSON array encoded as a string, so it is parsed a
                    // second time; a missing key or malformed array throws JSONException, which is
                    // only printed.
                    final JSONArray array = new JSONArray(json.getString("text"));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final View presentButton = view.findViewById(R.id.present_button);
                            final TextView newMark = (TextView)view.findViewById(R.id.new_mark);
                            final View balloon = view.findViewById(R.id.balloon_back);
                            final ListView presentList = (ListView)view.findViewById(R.id.present_list);
                            // The button is made visible only after a successful download and
                            // parse, so on any failure it keeps the visibility its layout gives
                            // it.
                            presentButton.setVisibility(View.VISIBLE);
                            final PresentAdapter adapter = new PresentAdapter(activity, array);
                            presentList.setAdapter(adapter);
                            presentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    final PresentAdapter.Item item = (PresentAdapter.Item)parent.getAdapter().getItem(position);
                                    // The id is saved before countNew so the recount already
                                    // leaves this entry out, and this row's own mark is hidden
                                    // directly instead of rebinding the list.
                                    PresentButton.click(activity, item.id);
                                    PresentButton.countNew(activity, (PresentAdapter)parent.getAdapter(), newMark);
                                    view.findViewById(R.id.new_mark).setVisibility(View.INVISIBLE);
                                    showAd(activity, item);
                                    PRAnalytics.getInstance().log(String.format("プレゼント選択_url_%s", item.url));
                                }
                            });
                            // Sets the initial badge from the ids already stored.
                            PresentButton.countNew(activity, adapter, newMark);
                            presentButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the button shows the balloon holding the list;
                                    // tapping the balloon itself hides it again.
                                    balloon.setVisibility(View.VISIBLE);
                                    balloon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            balloon.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    PRAnalytics.getInstance().log("プレゼント一覧");
                                }
                            });
                        }
                    });

                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        });
        thread.start();
    }

    static private void showAd(FragmentActivity activity, PresentAdapter.Item item) {
        // Only the string "1" opens the URL in another app through ACTION_VIEW; null or any other
        // value shows it in a WebFragment that replaces the activity's content and can be popped
        // with Back.
        if (item.openExternalBrowser != null && item.openExternalBrowser.equals("1")) {
            Uri uri = Uri.parse(item.url);
            Intent intent= new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, WebFragment.newInstance("お知らせ", item.url, ""))
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Counts entries whose ids are not yet stored; with three entries of which one is stored, the
     * badge shows 2, and with none new it is hidden.
     */
    static private void countNew(Activity activity, PresentAdapter adapter, TextView newMark) {
        int count = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (PresentButton.isNew(activity, ((PresentAdapter.Item)adapter.getItem(i)).id)){
                count++;
            }
        }
        if (count != 0) {
            newMark.setVisibility(View.VISIBLE);
            newMark.setText(String.valueOf(count));
        } else {
            newMark.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing when view holds no balloon_back.
     */
    static public void closeList(View view) {
        final View balloon = view.findViewById(R.id.balloon_back);
        if (balloon != null) {
            balloon.setVisibility(View.INVISIBLE);
        }
    }
}
