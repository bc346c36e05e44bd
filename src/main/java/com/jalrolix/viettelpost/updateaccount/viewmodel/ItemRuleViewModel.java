/*
 * A click-listener view model whose onClick ignores every click.
 */
package com.jalrolix.viettelpost.updateaccount.viewmodel;

import android.view.View;

import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemRuleViewModel extends BaseViewModel implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
    }
}
