/*
 * ViewPager adapter that shows one goods photo per page. instantiateItem inflates a slide, builds
 * the image path from the service base address plus the item's image name, and hands it to Glide.
 * The inflated view is both added to the container and returned as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.jalrolix.viettelpost.order.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.data.model.goodsimage.GoodsPhotoItem;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {

   private List<GoodsPhotoItem> lstItem;
   private Context context;
   private LayoutInflater inflater;

   public ImagePreviewAdapter(Context context,List<GoodsPhotoItem> lst) {
      this.context  = context;
      this.lstItem = lst;

      inflater = LayoutInflater.from(context);

   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }

   @Override
   public int getCount() {
      // A null list gives zero pages, so instantiateItem is never asked for a position.
      return (lstItem == null) ? 0 : lstItem.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position){

      View layout = inflater.inflate(R.layout.good_image_preview_slide, container, false);

      ImageView im = layout.findViewById(R.id.imagePreview);
      // The item's image value is appended to the base address as given, so it must be a relative
      // path.
      String path = com.jalrolix.viettelpost.service.ServiceConstant.url("http://storage.example/") + lstItem.get(position).getImage();
      Glide.with(context).load(path).into(im);

      // Index 0 puts the new page first among the container's children; the pager lays pages out
      // by position, not child order.
      container.addView(layout ,0);
      return  layout;

   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // The page key is the view itself, so identity of view and key decides the match.
      return view.equals(object);
   }
}
