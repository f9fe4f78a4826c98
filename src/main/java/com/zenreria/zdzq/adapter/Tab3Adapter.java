/*
 * Fills each item_tab3_list row from a Videos entry through BaseQuickAdapter: the title goes into
 * R.id.title, and Glide loads the image address into R.id.img, showing plain white while loading
 * and when loading fails. The constructor passes only the layout, so rows come from whatever list
 * the base adapter is given.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gdutki.npjt.ixukylkl.R;
import com.zenreria.zdzq.entity.Videos;

public class Tab3Adapter extends BaseQuickAdapter<Videos, BaseViewHolder> {

    public Tab3Adapter() {
        super(R.layout.item_tab3_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Videos item) {
        holder.setText(R.id.title, item.getTitle());
        ImageView img = holder.getView(R.id.img);

        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(img);
    }
}
