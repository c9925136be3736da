/*
 * Drives a RecyclerView list that mixes dealer headers, contracts and user vehicles held in one
 * untyped list. Each item is mapped to a view type by getItemViewType and handed to the delegate
 * registered under the same number. Every delegate shares one click listener, which routes taps
 * back here by row type and sub-position to the contract, action or vehicle listener. The adapter
 * also serves a sticky header decoration: it finds the nearest non-contract dealer above an item,
 * binds a fixed header layout, and turns raw touches on that header into the same click codes. One
 * expanded contract row is tracked at a time.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {

    public static final String TAG = "ContractAdapter";
    /**
     * View type numbers; they double as delegate keys in the constructor and as the type argument
     * of RecyclerViewClickListener.onClick.
     */
    public static final int HEADER_TYPE = 0;
    public static final int CONTRACT_TYPE = 1;
    public static final int VEHICLE_TYPE = 2;
    public RecyclerView mRecyclerView;
    /**
     * Holds CarDealer, UserVehicle or Contract objects; the constructor replaces this default with
     * the caller's list by reference, so the caller and this adapter share one list.
     */
    public List<Object> mDataset = new ArrayList<>();
    public Context mContext;
    public OnContractSelectedListener mContractSelectedListener;
    public OnActionSelectedListener mActionSelectedListener;
    public OnVehicleSelectedListener mVehicleSelectedListener;
    public AdapterDelegatesManager<List<Object>> delegatesManager;
    public HeaderViewHolder headerViewHolder;
    /**
     * Adapter position of the single expanded contract row, or -1 when no row is expanded.
     */
    public int expandedPosition = -1;
    public boolean isRatingEnabled;
    /**
     * Passed to both the header delegate and the sticky header holder; a successful
     * favorite-dealer result is forwarded as onFavoriteShopSelected, and errors are ignored.
     */
    public SingleDealerCallback favoriteShopCallback = new SingleDealerCallback() {
        @Override
        public void onSuccess(CarDealer carDealer) {
            mActionSelectedListener.onFavoriteShopSelected();
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Setup the click listeners
     */
    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position, int subPosition, int type) {
            // The type picks the row kind and subPosition the control within it; for headers the
            // sub-positions are fixed codes shared with the header holders, and any code not
            // listed in the switch does nothing.
            switch (type) {
                case HEADER_TYPE:
                    switch (subPosition) {
                        case 0:
                            mActionSelectedListener.onInfoSelected();
                            break;
                        case 1:
                            mActionSelectedListener.onLocationSelected();
                            break;
                        case 2:
                            mActionSelectedListener.onEmailSelected();
                            break;
                        case 3:
                            mActionSelectedListener.onCallSelected();
                            break;
                        case 4:
                            mActionSelectedListener.onWebSelected();
                            break;
                        case 8:
                            mActionSelectedListener.onShopRatingSelected();
                            break;
                        case 10:
                            mActionSelectedListener.onAppointmentSelected();
                            break;
                        case 11:
                            mActionSelectedListener.onSaleMarketSelected();
                            break;

                    }
                    break;
                case CONTRACT_TYPE:
                    // The -99 hint-skip code must be tested before the negative branch below,
                    // which would otherwise treat it as an expand toggle.
                    if (subPosition == -99) {
                        mContractSelectedListener.onContractHintSkip();
                        break;
                    }
                    // Any other negative sub-position toggles expansion: with row 3 expanded, a
                    // tap on row 5 refreshes row 3 and sets expandedPosition to 5, and a second
                    // tap on row 5 sets it back to -1.
                    if (subPosition < 0) {
                        // Check for an expanded view, collapse if you find one
                        if (expandedPosition >= 0) {
                            notifyItemChanged(expandedPosition);
                        }
                        // Set the current position to "expanded"
                        expandedPosition = expandedPosition == position ? -1 : position;
                    }

                    // The tapped row is refreshed on every contract click except the hint skip,
                    // including button taps and not only toggles.
                    notifyItemChanged(position);

                    // Non-negative sub-positions are buttons inside the row; position is the
                    // adapter index, so the item there is read as a Contract.
                    if (subPosition >= 0 && position >= 0) {
                        Contract contract = (Contract) mDataset.get(position);

                        switch (subPosition) {
                            case 0:
                                mContractSelectedListener.onLocateCarClicked(contract);
                                break;
                            case 1:
                                mContractSelectedListener.onContractClicked(contract);
                                break;
                            case 2:
                                mContractSelectedListener.onVoucherClicked(contract);
                                break;
                            case 3:
                                mContractSelectedListener.onCarInfoClicked(contract);
                                break;
                            case 4:
                                mContractSelectedListener.onCarContractClicked(contract);
                                break;
                            case 5:
                                mContractSelectedListener.onCarMaintananceClicked(contract);
                                break;
                            case 6:
                                mContractSelectedListener.onCarRoadSideClicked(contract);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case VEHICLE_TYPE:
                    // Vehicle clicks ignore subPosition; the row at position is cast to
                    // UserVehicle and passed on.
                    UserVehicle vehicle = (UserVehicle) mDataset.get(position);
                    mVehicleSelectedListener.onVehicleSelected(vehicle);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers one delegate per view type under the same constants getItemViewType returns, all
     * sharing recyclerViewClickListener, and keeps the given list by reference.
     */
    public ContractAdapter(Context context, RecyclerView recyclerView, boolean isRatingEnabled, List<Object> myDataset, OnContractSelectedListener contractSelectedListener, OnActionSelectedListener actionSelectedListener, OnVehicleSelectedListener vehicleSelectedListener) {
        super();

        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(CONTRACT_TYPE, new ContractAdapterDelegate(recyclerView, recyclerViewClickListener));
        delegatesManager.addDelegate(HEADER_TYPE, new DealerAdapterDelegate(recyclerView, isRatingEnabled, recyclerViewClickListener, favoriteShopCallback));
        delegatesManager.addDelegate(VEHICLE_TYPE, new VehicleAdapterDelegate(recyclerView, recyclerViewClickListener));

        this.mDataset = myDataset;
        this.mContext = context;
        this.mContractSelectedListener = contractSelectedListener;
        this.mActionSelectedListener = actionSelectedListener;
        this.mVehicleSelectedListener = vehicleSelectedListener;
        this.mRecyclerView = recyclerView;

        this.isRatingEnabled = isRatingEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        // Skips binding when there is no valid position or the holder has no view type assigned
        // yet.
        if (pos < 0 || holder.getItemViewType() < 0) {
            return;
        }
        delegatesManager.onBindViewHolder(mDataset, pos, holder);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Classifies by runtime class: CarDealer gives HEADER_TYPE, UserVehicle gives VEHICLE_TYPE,
     * and every other object, including null, falls to CONTRACT_TYPE.
     */
    public int getItemViewType(int pos) {
        if (mDataset.get(pos) instanceof CarDealer)
            return HEADER_TYPE;
        else if (mDataset.get(pos) instanceof UserVehicle)
            return VEHICLE_TYPE;
        else
            return CONTRACT_TYPE;
    }

    /**
     * Maps a touch on the sticky header, in the header's own coordinates, to header click codes by
     * comparing x with the left or right edges of the button views and y with the top of the email
     * or web button. The branches are tried in order, so the first matching strip wins, and a
     * touch matching none becomes code 0 (info); the codes produced are 0 to 4, 10 or 11, always
     * with position 0, and a null view produces nothing.
     */
    @Override
    public void onHeaderTouchEvent(View itemView, MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        if (itemView != null) {
            if (x > itemView.findViewById(R.id.btn_locate).getLeft() && x < itemView.findViewById(R.id.btn_email).getLeft() && y > itemView.findViewById(R.id.btn_email).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 1, HEADER_TYPE);
            } else if (x > itemView.findViewById(R.id.btn_email).getLeft() && x < itemView.findViewById(R.id.btn_call).getLeft() && y > itemView.findViewById(R.id.btn_email).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 2, HEADER_TYPE);
            } else if (x > itemView.findViewById(R.id.btn_call).getLeft() && x < itemView.findViewById(R.id.btn_web).getLeft() && y > itemView.findViewById(R.id.btn_email).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 3, HEADER_TYPE);
            } else if (x > itemView.findViewById(R.id.btn_web).getLeft() && x < itemView.findViewById(R.id.btn_web).getRight() && y > itemView.findViewById(R.id.btn_web).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 4, HEADER_TYPE);
            } else if (x > itemView.findViewById(R.id.btn_schedule).getLeft() && x < itemView.findViewById(R.id.btn_web).getLeft() && y > itemView.findViewById(R.id.btn_web).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 10, HEADER_TYPE);
            } else if (x > itemView.findViewById(R.id.btn_market).getLeft() && x < itemView.findViewById(R.id.btn_market).getRight() && y > itemView.findViewById(R.id.btn_web).getTop()) {
                recyclerViewClickListener.onClick(itemView, 0, 11, HEADER_TYPE);
            } else {
                recyclerViewClickListener.onClick(itemView, 0, 0, HEADER_TYPE);
            }
        }
    }

    @Nullable
    public Object getItem(int index) {
        // Returns null instead of reading the list when the list is null or the index lies outside
        // 0 to size-1; index 5 on a five-item list gives null.
        return (mDataset != null && mDataset.size() > index && index >= 0) ? mDataset.get(index) : null;
    }

    /**
     * Walks upward from itemPosition to the nearest header; if none exists above, the walk stops
     * at 0 and returns 0 even when row 0 is not a header. With headers at 0 and 4, item 6 checks
     * 6, 5 and 4 and returns 4.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        while (!isHeader(itemPosition)) {
            itemPosition--;
            if (itemPosition < 0) {
                itemPosition = 0;
                break;
            }
        }
        return itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every header position uses the same layout, whichever dealer sits there.
        return R.layout.header_company_item;
    }

    /**
     * Builds a fresh HeaderViewHolder around the decoration's header view on every call and stores
     * it in headerViewHolder. Its content comes from DealerRepository's current dealer, not from
     * the dealer at headerPosition, and it is bound only when the repository's live data object is
     * not null.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        headerViewHolder = new HeaderViewHolder(mRecyclerView, header, isRatingEnabled, recyclerViewClickListener, favoriteShopCallback);
        if (DealerRepository.getInstance().getCurrentCarDealerLiveData() != null)
            headerViewHolder.bindHeaderView(DealerRepository.getInstance().getCurrentCarDealer());
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Only dealers whose getFromContract() is false count as headers here; dealer rows from a
        // contract still get HEADER_TYPE rows but are passed over when searching for the sticky
        // header.
        return mDataset.get(itemPosition) instanceof CarDealer && !((CarDealer) mDataset.get(itemPosition)).getFromContract();
    }

    public final boolean isContract(int position) {
        // Positions at or past the end return false without reading the list.
        if (position >= mDataset.size())
            return false;

        return mDataset.get(position) instanceof Contract;
    }

    /**
     * Refreshes only row 0, and does nothing for a null or empty list.
     */
    public void reloadHeaderViewHolder() {
        if (mDataset != null && !mDataset.isEmpty()) {
            notifyItemChanged(0);
        }
    }

    /**
     * Scans forward from 0 and returns the index of the first Contract, or -1 when there is none.
     * A list of dealer, vehicle, contract returns 2; an empty list returns -1, because
     * isContract(0) is false and the bound check then trips at position 1.
     */
    public int getFirstContractPosition() {
        int position = 0;
        while (!isContract(position)) {
            position++;

            if (position >= mDataset.size()) {
                position = -1;
                break;
            }
        }
        return position;
    }

    /**
     * Shared click contract: position is the adapter index, subPosition the control inside the row
     * (negative for the row itself, -99 for hint skip), and type one of the three view-type
     * constants.
     */
    public interface RecyclerViewClickListener {
        void onClick(View view, int position, int subPosition, int type);
    }
}
