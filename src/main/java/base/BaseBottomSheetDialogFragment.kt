package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The dialogs' base: a bottom sheet whose subclasses inflate their own view.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
