/*
 * Names three states, GONE, LEFT_VISIBLE and RIGHT_VISIBLE, with no behaviour attached.
 */
package com.cydenix.view;

public enum  ButtonsState {
GONE,
LEFT_VISIBLE,
RIGHT_VISIBLE

}
