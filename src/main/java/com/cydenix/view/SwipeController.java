/*
 * Adds a swipe-to-reveal delete button to RecyclerView rows by extending ItemTouchHelper.Callback.
 * While a non-header row is swiped left, the base class draws it until the finger lifts. On
 * release, a chain of touch listeners on the RecyclerView decides whether the row stays pinned
 * open beyond buttonWidth and, if it does, disables row clicks. The next press and release closes
 * the row, restores clicks and calls onDeleteClicked when the release falls inside the right
 * button. The steps share buttonShowedState, swipeBack, currentItemViewHolder and buttonInstance.
 * buttonInstance is set only when the host calls onDraw(Canvas), which this class never calls
 * itself.
 */
package com.cydenix.view;

import static com.cydenix.view.ButtonsState.GONE;
import static com.cydenix.view.ButtonsState.LEFT_VISIBLE;
import static com.cydenix.view.ButtonsState.RIGHT_VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.wms.mobile.clientapp.R;

public class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Becomes true when a finger lifts or cancels during a swipe; while it is true,
     * convertToAbsoluteDirection reports no direction, so ItemTouchHelper springs the row back
     * instead of swiping it away.
     */
    public boolean swipeBack = false;
    /**
     * Which side's button is pinned open; GONE means the row is drawn at its real offset by the
     * base class.
     */
    public ButtonsState buttonShowedState = GONE;
    /**
     * Pixel distance a row must pass to stay open, and also the offset it is clamped to while
     * open.
     */
    public static final float buttonWidth = 300;
    /**
     * Last row passed to onChildDraw; onDraw draws buttons for it until setTouchUpListener clears
     * it.
     */
    public RecyclerView.ViewHolder currentItemViewHolder = null;
    public SwipeControllerActions buttonsActions;
    /**
     * Hit area of the button that is currently shown, set by drawButtons and tested on release in
     * setTouchUpListener.
     */
    public RectF buttonInstance = null;
    public Drawable deleteIcon;

    public SwipeController(Context context, SwipeControllerActions buttonsActions) {
        this.buttonsActions = buttonsActions;
        // Loaded once; drawButtons reads its intrinsic size on every draw.
        deleteIcon = ContextCompat.getDrawable(context,
                R.drawable.ic_trash_lines_white);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //disable swipe for header viewholder
        if(viewHolder instanceof HeaderViewHolder){
            return 0;
        }
        //else only enable swipe left
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Rows are never reordered by drag; returning false ignores every move.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }


    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 makes the release count as having no swipe direction. swipeBack stays true
        // while a button is shown, so later releases are also held back until setTouchUpListener
        // resets it.
        if (swipeBack) {
            swipeBack = buttonShowedState != GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != GONE) {
                // Clamps the offset: with RIGHT_VISIBLE and a buttonWidth of 300, a drag of dX =
                // -120 becomes -300, so the row stays open even when the finger moves back.
                if (buttonShowedState == LEFT_VISIBLE) dX = Math.max(dX, buttonWidth);
                if (buttonShowedState == RIGHT_VISIBLE) dX = Math.min(dX, -buttonWidth);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                // Row not yet open: installs the release listener with this frame's dX. It is
                // reinstalled on every frame, so on release it sees the latest offset.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        // With no button shown, this draws the row at its real offset, both during a swipe and in
        // other action states; while a button is open, the clamped draw above is used instead.
        if (buttonShowedState == GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        currentItemViewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchListener(final Canvas c, final RecyclerView recyclerView,
                                  final RecyclerView.ViewHolder viewHolder,
                                  final float dX, final float dY,
                                  final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener((view, event) -> {
            // ACTION_UP or ACTION_CANCEL ends the gesture, and the flag then holds back the swipe
            // in convertToAbsoluteDirection.
            swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
            if (swipeBack) {
                // Example: a release at dX = -350 with buttonWidth 300 gives RIGHT_VISIBLE; a
                // release at dX = -250 leaves GONE, and the row springs back.
                if (dX < -buttonWidth) buttonShowedState = RIGHT_VISIBLE;
                else if (dX > buttonWidth) buttonShowedState = LEFT_VISIBLE;

                if (buttonShowedState != GONE) {
                    // The next listener waits for a new press, and rows stop being clickable so
                    // that the tap which closes the row does not also fire a row click.
                    setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    setItemsClickable(recyclerView, false);
                }
            }
            // Leaves the event unconsumed so the RecyclerView and ItemTouchHelper still receive
            // it.
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchDownListener(final Canvas c, final RecyclerView recyclerView,
                                      final RecyclerView.ViewHolder viewHolder,
                                      final float dX, final float dY,
                                      final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The release listener takes over only after a fresh press, so the release that
                // opened the row cannot also close it.
                setTouchUpListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchUpListener(final Canvas c, final RecyclerView recyclerView,
                                    final RecyclerView.ViewHolder viewHolder,
                                    final float dX, final float dY,
                                    final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Draws the row back at offset zero using the values captured when the row opened.
                SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                // A listener that does nothing ends the chain until a later swipe installs a new
                // one.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                setItemsClickable(recyclerView, true);
                swipeBack = false;

                // Tests the release point against the rectangle from the latest drawButtons call;
                // a tap anywhere else just closes the row.
                if (buttonsActions != null && buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                    if (buttonShowedState == RIGHT_VISIBLE) {
                        // Only the right button leads to deletion; a hit on the left rectangle
                        // closes the row with no action.
                        buttonsActions.onDeleteClicked(viewHolder.getAdapterPosition());
                    }
                }

                // After this reset, onChildDraw draws normally again and onDraw stops drawing
                // buttons.
                buttonShowedState = GONE;
                currentItemViewHolder = null;
            }
            return false;
        });
    }

    public final void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        // Affects only the child views attached right now.
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    public final void drawButtons(Canvas c, RecyclerView.ViewHolder viewHolder) {
        // Leaves 20 px of padding: 300 - 20 = 280 px of button width.
        float buttonWidthWithoutPadding = buttonWidth - 20;
        View itemView = viewHolder.itemView;

        Paint p = new Paint();

        // This rectangle is never painted; it serves only as the hit area when LEFT_VISIBLE.
        RectF leftButton = new RectF(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + buttonWidthWithoutPadding, itemView.getBottom());
        p.setColor(Color.BLUE);

        RectF rightButton = new RectF(itemView.getRight() - buttonWidthWithoutPadding, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        p.setColor(Color.RED);

        // Painted with the last colour set; corner radii of 0 give a plain rectangle.
        c.drawRoundRect(rightButton, 0F, 0F, p);

        // Centres the icon vertically: a 200 px row with a 48 px icon puts the icon's top 76 px
        // below the row's top.
        int topOfIcon = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int bottomOfIcon = topOfIcon + deleteIcon.getIntrinsicHeight();
        // Centres the icon in the 280 px button, then shifts it 10 px right: with the row's right
        // edge at 1080 and a 48 px icon, left = 1080 - 140 - 24 + 10 = 926.
        int leftOfIcon = itemView.getRight() - (int) buttonWidthWithoutPadding / 2 - deleteIcon.getIntrinsicWidth() / 2 + 10;
        int rightOfIcon = leftOfIcon + deleteIcon.getIntrinsicWidth();
        deleteIcon.setBounds(leftOfIcon, topOfIcon, rightOfIcon, bottomOfIcon);
        deleteIcon.draw(c);

        // Cleared on every draw so that a closed row leaves no old hit area.
        buttonInstance = null;
        if (buttonShowedState == LEFT_VISIBLE) {
            buttonInstance = leftButton;
        } else if (buttonShowedState == RIGHT_VISIBLE) {
            buttonInstance = rightButton;
        }
    }

    public final void drawText(String text, Canvas c, RectF button, Paint p) {
        float textSize = 60;
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTextSize(textSize);

        float textWidth = p.measureText(text);
        // Centres the text horizontally by its measured width; the baseline sits 30 px below the
        // button's centre.
        c.drawText(text, button.centerX()-(textWidth/2), button.centerY() + 30, p);
    }

    /**
     * Draws only while a row has been drawn and not yet closed.
     */
    public void onDraw(Canvas c) {
        if (currentItemViewHolder != null) {
            drawButtons(c, currentItemViewHolder);
        }
    }
}
