/*
 * Supplies the carousel pages: for each position it builds a new ImageView from the drawable id at
 * that index and adds it to the pager. It removes the view again when the pager discards that
 * page. The list is held rather than copied, so after changing it, call notifyDataSetChanged
 * before the pager sees the new count.
 */
package com.welvitia.offteldaystar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Carousel pages for a property screen: one ImageView a drawable id, in the list's order.
 */
public class MyImageAdapter extends PagerAdapter {

    List<Integer> lstImages;
    Context context;

    public MyImageAdapter(List<Integer> lstImages, Context context) {
        this.lstImages = lstImages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lstImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is all the
        // pager needs.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built on every call with no recycling, so a page recreated after
        // destroyItem loads its image again.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(lstImages.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
