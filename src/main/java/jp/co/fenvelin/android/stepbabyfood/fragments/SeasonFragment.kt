/*
 * Shows this month's seasonal-food web page below a header that has a back button and a detail
 * button, with a stock banner attached. The page is chosen once, when the view is created, from a
 * fixed list of twelve URLs.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.StockBanner
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSeasonBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import org.threeten.bp.LocalDate

class SeasonFragment : GA4Fragment() {

    private lateinit var binding: FragmentSeasonBinding
    /**
     * Twelve entries ordered January to December, so the index equals the zero-based Month
     * ordinal.
     */
    private val listUrl: List<String> = listOf( "https://media.example/uploads/app_ads/step/step_seasonalfood_january.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_february.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_march.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_april.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_may.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_june.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_july.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_august.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_september.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_october.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_november.html",
        "https://media.example/uploads/app_ads/step/step_seasonalfood_december.html"
    )
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentSeasonBinding.inflate(inflater, container, false).also {
            // Stored before returning the root so that onViewCreated can use the binding.
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.setTitle(getString(R.string.season_title))
        binding.header.setLeftButtonListener {
            // Delegates to the activity's own back handling rather than popping a specific
            // fragment.
            requireActivity().onBackPressed()
        }
        binding.header.setRightButtonListener(
                getString(R.string.mark_detail)) {
            // Adds the description page into navigation_container on top of this screen; the
            // back-stack entry makes back remove it.
            requireActivity().supportFragmentManager.beginTransaction()
                    .setTransition(TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.navigation_container, MarkDescriptionWebViewFragment.newInstance())
                    .addToBackStack(null).commit()
        }

        // Uses the system default time zone and is read only once, so the page does not change if
        // the month turns while the screen is open.
        val today = LocalDate.now()
        val thisMonth = today.month
        // For example, in March, Month.MARCH has ordinal 2 and selects the third entry.
        binding.webView.loadUrl(
                listUrl[thisMonth.ordinal]
        )
        // Attaches the stock banner to the bannerStock container in the layout.
        StockBanner.newInstance(requireActivity(), binding.bannerStock)
    }

    override fun screenName(): String = "サポート_旬の食材"
}
