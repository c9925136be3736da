/*
 * Receives the adapter position of a row whose delete button was tapped.
 */
package com.cydenix.view;

public interface SwipeControllerActions {
      void onDeleteClicked(int position);
}
