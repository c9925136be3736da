/*
 * Shows an image in a frame built from screenshot_layout, with a delete icon hidden until a
 * listener is added. loadImage fills the image from a path through Glide with centre cropping.
 * onDelete only swaps in the placeholder drawable, leaving the icon and its listener in place.
 */
package com.cydenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydenix.wms.mobile.clientapp.R;

public class ScreenshotView extends FrameLayout {

    public ImageView image;
    public ImageView imgDelete;

    public ScreenshotView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ScreenshotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    public final void initView() {
        // Inflating with this frame as root attaches the layout inside it, so the findViewById
        // calls below find its views.
        inflate(getContext(), R.layout.screenshot_layout,this);
        imgDelete = findViewById(R.id.screenShotDelete);
        imgDelete.setVisibility(View.GONE);
        image = findViewById(R.id.imageScreenshot);
    }

    public void onDelete(){
        Glide.with(this).load(R.drawable.img_placeholder).into(image);
    }

    public void loadImage(String path){
        Glide.with(getContext())
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(image);
    }

    public void addOnDeleteListener(OnClickListener onClickListener){
        // The icon is made visible only here, together with its click handler.
        imgDelete.setVisibility(View.VISIBLE);
        imgDelete.setOnClickListener(onClickListener);
    }
}
