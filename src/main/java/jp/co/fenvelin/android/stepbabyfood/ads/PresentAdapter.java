/*
 * Turns a JSON array of present entries into list rows, each showing an HTML-rendered title, an
 * image loaded by Picasso from the entry's URL and a new mark. The constructor copies the entries
 * into Item objects. getView reuses or inflates a row through createView and asks
 * PresentButton.isNew, which checks the ids stored in shared preferences, whether the mark shows.
 */
package jp.co.fenvelin.android.stepbabyfood.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.R;

import org.json.JSONArray;
import org.json.JSONException;

public class PresentAdapter extends BaseAdapter {
    private Context context;
    /**
     * One entry of the array; openExternalBrowser stays null when the key is absent, and
     * PresentButton.showAd opens an external browser only for the value "1".
     */
    public class Item {
        public String id;
        public String title;
        public String image;
        public String url;
        public String openExternalBrowser;
    }
    private List<Item> items = new ArrayList<>();
    private Map<String, Bitmap> images = new HashMap<>();

    private class ViewHolder {
        private ImageView image;
        private TextView text;
        private ImageView newMark;

        public ViewHolder(View cell) {
            image = (ImageView)cell.findViewById(R.id.image);
            text = (TextView)cell.findViewById(R.id.text);
            newMark = (ImageView)cell.findViewById(R.id.new_mark);
        }
    }

    public PresentAdapter(Context context, JSONArray array) {
        // Entries need the id, title, img and url keys. A missing key or a non-object element
        // throws JSONException, which ends the loop: entries parsed before it stay in items and
        // the rest are dropped.
        try {
            this.context = context;
            for (int i = 0; i < array.length(); i++) {
                final Item item = new Item();
                item.id = array.getJSONObject(i).getString("id");
                item.title = array.getJSONObject(i).getString("title");
                item.image = array.getJSONObject(i).getString("img");
                item.url = array.getJSONObject(i).getString("url");
                item.openExternalBrowser = null;
                if (array.getJSONObject(i).has("openExternalBrowser")) {
                    item.openExternalBrowser = array.getJSONObject(i).getString("openExternalBrowser");
                }
                items.add(item);
            }
        } catch(JSONException e){}
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; the list's click handler reads the Item by position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = createView(convertView);
        ViewHolder holder = (ViewHolder)cell.getTag();
        holder.text.setText(fromHtml(items.get(position).title));
        Picasso.get().load(items.get(position).image).into(holder.image);
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift once
        // an entry has been opened.
        if (PresentButton.isNew(context, items.get(position).id)) {
            holder.newMark.setVisibility(View.VISIBLE);
        } else {
            holder.newMark.setVisibility(View.INVISIBLE);
        }
        return cell;
    }

    @SuppressWarnings("deprecation")
    private Spanned fromHtml(String html) {
        Spanned result;
        // Html.fromHtml with a mode flag exists from Android N (API 24); older versions only have
        // the one-argument form, hence the deprecation suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    private View createView(View cell) {
        // A null cell means no row to reuse; a new one gets its ViewHolder in the tag, which
        // getView reads back for both new and reused rows.
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.item_present, null);
            cell.setTag(new ViewHolder(cell));
        }
        return cell;
    }
}
