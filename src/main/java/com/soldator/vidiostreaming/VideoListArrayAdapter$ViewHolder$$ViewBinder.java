/*
 * Fills the four view fields of a VideoListArrayAdapter.ViewHolder from a row view and clears them
 * again. bind finds each view by id, failing if it is absent, then castView checks it against the
 * field's type. unbind sets every field back to null, so the holder holds no views afterwards.
 */
package com.soldator.vidiostreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VideoListArrayAdapter$ViewHolder$$ViewBinder<T extends VideoListArrayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_item, "field 'image'");
    // The quoted text names the field in the error castView raises when the view has another type.
    target.image = (ImageView) finder.castView(view, R.id.image_item, "field 'image'");
    view = finder.findRequiredView(source, R.id.name_item, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name_item, "field 'name'");
    view = finder.findRequiredView(source, R.id.price_item, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price_item, "field 'price'");
    view = finder.findRequiredView(source, R.id.strike_price_item, "field 'strike_price'");
    target.strike_price = (TextView) finder.castView(view, R.id.strike_price_item, "field 'strike_price'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.price = null;
    target.strike_price = null;
  }
}
