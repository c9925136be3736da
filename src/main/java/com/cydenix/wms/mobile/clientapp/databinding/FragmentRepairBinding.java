/*
 * Ties the fragment_repair layout to typed final references: its root NestedScrollView plus
 * twenty-seven views found beneath it. inflate inflates the layout and passes its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks each child up by id in a
 * fixed order and either builds the object with all references set or throws naming the first id
 * that did not resolve, so an instance made by bind never holds a null view. The class only holds
 * views; it sets no text, listeners or adapters on them.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.wms.mobile.clientapp.R;

public final class FragmentRepairBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to NestedScrollView and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound as the AppCompat auto-complete widget; no suggestion adapter is set here, so the caller
   * must supply one.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteRepairDealer;

  /**
   * Declared as plain View, so whatever widget type carries this id in the layout is accepted
   * without a narrowing check.
   */
  @NonNull
  public final View bgSectionCost;

  @NonNull
  public final AppCompatImageButton btnDeleteReceipt;

  @NonNull
  public final ConstraintLayout clRepairItems;

  @NonNull
  public final ConstraintLayout clRepairLayout;

  /**
   * The three TextInputEditText fields are found by their own ids, separately from the
   * TextInputLayout fields; bind does not derive one from the other.
   */
  @NonNull
  public final TextInputEditText etRepairMileage;

  @NonNull
  public final TextInputEditText etRepairNotes;

  @NonNull
  public final TextInputEditText etRepairTitle;

  @NonNull
  public final FloatingActionButton fabAddRepairSubItem;

  @NonNull
  public final AppCompatImageView imgMileage;

  /**
   * imgReceipt and imgRepairDate are typed as ImageView while imgMileage and imgRepairDealer are
   * AppCompatImageView; the declared type is what bind's assignment checks, so a subclass in the
   * layout still fits but a view outside that type throws ClassCastException.
   */
  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView imgRepairDate;

  @NonNull
  public final AppCompatImageView imgRepairDealer;

  /**
   * Bound like any other view; nothing here changes its visibility, so showing or hiding it falls
   * to the caller.
   */
  @NonNull
  public final ProgressBar progressRepair;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller must
   * attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvRepairSubItems;

  @NonNull
  public final TextInputLayout tilDealer;

  @NonNull
  public final TextInputLayout tilMileage;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * The text views keep whatever the layout gives them; the binding writes no text.
   */
  @NonNull
  public final AppCompatTextView txtImageCount;

  @NonNull
  public final AppCompatTextView txtRepairDate;

  @NonNull
  public final AppCompatTextView txtRepairDescriptionSectionTitle;

  @NonNull
  public final AppCompatTextView txtRepairItemsDescription;

  @NonNull
  public final AppCompatTextView txtRepairNotesTitle;

  @NonNull
  public final AppCompatTextView txtRepairReceiptSectionTitle;

  @NonNull
  public final AppCompatTextView txtRepairTitle;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  @NonNull
  public final AppCompatTextView txtTotalPriceTitle;

  /**
   * Stores the root and all twenty-seven views with no checks; bind is the path that guarantees
   * none of them is null.
   */
  public FragmentRepairBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteRepairDealer, @NonNull View bgSectionCost,
      @NonNull AppCompatImageButton btnDeleteReceipt, @NonNull ConstraintLayout clRepairItems,
      @NonNull ConstraintLayout clRepairLayout, @NonNull TextInputEditText etRepairMileage,
      @NonNull TextInputEditText etRepairNotes, @NonNull TextInputEditText etRepairTitle,
      @NonNull FloatingActionButton fabAddRepairSubItem, @NonNull AppCompatImageView imgMileage,
      @NonNull ImageView imgReceipt, @NonNull ImageView imgRepairDate,
      @NonNull AppCompatImageView imgRepairDealer, @NonNull ProgressBar progressRepair,
      @NonNull RecyclerView rvRepairSubItems, @NonNull TextInputLayout tilDealer,
      @NonNull TextInputLayout tilMileage, @NonNull TextInputLayout tilTitle,
      @NonNull AppCompatTextView txtImageCount, @NonNull AppCompatTextView txtRepairDate,
      @NonNull AppCompatTextView txtRepairDescriptionSectionTitle,
      @NonNull AppCompatTextView txtRepairItemsDescription,
      @NonNull AppCompatTextView txtRepairNotesTitle,
      @NonNull AppCompatTextView txtRepairReceiptSectionTitle,
      @NonNull AppCompatTextView txtRepairTitle, @NonNull AppCompatTextView txtTotalPrice,
      @NonNull AppCompatTextView txtTotalPriceTitle) {
    // Many parameters share a type, so bind's constructor call must pass its arguments in exactly
    // this order; swapping two text views would still compile but bind each field to the wrong
    // view.
    this.rootView = rootView;
    this.autoCompleteRepairDealer = autoCompleteRepairDealer;
    this.bgSectionCost = bgSectionCost;
    this.btnDeleteReceipt = btnDeleteReceipt;
    this.clRepairItems = clRepairItems;
    this.clRepairLayout = clRepairLayout;
    this.etRepairMileage = etRepairMileage;
    this.etRepairNotes = etRepairNotes;
    this.etRepairTitle = etRepairTitle;
    this.fabAddRepairSubItem = fabAddRepairSubItem;
    this.imgMileage = imgMileage;
    this.imgReceipt = imgReceipt;
    this.imgRepairDate = imgRepairDate;
    this.imgRepairDealer = imgRepairDealer;
    this.progressRepair = progressRepair;
    this.rvRepairSubItems = rvRepairSubItems;
    this.tilDealer = tilDealer;
    this.tilMileage = tilMileage;
    this.tilTitle = tilTitle;
    this.txtImageCount = txtImageCount;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairDescriptionSectionTitle = txtRepairDescriptionSectionTitle;
    this.txtRepairItemsDescription = txtRepairItemsDescription;
    this.txtRepairNotesTitle = txtRepairNotesTitle;
    this.txtRepairReceiptSectionTitle = txtRepairReceiptSectionTitle;
    this.txtRepairTitle = txtRepairTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceTitle = txtTotalPriceTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the addView below does
    // the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first gap; with both tilMileage and
      // txtTotalPrice missing, id still holds R.id.tilMileage at the break, so only that name is
      // reported.
      id = R.id.autoCompleteRepairDealer;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view of another type under this id throws ClassCastException instead of breaking out.
      AppCompatAutoCompleteTextView autoCompleteRepairDealer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRepairDealer == null) {
        break missingId;
      }

      id = R.id.bgSectionCost;
      View bgSectionCost = ViewBindings.findChildViewById(rootView, id);
      // Because the declared type is View, this check can fail only when the id is absent, never
      // through a type mismatch.
      if (bgSectionCost == null) {
        break missingId;
      }

      id = R.id.btnDeleteReceipt;
      AppCompatImageButton btnDeleteReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReceipt == null) {
        break missingId;
      }

      id = R.id.clRepairItems;
      ConstraintLayout clRepairItems = ViewBindings.findChildViewById(rootView, id);
      if (clRepairItems == null) {
        break missingId;
      }

      id = R.id.clRepairLayout;
      ConstraintLayout clRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRepairLayout == null) {
        break missingId;
      }

      id = R.id.etRepairMileage;
      TextInputEditText etRepairMileage = ViewBindings.findChildViewById(rootView, id);
      if (etRepairMileage == null) {
        break missingId;
      }

      id = R.id.etRepairNotes;
      TextInputEditText etRepairNotes = ViewBindings.findChildViewById(rootView, id);
      if (etRepairNotes == null) {
        break missingId;
      }

      id = R.id.etRepairTitle;
      TextInputEditText etRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRepairTitle == null) {
        break missingId;
      }

      id = R.id.fabAddRepairSubItem;
      // Only the reference is taken; no click handling is attached here.
      FloatingActionButton fabAddRepairSubItem = ViewBindings.findChildViewById(rootView, id);
      if (fabAddRepairSubItem == null) {
        break missingId;
      }

      id = R.id.imgMileage;
      AppCompatImageView imgMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgMileage == null) {
        break missingId;
      }

      id = R.id.imgReceipt;
      ImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.imgRepairDate;
      ImageView imgRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairDate == null) {
        break missingId;
      }

      id = R.id.imgRepairDealer;
      AppCompatImageView imgRepairDealer = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairDealer == null) {
        break missingId;
      }

      id = R.id.progressRepair;
      ProgressBar progressRepair = ViewBindings.findChildViewById(rootView, id);
      if (progressRepair == null) {
        break missingId;
      }

      id = R.id.rvRepairSubItems;
      RecyclerView rvRepairSubItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairSubItems == null) {
        break missingId;
      }

      id = R.id.tilDealer;
      TextInputLayout tilDealer = ViewBindings.findChildViewById(rootView, id);
      if (tilDealer == null) {
        break missingId;
      }

      id = R.id.tilMileage;
      TextInputLayout tilMileage = ViewBindings.findChildViewById(rootView, id);
      if (tilMileage == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.txtImageCount;
      AppCompatTextView txtImageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCount == null) {
        break missingId;
      }

      id = R.id.txtRepairDate;
      AppCompatTextView txtRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txtRepairDescriptionSectionTitle;
      AppCompatTextView txtRepairDescriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairDescriptionSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtRepairItemsDescription;
      AppCompatTextView txtRepairItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairItemsDescription == null) {
        break missingId;
      }

      id = R.id.txtRepairNotesTitle;
      AppCompatTextView txtRepairNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairNotesTitle == null) {
        break missingId;
      }

      id = R.id.txtRepairReceiptSectionTitle;
      AppCompatTextView txtRepairReceiptSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairReceiptSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtRepairTitle;
      AppCompatTextView txtRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRepairTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      AppCompatTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceTitle;
      AppCompatTextView txtTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast then requires the root
      // itself to be a NestedScrollView, else ClassCastException.
      return new FragmentRepairBinding((NestedScrollView) rootView, autoCompleteRepairDealer,
          bgSectionCost, btnDeleteReceipt, clRepairItems, clRepairLayout, etRepairMileage,
          etRepairNotes, etRepairTitle, fabAddRepairSubItem, imgMileage, imgReceipt, imgRepairDate,
          imgRepairDealer, progressRepair, rvRepairSubItems, tilDealer, tilMileage, tilTitle,
          txtImageCount, txtRepairDate, txtRepairDescriptionSectionTitle, txtRepairItemsDescription,
          txtRepairNotesTitle, txtRepairReceiptSectionTitle, txtRepairTitle, txtTotalPrice,
          txtTotalPriceTitle);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout view as a null failure
    // carrying the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
