/*
 * Binds the MOT screen: a tab strip with two tab items above a ViewPager2, a top container, a
 * background view, a text under the switch, and two included rows that get their own nested
 * bindings. inflate builds the root unattached, optionally adds it to parent, then calls bind.
 * bind looks up each child, wraps the two included rows with their binding classes, and builds the
 * instance. Any absent id ends the lookup and raises an exception naming it.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class NextMotFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTab;

  /**
   * Nested binding for an included row; the row's inner views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final RowTextswitchItemBinding idMOTPushSwitchSection;

  @NonNull
  public final RowTextCompactBinding idNextService;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView switchBellowText;

  @NonNull
  public final TabLayout tabMot;

  @NonNull
  public final TabItem tabOfficialMot;

  @NonNull
  public final TabItem tabPersonalMot;

  @NonNull
  public final ViewPager2 vpMot;

  public NextMotFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTab,
      @NonNull RowTextswitchItemBinding idMOTPushSwitchSection,
      @NonNull RowTextCompactBinding idNextService, @NonNull LinearLayout layTop,
      @NonNull TextView switchBellowText, @NonNull TabLayout tabMot,
      @NonNull TabItem tabOfficialMot, @NonNull TabItem tabPersonalMot,
      @NonNull ViewPager2 vpMot) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.idMOTPushSwitchSection = idMOTPushSwitchSection;
    this.idNextService = idNextService;
    this.layTop = layTop;
    this.switchBellowText = switchBellowText;
    this.tabMot = tabMot;
    this.tabOfficialMot = tabOfficialMot;
    this.tabPersonalMot = tabPersonalMot;
    this.vpMot = vpMot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextMotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextMotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_mot_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextMotFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break the exception names the first absent view
    // in this order; e.g. if layTop and vpMot are both missing, it names layTop.
    missingId: {
      id = R.id.bgTab;
      View bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.idMOTPushSwitchSection;
      // The included row is first found as a plain View and checked here. Only then is it passed
      // to the nested bind, so this check covers the include's own id, while the nested bind
      // handles the row's inner views.
      View idMOTPushSwitchSection = ViewBindings.findChildViewById(rootView, id);
      if (idMOTPushSwitchSection == null) {
        break missingId;
      }
      RowTextswitchItemBinding binding_idMOTPushSwitchSection = RowTextswitchItemBinding.bind(idMOTPushSwitchSection);

      id = R.id.idNextService;
      View idNextService = ViewBindings.findChildViewById(rootView, id);
      if (idNextService == null) {
        break missingId;
      }
      RowTextCompactBinding binding_idNextService = RowTextCompactBinding.bind(idNextService);

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.switchBellowText;
      TextView switchBellowText = ViewBindings.findChildViewById(rootView, id);
      if (switchBellowText == null) {
        break missingId;
      }

      id = R.id.tabMot;
      TabLayout tabMot = ViewBindings.findChildViewById(rootView, id);
      if (tabMot == null) {
        break missingId;
      }

      id = R.id.tabOfficialMot;
      TabItem tabOfficialMot = ViewBindings.findChildViewById(rootView, id);
      if (tabOfficialMot == null) {
        break missingId;
      }

      id = R.id.tabPersonalMot;
      TabItem tabPersonalMot = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalMot == null) {
        break missingId;
      }

      id = R.id.vpMot;
      ViewPager2 vpMot = ViewBindings.findChildViewById(rootView, id);
      if (vpMot == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root of another type throws
      // ClassCastException instead of the missing-id exception.
      return new NextMotFragmentBinding((ConstraintLayout) rootView, bgTab,
          binding_idMOTPushSwitchSection, binding_idNextService, layTop, switchBellowText, tabMot,
          tabOfficialMot, tabPersonalMot, vpMot);
    }
    // Reached only through a break, so id holds the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
