/*
 * Fills a food-detail view from a BabyFoodInfo. Every text passes through
 * CommonUtils.convertBreakCode, so literal backslash-n sequences become line breaks. The answer
 * and tips are then rendered as HTML. The Q&A part hides the answer header when it is empty and
 * can cap the answer's line count. The tips part makes links in its content clickable.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;

/**
 * 食品詳細の共通処理定義クラス
 */
public class FoodDetailUtil {

    /**
     * 食品概要セット(Q&A)
     *
     * @param rootView   ルートビュー
     * @param babyFoodInfo 食品詳細情報
     * @param maxLines   最大表示行数
     */
    public static void setQA(View rootView, BabyFoodInfo babyFoodInfo, int maxLines) {
        // The question is shown as plain text, unlike the answer, which is parsed as HTML.
        String moreQ = CommonUtils.convertBreakCode(babyFoodInfo.getQuestion());
        TextView questionView = rootView.findViewById(R.id.question);
        questionView.setText(moreQ);

        String resultAnswerHeader = babyFoodInfo.getAnswer_header();
        TextView answerHeaderView = rootView.findViewById(R.id.answer_header);
        // An empty header hides the view with GONE so it takes no space. The header must be
        // non-null, because length() is called on it.
        if (resultAnswerHeader.length() > 0) {
            answerHeaderView.setVisibility(View.VISIBLE);
            answerHeaderView.setText(CommonUtils.convertBreakCode(babyFoodInfo.getAnswer_header()));
        } else {
            answerHeaderView.setVisibility(View.GONE);
        }

        String moreA = CommonUtils.convertBreakCode(babyFoodInfo.getAnswer_content());
        TextView answerContentView = rootView.findViewById(R.id.answer_content);
        // The break conversion happens before HTML parsing, so the answer body's converted line
        // breaks count only as HTML whitespace.
        answerContentView.setText(Html.fromHtml(moreA));

        // Zero or a negative maxLines leaves the view's line limit and ellipsizing as they were.
        if (maxLines > 0) {
            answerContentView.setMaxLines(maxLines);
            answerContentView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 食品概要セット（Tips）
     *
     * @param rootView       ルートビュー
     * @param babyFoodInfo     食品詳細情報
     */
    public static void setTips(View rootView, BabyFoodInfo babyFoodInfo) {
        TextView tipsContentView = rootView.findViewById(R.id.tips_content);
        tipsContentView.setText(Html.fromHtml(CommonUtils.convertBreakCode(babyFoodInfo.getTips_content())));
        // Only the tips view gets LinkMovementMethod, so links inside it respond to taps, while
        // links in the Q&A answer do not.
        tipsContentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
