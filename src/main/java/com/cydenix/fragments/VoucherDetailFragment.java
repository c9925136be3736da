/*
 * Shows one voucher taken from an activity-scoped VoucherViewModel and lets the user redeem it,
 * either by scanning a QR code or by typing the code by hand. After the view is created,
 * onActivityCreated wires the views, sets up the observers and then the click handlers, in that
 * order. The selected-voucher observer fills in price, dates, status, past usages and image, and
 * enables or greys out the redeem buttons. The redeem-status observer shows a progress view,
 * success and error dialogs, and refreshes the view from the returned voucher. Scanning first asks
 * for camera permission. The scan result and any manually entered code are both passed back to the
 * view model.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.cydenix.activities.BasicActivity;
import com.cydenix.barcodeScan.BarcodeActivity;
import com.cydenix.dialogs.VoucherRedeemBottomSheetDialog;
import com.cydenix.dialogs.YesNoDialog;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.URLConstants;
import com.cydenix.viewModels.VoucherViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Date;

public class VoucherDetailFragment extends BasicFragment implements ActivityCompat.OnRequestPermissionsResultCallback, VoucherRedeemBottomSheetDialog.OnVoucherRedeemListener {

    /**
     * Tags the camera permission request so onRequestPermissionsResult can tell its result apart
     * from other requests.
     */
    public static final int CAMERA_REQUEST_CODE = 9001;
    public static final String[] CAMERA_PERMISSIONS = { Manifest.permission.CAMERA };
    /**
     * Stays null until the selected-voucher observer first fires, so getTitle returns null before
     * then.
     */
    public String voucherTitle;
    /**
     * Set only by onRequestPermissionsResult and holds the outcome of the latest camera request.
     */
    public boolean hasAllPermissions;
    public View rootView;
    public View progressVoucher;

    //voucher ui elements
    public ImageView imgVoucher, imgPrice, imgStatus;
    public TextView txtVoucherName, txtVoucherDescription, txtVoucherPrice, txtDiscount, txtTotalPrice, txtVoucherDateOneValue,  txtVoucherDateTwoValue, txtPerpetual, txtExpiredLabel, txtValidDateOneTitle, txtValidDateTwoTitle;
    public RelativeLayout rlValidUntil,  rlPastUsages, rlPerpetual, rlDIscount, rlTotalPrice;
    public FrameLayout flExpiredLabel;
    public Button btnCheckout, btnManualRedeem;

    public VoucherViewModel voucherViewModel;
    /**
     * Reset on every setData call and set from the voucher's end date compared with today.
     */
    public boolean isVoucherExpired;
    /**
     * Set inside setVoucherDateView, so it is only current once that method has run within
     * setData.
     */
    public boolean isVoucherStillNotActive;  //voucher not active if voucher valid from > current date
    /**
     * Taken once in onCreate, so every expiry and not-yet-active check compares against the moment
     * the fragment was created, not the current time.
     */
    public Date today;
    public BasicActivity basicActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment left open across midnight keeps the old date here until it is created again.
        today = new Date();
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires a BasicActivity host, and any other host fails here with a
        // ClassCastException.
        basicActivity = (BasicActivity) getActivity();

        // linkUi must run before init, because LiveData that already holds a value calls the new
        // observer at once, and that observer writes to these views.
        linkUi();
        init();
        setActions();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so linkUi can look up child views after onCreateView returns.
        rootView = inflater.inflate(R.layout.fragment_voucher_detail, container, false);
        return rootView;
    }

    @Override
    public String getTitle() {
        return voucherTitle;
    }

    public void linkUi() {
        imgVoucher = rootView.findViewById(R.id.imgVoucher);
        imgPrice = rootView.findViewById(R.id.imgPriceIcon);
        imgStatus = rootView.findViewById(R.id.imgStatusValue) ;
        txtVoucherName = rootView.findViewById(R.id.txtVoucherTitle);
        txtVoucherDescription = rootView.findViewById(R.id.txtInfo);
        txtVoucherPrice = rootView.findViewById(R.id.txtVoucherRegularPrice);
        txtDiscount = rootView.findViewById(R.id.txtDiscount);
        txtTotalPrice = rootView.findViewById(R.id.txtTotalPrice);
        txtVoucherDateOneValue = rootView.findViewById(R.id.txtVoucherValidDate1Value);
        txtVoucherDateTwoValue = rootView.findViewById(R.id.txtVoucherValidDate2Value);
        txtPerpetual = rootView.findViewById(R.id.txtPerpetualValue);
        rlPerpetual = rootView.findViewById(R.id.rlPerpetual);
        rlPastUsages = rootView.findViewById(R.id.rlPastUsages);
        rlValidUntil = rootView.findViewById(R.id.rlValidLayout);
        txtExpiredLabel = rootView.findViewById(R.id.txtExpiredLabel);
        rlDIscount = rootView.findViewById(R.id.rlDiscount);
        rlTotalPrice = rootView.findViewById(R.id.rlTotalPrice);
        flExpiredLabel = rootView.findViewById(R.id.flExpiredLayout);
        btnCheckout = rootView.findViewById(R.id.btnCheckout);
        btnManualRedeem = rootView.findViewById(R.id.btnManualActivate);
        progressVoucher = rootView.findViewById(R.id.progressVoucher);
        txtValidDateOneTitle = rootView.findViewById(R.id.txtValidDate1Title);
        txtValidDateTwoTitle = rootView.findViewById(R.id.txtValidDate2Title);
    }

    public void init() {
        // Without camera hardware the scan button is disabled here, and nothing in setData turns
        // it back on.
        if (!basicActivity.checkCameraHardware(basicActivity)) {
            btnCheckout.setEnabled(false);
        }

        if (getActivity() != null) {
            // Scoping to the activity means this fragment reads the same VoucherViewModel instance
            // as anything else that uses the activity as owner, which is how the selected voucher
            // reaches it.
            voucherViewModel = new ViewModelProvider(getActivity()).get(VoucherViewModel.class);
        }

        voucherViewModel.getSelectedVoucher().observe(getViewLifecycleOwner(), voucher -> {
            voucherTitle = voucher.getName();

            // A null or empty discount counts as a single price. For example, a discount of ""
            // hides the discount and total rows and shows only the price.
            boolean isPriceOne = voucher.getDiscount() == null || voucher.getDiscount().isEmpty();

            displayVoucherPrice(voucher, isPriceOne);
            setData(voucher);

            //refresh the toolbar with the voucher title
            ((BasicActivity)getActivity()).initToolbar();
        });

        //observe voucher activation
        voucherViewModel.stornVoucher().observe(getViewLifecycleOwner(), resource -> {
            // LOADING shows the progress view. SUCCESS hides it through showSuccessDialog, and
            // ERROR hides it after the dialog checks.
            switch (resource.status) {
                case LOADING:
                    progressVoucher.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    showSuccessDialog(resource.data);

                    if (getActivity() != null) {
                        // setData uses the host activity for Glide and for resources, so it is
                        // skipped once the fragment is detached.
                        setData(resource.data);
                    }
                    break;
                case ERROR:
                    // An error code that matches none of the branches, or a 500 with a null
                    // message, shows no dialog, but the progress view is still hidden below.
                    if (resource.message != null) {
                        if (resource.message.getErrorCode() == ErrorCodes.NO_CONNECTIVITY) {
                            YesNoDialog dialog = new YesNoDialog(
                                    basicActivity, getString(R.string.VoucherRedeemingErrorTitle), getString(R.string.General_NoConnectionNotification),
                                    R.drawable.img_voucher_redeem_error, getString(android.R.string.ok), getString(android.R.string.ok), false, true, null);
                            dialog.setCancelable(false);
                            dialog.show();
                        } else if (resource.message.getErrorCode() == ErrorCodes.SOMETHING_WENT_WRONG) {
                            YesNoDialog dialog = new YesNoDialog(
                                    basicActivity, getString(R.string.VoucherDialogErrorInvalidCode), getString(R.string.VoucherDialogErrorInvalidCodeMessage),
                                    R.drawable.img_voucher_redeem_error, getString(android.R.string.ok), getString(android.R.string.ok), false, true, null);
                            dialog.setCancelable(false);
                            dialog.show();
                        } else if (resource.message.getErrorCode() == 500) {
                            if (resource.message.getErrorMessage() != null) {
                                YesNoDialog dialog = new YesNoDialog(
                                        basicActivity, getString(R.string.VoucherRedeemingErrorTitle), resource.message.getErrorMessage(),
                                        R.drawable.img_voucher_redeem_error, getString(android.R.string.ok), getString(android.R.string.ok), false, true, null);
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        } else if (resource.message.getErrorCode() == ErrorCodes.ERROR_VOUCHER_NOT_VALID) {
                            Dialog dialog = new YesNoDialog(
                                    basicActivity, getString(R.string.VoucherRedeemingErrorTitle), getString(R.string.voucher_missing_fields_error),
                                    R.drawable.img_voucher_redeem_error, getString(android.R.string.ok), getString(android.R.string.ok), false, true, null);
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    }
                    progressVoucher.setVisibility(View.GONE);
                    break;
            }
        });
    }

    public void setData(Voucher voucher) {
        Date endDate = DateFormatter.parseDate(voucher.getValidUntil());
        Date startDate = DateFormatter.parseDate(voucher.getValidFrom());
        // The flags are cleared first because setData runs again after each successful redeem, and
        // stale values would otherwise carry over.
        isVoucherExpired = false;
        isVoucherStillNotActive = false;

        // A voucher whose end date is today is not treated as expired. For example, an end date
        // earlier today fails the isToday test, so it stays usable until the day is over. A null
        // end date never counts as expired.
        if (endDate != null && !DateFormatter.isToday(endDate.getTime()) && endDate.before(today)) {
            isVoucherExpired = true;
        }

        txtVoucherDescription.setText(voucher.getDescription());

        rlValidUntil.setVisibility(voucher.getActivated() ? View.GONE : View.VISIBLE);
        // Past usages are shown only when the voucher has at least one redeem date.
        rlPastUsages.setVisibility(voucher.getRedeemDates().isEmpty() ? View.GONE : View.VISIBLE);

        // This call must come before the button check below, because it is where
        // isVoucherStillNotActive gets set.
        setVoucherDateView(startDate, endDate);

        // The green status icon needs a voucher that is valid, not activated and not flagged
        // expired by the server. The locally computed flags do not change this icon.
        imgStatus.setImageResource(voucher.getValid() && !voucher.getActivated() && !voucher.getExpired() ? R.drawable.ic_ok_success : R.drawable.ic_check_false);

        //disable scan button if voucher is expired/used or not valid
        if (voucher.getActivated() || !voucher.getValid() || voucher.getExpired() || isVoucherExpired || isVoucherStillNotActive) {
            btnCheckout.setEnabled(false);
            btnCheckout.setBackgroundColor(getResources().getColor(R.color.rg_grey_40));
            btnManualRedeem.setEnabled(false);
            btnManualRedeem.setBackgroundColor(getResources().getColor(R.color.rg_grey_40));
        }

        //get usage number for perpetual
        if (voucher.getActivated() || !voucher.getValid() || voucher.getExpired() || isVoucherExpired) {
            flExpiredLabel.setVisibility(View.VISIBLE);
            rlPerpetual.setVisibility(View.GONE);

            if (voucher.getActivated()) {
                txtExpiredLabel.setText(R.string.VoucherUsedBigLabel);
            } else {
                txtExpiredLabel.setText(R.string.VoucherExpiredText);
            }
        } else {
            rlPerpetual.setVisibility(View.VISIBLE);

            if (!voucher.getPerpetual()) {
                // For a limited voucher the row shows used over maximum, for example 2/5. For a
                // perpetual voucher the row keeps the text from the layout.
                txtPerpetual.setText(String.format("%d/%d", voucher.getUsageNum(), voucher.getMaxUsage()));
            }
        }

        if (!voucher.getRedeemDates().isEmpty()) {
            setVoucherPastUsagesView(
                    rlPastUsages,
                    voucher
            );
        }

        // The image path from the voucher is appended to the base URL plus "/mobile". The
        // double-brace block is an anonymous RequestOptions subclass whose initializer sets the
        // disk cache strategy and the placeholder.
        Glide.with(basicActivity)
                .load(URLConstants.getBaseURL() + "/mobile" + voucher.getImageUrl())
                .apply(new RequestOptions() {{
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    placeholder(R.drawable.placeholder_voucer_thumb);
                }})
                .into(imgVoucher);
    }

    /**
     * Builds a vertical list of struck-through redeem dates, ends it with a divider, and places it
     * under the title inside the given container.
     */
    public final void setVoucherPastUsagesView(RelativeLayout parentContainer, Voucher voucher) {
        if (parentContainer == null) {
            return;
        }
        // Clearing first keeps repeated setData calls from stacking copies of the usage list; the
        // title stays, since the list is placed below it.
        for (int i = parentContainer.getChildCount() - 1; i >= 0; i--) {
            if (parentContainer.getChildAt(i).getId() != R.id.txtLastUsagesTitle) parentContainer.removeViewAt(i);
        }

        // The fragment's inflater is used so each row picks up the fragment's theme.
        LayoutInflater li = getLayoutInflater();
        LinearLayout.LayoutParams lp;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        rlParam.addRule(RelativeLayout.BELOW, R.id.txtLastUsagesTitle);

        lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        for (Date date : voucher.getRedeemDates() ) {
            // The row is inflated with no parent, so its layout params come from lp when it is
            // added on the next line.
            View usageView = li.inflate(R.layout.row_single_text, null);

            linearLayout.addView(usageView, lp);

            TextView txtDateValue = usageView.findViewById(R.id.txtValue);
            txtDateValue.setText(DateFormatter.returnLongDateString(date.getTime()));
            txtDateValue.setPaintFlags(txtDateValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The divider is added only when at least one date was listed, so an empty list adds an
        // empty layout with no divider.
        if (!voucher.getRedeemDates().isEmpty()) {
            linearLayout.addView(getDividerView(getContext()));
        }

        parentContainer.addView(linearLayout, rlParam);
    }

    /**
     * Does nothing without an end date, so with a null end date a future start date is not
     * detected either.
     */
    public final void setVoucherDateView(Date startDate, Date endDate) {
        if (endDate != null) {
            txtVoucherDateOneValue.setText(DateFormatter.returnRightDateString(endDate.getTime()));

            int remainingDays = DateFormatter.getDaysBetweenTodayIncludingLastDay(endDate.getTime());
            // Highlights only when 0 to DAYS_REMAINING_NOTIF days remain. Days at or under
            // DAYS_REMAINING_NOTIF_IMPORTANT turn red, and the rest of that range turns orange. A
            // negative count gets no highlight.
            if (remainingDays >= 0 && remainingDays <= VoucherController.DAYS_REMAINING_NOTIF) {
                int alertColor = remainingDays <= VoucherController.DAYS_REMAINING_NOTIF_IMPORTANT ? getResources().getColor(R.color.rg_red) : getResources().getColor(R.color.orange);
                setEndDateAlertView(alertColor, remainingDays);
            }

            //voucher not active view
            if (startDate != null && startDate.after(today)) {
                isVoucherStillNotActive = true;

                txtValidDateOneTitle.setText(R.string.ValidFrom);
                txtVoucherDateOneValue.setText(DateFormatter.returnRightDateString(startDate.getTime()));

                txtValidDateTwoTitle.setVisibility(View.VISIBLE);
                txtVoucherDateTwoValue.setVisibility(View.VISIBLE);
                txtVoucherDateTwoValue.setText(DateFormatter.returnRightDateString(endDate.getTime()));
            }
        }
    }

    public void setActions() {
        // The result of this request comes back in onRequestPermissionsResult, which is matched by
        // CAMERA_REQUEST_CODE.
        btnCheckout.setOnClickListener(view -> {
            basicActivity.checkCameraPermission(CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
        });

        btnManualRedeem.setOnClickListener(v -> {
            // Shown in the child fragment manager. This fragment implements
            // OnVoucherRedeemListener, and its onVoucherRedeem passes the entered code on to the
            // view model.
            VoucherRedeemBottomSheetDialog voucherRedeemBottomSheetDialog = new VoucherRedeemBottomSheetDialog();
            voucherRedeemBottomSheetDialog.show(getChildFragmentManager(), null);
        });
    }

    public final void showSuccessDialog(Voucher voucher) {
        // When online, an empty string fills the code placeholder. The next line then collapses
        // the leftover run of spaces and trims the ends, so a template like "A %s B" becomes "A
        // B".
        String message = String.format(getString(R.string.VoucherDialogSuccessMessage), basicActivity.isConnected() ? "" : voucher.getCode());
        message = message.replaceAll("\\s{2,}", " ").trim();

        YesNoDialog dialog = new YesNoDialog(
                getContext(),
                getString(R.string.VoucherDialogSuccesTitle), message, R.drawable.img_voucher_redeem_ok,
                getString(android.R.string.ok), getString(android.R.string.no),
                true, false, null);

        dialog.setCancelable(false);
        dialog.show();

        // A redeem changes which vouchers are about to expire, so the controller's expiring list
        // is refreshed here.
        VoucherController.getInstance().refreshExpiringVouchers();
        progressVoucher.setVisibility(View.GONE);
    }

    /**
     * With one price, only the price is shown, in green. Otherwise the regular price, the discount
     * and the final price each go into their own row.
     */
    public final void displayVoucherPrice(Voucher voucher, boolean onePrice) {
        if (voucher == null) {
            return;
        }

        if (onePrice) {
            rlDIscount.setVisibility(View.GONE);
            rlTotalPrice.setVisibility(View.GONE);
            txtVoucherPrice.setText(voucher.getPrice());
            txtVoucherPrice.setTextColor(getResources().getColor(R.color.green400));
        } else {
            txtVoucherPrice.setText(voucher.getRegularPrice());
            txtDiscount.setText(voucher.getDiscount());
            txtTotalPrice.setText(voucher.getPrice());
        }
    }

    /**
     * Tints the validity icon and the first date line with the given color, and shows the
     * remaining days in the same color.
     */
    public final void setEndDateAlertView(int color, int remainingDays) {
        ImageView imgIcon = rlValidUntil.findViewById(R.id.imgVlid);
        if (imgIcon != null) {
            imgIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        TextView txtRemainingDays = rlValidUntil.findViewById(R.id.txtRemainingDaysVoucherDetail);
        if (txtRemainingDays != null) {
            txtRemainingDays.setVisibility(View.VISIBLE);
            txtRemainingDays.setTextColor(color);
            // Counts above 1 use the formatted days text, for example 3 days. Both 0 and 1 show
            // the expiring-today text.
            txtRemainingDays.setText(remainingDays > 1 ? String.format(getString(R.string.DaysRemainingGeneral), remainingDays) : getString(R.string.VaucherExpiringToday));
        }

        txtVoucherDateOneValue.setTextColor(color);
        txtValidDateOneTitle.setTextColor(color);
        AnimationUtils.animateAlpha(rlValidUntil, 650, 100, true);
    }

    public final View getDividerView(Context context) {
        View view = new View(context);

        // Layout params are in pixels, so the divider is 2 px high with a 10 px top margin
        // whatever the screen density.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
        );
        layoutParams.setMargins(0, 10, 0, 0);

        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(context.getResources().getColor(R.color.divider_grey));
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera request is handled here. Any result that is not granted stops the scan
        // and shows a toast.
        if (requestCode == CAMERA_REQUEST_CODE) {
            boolean allPermsGranted = grantResults.length > 0;
            // If grantResults is empty, for example when the request was interrupted,
            // allPermsGranted is false and no scan starts.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED)
                    continue;

                allPermsGranted = false;
                break;
            }

            if (!allPermsGranted) {
                hasAllPermissions = false;
                showMissingPermissionError();

                return;
            }

            hasAllPermissions = true;
            startCaptureIntentForFragment();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void startCaptureIntentForFragment() {
        // forSupportFragment sends the scan result to this fragment's onActivityResult rather than
        // to the activity's.
        IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this);
        intentIntegrator.setCaptureActivity(BarcodeActivity.class);

        // Configure the barcode scanner
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        intentIntegrator.setPrompt("");
        intentIntegrator.initiateScan();
    }

    private void showMissingPermissionError() {
        Toast.makeText(basicActivity, R.string.PERMISSION_CAMERA_MESSAGE, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model decides whether this result is a scan and what to do with it.
        voucherViewModel.processIntentResult(requestCode, resultCode, data);
    }

    @Override
    public void onVoucherRedeem(String voucherCode) {
        // The typed code is passed straight to the view model, the same place a scan result goes.
        voucherViewModel.activateVoucher(voucherCode);
    }
}
