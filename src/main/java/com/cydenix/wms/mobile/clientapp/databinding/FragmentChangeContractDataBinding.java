/*
 * Binds fragment_change_contract_data, a ConstraintLayout root with a MaterialButton, four
 * TextInputEditTexts, a TextInputLayout, an ImageView, a LinearLayout, a NestedScrollView, a
 * ProgressBar, a plain View and three TextViews. All fourteen children are exposed as final fields
 * and must be present. bind looks each one up by ID in field-name order and throws
 * NullPointerException for the first one absent. The inflate overloads create the tree from the
 * layout and delegate to bind; the binding holds no state beyond these references.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentChangeContractDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitFeedback;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final ImageView imgSuccessFeedback;

  @NonNull
  public final LinearLayout linearLayoutInput;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar progressBarFeedback;

  @NonNull
  public final View successViewBackground;

  @NonNull
  public final TextInputLayout textInputFeedback;

  @NonNull
  public final TextView txtFeedbackSuccessMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  /**
   * Positional order is easy to break: four TextInputEditText and three TextView parameters share
   * types, so swapping, say, etEmail and etName compiles and each field then points at the other's
   * input.
   */
  public FragmentChangeContractDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmitFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTelephone, @NonNull ImageView imgSuccessFeedback,
      @NonNull LinearLayout linearLayoutInput, @NonNull NestedScrollView nestedLayout,
      @NonNull ProgressBar progressBarFeedback, @NonNull View successViewBackground,
      @NonNull TextInputLayout textInputFeedback, @NonNull TextView txtFeedbackSuccessMessage,
      @NonNull TextView txtHeader, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTelephone = etTelephone;
    this.imgSuccessFeedback = imgSuccessFeedback;
    this.linearLayoutInput = linearLayoutInput;
    this.nestedLayout = nestedLayout;
    this.progressBarFeedback = progressBarFeedback;
    this.successViewBackground = successViewBackground;
    this.textInputFeedback = textInputFeedback;
    this.txtFeedbackSuccessMessage = txtFeedbackSuccessMessage;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeContractDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tree is fully inflated first; if attachment is requested,
    // addView below appends it to parent as the last child.
    View root = inflater.inflate(R.layout.fragment_change_contract_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeContractDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically. For example, with only txtHeader missing,
      // the twelve lookups before it succeed, id is left at R.id.txtHeader, txtMessage is never
      // checked, and the exception names txtHeader.
      id = R.id.btnSubmitFeedback;
      MaterialButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      TextInputEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.imgSuccessFeedback;
      ImageView imgSuccessFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayoutInput;
      LinearLayout linearLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInput == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      // Like the other typed lookups, a view of an incompatible class under this ID fails with
      // ClassCastException at the assignment instead of reaching the null check.
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.successViewBackground;
      // Typed as plain View, so any class under this ID passes; only its absence can end the block
      // here.
      View successViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (successViewBackground == null) {
        break missingId;
      }

      id = R.id.textInputFeedback;
      // The TextInputLayout is looked up under its own ID, separately from the four
      // TextInputEditTexts, so each must be present in its own right.
      TextInputLayout textInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textInputFeedback == null) {
        break missingId;
      }

      id = R.id.txtFeedbackSuccessMessage;
      TextView txtFeedbackSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackSuccessMessage == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's parameter order, which matches the lookup
      // order; keeping the two in step is what gives each field the view found under its own ID.
      return new FragmentChangeContractDataBinding((ConstraintLayout) rootView, btnSubmitFeedback,
          etEmail, etMessage, etName, etTelephone, imgSuccessFeedback, linearLayoutInput,
          nestedLayout, progressBarFeedback, successViewBackground, textInputFeedback,
          txtFeedbackSuccessMessage, txtHeader, txtMessage);
    }
    // The name comes from id as it stood at the break, so each failure reports one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
