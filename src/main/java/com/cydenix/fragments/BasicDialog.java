/*
 * Alert dialog fragment whose settings live in its argument Bundle, so they survive recreation:
 * newInstance stores an id, a title, the text and the button labels, and onCreateDialog rebuilds
 * the dialog from them. The type key chooses between a one-button and a two-button dialog. Button
 * clicks and cancel are reported to the host BasicActivity along with the stored id, so the host
 * must be a BasicActivity or the casts throw.
 */
package com.cydenix.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cydenix.activities.BasicActivity;
import com.yc.utils.common.StringUtil;

public class BasicDialog extends DialogFragment
{
    /**
     * Values of the type argument: POSITIVE_STRING gives only a positive button, NEGATIVE_STRING
     * gives positive and negative buttons.
     */
    public static final int POSITIVE_STRING = 0;
    public static final int NEGATIVE_STRING = 1;

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Cancel, as by the back key or a touch outside, reports onDismissDialog with this
        // dialog's id.
        super.onCancel(dialog);
        ((BasicActivity)getActivity()).onDismissDialog(getArguments().getInt("id"));
    }

    /**
     * One-button form: passing a null negative label selects the POSITIVE_STRING type.
     */
    public static BasicDialog newInstance(int id, String title, String text, String buttonText)
    {
        return newInstance(id, title, text, buttonText, null);
    }

    public static BasicDialog newInstance(int id, String title, String text, String positiveButtonText, String negativeButtonText)
    {
        BasicDialog dialog = new BasicDialog();

        Bundle args = new Bundle();

        if (StringUtil.isEmpty(negativeButtonText))
        {
            args.putInt("type", POSITIVE_STRING);
        }
        else
        {
            args.putInt("type", NEGATIVE_STRING);
        }

        args.putInt("id", id);
        args.putString("title", title);
        args.putString("text", text);
        // Stored under the key buttonText; onCreateDialog reads the positive label from that key.
        args.putString("buttonText", positiveButtonText);
        args.putString("negativeButtonText", negativeButtonText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getTheme());

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The title is wrapped in bold and set two line breaks above the text, then parsed as
        // HTML, so markup in either string is rendered. A Bundle with no type key reads 0 and gets
        // the one-button dialog.
        switch (getArguments().getInt("type"))
        {
            case POSITIVE_STRING:
                return new AlertDialog.Builder(getActivity()).setMessage(Html.fromHtml("<b>" + getArguments().getString("title") + "</b><br/><br/>" + getArguments().getString("text")))
                    .setPositiveButton(getArguments().getString("buttonText"), (dialog, which) ->
                    {
                        ((BasicActivity)getActivity()).doPositiveClick(getArguments().getInt("id"));
                    }).create();
            case NEGATIVE_STRING:
                return new AlertDialog.Builder(getActivity()).setMessage(Html.fromHtml("<b>" + getArguments().getString("title") + "</b><br/><br/>" + getArguments().getString("text")))
                    .setPositiveButton(getArguments().getString("buttonText"), (dialog, which) ->
                    {
                        ((BasicActivity)getActivity()).doPositiveClick(getArguments().getInt("id"));
                    }).setNegativeButton(getArguments().getString("negativeButtonText"), (dialog, which) ->
                    {
                        ((BasicActivity)getActivity()).doNegativeClick(getArguments().getInt("id"));
                    })
                    .create();
            default:
        }
        // Reached only when type matches neither constant, a value newInstance never stores.
        return null;
    }
}
