/*
 * Shows a fixed-size dialog with no title that the user cannot cancel, and passes each press of
 * its two buttons to one registered DialogListener. The size is read from dimension resources in
 * onCreate and applied to the window in onResume, once the dialog exists. Clicks reach the
 * listener only after setDialogListenr has been called.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.databinding.FragmentFinalDiscountBinding;

public class FinalDiscountDialogFragment extends DialogFragment implements View.OnClickListener {

    private FragmentFinalDiscountBinding binding;
    private DialogListener listener;
    /**
     * Pixel sizes applied in onResume; both stay 0 if onCreate found no Context.
     */
    private int width, height;      //Width And Height of The Dialog

    public interface DialogListener {
        void onGetIt();

        void onGiveUp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context != null) {
            width = context.getResources().getDimensionPixelSize(R.dimen.qb_px_482);
            height = context.getResources().getDimensionPixelSize(R.dimen.qb_px_500);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot dismiss the dialog, so the user must press one
        // of the two buttons.
        setCancelable(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_final_discount, container, false);

        binding.btnGetIt.setOnClickListener(this);
        binding.btnGiveUp.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by this point, so the sizes from onCreate can be applied; they
        // are applied again on every resume.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener is set; the view id decides which callback runs.
        if (listener != null) {
            int id = view.getId();
            if (id == R.id.btn_get_it) {
                listener.onGetIt();
            } else if (id == R.id.btn_give_up) {
                listener.onGiveUp();
            }
        }
    }

    public void setDialogListenr(DialogListener listener) {
        this.listener = listener;
    }

}
