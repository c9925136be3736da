/*
 * Binds the inbox layout, which has a TabLayout, a ViewPager and a plain View under a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind checks each id in turn and either
 * builds the instance or throws naming the first absent view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabInbox;

  /**
   * Typed as a plain View, so any widget with this id passes bind.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager vpInbox;

  public FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabInbox,
      @NonNull View toolbarShadow, @NonNull ViewPager vpInbox) {
    this.rootView = rootView;
    this.tabInbox = tabInbox;
    this.toolbarShadow = toolbarShadow;
    this.vpInbox = vpInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached afterwards when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tabInbox;
      TabLayout tabInbox = ViewBindings.findChildViewById(rootView, id);
      if (tabInbox == null) {
        break missingId;
      }

      // The layout id is toolbar_shadow while the field is toolbarShadow, so a search for the
      // field name will not find the id, and bind depends on the underscored form.
      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.vpInbox;
      ViewPager vpInbox = ViewBindings.findChildViewById(rootView, id);
      if (vpInbox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentInboxBinding((LinearLayout) rootView, tabInbox, toolbarShadow, vpInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
