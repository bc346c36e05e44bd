/*
 * A full-screen dialog that pages through goods photos in a ViewPager, with a dot indicator and a
 * close button. The style is set in onCreate and the layout is inflated in onCreateView.
 * onViewCreated then builds the adapter over the lstItem list and links the pager, indicator and
 * close button.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.data.model.goodsimage.GoodsPhotoItem;
import com.jalrolix.viettelpost.order.view.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImagePreviewFragment extends DialogFragment {

    private ViewPager viewPager;
    private ImagePreviewAdapter adapter;
    private CircleIndicator circleIndicator;
    private ImageView btnClose;
    /**
     * The list the pager adapter is built over; the adapter gets this same list object.
     */
    private List<GoodsPhotoItem> lstItem = new ArrayList<>();

    public ImagePreviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // setStyle must run here, before the dialog is created, for the full-screen black theme
        // with no title to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        circleIndicator = view.findViewById(R.id.previewInd);
        btnClose = view.findViewById(R.id.btnClose);
        viewPager = view.findViewById(R.id.previewViewPager);
        adapter = new ImagePreviewAdapter(view.getContext(), lstItem);
        viewPager.setAdapter(adapter);
        // This runs after the adapter is set so the indicator can take its page count from the
        // pager.
        circleIndicator.setViewPager(viewPager);

        // Closing dismisses the whole dialog.
        btnClose.setOnClickListener(v->{
            dismiss();
        });
    }
}
