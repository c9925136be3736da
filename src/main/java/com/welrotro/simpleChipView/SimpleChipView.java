/*
 * Draws a toggleable rounded chip with a text label. The constructor runs init, which inflates the
 * chip layout into this RelativeLayout, copies the custom XML attributes into the public fields,
 * applies them through inflate, and makes taps on the inner container flip the selected flag. Each
 * flip rebuilds the background drawable from the current fields and then reports the new state to
 * the listener, if one is set. setSelected and setBackgroundColor only store values, which take
 * effect the next time initBackgroundColor runs.
 */
package com.welrotro.simpleChipView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class SimpleChipView extends RelativeLayout {
    public Context mContext;
    public RelativeLayout mChipHolder;
    public AppCompatTextView mLabelTextView;
    public int mBackgroundColor;
    public String mLabel;
    public ColorStateList mLabelColor;
    public OnChipSelectedListener mChipSelectedListener;
    public int mActiveColor;
    /**
     * Toggle state shared by click handling, setSelected and the background builder, where it
     * chooses the active or the normal fill.
     */
    public boolean selected = false;


    //corner radius , active color, strokeSize, colorStroke

    public int cornerRadius;
    /**
     * Pixel width of the outline drawn in strokeColor.
     */
    public int strokeSize;
    public int strokeColor;
    public int textSize;
    public int textStyleReference = 0;


    public static final String TAG = "SimpleChipView";

    public SimpleChipView(Context context) {
        this(context, null);
    }

    public SimpleChipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleChipView(Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.chip_view, this);
        mLabelTextView = view.findViewById(R.id.label);
        mChipHolder = view.findViewById(R.id.container);
        if (attrs != null) {

            TypedArray a = mContext.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ChipView, 0, 0);

            try {
                // Label and label colour have no defaults and stay null if their attributes are
                // absent. The normal and active fills both fall back to chipBackgroundColor, so a
                // chip without background_color_active keeps the same fill when selected.
                mLabel = a.getString(R.styleable.ChipView_label);
                mLabelColor = a.getColorStateList(R.styleable.ChipView_label_color);
                mBackgroundColor = a.getColor(R.styleable.ChipView_background_color, ContextCompat.getColor(getContext(), R.color.chipBackgroundColor));
                mActiveColor = a.getColor(R.styleable.ChipView_background_color_active, ContextCompat.getColor(getContext(), R.color.chipBackgroundColor));
                strokeColor = a.getColor(R.styleable.ChipView_stroke_color, ContextCompat.getColor(getContext(), R.color.chipStrokeColor));
                cornerRadius = a.getDimensionPixelSize(R.styleable.ChipView_radius, 0);
                strokeSize = a.getDimensionPixelSize(R.styleable.ChipView_stroke_size, 0);
                textSize = a.getDimensionPixelSize(R.styleable.ChipView_text_size, 0);
                textStyleReference = a.getResourceId(R.styleable.ChipView_textStyle, 0);


            } finally {
                a.recycle();
            }
        }
        inflate();
        // The listener sits on the inner container, so only taps that land on it toggle the chip.
        mChipHolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onChipCLicked(view);
            }
        });

    }


    public final void inflate() {
        // setLabel applies size, then text appearance, then colour, so label_color wins over any
        // colour set by the appearance.
        setLabel(mLabel);
        if (mLabelColor != null) {
            setmLabelColor(mLabelColor);
        }
        initBackgroundColor();

    }


    public void initBackgroundColor() {
        // The view's own selected state follows the flag, so chip_view's selector shows the choice.
        super.setSelected(selected);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Eight radii give one x and one y value for each of the four corners, all set to
        // cornerRadius.
        gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        gradientDrawable.setColor(selected ? mActiveColor : mBackgroundColor);
        gradientDrawable.setStroke(strokeSize, strokeColor);
        setBackground(gradientDrawable);

    }

    public final void onChipCLicked(View view) {
        // The flag flips before the background is rebuilt and before the listener runs, so both
        // see the new state.
        selected = !selected;
        initBackgroundColor();
        if (mChipSelectedListener != null) {
            // Passes this chip as the view, not the clicked container.
            mChipSelectedListener.onChipSelected(this, this.selected);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Stores the label for getLabel and reapplies size, appearance and colour to the text view on
     * every call; the label can be null when the attribute is absent.
     */
    public void setLabel(String label) {
        this.mLabel = label;
        if (textSize != 0) {
            mLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textStyleReference > 0) {
            TextViewCompat.setTextAppearance(mLabelTextView, textStyleReference);
        }
        if (mLabelColor != null) {
            mLabelTextView.setTextColor(mLabelColor);
        }
        mLabelTextView.setText(label);
    }


    public String getLabel() {
        return mLabel;
    }

    public void setmLabelColor(@NonNull ColorStateList colorStateList) {
        mLabelColor = colorStateList;
        mLabelTextView.setTextColor(mLabelColor);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setOnChipSelectedListener(OnChipSelectedListener chipSelectedListener) {
        mChipSelectedListener = chipSelectedListener;
    }


}
