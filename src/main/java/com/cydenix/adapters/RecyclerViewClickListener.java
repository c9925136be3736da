/*
 * Reports a tapped row's view and its adapter position, and is used by the message and
 * notification adapters.
 */
package com.cydenix.adapters;

import android.view.View;

public interface RecyclerViewClickListener
{
    void onClick(View v, int position);
}
