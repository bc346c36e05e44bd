package com.jalrolix.viettelpost.faq.model;

import com.jalrolix.ViettelPost.R;

/**
 * The FAQ entries that ship with the app.
 */
public class FaqProvider {

    /**
     * The goods regulations, opened from JavaScript (NavigateRegulations) on the FAQ detail screen.
     */
    public static FaqModel getGoodsConvention() {
        return new FaqModel("Goods convention", R.array.faq_goods_convention);
    }
}
