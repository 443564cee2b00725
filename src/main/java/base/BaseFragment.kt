package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The screens' fragment base: a Fragment that inflates the given layout and makes its view models
 * with the activity's Hilt factory, so that view models with constructor arguments can be made.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    /**
     * Only valid once attached: requireActivity throws IllegalStateException before the fragment
     * has an activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
