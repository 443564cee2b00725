package base

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The dialogs' base: a bottom sheet whose subclasses inflate their own view; its view models are
 * made with the activity's Hilt factory.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read when a view model is first made; requireActivity throws IllegalStateException before
     * the sheet is attached.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
