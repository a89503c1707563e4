/*
 * Connects three views of a Login2Activity layout to its click handlers. bind finds each view by
 * id in the source and attaches a DebouncingOnClickListener that forwards the clicked view to
 * loginAccount, loginAsGuest or loginFacebook. unbind clears nothing because bind stores no field
 * on the target.
 */
package com.soldator.vidiostreaming;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Login2Activity$$ViewBinder<T extends Login2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the method in the error findRequiredView raises when the id is missing
    // from the source.
    view = finder.findRequiredView(source, R.id.login_account, "method 'loginAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAccount(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_as_guest, "method 'loginAsGuest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAsGuest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_facebook, "method 'loginFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFacebook(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
