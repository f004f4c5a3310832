/*
 * Turns parallel arrays of questions and answers into a list of question rows, each item tagged
 * with the same name. The constructor pairs the arrays by index into Item objects held in items.
 * getView gets a row from createCell, either by inflating a new one or by reusing a recycled one,
 * and reads back the ViewHolder stored as the view's tag. Only the question text is displayed; the
 * answer stays on the Item for callers of getItem.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EiyoushiAdapter extends BaseAdapter {

    public String name;

    class ViewHolder {
        public TextView question;

        //コンストラクタで上記Viewをfindする
        public ViewHolder(View view) {
            question = (TextView) view.findViewById(R.id.question);
        }
    }

    public class Item {
        public String name;
        public String question;
        public String answer;

        Item(String _name, String _question, String _answer) {
            name = _name;
            question = _question;
            answer = _answer;
        }
    }

    private Context context;
    public List<Item> items = new ArrayList<>();


    /**
     * Answers are read at the same index as questions, so _answer must be at least as long as
     * _question; any extra answers are ignored.
     */
    public EiyoushiAdapter(Context context, String _name, String[] _question, String[] _answer) {
        this.context = context;
        this.name = _name;
        for (int i = 0; i < _question.length; i++) {
            this.items.add(new Item(_name, _question[i], _answer[i]));
        }


    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {

        return this.items.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = createCell(convertView);
        EiyoushiAdapter.ViewHolder holder = (EiyoushiAdapter.ViewHolder) view.getTag();

        holder.question.setText(items.get(position).question);
        // With more than four items, each question is held to exactly three lines; with four or
        // fewer it may grow from three up to eight lines.
        if (getCount() > 4) {
            holder.question.setMinLines(3);
            holder.question.setMaxLines(3);
        } else {
            holder.question.setMinLines(3);
            holder.question.setMaxLines(8);

        }

        return view;
    }

    /**
     * Only a newly inflated view gets a ViewHolder tag; a recycled view already carries the one
     * set here, and getView relies on that tag being present.
     */
    private View createCell(View view) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_eiyoushi, null);
            EiyoushiAdapter.ViewHolder holder = new EiyoushiAdapter.ViewHolder(view);

            view.setTag(holder);
        }
        return view;
    }


}
