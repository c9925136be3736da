/*
 * Holds typed references to the warranty details screen, rooted at a ConstraintLayout. Apart from
 * switchBellowText, every required child is an included section, so bind wraps each one in its own
 * binding type: text rows, compact rows, a badge row, a switch row and a hero image. inflate loads
 * warranty_details_fragment and delegates to bind. bind stops at the first absent id in lookup
 * order and throws, so a returned instance has all ten children.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class WarrantyDetailsFragmentBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout; getRoot returns it, and bind fills it by casting the passed
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The row fields use different binding types: idRoadAssistanceSection and idSalesDateSection are
   * compact rows, idRunTimeSection a badge row, and the other plain rows RowTextLayBinding, so
   * each field's type tells which wrapper bind applies.
   */
  @NonNull
  public final RowTextLayBinding idContractStatusSection;

  @NonNull
  public final RowTextLayBinding idEndDateSection;

  @NonNull
  public final RowTextLayBinding idNumberSection;

  @NonNull
  public final RowTextCompactBinding idRoadAssistanceSection;

  @NonNull
  public final RowBadgeLayoutBinding idRunTimeSection;

  @NonNull
  public final RowTextCompactBinding idSalesDateSection;

  @NonNull
  public final RowTextLayBinding idStartDateSection;

  /**
   * Nested binding for the switch row; its switch and text are reached through this object, not
   * looked up here.
   */
  @NonNull
  public final RowTextswitchItemBinding idWarrantyPushSwitchSection;

  /**
   * Held as a HeroImageLayoutBinding wrapping the included view, not as the view itself.
   */
  @NonNull
  public final HeroImageLayoutBinding rlProductLogo;

  /**
   * The only plain view among the children, and the last one looked up.
   */
  @NonNull
  public final TextView switchBellowText;

  public WarrantyDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTextLayBinding idContractStatusSection,
      @NonNull RowTextLayBinding idEndDateSection, @NonNull RowTextLayBinding idNumberSection,
      @NonNull RowTextCompactBinding idRoadAssistanceSection,
      @NonNull RowBadgeLayoutBinding idRunTimeSection,
      @NonNull RowTextCompactBinding idSalesDateSection,
      @NonNull RowTextLayBinding idStartDateSection,
      @NonNull RowTextswitchItemBinding idWarrantyPushSwitchSection,
      @NonNull HeroImageLayoutBinding rlProductLogo, @NonNull TextView switchBellowText) {
    // Stores references only; bind is the path that guarantees every argument is non-null.
    this.rootView = rootView;
    this.idContractStatusSection = idContractStatusSection;
    this.idEndDateSection = idEndDateSection;
    this.idNumberSection = idNumberSection;
    this.idRoadAssistanceSection = idRoadAssistanceSection;
    this.idRunTimeSection = idRunTimeSection;
    this.idSalesDateSection = idSalesDateSection;
    this.idStartDateSection = idStartDateSection;
    this.idWarrantyPushSwitchSection = idWarrantyPushSwitchSection;
    this.rlProductLogo = rlProductLogo;
    this.switchBellowText = switchBellowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.warranty_details_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow this order; if both idRunTimeSection and rlProductLogo are absent, the block
    // exits at idRunTimeSection and only that id is reported.
    missingId: {
      id = R.id.idContractStatusSection;
      View idContractStatusSection = ViewBindings.findChildViewById(rootView, id);
      if (idContractStatusSection == null) {
        break missingId;
      }
      // Each section is wrapped right after it is found, so any exception from the nested bind
      // propagates before later ids are checked.
      RowTextLayBinding binding_idContractStatusSection = RowTextLayBinding.bind(idContractStatusSection);

      id = R.id.idEndDateSection;
      View idEndDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idEndDateSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idEndDateSection = RowTextLayBinding.bind(idEndDateSection);

      id = R.id.idNumberSection;
      View idNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (idNumberSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idNumberSection = RowTextLayBinding.bind(idNumberSection);

      id = R.id.idRoadAssistanceSection;
      View idRoadAssistanceSection = ViewBindings.findChildViewById(rootView, id);
      if (idRoadAssistanceSection == null) {
        break missingId;
      }
      // Both compact sections are wrapped with RowTextCompactBinding, unlike the neighbouring
      // RowTextLayBinding rows.
      RowTextCompactBinding binding_idRoadAssistanceSection = RowTextCompactBinding.bind(idRoadAssistanceSection);

      id = R.id.idRunTimeSection;
      View idRunTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (idRunTimeSection == null) {
        break missingId;
      }
      RowBadgeLayoutBinding binding_idRunTimeSection = RowBadgeLayoutBinding.bind(idRunTimeSection);

      id = R.id.idSalesDateSection;
      View idSalesDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idSalesDateSection == null) {
        break missingId;
      }
      RowTextCompactBinding binding_idSalesDateSection = RowTextCompactBinding.bind(idSalesDateSection);

      id = R.id.idStartDateSection;
      View idStartDateSection = ViewBindings.findChildViewById(rootView, id);
      if (idStartDateSection == null) {
        break missingId;
      }
      RowTextLayBinding binding_idStartDateSection = RowTextLayBinding.bind(idStartDateSection);

      id = R.id.idWarrantyPushSwitchSection;
      View idWarrantyPushSwitchSection = ViewBindings.findChildViewById(rootView, id);
      if (idWarrantyPushSwitchSection == null) {
        break missingId;
      }
      RowTextswitchItemBinding binding_idWarrantyPushSwitchSection = RowTextswitchItemBinding.bind(idWarrantyPushSwitchSection);

      id = R.id.rlProductLogo;
      View rlProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductLogo == null) {
        break missingId;
      }
      // The view found under this id is handed to HeroImageLayoutBinding.bind, so its own children
      // must satisfy that binding as well.
      HeroImageLayoutBinding binding_rlProductLogo = HeroImageLayoutBinding.bind(rlProductLogo);

      id = R.id.switchBellowText;
      TextView switchBellowText = ViewBindings.findChildViewById(rootView, id);
      if (switchBellowText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WarrantyDetailsFragmentBinding((ConstraintLayout) rootView,
          binding_idContractStatusSection, binding_idEndDateSection, binding_idNumberSection,
          binding_idRoadAssistanceSection, binding_idRunTimeSection, binding_idSalesDateSection,
          binding_idStartDateSection, binding_idWarrantyPushSwitchSection, binding_rlProductLogo,
          switchBellowText);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
