/*
 * Applies a font resource to a check box, loading it asynchronously through ResourcesCompat. When
 * built from XML, it reads the fontResId attribute and loads that font only when one is given.
 * When built in code without attributes, it loads the roboto font. Each successful load stores the
 * typeface in cashedFont and applies it; a failure is only logged and the default typeface stays.
 */
package com.cydenix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.cydenix.wms.mobile.clientapp.R;

import timber.log.Timber;

public class CustomCheckBox extends AppCompatCheckBox {
    /**
     * -1 stands for no fontResId attribute. setFont reads this field, so it must hold a real font
     * id before that call.
     */
    public int fontStyleReference = -1;
    public Typeface cashedFont;
    public Context mContext;

    public CustomCheckBox(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        if(attrs!=null) {
            // Resolved against the theme with no default style attribute or resource.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCheckBox, 0, 0);
            try {
                fontStyleReference = typedArray.getResourceId(R.styleable.CustomCheckBox_fontResId, -1);
                if (fontStyleReference != -1) {
                    setFont();
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute or
                // starting the load throws.
                typedArray.recycle();
            }
        }else {
            // The view is not attached during construction, so getHandler() is null and
            // ResourcesCompat runs the callback on the UI thread.
            ResourcesCompat.getFont(context, R.font.roboto, new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(@NonNull Typeface typeface) {
                    cashedFont = typeface;
                    setTypeface(cashedFont);
                    Timber.d("Font loaded:" + typeface.toString());
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    Timber.d("Cant load font:" + reason);
                }
            }, getHandler());
        }
    }


    public final void setFont() {

        ResourcesCompat.getFont(mContext, fontStyleReference, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
                cashedFont = typeface;
                Timber.d("Font loaded:" + typeface.toString());
                setTypeface(cashedFont);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {

                Timber.d("Cant load font:" + reason);

            }
        }, getHandler());
    }
}
