/*
 * Shared base for screens that edit a child's name, birthday and period, using one common layout
 * and checking each field as it changes. Subclasses call initCommonUI once the view exists. It
 * sets the birthday hint that the date picker falls back on, then wires the listeners, so that
 * order matters. Each check stores the field's value in a protected mEdited field and sets or
 * clears the error on that field's layout. The period comes from the activity-scoped
 * SettingChildViewModel, and subclasses supply editPeriod and saveChild.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.abstracts

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingChildEditBaseBinding
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.utilities.Logger
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class SettingChildEditBaseFragment : GA4Fragment() {

    /**
     * Scoped to the activity, so a period picked elsewhere in the same activity reaches this
     * fragment through tmpSelectedPeriod.
     */
    protected val viewModel: SettingChildViewModel by activityViewModels()

    /**
     * These hold the last values read by the show*ErrorIfNeed methods. mEditedPeriod uses -1 for
     * no selection, and mEditedBirthday stays null when the text does not parse.
     */
    protected var mEditedName: String = ""
    protected var mEditDateString: String = ""
    protected var mEditedBirthday: Date? = null
    protected var mEditedPeriod: Int = -1
    /**
     * Only setHints sets this. editBirthday reads it when the field is empty, so initCommonUI must
     * have run first.
     */
    private lateinit var mHint: String

    lateinit var binding: FragmentSettingChildEditBaseBinding
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_child_edit_base, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In families mode the save button is hidden, and setListeners also stops the birthday
        // picker from opening.
        if (SharedPreferenceUtils.getBoolean(context,"is_families_mode",false)){
            binding.saveButton.visibility=View.GONE
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The label updates on every change, but the error is refreshed only for a real selection.
        // An unset period therefore shows no error until showPeriodErrorIfNeed is called directly.
        viewModel.tmpSelectedPeriod.observe(viewLifecycleOwner, { period ->
            Logger.debug("### tmpSelectedPeriod:[${convertPeriodString(period)}] ###")
            binding.period = convertPeriodString(period)
            if (period != - 1) {
                showPeriodErrorIfNeed()
            }
        })
    }

    override fun onDestroyView(){
        super.onDestroyView()
        context?.let {
            Util.hideKeyboard(it)
        }
    }

    protected fun convertPeriodString(period: Int) : String {
        val resources = requireActivity().resources
        val periodStrings = resources.getStringArray(R.array.period_name)
        // Any index outside the array, including -1 for no selection, gives an empty label.
        return if (period >= 0 && period < periodStrings.size) periodStrings[period] else ""
    }

    protected fun editBirthday(et: EditText) {
        Util.hideKeyboard(requireContext())
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
        // The picker opens on the typed date, or on the hint date five months back when the field
        // is empty. A null parse result falls back to today.
        if (et.text.toString().isNotEmpty()) {
            calendar.time = sdf.parse(et.text.toString()) ?: Date()
        } else {
            calendar.time = sdf.parse(mHint) ?: Date()
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val birthdayPickerDialog = DatePickerDialog(requireContext(),DatePickerDialog.OnDateSetListener { _, i, i2, i3 ->
            val formatStr = getString(R.string.setting_child_edit_birthday_format, i, i2 + 1, i3)
            et.setText(formatStr)
            showBirthdayErrorIfNeed()
        }, year, month, day)
        birthdayPickerDialog.show()
    }

    protected fun showNameErrorIfNeed() {
        mEditedName = binding.editName.text.toString()
        // isBlank also matches whitespace, so a name made only of spaces still shows the error. A
        // null error clears it.
        val nameErrorVisibility = if (mEditedName.isBlank()) requireContext().getString(R.string.setting_child_edit_err_name) else null
        binding.editNameLayout.error = nameErrorVisibility
    }

    protected fun showBirthdayErrorIfNeed() {
        mEditDateString = binding.editBirthday.text.toString()
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
        mEditedBirthday = if (mEditDateString.isNotBlank()) sdf.parse(mEditDateString) else null
        // A blank field and text that parses to null both give the birthday error.
        val birthdayErrorVisibility = if (mEditDateString.isBlank() || mEditedBirthday == null) requireContext().getString(R.string.setting_child_edit_err_birthday) else null
        binding.editBirthdayLayout.error = birthdayErrorVisibility
    }

    protected fun showPeriodErrorIfNeed() {
        // Reads the LiveData value rather than a parameter, so the check uses the latest
        // selection.
        mEditedPeriod = viewModel.tmpSelectedPeriod.value ?: -1
        val periodErrorVisibility = if (mEditedPeriod == - 1) requireContext().getString(R.string.setting_child_edit_err_period) else null
        binding.editPeriodLayout.error = periodErrorVisibility
    }

    protected fun initCommonUI() {
        setHints()
        setListeners()
    }

    private fun setHints() {
        // The birthday hint shows the date five months before today
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -5)
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based. Subtracting five from month index 2 rolls back to index
        // 9 of the previous year, which is shown as month 10.
        val month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DATE)
        mHint = getString(R.string.setting_child_edit_birthday_format, year, month, day)
        binding.editBirthday.hint = mHint
        binding.editPeriod.hint = getString(R.string.setting_child_edit_period_hint)
        binding.editName.hint = getString(R.string.setting_child_edit_name)
    }

    private fun setListeners() {
        binding.editName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                showNameErrorIfNeed()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.editBirthday.setOnClickListener{ v ->
            if (!SharedPreferenceUtils.getBoolean(context,"is_families_mode",false)) {
                editBirthday(v as EditText) }
            }

        binding.editPeriod.setOnClickListener{
            editPeriod()
        }

        binding.backButton.setOnClickListener{
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.saveButton.setOnClickListener{
            saveChild()
        }
    }

    /**
     * Called by the save button; each subclass decides how the mEdited values are stored.
     */
    abstract fun saveChild()

    /**
     * Called when the period field is tapped; the observer set up in onActivityCreated picks up
     * any value placed on tmpSelectedPeriod.
     */
    abstract fun editPeriod()
}
