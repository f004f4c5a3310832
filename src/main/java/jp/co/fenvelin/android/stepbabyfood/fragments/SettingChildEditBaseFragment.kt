/*
 * A shared base screen for editing a child's name, birthday and period, with subclasses supplying
 * saveChild and editPeriod. Subclasses must call initCommonUI after the view is inflated; it sets
 * the birthday hint and wires the inputs. The three showXErrorIfNeed methods read the current
 * input into the mEdited fields and set or clear the error on each field's layout. The period is
 * not typed in; it comes from tmpSelectedPeriod on the activity-scoped view model, which this
 * fragment observes.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingChildEditBaseBinding
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util

abstract class SettingChildEditBaseFragment : Fragment() {
    protected val viewModel: SettingChildViewModel by activityViewModels()
    protected lateinit var binding: FragmentSettingChildEditBaseBinding

    /**
     * These fields are written only by the showXErrorIfNeed methods, so they hold the input as of
     * the last validation, not live text.
     */
    protected var mEditedName = ""
    protected var mEditedBirthday: Date? = null
    protected var mEditDateString = ""
    private lateinit var mHint: String
    /**
     * -1 means no period chosen, the same sentinel the view model value is mapped to.
     */
    protected var mEditedPeriod = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting_child_edit_base,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each new selection updates the label. The error check runs only for a real index, so an
        // unset -1 shows an empty label and no error.
        viewModel.tmpSelectedPeriod.observe(viewLifecycleOwner) {
            binding.period = convertPeriodString(it)
            if (it != -1) {
                showPeriodErrorIfNeed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { Util.hideKeyboard(it) }
    }

    /**
     * Any index outside the string array, including -1, gives an empty string rather than
     * throwing.
     */
    protected fun convertPeriodString(period: Int): String {
        val periods = requireActivity().resources.getStringArray(R.array.period_name)
        return if (period in periods.indices) {
            periods[period]
        } else {
            ""
        }
    }

    /**
     * The picker opens on the date already in the field, or else on the hint date. mHint is
     * lateinit, so initCommonUI must have run first.
     */
    protected fun editBirthday(editText: EditText) {
        Util.hideKeyboard(requireContext())

        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
        if (editText.text.toString().isNotEmpty()) {
            cal.time = sdf.parse(editText.text.toString()) ?: Date()
        } else {
            cal.time = sdf.parse(mHint) ?: Date()
        }

        DatePickerDialog(requireContext(),
            { _, y, m, d ->
                editText.setText(getString(R.string.setting_child_edit_birthday_format, y, m + 1, d))
                // Validates straight away, so a newly picked date clears any earlier birthday
                // error.
                showBirthdayErrorIfNeed()
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    abstract fun saveChild()
    abstract fun editPeriod()

    protected fun showNameErrorIfNeed() {
        mEditedName = binding.editName.text.toString()
        binding.editNameLayout.error = if (mEditedName.isNullOrBlank()) {
            requireContext().getString(R.string.setting_child_edit_err_name)
        } else null
    }

    protected fun showBirthdayErrorIfNeed() {
        mEditDateString = binding.editBirthday.text.toString()
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)
        // Blank text gives a null birthday without parsing. Other text is parsed with the same
        // pattern editBirthday uses.
        mEditedBirthday = if (!mEditDateString.isNullOrBlank()) sdf.parse(mEditDateString) else null
        binding.editBirthdayLayout.error = if (mEditDateString.isNullOrBlank() || mEditedBirthday == null) {
            requireContext().getString(R.string.setting_child_edit_err_birthday)
        } else null
    }

    protected fun showPeriodErrorIfNeed() {
        // A missing LiveData value is treated as -1, so it shows the period error.
        mEditedPeriod = viewModel.tmpSelectedPeriod.value ?: -1
        binding.editPeriodLayout.error = if (mEditedPeriod == -1) {
            requireContext().getString(R.string.setting_child_edit_err_period)
        } else null
    }

    protected fun initCommonUI() {
        setHints()
        setListeners()
    }

    private fun setHints() {
        // 誕生日のHintは5か月前の日付にする
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Calendar.add carries into the year. For example, a current month of February becomes
        // September of the previous year.
        cal.add(Calendar.MONTH, -5)
        val y = cal.get(Calendar.YEAR)
        // Calendar months are zero-based, so 1 is added for display, matching the + 1 in the
        // picker callback.
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        mHint = getString(R.string.setting_child_edit_birthday_format, y, m, d)
        binding.editBirthday.hint = mHint
        binding.editPeriod.hint = getString(R.string.setting_child_edit_period_hint)
        binding.editName.hint = getString(R.string.setting_child_edit_name)
    }

    private fun setListeners() {
        // The name is revalidated after every edit, so its error appears and clears as the user
        // types.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                showNameErrorIfNeed()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.editBirthday.setOnClickListener { editBirthday(it as EditText) }
        binding.editPeriod.setOnClickListener { editPeriod() }
        // Back pops the activity's fragment back stack without calling saveChild.
        binding.backButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.saveButton.setOnClickListener { saveChild() }
    }
}
