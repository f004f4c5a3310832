/*
 * Shows the baby food list as a three-column grid and saves that grid as an image. In normal mode
 * the list comes from Realm, and a hidden bottom sheet with a filter view refreshes the grid when
 * the filter changes. Tapping the right header button requests image permission, then pushes a
 * second instance of this fragment in screenshot mode, handing it the current list through its
 * arguments. That instance runs SaveCaptureTask from onViewCreated, shows a toast with the result
 * and pops itself off the back stack. onCreateView must assign foodList, foodGridView and
 * modalBackground before setAdapter reads them, and bottomSheet stays null in screenshot mode.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.adapters.FoodGridAdapter
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.ImageUtil
import jp.co.fenvelin.android.stepbabyfood.utils.Permissions
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView

class FoodGridFragment : GA4Fragment() {

    /**
     * Shows the dimmed background once the user starts dragging the sheet and hides it only when
     * the sheet is hidden; expanded, collapsed and settling states leave its visibility as it was.
     */
    private val bottomSheetCallBack: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> modalBackground.visibility = View.VISIBLE
                BottomSheetBehavior.STATE_HIDDEN -> modalBackground.visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    private lateinit var adapter: FoodGridAdapter

    private var foodList: List<*>? = null
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var isScreenShot = false
    private lateinit var foodGridView: RecyclerView
    private lateinit var modalBackground: ConstraintLayout
    private lateinit var homeHeader: View
    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var selectFilterView: SelectFilterView
    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key or a missing arguments bundle both give false, so an instance created
        // without arguments shows the normal grid.
        isScreenShot = arguments?.getBoolean("intent_food_grid_screen_shot", false) ?: false

        val view: View = if (isScreenShot) {
            val _view = inflater.inflate(R.layout.fragment_food_grid_screen_shot, container, false)
            // Screenshot mode reuses the list passed in by saveScreenShot instead of querying
            // again, so the saved image shows the same items; a value that is not a List becomes
            // null.
            foodList = arguments?.getSerializable("intent_food_list") as? List<*>
            foodGridView = _view.findViewById(R.id.food_grid_container)
            modalBackground = _view.findViewById(R.id.modal_background)
            _view
        } else {
            val _view = inflater.inflate(R.layout.fragment_food_grid, null)
            foodList = RealmWrapper.getBabyFoodAllForGrid(activity)
            foodGridView = _view.findViewById(R.id.food_grid_container)
            modalBackground = _view.findViewById(R.id.modal_background)
            bottomSheetLayout = _view.findViewById(R.id.bottom_sheet)
            selectFilterView = _view.findViewById(R.id.select_filter_View)
            // Returning true consumes every touch on the sheet, so touches do not fall through to
            // the grid behind it.
            bottomSheetLayout.setOnTouchListener { _, _ -> true }
            bottomSheet = BottomSheetBehavior.from<LinearLayout>(bottomSheetLayout)
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            // Each filter change queries Realm again and replaces the adapter's data with the new
            // list.
            selectFilterView.setCallbackListener {
                foodList = RealmWrapper.getBabyFoodAllForGrid(activity)
                adapter.update(foodList)
            }

            bottomSheet?.setBottomSheetCallback(bottomSheetCallBack)
            _view
        }

        // setAdapter reads foodList and bottomSheet, so it has to run after the branch above has
        // assigned them.
        setAdapter(foodGridView)
        setHomeHeader(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isScreenShot) {
            val captureTask = SaveCaptureTask()
            captureTask.setOnCallBack(
                object : CallBackTask() {
                    override fun callBack(result: Boolean?) {
                        super.callBack(result)
                        // Popping returns to the normal grid that pushed this instance; the safe
                        // call does nothing if the fragment is no longer attached.
                        activity.let {
                            it?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            )
            captureTask.execute()
        }
        // Tapping the dimmed area hides the sheet, and the sheet callback then sets the background
        // to GONE on STATE_HIDDEN.
        modalBackground.setOnClickListener {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The right header button in setHomeHeader uses this launcher; when the launcher's
        // permission grant callback runs, it also starts saveScreenShot.
        launcher = Permissions.requestPermissionLauncher(
            Permissions.Companion.Permission.Image,
            {
                saveScreenShot()
            },
            this
        )
    }

    private fun setHomeHeader(view: View) {
        // The stored period index selects the header colour from the period_color array, with
        // index 0 used when nothing is stored; the TypedArray is recycled once the colour has been
        // read.
        val currentPeriodIndex = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        val colors = requireActivity().resources.obtainTypedArray(R.array.period_color)
        homeHeader = view.findViewById(R.id.home_header)
        homeHeader.setBackgroundColor(colors.getColor(currentPeriodIndex, 0))
        colors.recycle()

        view.findViewById<TextView>(R.id.left_button).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        view.findViewById<ImageView>(R.id.right_button).setOnClickListener {
            Permissions.requestImagesPermission(
                launcher,
                {
                    saveScreenShot()
                },
                requireContext()
            )
        }
    }

    private fun setAdapter(view: RecyclerView) {
        adapter = FoodGridAdapter(activity, foodList, bottomSheet)
        // Header positions span all three columns and other items take one each. For example, a
        // header at position 0 fills a row, then positions 1 to 3 share the next row.
        val manager = GridLayoutManager(activity, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isHeader(position)) manager.spanCount else 1
            }
        }

        view.layoutManager = manager
        view.adapter = adapter
    }

    /**
     * Replaces the navigation container with a screenshot-mode instance and adds it to the back
     * stack, so the pop after capture brings this grid back.
     */
    internal fun saveScreenShot() {
        val bundle = Bundle().apply {
            putBoolean("intent_food_grid_screen_shot", true)
            putSerializable("intent_food_list", foodList as Serializable)
        }

        requireActivity().supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .replace(R.id.navigation_container, FoodGridFragment().apply { arguments = bundle }, "food_grid_screen_shot")
            .commitAllowingStateLoss()
    }

    override fun screenName(): String {
        return "食材一覧"
    }

    /**
     * Hook object whose callBack receives the capture result after the toast has been shown.
     */
    open class CallBackTask {
        open fun callBack(result: Boolean?) {}
    }

    /**
     * Inner class, so the task reads the enclosing fragment's foodGridView and activity.
     */
    inner class SaveCaptureTask : AsyncTask<Void, Void, Boolean>(), DialogInterface.OnCancelListener {

        private var callbackTask: CallBackTask? = null

        fun setOnCallBack(callBackTask: CallBackTask) {
            callbackTask = callBackTask
        }

        override fun onPostExecute(result: Boolean?) {
            if (result == true) {
                CommonUtils.showToast(activity, "スクリーンショットを保存しました")
            } else {
                CommonUtils.showToast(activity, "スクリーンショットを保存できませんでした")
            }

            callbackTask?.callBack(result)
        }

        override fun doInBackground(vararg params: Void): Boolean? {
            return try {
                // This runs off the main thread, so the one-second sleep delays the capture
                // without blocking the UI.
                Thread.sleep(1000)
                // The file name is stepbabyfood_ followed by a yyyyMMdd_HHmmss time stamp. Success
                // means a non-null bitmap; any exception becomes false, so the failure toast shows
                // and the fragment still pops.
                val captureBitmap = ImageUtil.saveCapture(foodGridView, "stepbabyfood_" + DATE_FORM.format(Date()), activity)
                captureBitmap != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPreExecute() {}

        override fun onCancel(arg0: DialogInterface) {}
    }

    companion object {
        /**
         * The stamp has one-second resolution, so two captures within the same second get the same
         * name.
         */
        private val DATE_FORM = SimpleDateFormat("yyyyMMdd_HHmmss")
    }
}
