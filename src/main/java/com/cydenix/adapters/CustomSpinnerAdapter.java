package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cydenix.wms.mobile.clientapp.R;

/**
 * Spinner adapter over a string array. Until the user first opens the list, the closed spinner
 * shows the default text instead of the automatically selected first item, and isFirstTime()
 * tells the listener that the selection it got was not the user's.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public final int layoutRes;
    public final String defaultText;
    public boolean firstTime = true;

    public CustomSpinnerAdapter(Context context, int layoutRes, String[] items, String defaultText) {
        super(context, layoutRes, R.id.spinner_text, items);
        this.layoutRes = layoutRes;
        this.defaultText = defaultText;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = inflateRow(convertView, parent);
        ((TextView) view.findViewById(R.id.spinner_text)).setText(firstTime ? defaultText : getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The list is open, so what gets selected from now on is the user's choice.
        firstTime = false;
        View view = inflateRow(convertView, parent);
        ((TextView) view.findViewById(R.id.spinner_text)).setText(getItem(position));
        return view;
    }

    public final View inflateRow(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
    }
}
