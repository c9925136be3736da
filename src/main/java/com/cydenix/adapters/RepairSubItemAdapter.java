/*
 * Lists the sub-items of a service book repair. Each row is bound with the shared set of positions
 * in error, an editable flag, and whether it holds focus. Each RepairSubItemHolder reports edits
 * and deletions to the RepairSubItemEventListener, while the adapter only tracks display state.
 * setHasError and setEnabled redraw every row, and setFocusOnItem redraws only the newly focused
 * row.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.RepairSubItemHolder;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RepairSubItemAdapter extends RecyclerView.Adapter<RepairSubItemHolder>
{
    public List<ServiceBookSubItem> mSubItems;
    public RepairSubItemEventListener mEventListener;
    /**
     * Holds positions, not items, so an entry stays at the same index when the list is reordered
     * or shrinks.
     */
    public Set<Integer> errorSet = new HashSet<>();

    public Context mContext;

    public boolean isEditable = true;

    /**
     * A value of -1 means no row is focused.
     */
    public int focusedPosition = -1;


    public RepairSubItemAdapter(Context context,
                                List<ServiceBookSubItem> list,
                                RepairSubItemEventListener listener)
    {
        mSubItems = list;
        mEventListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public RepairSubItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_subitem, parent, false);
        return new RepairSubItemHolder(mContext, v, mEventListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RepairSubItemHolder holder, int position)
    {
        holder.bindData(mSubItems.get(position), errorSet, isEditable, position == focusedPosition);
    }

    @Override
    public int getItemCount()
    {
        return mSubItems.size();
    }


    public void setHasError(int position, boolean error)
    {
        if (error)
        {
            errorSet.add(position);
        }
        else
        {
            errorSet.remove(position);
        }

        notifyDataSetChanged();
    }


    public void resetErrorSet()
    {
        // Does not notify the adapter, so rows keep showing errors until they are rebound.
        errorSet.clear();
    }


    public void setEnabled(boolean isEnabled)
    {
        this.isEditable = isEnabled;
        notifyDataSetChanged();
    }


    public void setFocusOnItem(int position)
    {
        focusedPosition = position;
        // Only the new row is rebound, so the previously focused row keeps its look until it is
        // rebound for another reason.
        notifyItemChanged(position);
    }
}
