/*
 * Makes the first occurrence of a given substring in a TextView clickable. It attaches a ClickSpan
 * to that range, either on the existing spannable text or on a copy that replaces the view's text.
 * It then installs LinkMovementMethod so that taps reach the span. The span forwards clicks to a
 * no-argument listener and controls whether the range is underlined.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ClickSpan extends ClickableSpan {

    private boolean withUnderline;
    private OnClickListener listener;

    /**
     * TextViewのテキストにクリックイベントを組み込む
     * デフォルトでアンダーバーを追加します
     *
     * @param textView TextView
     * @param clickableText クリックイベントとするテキスト
     * @param listener クリックイベントのリスナー
     */
    public static void clickify(TextView textView, final String clickableText, final OnClickListener listener) {
        clickify(textView, clickableText, true, listener);
    }

    /**
     * TextViewのテキストにクリックイベントを組み込む
     * @param textView TextView
     * @param clickableText クリックイベントとするテキスト
     * @param withUnderline アンダーバーを追加するかどうか
     * @param listener クリックイベントのリスナー
     */
    public static void clickify(TextView textView, final String clickableText, boolean withUnderline, final OnClickListener listener) {
        CharSequence text = textView.getText();
        String string = text.toString();
        ClickSpan span = new ClickSpan(withUnderline, listener);

        // indexOf finds only the first occurrence, so later repeats of the same substring stay
        // plain.
        int start = string.indexOf(clickableText);
        int end = start + clickableText.length();
        // When the substring is absent, the view, its text and its movement method are all left
        // unchanged.
        if (start == -1) {
            return;
        }

        // Spannable text is marked in place. Plain text is copied into a SpannableString and set
        // back, because a span cannot be added to it directly.
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString s = SpannableString.valueOf(text);
            s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(s);
        }

        // ClickableSpan only gets touch events through a LinkMovementMethod. Any other movement
        // method, or none, is replaced, while an existing LinkMovementMethod is kept.
        MovementMethod m = textView.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public ClickSpan(boolean withUnderline, OnClickListener listener) {
        this.withUnderline = withUnderline;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener turns the click into a no-op rather than a crash.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super applies the link colour and underline first. This line then overrides only the
        // underline with the chosen setting.
        ds.setUnderlineText(withUnderline);
    }

    public interface OnClickListener {
        void onClick();
    }
}
