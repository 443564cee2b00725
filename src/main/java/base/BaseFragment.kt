package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The screens' fragment base: a Fragment that inflates the given layout.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId)
