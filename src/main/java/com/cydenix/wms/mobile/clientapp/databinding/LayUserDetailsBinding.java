/*
 * Holds typed references to every view of one user details layout: a background view, a vertical
 * guideline, an image, eight text fields, eight TextInputLayout views, a radio group with four
 * radio buttons and two titles. Callers either use inflate, which builds the tree from
 * R.layout.lay_user_details and passes its root to bind, or call bind on a tree they already have.
 * bind looks up each view by id in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first id it could not find. After that, the instance only
 * exposes the stored views and the ConstraintLayout root.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed set of
 * references into one view tree and keeps no other state.
 */
public final class LayUserDetailsBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and what getRoot returns; bind casts it to ConstraintLayout,
   * so a tree with a root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextInputEditText editAddressCountry;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAddressCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final TextInputEditText etTelephone;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imgUser;

  /**
   * The radio buttons are bound by their own ids as well as radioGroupGender, and nothing here
   * checks which parent each button sits in.
   */
  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioWoman;

  /**
   * Each TextInputLayout field is looked up by its own id, separately from the TextInputEditText
   * fields above; neither is derived from the other.
   */
  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputCountry;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputPostalCode;

  @NonNull
  public final TextInputLayout textInputSurname;

  @NonNull
  public final TextInputLayout textInputTelephone;

  @NonNull
  public final TextView txtGenderTitle;

  @NonNull
  public final TextView txtPersonalDataTitle;

  public LayUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextInputEditText editAddressCountry, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAddressCity, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etSurname, @NonNull TextInputEditText etTelephone,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imgUser,
      @NonNull RadioButton radioCompany, @NonNull RadioGroup radioGroupGender,
      @NonNull RadioButton radioMan, @NonNull RadioButton radioOther,
      @NonNull RadioButton radioWoman, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputCity, @NonNull TextInputLayout textInputCountry,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputPostalCode, @NonNull TextInputLayout textInputSurname,
      @NonNull TextInputLayout textInputTelephone, @NonNull TextView txtGenderTitle,
      @NonNull TextView txtPersonalDataTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.editAddressCountry = editAddressCountry;
    this.etAddress = etAddress;
    this.etAddressCity = etAddressCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.etSurname = etSurname;
    this.etTelephone = etTelephone;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imgUser = imgUser;
    this.radioCompany = radioCompany;
    this.radioGroupGender = radioGroupGender;
    this.radioMan = radioMan;
    this.radioOther = radioOther;
    this.radioWoman = radioWoman;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputCountry = textInputCountry;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputPostalCode = textInputPostalCode;
    this.textInputSurname = textInputSurname;
    this.textInputTelephone = textInputTelephone;
    this.txtGenderTitle = txtGenderTitle;
    this.txtPersonalDataTitle = txtPersonalDataTitle;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.lay_user_details, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of inflating with attachToRoot true, keeps root pointing at
      // the inflated view rather than at parent, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids one after another under rootView and stops at the first one not found, so
   * only one missing id is reported even when several are absent. The lookups follow the
   * alphabetical order of the field names, and that order decides which id the error names.
   */
  @NonNull
  public static LayUserDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // id; for example, if etEmail is absent, backgroundView through etAddressCity have already
    // been found and the message names etEmail.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.editAddressCountry;
      TextInputEditText editAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (editAddressCountry == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressCity;
      TextInputEditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etSurname;
      TextInputEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      TextInputEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.radioCompany;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.radioMan;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioWoman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputCity;
      TextInputLayout textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.textInputCountry;
      TextInputLayout textInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountry == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputPostalCode;
      TextInputLayout textInputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputPostalCode == null) {
        break missingId;
      }

      id = R.id.textInputSurname;
      TextInputLayout textInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (textInputSurname == null) {
        break missingId;
      }

      id = R.id.textInputTelephone;
      TextInputLayout textInputTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textInputTelephone == null) {
        break missingId;
      }

      id = R.id.txtGenderTitle;
      TextView txtGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderTitle == null) {
        break missingId;
      }

      id = R.id.txtPersonalDataTitle;
      TextView txtPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDataTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded, and the cast then requires rootView
      // itself to be a ConstraintLayout.
      return new LayUserDetailsBinding((ConstraintLayout) rootView, backgroundView,
          editAddressCountry, etAddress, etAddressCity, etEmail, etName, etPostalCode, etSurname,
          etTelephone, guidelineCenterVertical, imgUser, radioCompany, radioGroupGender, radioMan,
          radioOther, radioWoman, textInputAddress, textInputCity, textInputCountry, textInputEmail,
          textInputLayoutName, textInputPostalCode, textInputSurname, textInputTelephone,
          txtGenderTitle, txtPersonalDataTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch only other exception types will
    // not intercept a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
