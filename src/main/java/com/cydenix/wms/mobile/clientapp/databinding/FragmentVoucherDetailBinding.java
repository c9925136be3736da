/*
 * Holds direct references to the views of the voucher-detail layout so callers can reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind resolves each child id in
 * a fixed order, then either builds the binding through the constructor or throws, naming the
 * first id it could not find. After construction the instance does not change: every view
 * reference is final and set once, and getRoot returns the ScrollView that the layout inflated as
 * its outermost view.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Implements ViewBinding so that generic code can get the root view of any binding through getRoot
 * without knowing the concrete layout.
 */
public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it receives to ScrollView, so the binding
   * only works when the inflated root is a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnManualActivate;

  @NonNull
  public final FrameLayout flExpiredLayout;

  @NonNull
  public final FrameLayout flVoucherImage;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPriceIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatusValue;

  @NonNull
  public final ImageView imgVlid;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final LinearLayout llVoucherDetails;

  @NonNull
  public final ProgressBar progressVoucher;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPastUsages;

  @NonNull
  public final RelativeLayout rlPerpetual;

  @NonNull
  public final RelativeLayout rlPriceRegular;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final RelativeLayout rlValidLayout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountTitle;

  @NonNull
  public final TextView txtExpiredLabel;

  @NonNull
  public final TextView txtInfo;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view carrying this id in the layout
   * must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtLastUsagesTitle;

  @NonNull
  public final TextView txtPerpetual;

  @NonNull
  public final TextView txtPerpetualValue;

  @NonNull
  public final TextView txtRemainingDaysVoucherDetail;

  @NonNull
  public final TextView txtStatusTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceTitle;

  @NonNull
  public final TextView txtValidDate1Title;

  @NonNull
  public final TextView txtValidDate2Title;

  @NonNull
  public final TextView txtVoucherRegularPrice;

  @NonNull
  public final TextView txtVoucherRegularPriceTitle;

  @NonNull
  public final TextView txtVoucherValidDate1Value;

  @NonNull
  public final TextView txtVoucherValidDate2Value;

  /**
   * Takes views that are already resolved and performs no lookup or null check itself, so calling
   * it directly bypasses the non-null guarantee that bind gives. The parameter order matches the
   * argument list at the end of bind. Adding a view means changing the field, this signature and
   * that call together.
   */
  public FragmentVoucherDetailBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCheckout,
      @NonNull MaterialButton btnManualActivate, @NonNull FrameLayout flExpiredLayout,
      @NonNull FrameLayout flVoucherImage, @NonNull ImageView imgCart, @NonNull ImageView imgDiscount,
      @NonNull ImageView imgExpired, @NonNull ImageView imgInfo, @NonNull ImageView imgPriceIcon,
      @NonNull ImageView imgStatus, @NonNull ImageView imgStatusValue, @NonNull ImageView imgVlid,
      @NonNull ImageView imgVoucher, @NonNull LinearLayout layPrice, @NonNull LinearLayout llVoucherDetails,
      @NonNull ProgressBar progressVoucher, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPastUsages,
      @NonNull RelativeLayout rlPerpetual, @NonNull RelativeLayout rlPriceRegular,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlTotalPrice,
      @NonNull RelativeLayout rlValidLayout, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountTitle, @NonNull TextView txtExpiredLabel,
      @NonNull TextView txtInfo, @NonNull AppCompatTextView txtLastUsagesTitle,
      @NonNull TextView txtPerpetual, @NonNull TextView txtPerpetualValue,
      @NonNull TextView txtRemainingDaysVoucherDetail, @NonNull TextView txtStatusTitle,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalPriceTitle,
      @NonNull TextView txtValidDate1Title, @NonNull TextView txtValidDate2Title,
      @NonNull TextView txtVoucherRegularPrice, @NonNull TextView txtVoucherRegularPriceTitle,
      @NonNull TextView txtVoucherValidDate1Value, @NonNull TextView txtVoucherValidDate2Value) {
    // Plain assignments in declaration order. Nothing here copies or inspects the views, so the
    // binding and the view tree share the same objects.
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnManualActivate = btnManualActivate;
    this.flExpiredLayout = flExpiredLayout;
    this.flVoucherImage = flVoucherImage;
    this.imgCart = imgCart;
    this.imgDiscount = imgDiscount;
    this.imgExpired = imgExpired;
    this.imgInfo = imgInfo;
    this.imgPriceIcon = imgPriceIcon;
    this.imgStatus = imgStatus;
    this.imgStatusValue = imgStatusValue;
    this.imgVlid = imgVlid;
    this.imgVoucher = imgVoucher;
    this.layPrice = layPrice;
    this.llVoucherDetails = llVoucherDetails;
    this.progressVoucher = progressVoucher;
    this.rlDiscount = rlDiscount;
    this.rlInfo = rlInfo;
    this.rlPastUsages = rlPastUsages;
    this.rlPerpetual = rlPerpetual;
    this.rlPriceRegular = rlPriceRegular;
    this.rlStatus = rlStatus;
    this.rlTotalPrice = rlTotalPrice;
    this.rlValidLayout = rlValidLayout;
    this.txtDiscount = txtDiscount;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtExpiredLabel = txtExpiredLabel;
    this.txtInfo = txtInfo;
    this.txtLastUsagesTitle = txtLastUsagesTitle;
    this.txtPerpetual = txtPerpetual;
    this.txtPerpetualValue = txtPerpetualValue;
    this.txtRemainingDaysVoucherDetail = txtRemainingDaysVoucherDetail;
    this.txtStatusTitle = txtStatusTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
    this.txtValidDate1Title = txtValidDate1Title;
    this.txtValidDate2Title = txtValidDate2Title;
    this.txtVoucherRegularPrice = txtVoucherRegularPrice;
    this.txtVoucherRegularPriceTitle = txtVoucherRegularPriceTitle;
    this.txtVoucherValidDate1Value = txtVoucherValidDate1Value;
    this.txtVoucherValidDate2Value = txtVoucherValidDate2Value;
  }

  /**
   * Covariant override: it returns ScrollView instead of View, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers that have no parent. The root is inflated detached, so it has no parent and no
   * layout params derived from one until the caller attaches it.
   */
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Otherwise LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs that root so it can cast
    // it to ScrollView. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    // Adding the view after inflation keeps root pointing at the inflated ScrollView while still
    // placing it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind runs, so if bind throws for a missing id, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and returns a new binding. rootView must be the
   * layout's outer view itself, because it is cast to ScrollView at the end. Throws
   * NullPointerException naming the resource when a child is absent.
   */
  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out past the return and
    // lands on the error code below. Execution can only leave the block by a break or by that
    // final return.
    missingId: {
      id = R.id.btnCheckout;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // local's declared type, so a view of the wrong class fails here with ClassCastException
      // instead of being reported as missing.
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order and the block is left at the first failure, so only one id
      // is ever reported. For example, if both imgCart and txtInfo were absent, the message would
      // name imgCart because its check comes earlier.
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnManualActivate;
      MaterialButton btnManualActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnManualActivate == null) {
        break missingId;
      }

      id = R.id.flExpiredLayout;
      FrameLayout flExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpiredLayout == null) {
        break missingId;
      }

      id = R.id.flVoucherImage;
      FrameLayout flVoucherImage = ViewBindings.findChildViewById(rootView, id);
      if (flVoucherImage == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgExpired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPriceIcon;
      ImageView imgPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceIcon == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusValue;
      ImageView imgStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusValue == null) {
        break missingId;
      }

      id = R.id.imgVlid;
      ImageView imgVlid = ViewBindings.findChildViewById(rootView, id);
      if (imgVlid == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.layPrice;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.llVoucherDetails;
      LinearLayout llVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherDetails == null) {
        break missingId;
      }

      id = R.id.progressVoucher;
      ProgressBar progressVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucher == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlPastUsages;
      RelativeLayout rlPastUsages = ViewBindings.findChildViewById(rootView, id);
      if (rlPastUsages == null) {
        break missingId;
      }

      id = R.id.rlPerpetual;
      RelativeLayout rlPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (rlPerpetual == null) {
        break missingId;
      }

      id = R.id.rlPriceRegular;
      RelativeLayout rlPriceRegular = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceRegular == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlTotalPrice;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.rlValidLayout;
      RelativeLayout rlValidLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlValidLayout == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDiscountTitle;
      TextView txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTitle == null) {
        break missingId;
      }

      id = R.id.txtExpiredLabel;
      TextView txtExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLastUsagesTitle;
      // The only lookup that targets AppCompatTextView. The inferred cast makes this assignment
      // throw ClassCastException if the view with this id is a plain TextView.
      AppCompatTextView txtLastUsagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUsagesTitle == null) {
        break missingId;
      }

      id = R.id.txtPerpetual;
      TextView txtPerpetual = ViewBindings.findChildViewById(rootView, id);
      if (txtPerpetual == null) {
        break missingId;
      }

      id = R.id.txtPerpetualValue;
      TextView txtPerpetualValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPerpetualValue == null) {
        break missingId;
      }

      id = R.id.txtRemainingDaysVoucherDetail;
      TextView txtRemainingDaysVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingDaysVoucherDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusTitle;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTitle;
      TextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtValidDate1Title;
      TextView txtValidDate1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDate1Title == null) {
        break missingId;
      }

      id = R.id.txtValidDate2Title;
      TextView txtValidDate2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDate2Title == null) {
        break missingId;
      }

      id = R.id.txtVoucherRegularPrice;
      TextView txtVoucherRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRegularPrice == null) {
        break missingId;
      }

      id = R.id.txtVoucherRegularPriceTitle;
      TextView txtVoucherRegularPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherRegularPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherValidDate1Value;
      TextView txtVoucherValidDate1Value = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidDate1Value == null) {
        break missingId;
      }

      id = R.id.txtVoucherValidDate2Value;
      TextView txtVoucherValidDate2Value = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherValidDate2Value == null) {
        break missingId;
      }

      // Reached only after all 41 child lookups succeed. The cast of rootView comes last, so a
      // root that is not a ScrollView fails with ClassCastException only after every child has
      // been found. Arguments must keep the constructor's positional order. Many neighbours share
      // a type, so a swap would still compile and bind the wrong view to a field.
      return new FragmentVoucherDetailBinding((ScrollView) rootView, btnCheckout,
          btnManualActivate, flExpiredLayout, flVoucherImage, imgCart, imgDiscount, imgExpired,
          imgInfo, imgPriceIcon, imgStatus, imgStatusValue, imgVlid, imgVoucher, layPrice,
          llVoucherDetails, progressVoucher, rlDiscount, rlInfo, rlPastUsages, rlPerpetual,
          rlPriceRegular, rlStatus, rlTotalPrice, rlValidLayout, txtDiscount, txtDiscountTitle,
          txtExpiredLabel, txtInfo, txtLastUsagesTitle, txtPerpetual, txtPerpetualValue,
          txtRemainingDaysVoucherDetail, txtStatusTitle, txtTotalPrice, txtTotalPriceTitle,
          txtValidDate1Title, txtValidDate2Title, txtVoucherRegularPrice,
          txtVoucherRegularPriceTitle, txtVoucherValidDate1Value, txtVoucherValidDate2Value);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It signals that this class
    // and the inflated layout disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
