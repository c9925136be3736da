/*
 * Binds one contract row: the vehicle title, registration and chassis numbers, product logo, a
 * contract status ribbon, a voucher-expiry notice, and a set of action buttons. The row and every
 * action button share one click handler, which maps the tapped view to a numbered action for the
 * ContractAdapter listener, or to SKIP_HINT while showcase mode is on. A walkthrough hint overlay
 * shows one category at a time: each show method fills in the hint text and icon, and re-anchors
 * the pulse view between two anchors in the hint layout. onClick hands the contract stored by
 * bindData to the walkthrough controller, so the row should be bound before it can be tapped.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.ContractAdapter;
import com.cydenix.logic.ImageService;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.onBoarding.WalkThroughTopic;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.view.RippleCircleView;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.StringUtil;

public class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView label;
    public TextView subText;
    public TextView subText2;
    public ConstraintLayout clInfoLayout;
    public ConstraintLayout clStatusLayout;
    public ImageView ivInfo;
    public ImageView ivProductLogo;
    public ImageButton btnVoucher;
    public ImageButton btnLocateCar;
    public ImageButton btnCarInfo;
    public ImageButton btnCarContract;
    public ImageButton btnCarMaintanance;
    public ImageButton btnRoadSide;
    public AppCompatTextView contractStatus;
    public ImageView ivContractStatus;

    /**
     * Receives every tap as the clicked view, the adapter position, an action index, and a fixed
     * trailing value of 1.
     */
    public ContractAdapter.RecyclerViewClickListener mListener;
    public RecyclerView mRecyclerView;
    public Context mContext;
    public Contract mContract;
    /**
     * Reported as the action index in place of the real one while showcase mode is on.
     */
    public static final int SKIP_HINT = -99;
    public ConstraintLayout hintLayout;
    public AppCompatTextView hintTitle;
    public AppCompatTextView hintMessage;
    public RippleCircleView pulseView;
    public ImageView pulsatingImageView;
    public ImageView imgNewOptions;
    /**
     * While true, onClick still runs its walkthrough bookkeeping but reports SKIP_HINT instead of
     * the action index.
     */
    public boolean isShowCaseMode;

    public DataHolder(RecyclerView recyclerView, View itemView, ContractAdapter.RecyclerViewClickListener listener) {
        super(itemView);

        mListener = listener;
        mRecyclerView = recyclerView;
        // The context comes from the RecyclerView rather than the row view. bindData uses it for
        // status colours and logo loading.
        mContext = recyclerView.getContext();
        // The row itself shares the buttons' handler. onClick treats any id it doesn't recognise,
        // including the row's own, as the contract-details action.
        itemView.setOnClickListener(this);

        label = itemView.findViewById(R.id.titleText1);
        subText = itemView.findViewById(R.id.titleText2);
        subText2 = itemView.findViewById(R.id.titleText3);
        ivProductLogo = itemView.findViewById(R.id.iv_list_product_logo);

        btnVoucher = itemView.findViewById(R.id.ibtn_Voucher);
        btnLocateCar = itemView.findViewById(R.id.ibtn_LocateCar);
        btnCarInfo = itemView.findViewById(R.id.ibtn_CarInfo);
        btnCarContract = itemView.findViewById(R.id.ibtn_Contract);
        btnCarMaintanance = itemView.findViewById(R.id.ibtn_Maintanance);
        btnRoadSide = itemView.findViewById(R.id.ibtn_Roadside);
        clInfoLayout = itemView.findViewById(R.id.clInfoLayoutContract);
        clStatusLayout = itemView.findViewById(R.id.status_layout);
        ivContractStatus = itemView.findViewById(R.id.imgRibbonContract);
        contractStatus = itemView.findViewById(R.id.txtContractStatus);

        // The expiry notice starts hidden. Only setVoucherExpiringLayout shows it, and only for 0
        // to 30 days.
        clInfoLayout.setVisibility(View.GONE);

        btnLocateCar.setOnClickListener(this);
        btnCarMaintanance.setOnClickListener(this);
        btnRoadSide.setOnClickListener(this);
        btnCarContract.setOnClickListener(this);
        btnCarInfo.setOnClickListener(this);
        btnVoucher.setOnClickListener(this);

        // hint layout
        hintLayout = itemView.findViewById(R.id.clHintLayout);
        hintTitle = itemView.findViewById(R.id.txtHintTitle);
        hintMessage = itemView.findViewById(R.id.txtHintMessage);
        pulseView = itemView.findViewById(R.id.pulsatingView);
        pulsatingImageView = itemView.findViewById(R.id.imgPulsating);

        // new options
        imgNewOptions = itemView.findViewById(R.id.icNewOptionAvailable);
    }

    /**
     * Throws IllegalStateException when the RecyclerView has no adapter or an adapter of another
     * type, because instanceof is false for null.
     */
    public ContractAdapter getAdapter() {
        if (!(mRecyclerView.getAdapter() instanceof ContractAdapter)) {
            throw new IllegalStateException("A RecyclerView with "
                    + ContractAdapter.class.getSimpleName() + " requires a " + ContractAdapter.class.getSimpleName());
        }
        return (ContractAdapter) mRecyclerView.getAdapter();
    }

    public void setShowCaseMode(boolean showCaseMode) {
        this.isShowCaseMode = showCaseMode;
    }

    /**
     * Unlike the other hints, this one spans the pulse view across the whole hint layout. The
     * right anchor is therefore the parent itself, so setConstraintToView binds it to the parent's
     * right edge rather than a guideline's left edge.
     */
    public final void showVehicleLocationHint() {

        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintVehicleTitle);
        hintMessage.setText(R.string.HintVehicleMessage);

        // anchor the pulse view to the whole hint layout
        setConstraintToView(hintLayout, pulseView, hintLayout, hintLayout);

        // SRC_ATOP paints the grey over the icon's visible pixels only, so the icon keeps its
        // shape. Every hint applies the same tint.
        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_pin_solid));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public final void showVehicleInfoHint() {

        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintVehicleInfoTitle);
        hintMessage.setText(R.string.HintVehicleInfoMessage);

        // The guidelines are looked up through the row view but constrained inside the hint
        // layout, so they must sit in that layout for the connection to resolve. Each following
        // hint uses the next guideline pair, from 9–10 through 12–13.
        setConstraintToView(hintLayout, pulseView, itemView.findViewById(R.id.guideline8), itemView.findViewById(R.id.guideline9));

        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_steering_wheel_black));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public final void showContractHint() {

        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintVehicleContractTitle);
        hintMessage.setText(R.string.HintVehicleContractMessage);

        // Contract hint between guidelines 9 and 10.
        setConstraintToView(hintLayout, pulseView, itemView.findViewById(R.id.guideline9), itemView.findViewById(R.id.guideline10));

        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_doc));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public final void showMaintenanceHint() {

        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintVehicleRepairTitle);
        hintMessage.setText(R.string.HintVehicleRepairMessage);

        // Maintenance hint between guidelines 10 and 11.
        setConstraintToView(hintLayout, pulseView, itemView.findViewById(R.id.guideline10), itemView.findViewById(R.id.guideline11));

        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_repair));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public final void showRoadsideHint() {
        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintRoadsideTitle);
        hintMessage.setText(R.string.HintRoadsideMessage);

        // Roadside hint between guidelines 11 and 12.
        setConstraintToView(hintLayout, pulseView, itemView.findViewById(R.id.guideline11), itemView.findViewById(R.id.guideline12));

        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_roadside_assistance));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public final void showVoucherHint() {

        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText(R.string.HintVoucherTitle);
        hintMessage.setText(R.string.HintVoucherMessage);

        // Voucher hint between guidelines 12 and 13.
        setConstraintToView(hintLayout, pulseView, itemView.findViewById(R.id.guideline12), itemView.findViewById(R.id.guideline13));

        pulsatingImageView.setImageDrawable( itemView.getResources().getDrawable(R.drawable.ic_discount));
        pulsatingImageView.setColorFilter(new PorterDuffColorFilter(itemView.getResources()
                .getColor(R.color.divider_grey), PorterDuff.Mode.SRC_ATOP));

    }

    /**
     * Picks one of the six hint painters by category. There is no default branch, so a constant
     * without a case leaves the overlay as it was, and a null category throws NullPointerException
     * from the switch.
     */
    public void showInfoHint(WalkThroughTopic.INFO_CATEGORY info_category) {

        switch (info_category) {
            case VEHICLE:
                showVehicleInfoHint();
                break;

            case LOCATION:
                showVehicleLocationHint();
                break;

            case CONTRACT:
                showContractHint();
                break;

            case MAINTENANCE:
                showMaintenanceHint();
                break;

            case ROADSIDE:
                showRoadsideHint();
                break;

            case VOUCHER:
                showVoucherHint();
                break;
        }
    }

    /**
     * Only hides the overlay. The text, icon, tint and pulse constraints stay as last set, and the
     * next show method overwrites them.
     */
    public void hideInfoHint() {

        hintLayout.setVisibility(View.GONE);
    }

    /**
     * Clones the parent's current constraints so only the pulse view's horizontal anchors change.
     * LEFT is cleared first because the new START constraint would conflict with a leftover LEFT
     * one. The view's right edge goes to the right anchor's left edge, or to the parent's right
     * edge when the parent itself is the right anchor. All views must carry ids, and the parent
     * must be the view's direct ConstraintLayout.
     */
    public final void setConstraintToView(ConstraintLayout constraintParentLayout, View viewToConstraint, View viewAnchorLeft, View viewAnchorRight) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintParentLayout);
        constraintSet.clear(viewToConstraint.getId(), ConstraintSet.LEFT);
        constraintSet.connect(viewToConstraint.getId(), ConstraintSet.START, viewAnchorLeft.getId(), ConstraintSet.START, 0);
        constraintSet.connect(viewToConstraint.getId(), ConstraintSet.RIGHT, viewAnchorRight.getId(), viewAnchorRight == constraintParentLayout ? ConstraintSet.RIGHT : ConstraintSet.LEFT, 0);
        // applyTo writes the whole cloned set back, so the other children keep the constraints
        // they had when the clone was taken.
        constraintSet.applyTo(constraintParentLayout);
    }

    /**
     * Action indices are: locate 0, row or any other view 1, voucher 2, vehicle info 3, contract
     * 4, maintenance 5, roadside 6. The listener gets these numbers, not view ids.
     */
    @Override
    public void onClick(View v) {

        int position;

        if (v.getId() == R.id.ibtn_LocateCar) {

            position = 0;

        } else if (v.getId() == R.id.ibtn_CarInfo) {

            position = 3;

        } else if (v.getId() == R.id.ibtn_Contract) {

            position = 4;

        } else if (v.getId() == R.id.ibtn_Maintanance) {

            position = 5;

        } else if (v.getId() == R.id.ibtn_Roadside) {

            position = 6;

        }else if (v.getId() == R.id.ibtn_Voucher) {

            // This runs before the showcase check, so the voucher is marked visited even when
            // SKIP_HINT is reported. The same holds for contract details in the fallback branch.
            WalkThroughController.getInstance().setVoucherVisited(mContract);
            position = 2;

        } else {

            WalkThroughController.getInstance().setContractDetailsVisited(mContract);
            position = 1;

        }

        // in walkthrough mode, report SKIP_HINT instead of the clicked target
        if (isShowCaseMode) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out, and it is passed on unchanged in both branches.
            mListener.onClick(v, getAdapterPosition(), SKIP_HINT, 1);
        }
        else {
            mListener.onClick(v, getAdapterPosition(), position, 1);
        }
    }

    /**
     * Fills the row for one contract, which must be non-null. days goes straight to
     * setVoucherExpiringLayout. With no vehicle, the title is empty, the chassis line is hidden
     * and the plate shows its placeholder.
     */
    public void bindData(Contract contract, int days) {

        Vehicle v = contract.getVehicle();
        String identificationNumber = "";
        String registrationNumber = "";
        String title = "";

        mContract = contract;
        // Hidden while the status is updated and shown again right after the status switch, so it
        // always ends visible.
        clStatusLayout.setVisibility(View.GONE);

        //check for vouchers
        btnVoucher.setVisibility(contract.isHasPremiumClub() ? View.VISIBLE : View.GONE);

        //road assistance - check for null pointer exception
        if (contract.getRoadAssistance() != null && !contract.getRoadAssistance().isEmpty()) {
            btnRoadSide.setVisibility(View.VISIBLE);
        } else {
            btnRoadSide.setVisibility(View.GONE);
        }

        //New Options
        imgNewOptions.setVisibility(WalkThroughController.getInstance().shouldShowVoucherHint(contract) || WalkThroughController.getInstance().shouldShowContractDetailsHint(contract) ? View.VISIBLE : View.GONE);

        // Reset here because setVoucherExpiringLayout never hides the notice. A recycled holder
        // would otherwise keep a notice left over from an earlier contract.
        clInfoLayout.setVisibility(View.GONE);

        setVoucherExpiringLayout(days);

        // NEW, ACTIVE and PENDING tint the ribbon green, while ENDED, UNKNOWN and CANCELLED tint
        // it orange. A status with no case keeps the recycled row's previous text and tint, and a
        // null status throws NullPointerException.
        switch (contract.getContractStatus()) {
            case NEW:
                contractStatus.setText(R.string.contractStatusNew);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.main_green), PorterDuff.Mode.SRC_ATOP));
                break;
            case ENDED:
                contractStatus.setText(R.string.contractStatusEnded);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.orange), PorterDuff.Mode.SRC_ATOP));
                break;
            case ACTIVE:
                contractStatus.setText(R.string.contractStatusActive);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.main_green), PorterDuff.Mode.SRC_ATOP));
                break;
            case PENDING:
                contractStatus.setText(R.string.contractStatusPending);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.main_green), PorterDuff.Mode.SRC_ATOP));
                break;
            case UNKNOWN:
                contractStatus.setText(R.string.contractStatusUnknown);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.orange), PorterDuff.Mode.SRC_ATOP));
                break;
            case CANCELLED:
                contractStatus.setText(R.string.contractStatusCanceled);
                ivContractStatus.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.orange), PorterDuff.Mode.SRC_ATOP));
                break;
        }

        clStatusLayout.setVisibility(View.VISIBLE);

        if (v != null) {

            // String concatenation turns a null manufacturer or model into the literal text "null"
            // in the title.
            title = v.getManufacturer() + " " + v.getModel();
            identificationNumber = v.getIdentificationNumber();
            registrationNumber = v.getRegistrationNumber();
        }

        //vehicle manufacturer and model
        label.setText( title );

        //check if chassis is string null or empty
        if (!StringUtil.isEmpty(identificationNumber)) {
            // Shown only when a number is present; otherwise the view is hidden.
            subText2.setVisibility(View.VISIBLE);
            subText2.setText(identificationNumber);
        } else {
            subText2.setVisibility(View.GONE);
        }

        //check if the plate number is string null or empty
        if (!StringUtil.isEmpty(registrationNumber)) {
            subText.setText(registrationNumber);
        } else {
            // Used when the plate is null or empty, which includes rows without a vehicle.
            subText.setText(R.string.PlateNumberPlaceholder);
        }

        //load product logo
        String productLogo = contract.getProductLogo();

        // Loading is handed to the shared ImageService. The logo string is passed as it is, even
        // when null or empty.
        ImageService.getInstance().loadImage(mContext, productLogo, contract, ivProductLogo, -1, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Shows the expiry notice only for 0 to 30 days. Up to 7 days uses a red stroke and red icon,
     * and 8 to 30 uses orange: for example, 5 gives red, 20 gives orange, and 31 or -1 leave the
     * notice untouched. The method never hides the notice, so callers reset it first.
     */
    public final void setVoucherExpiringLayout(int days) {

        if (clInfoLayout != null) {
            // Looked up on every call and kept in the ivInfo field.
            ivInfo = clInfoLayout.findViewById(R.id.ivVoucherAttention);

            if (days <= 30 && days >= 0) {
                clInfoLayout.setVisibility(View.VISIBLE);

                View view = clInfoLayout.findViewById(R.id.infoLayoutBackgroundStroke);
                // Without the stroke view, the notice is still shown but keeps its previous
                // background and icon tint.
                if (view != null) {
                    view.setBackground(clInfoLayout.getContext().getResources().getDrawable(days <= 7 ? R.drawable.bg_red_stroke : R.drawable.bg_orange_stroke));
                    ivInfo.setColorFilter(new PorterDuffColorFilter(days <= 7 ? clInfoLayout.getResources().getColor(R.color.rg_red) : clInfoLayout.getContext().getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_ATOP));
                }
            }
        }
    }
}
