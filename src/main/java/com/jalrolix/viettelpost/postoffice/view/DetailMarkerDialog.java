/*
 * Provides a dialog that, when dismissed, first slides its layout down to the screen height over
 * 200 ms and only closes once that animation ends, along with a callback interface for phone,
 * directions and order actions.
 */
package com.jalrolix.viettelpost.postoffice.view;

import android.animation.Animator;

import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogDetailMarkerBinding;
import com.jalrolix.viettelpost.utils.Global;

public class DetailMarkerDialog extends BaseDialog {
    DialogDetailMarkerBinding binding;

    /**
     * Set on the first dismiss call and never cleared here, so every later dismiss goes straight
     * to the real close.
     */
    private boolean isAnimation;

    protected DetailMarkerDialog() {
        super(null, 0);
    }

    public interface OnActionMarker {
        void onClickPhone(String phone);

        void onClickDirect(LatLng latLng);

        void onClickOrder();

    }

    @Override
    public void dismiss() {
        if (!isAnimation) {
            isAnimation = true;
            binding.layout.animate().y(Global.getInstance(context).getScreenHeight()).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                    // Re-enters dismiss with the flag already set, which takes the else branch and
                    // closes the dialog.
                    DetailMarkerDialog.this.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            super.dismiss();
        }
    }
}
