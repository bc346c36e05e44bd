package com.jalrolix.viettelpost.v2.base.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the sheets that slide up from the bottom of the screen.
 */
public class BaseFragmentBottomDialog extends BottomSheetDialogFragment {
}
