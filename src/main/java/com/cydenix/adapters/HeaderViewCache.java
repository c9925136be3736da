/*
 * Builds and caches the header views drawn over a contract list. It asks the ContractAdapter which
 * position heads the group of a given item, and lets the adapter fill that header. A header is
 * inflated, measured against the parent and laid out only when the cache has no entry for it, and
 * is reused on later calls. invalidate drops every cached view, so the next call rebuilds headers
 * from current data.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.logic.DealerRepository;
import com.cydenix.wms.mobile.clientapp.R;

public class HeaderViewCache implements HeaderProvider
{
    /**
     * While a current dealer is set, entries are keyed by dealer id; otherwise they are keyed by
     * header position. Both kinds of key share this one map.
     */
    public final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();
    public final ContractAdapter mAdapter;

    public HeaderViewCache(ContractAdapter adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public View getHeader(RecyclerView parent, int position)
    {
        // Maps the item position to the position of its group header, which is the position that
        // isHeader and bindHeaderData expect.
        int intItem = mAdapter.getHeaderPositionForItem(position);

        long companyId;
        View header;

        // Headers are cached per dealer when a current dealer is set, otherwise per header position
        if (DealerRepository.getInstance().getCurrentCarDealerLiveData().getValue() != null)
        {
            companyId = DealerRepository.getInstance().getCurrentCarDealerLiveData().getValue().getDealerId();
            header = mHeaderViews.get(companyId);
        }
        else
        {
            companyId = intItem;
            header = mHeaderViews.get(intItem);
        }

        // When nothing is cached and the mapped position is not a header, the method returns null,
        // so callers must handle a missing header.
        if (header == null && mAdapter.isHeader(intItem)) {
            header = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.header_company_item, parent, false);
            mAdapter.bindHeaderData(header, intItem);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The width is fixed to the parent width less its horizontal padding, and the height
            // is left unspecified so the header takes its own height. The layout call at 0,0 gives
            // the view bounds without adding it to the parent.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (DealerRepository.getInstance().getCurrentCarDealerLiveData().getValue() != null)
                mHeaderViews.put(DealerRepository.getInstance().getCurrentCarDealerLiveData().getValue().getDealerId(), header);
            else
                mHeaderViews.put(companyId, header);
        }
        return header;
    }

    @Override
    public void invalidate() {
        mHeaderViews.clear();
    }
}
