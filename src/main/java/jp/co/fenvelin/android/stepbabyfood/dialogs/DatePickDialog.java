/*
 * Shows a date picker dialog that opens on today's date and reports the picked date to the
 * fragment set as this dialog's target.
 */
package jp.co.fenvelin.android.stepbabyfood.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodDetailFragment;

public class DatePickDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The target fragment must be a FoodDetailFragment, which receives the picked date; any
        // other target fails this cast. Calendar.MONTH is zero-based, matching what
        // DatePickerDialog expects.
        return new DatePickerDialog(getActivity(), R.style.Base_Theme_AppCompat_Light_Dialog, (FoodDetailFragment) getTargetFragment(), year, month, day);
    }
}
