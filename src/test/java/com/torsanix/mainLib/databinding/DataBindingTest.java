/*
 * Inflates activity_language_choose through DataBindingUtil under Robolectric and checks the
 * generated binding. Its fields must point at the layout's own views, changes to the view model's
 * observable checkedCount must reach the next button, and a checkbox click must flow back into the
 * view model. The root is never attached to a window, so every change is applied by an explicit
 * executePendingBindings call.
 */
package com.torsanix.mainLib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingFieldsAreTheLayoutsViewsAndFollowObservables() {
        ActivityLanguageChooseBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_language_choose, null, false);
        // The inflated binding is the generated Impl class, not only the abstract
        // ActivityLanguageChooseBinding type.
        assertTrue(binding instanceof ActivityLanguageChooseBindingImpl);
        // a view found by id and a view found by its binding_N tag are the layout's own views;
        // a tag is cleared once it is mapped
        assertSame(binding.getRoot().findViewById(R.id.tv_info), binding.tvInfo);
        assertSame(binding.getRoot().findViewById(R.id.btn_next), binding.btnNext);
        assertEquals(null, binding.btnNext.getTag());

        LanguageChooseViewModel viewModel = new LanguageChooseViewModel();
        // setViewModel only marks the binding dirty; the views change when executePendingBindings
        // runs.
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // With a fresh view model's starting count, the next button is enabled.
        assertTrue(binding.btnNext.isEnabled());
        // the change marks the binding dirty; a detached root rebinds when asked to
        viewModel.checkedCount.set(0);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        // A count of 0 disables the next button.
        assertFalse(binding.btnNext.isEnabled());
        // a checkbox click reaches the view model through the generated listener
        binding.cbGerman.performClick();
        binding.executePendingBindings();
        // Starting from 0, one click on the German checkbox brings the count to 1, which enables
        // next again.
        assertEquals(1, viewModel.checkedCount.get());
        assertTrue(binding.btnNext.isEnabled());
    }
}
