/*
 * Shows an opening-hours status as a text label beside a coloured circle. The constructor inflates
 * the layout into this LinearLayout, init reads the custom XML attributes into the public fields,
 * and initLayout applies size, text appearance and the working text to the label. Afterwards
 * setStatus paints the label and the circle with one of four states' text and colour, while
 * getColor only returns a state's colour.
 */
package com.example.timeinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class TimeInfo extends LinearLayout {

    public Context context;
    public TextView txtTimeInfo;
    public View circleView;
    public String workingText;
    public String closedText;
    public String closingText;
    public String openingText;

    /**
     * Per-state colours; without attributes they stay 0, because only init fills them.
     */
    public int colorWorking;
    public int colorClosed;
    public int colorClosing;
    public int colorOpening;

    /**
     * Pixel text size and a text-appearance style id; 0 in either means unset, and initLayout then
     * leaves the label alone.
     */
    public int textSize;
    public int textStyleReference ;


    /**
     * The state values do not follow declaration order: closing is 0, working 1, closed 2 and
     * opening soon 3.
     */
    public static final int STATE_WORKING = 1;

    public static final int STATE_CLOSING = 0;

    public static final int STATE_CLOSED = 2;

    public static final int STATE_OPENING_SOON = 3;


    public TimeInfo(Context context) {
        this(context, null);
    }

    public TimeInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout must be inflated before init, because init finds the circle and the label by
        // id.
        inflate(context, R.layout.time_info_layout, this);
        init(attrs);
    }


    public final void init(@Nullable AttributeSet attrs) {
        circleView = findViewById(R.id.viewCircle);
        txtTimeInfo = findViewById(R.id.txtTimeInfo);
        if (attrs != null) {
            // Attributes are resolved against the TimeInfo styleable, and the array is recycled in
            // finally so it is released even if a read throws.
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.TimeInfo, 0, 0);
            try {
                colorWorking = a.getColor(R.styleable.TimeInfo_colorWorking, ContextCompat.getColor(getContext(), R.color.colorWorking));
                colorClosed = a.getColor(R.styleable.TimeInfo_colorClosed, ContextCompat.getColor(getContext(), R.color.colorClosed));
                colorClosing = a.getColor(R.styleable.TimeInfo_colorClosing, ContextCompat.getColor(getContext(), R.color.colorClosing));
                colorOpening = a.getColor(R.styleable.TimeInfo_colorOpening, ContextCompat.getColor(getContext(), R.color.colorClosing));

                // getDimensionPixelSize turns dp or sp into whole pixels; 14sp at a scaled density
                // of 2 gives 28, which initLayout applies as COMPLEX_UNIT_PX.
                textSize = a.getDimensionPixelSize(R.styleable.TimeInfo_textSize,0);
                textStyleReference = a.getResourceId(R.styleable.TimeInfo_textStyle,0);


                CharSequence mWorking = a.getText(R.styleable.TimeInfo_workingText);
                CharSequence mClosed = a.getText(R.styleable.TimeInfo_closedText);
                CharSequence mClosing = a.getText(R.styleable.TimeInfo_closingText);
                CharSequence mOpening = a.getText(R.styleable.TimeInfo_openingText);
                // Absent text attributes leave the string fields null, and setStatus passes them
                // to setText as they are.
                if (mWorking != null) {
                    workingText = mWorking.toString();
                }
                if (mClosed != null) {
                    closedText = mClosed.toString();
                }

                if (mClosing != null) {
                    closingText = mClosing.toString();
                }

                if (mOpening != null) {
                    openingText = mOpening.toString();
                }
            } finally {
                a.recycle();
            }
        }
        initLayout();
    }

    public final void initLayout() {

        if(textSize != 0){
            txtTimeInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);
        }

        // Applied after the explicit size, so an appearance that defines its own size overrides
        // the textSize attribute.
        if(textStyleReference >0){

            TextViewCompat.setTextAppearance(txtTimeInfo,textStyleReference);
        }


        // Only the working text is shown at first, and its colour only if nonzero, so 0 counts as
        // unset here.
        if (workingText != null) {
            txtTimeInfo.setText(workingText);

            if (colorWorking != 0) {
                txtTimeInfo.setTextColor(colorWorking);
            }
        }

    }

    /**
     * Expects the circle's background to be a LayerDrawable with a GradientDrawable layer of id
     * circleBackground; any other background ends in a cast or null error.
     */
    private void setCircleColor(int color) {

        LayerDrawable shape = (LayerDrawable) circleView.getBackground();
        GradientDrawable circleBackground = (GradientDrawable) shape.findDrawableByLayerId(R.id.circleBackground);
        circleBackground.setColor(color);

    }

    public void setStatus(@OpenStatus int status) {
        // A value outside the four states matches no case and leaves the view unchanged.
        switch (status) {
            case STATE_WORKING: {
                txtTimeInfo.setTextColor(colorWorking);
                txtTimeInfo.setText(workingText);
                setCircleColor(colorWorking);
                break;
            }

            case STATE_CLOSED: {
                txtTimeInfo.setTextColor(colorClosed);
                txtTimeInfo.setText(closedText);
                setCircleColor(colorClosed);
                break;
            }

            case STATE_CLOSING: {
                txtTimeInfo.setTextColor(colorClosing);
                txtTimeInfo.setText(closingText);
                setCircleColor(colorClosing);
                break;
            }
            case STATE_OPENING_SOON: {
                txtTimeInfo.setTextColor(colorOpening);
                txtTimeInfo.setText(openingText);
                setCircleColor(colorOpening);
                break;
            }
        }
    }

    public int getColor(@OpenStatus int status) {
        // Unlike setStatus, any unmatched status falls through to the opening colour.
        if (status == STATE_WORKING) {
            return colorWorking;
        } else if (status == STATE_CLOSING) {
            return colorClosing;
        } else if (status == STATE_CLOSED) {
            return colorClosed;

        } else {
            return colorOpening;

        }
    }


    /**
     * Lint limits int parameters with this annotation to the four state constants.
     */
    @IntDef({STATE_WORKING, STATE_CLOSING, STATE_CLOSED, STATE_OPENING_SOON})
    public @interface OpenStatus {
    }
}
