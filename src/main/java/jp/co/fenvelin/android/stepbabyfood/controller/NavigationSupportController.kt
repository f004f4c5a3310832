/*
 * Builds an Epoxy list of weaning-stage support pages. For each SupportPeriodType, in declaration
 * order, it adds a header model showing that period's title on its background color, then exactly
 * one content model. Each click listener on a content model sends five strings to the onItemClick
 * callback given at construction. isStickyHeader picks headers by position parity, so it relies on
 * buildModels adding exactly two models per period. The Context is used while models are built and
 * again at click time to resolve titles.
 */
package jp.co.fenvelin.android.stepbabyfood.controller

import android.content.Context

import com.airbnb.epoxy.EpoxyController

import jp.co.fenvelin.android.stepbabyfood.NavigationSupportGokkunLateBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportGokkunProphaseBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportHeaderBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportInfantFoodBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportKamiKamiBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportMoguMoguBindingModel_
import jp.co.fenvelin.android.stepbabyfood.R

/**
 * onItemClick receives, in order: a first label that is the same for every item, a fixed per-item
 * label, the item's localized title, that title prefixed with "サポート_", and the address of the
 * item's page. The Context must stay usable as long as the list is shown, because every listener
 * reads a string resource from it when tapped.
 */
class NavigationSupportController(private val context: Context, private val onItemClick: (String, String, String, String, String) -> Unit) : EpoxyController() {
    init {
        // With duplicate filtering on, a model whose id repeats one already added in the same
        // build is dropped instead of raising an error. Here header ids are string resource ids
        // and content ids are distinct fixed literals.
        setFilterDuplicates(true)
    }

    // Each period adds a header followed by one content model, so headers sit at even positions.
    override fun isStickyHeader(position: Int): Boolean {
        // With five periods, positions 0, 2, 4, 6 and 8 are headers and 1, 3, 5, 7 and 9 are
        // content blocks. A branch below that added no content model, or two, would shift this
        // parity and mark content rows as sticky.
        return position % 2 == 0
    }

    /**
     * Nothing here reads mutable controller state, so every build yields the same ten models.
     * Epoxy then matches them to the previous build by id.
     */
    override fun buildModels() {
        // values() returns constants in declaration order, so screen order follows the enum order,
        // not period or headerIndex.
        SupportPeriodType.values().forEach { type ->
            NavigationSupportHeaderBindingModel_()
                .id(type.titleRes)
                .title(context.getString(type.titleRes))
                .bgColor(context.getColor(type.titleBgColorRes))
                .addTo(this)

            // Each branch adds exactly one content model of a period-specific class, and each
            // class exposes its own set of tap targets.
            when (type) {
                SupportPeriodType.GOKKUN_PROPHASE -> {
                    // A fixed literal id keeps this block's identity stable across builds, so
                    // Epoxy updates it rather than treating it as a new item.
                    NavigationSupportGokkunProphaseBindingModel_()
                        .id("gokkun_prophase")
                        .onApronClickListener { _, _, _, _ ->
                            val apronTitle = context.getString(R.string.support_tab_gokkun_prophase_apron_title)
                            // Each listener ignores the four arguments Epoxy passes on a click and
                            // resolves its title only when tapped. For example, if the title
                            // resolves to "X", the fourth argument becomes "サポート_X", while the
                            // second argument stays a constant label.
                            onItemClick("ユーザー操作", "サポート_離乳食に必要なもの", apronTitle, "サポート_$apronTitle", "https://content.example/uploads/app_ads/step/support_goods.html")
                        }
                        .onTablewareClickListener { _, _, _, _ ->
                            val tablewareTitle = context.getString(R.string.support_tab_gokkun_prophase_tableware_title)
                            // The second argument is written out by hand for each item and is not
                            // derived from the title resource, so the two can differ.
                            onItemClick("ユーザー操作", "サポート_離乳食開始の目安やポイント", tablewareTitle, "サポート_$tablewareTitle", "https://content.example/uploads/app_ads/step/support_start.html")
                        }
                        .onCarrotClickListener { _, _, _, _ ->
                            val carrotTitle = context.getString(R.string.support_tab_gokkun_prophase_carrot_title)
                            onItemClick("ユーザー操作", "サポート_離乳食初期の進め方", carrotTitle, "サポート_$carrotTitle", "https://content.example/uploads/app_ads/step/support_advance.html")
                        }
                        .onSpoonClickListener { _, _, _, _ ->
                            val spoonTitle = context.getString(R.string.support_tab_gokkun_prophase_spoon_title)
                            onItemClick("ユーザー操作", "サポート_子どもへの食べさせ方", spoonTitle, "サポート_$spoonTitle", "https://content.example/uploads/app_ads/step/support_eating.html")
                        }
                        .onFrozenStorageFoodClickListener { _, _, _, _ ->
                            val frozenStorageFoodTitle = context.getString(R.string.support_tab_gokkun_prophase_frozen_storage_food_title)
                            onItemClick("ユーザー操作", "サポート_離乳食の冷凍保存方法", frozenStorageFoodTitle, "サポート_$frozenStorageFoodTitle", "https://content.example/uploads/app_ads/step/support_frozen.html")
                        }
                        .onAllergyClickListener { _, _, _, _ ->
                            val allergyTitle = context.getString(R.string.support_tab_gokkun_prophase_allergy_title)
                            onItemClick("ユーザー操作", "サポート_アレルギーQ＆A", allergyTitle, "サポート_$allergyTitle", "https://content.example/uploads/app_ads/step/support_allergy.html")
                        }
                        .onGokkunqaClickListener { _, _, _, _ ->
                            val gokkunqaTitle = context.getString(R.string.support_tab_gokkun_prophase_gokkunqa_title)
                            // This listener has the same name as one in the GOKKUN_LATE block but
                            // reads a different resource and opens a different page.
                            onItemClick("ユーザー操作", "サポート_離乳食初期のQ&A", gokkunqaTitle, "サポート_$gokkunqaTitle", "https://content.example/uploads/app_ads/step/support_5_6months_previous_qa.html")
                        }
                        .addTo(this)
                }
                SupportPeriodType.GOKKUN_LATE -> {
                    // The late stage has four tap targets, against seven for the prophase block
                    // above.
                    NavigationSupportGokkunLateBindingModel_()
                        .id("gokkun_late")
                        .onAdvanceClickListener { _, _, _, _ ->
                            val advanceTitle = context.getString(R.string.support_tab_gokkun_late_advance_title)
                            // Listener names such as onAdvanceClickListener recur in later blocks,
                            // but each block binds its own period's resource, label and page.
                            onItemClick("ユーザー操作", "サポート_ゴックン期（後期）の進め方", advanceTitle, "サポート_$advanceTitle", "https://content.example/uploads/app_ads/step/support_5_6months_advance.html")
                        }
                        .onCompensateClickListener { _, _, _, _ ->
                            val compensateTitle = context.getString(R.string.support_tab_gokkun_late_compensate_title)
                            onItemClick("ユーザー操作", "サポート_補完食", compensateTitle, "サポート_$compensateTitle", "https://content.example/uploads/app_ads/step/support_compensate.html")
                        }
                        .onToothClickListener { _, _, _, _ ->
                            val toothTitle = context.getString(R.string.support_tab_gokkun_late_tooth_title)
                            // The tooth page for this stage differs from the one the KAMI_KAMI
                            // block opens from its toothbrush target.
                            onItemClick("ユーザー操作", "サポート_赤ちゃんの歯のこと（ゴックン期）", toothTitle, "サポート_$toothTitle", "https://content.example/uploads/app_ads/step/support_5months_tooth.html")
                        }
                        .onGokkunqaClickListener { _, _, _, _ ->
                            val gokkunqaTitle = context.getString(R.string.support_tab_gokkun_late_gokkunqa_title)
                            onItemClick("ユーザー操作", "サポート_離乳食初期(後半)のQ&A", gokkunqaTitle, "サポート_$gokkunqaTitle", "https://content.example/uploads/app_ads/step/support_5_6months_late_qa.html")
                        }
                        .addTo(this)
                }
                SupportPeriodType.MOGU_MOGU -> {
                    // This block has three tap targets: advance, nutrients and a Q&A page.
                    NavigationSupportMoguMoguBindingModel_()
                        .id("mogu_mogu")
                        .onAdvanceClickListener { _, _, _, _ ->
                            val advanceTitle = context.getString(R.string.support_tab_mogu_mogu_advance_title)
                            onItemClick("ユーザー操作", "サポート_モグモグ期の進め方", advanceTitle, "サポート_$advanceTitle", "https://content.example/uploads/app_ads/step/support_7_8months_advance.html")
                        }
                        .onNutrientsClickListener { _, _, _, _ ->
                            val nutrientsTitle = context.getString(R.string.support_tab_mogu_mogu_nutrients_title)
                            // The nutrients page is reachable only from this period's block.
                            onItemClick("ユーザー操作", "サポート_赤ちゃんの成長に必要な栄養", nutrientsTitle, "サポート_$nutrientsTitle", "https://content.example/uploads/app_ads/step/support_nutrients.html")
                        }
                        .onMogumoguqaClickListener { _, _, _, _ ->
                            val mogumoguqaTitle = context.getString(R.string.support_tab_mogu_mogu_mogumoguqa_title)
                            onItemClick("ユーザー操作", "サポート_離乳食中期のQ&A", mogumoguqaTitle, "サポート_$mogumoguqaTitle", "https://content.example/uploads/app_ads/step/support_7_8months_qa.html")
                        }
                        .addTo(this)
                }
                SupportPeriodType.KAMI_KAMI -> {
                    // Like the MOGU_MOGU block, this has three targets, each with its own
                    // period-specific page.
                    NavigationSupportKamiKamiBindingModel_()
                        .id("kami_kami")
                        .onAdvanceClickListener { _, _, _, _ ->
                            val advanceTitle = context.getString(R.string.support_tab_kami_kami_advance_title)
                            onItemClick("ユーザー操作", "サポート_カミカミ期の進め方", advanceTitle, "サポート_$advanceTitle", "https://content.example/uploads/app_ads/step/support_9_11months_advance.html")
                        }
                        .onToothbrushClickListener { _, _, _, _ ->
                            val toothbrushTitle = context.getString(R.string.support_tab_kami_kami_toothbrush_title)
                            onItemClick("ユーザー操作", "サポート_赤ちゃんの歯のこと（カミカミ期）", toothbrushTitle, "サポート_$toothbrushTitle", "https://content.example/uploads/app_ads/step/support_9months_tooth.html")
                        }
                        .onKamikamiqaClickListener { _, _, _, _ ->
                            val kamikamiqaTitle = context.getString(R.string.support_tab_kami_kami_kamikamiqa_title)
                            onItemClick("ユーザー操作", "サポート_離乳食後期のQ&A", kamikamiqaTitle, "サポート_$kamikamiqaTitle", "https://content.example/uploads/app_ads/step/support_9_11months_qa.html")
                        }
                        .addTo(this)
                }
                SupportPeriodType.INFANT_FOOD -> {
                    // The last period has a single tap target, so its block forwards only one
                    // item.
                    NavigationSupportInfantFoodBindingModel_()
                        .id("infant_food")
                        .onEatingOutMenuClickListener { _, _, _, _ ->
                            val eatingOutMenuTitle = context.getString(R.string.support_tab_infant_food_eating_out_menu_title)
                            // As in every branch, the first argument is the same constant label
                            // and the fifth is a fixed page address.
                            onItemClick("ユーザー操作", "サポート_外食メニューについて", eatingOutMenuTitle, "サポート_$eatingOutMenuTitle", "https://content.example/uploads/app_ads/step/support_eating_out_menu.html")
                        }
                        .addTo(this)
                }
            }
        }
    }
}
