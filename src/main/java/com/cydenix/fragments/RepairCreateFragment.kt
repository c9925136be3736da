/*
 * Runs the screen for creating a new repair entry in a service book, or for viewing and then
 * editing an existing one, with a form, a list of priced sub items and receipt images. The
 * fragment arguments fill serviceBookItem, which is handed to RepairCreateViewModel. On save the
 * form values are also pushed into the view model. Without picked images the view model call is
 * observed and passed to handleResponse. With picked images, the item and images are written to
 * shared preferences for a scheduled upload job, whose local broadcasts close the screen or show
 * an error. isEditViewMode marks an existing item and isEditMode marks whether that item is
 * currently unlocked for editing.
 */
package com.cydenix.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.cydenix.activities.BasicActivity
import com.cydenix.adapters.RepairSubItemAdapter
import com.cydenix.adapters.RepairSubItemEventListener
import com.cydenix.dialogs.DefaultDialog
import com.cydenix.helpers.Resource
import com.cydenix.logic.ImageService
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.ServiceBookSubItem
import com.cydenix.persistance.entities.UserImage
import com.cydenix.photoGallery.GalleryPagerFragment
import com.cydenix.service.UploadImageService
import com.cydenix.util.DateFormatter
import com.cydenix.util.ImageData
import com.cydenix.util.ParserUtil
import com.cydenix.viewModels.PhotoGalleryViewModel
import com.cydenix.viewModels.RepairCreateViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentRepairBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Registers itself as the click handler for the form views and as the date picker's result
 * listener, so both onClick and onDateSet below are driven by this instance.
 */
class RepairCreateFragment : BasicFragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Set from a string resource in onCreate and replaced by the item title in setData for
     * existing items; getTitle reads it with a non-null assertion.
     */
    private var FRAGMENT_TITLE: String? = null

    private var basicActivity: BasicActivity? = null

    private lateinit var binding: FragmentRepairBinding

    /**
     * Kept after the first showDateDialog call so later calls reuse the same dialog instead of
     * building a new one.
     */
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Filled in setData and used as the picker's default date and as its maximum selectable date.
     */
    private var now: Calendar? = null

    private lateinit var launcher: ImagePickerLauncher

    /**
     * True when an existing item was passed in; it comes from the IS_EDIT_MODE argument.
     */
    private var isEditViewMode = false
    /**
     * Starts false, so an existing item opens read-only until the edit menu entry flips it through
     * setEditViewMode.
     */
    private var isEditMode = false

    private var serviceBookItem: ServiceBookItem? = null

    private var subItemAdapter: RepairSubItemAdapter? = null
    private val subItemList: MutableList<ServiceBookSubItem> = mutableListOf()

    /**
     * Stays 0 without arguments and becomes -1 when the CONTRACT key is missing; saving is only
     * attempted when it is above 0.
     */
    private var contractNumber = 0
    private var token: String? = null

    /**
     * Activity-scoped, so the gallery fragment and this screen see the same currentPosition value.
     */
    val photoGalleryViewModel: PhotoGalleryViewModel by activityViewModels()

    /**
     * Holds only images picked in this session, not the images already stored on serviceBookItem;
     * a non-empty list sends saveRepair down the upload-job path.
     */
    private var images: ArrayList<Image> = arrayListOf()

    val repairCreateViewModel: RepairCreateViewModel by viewModels()

    /**
     * The gallery's last shown index, used to choose the shared-element transition name in
     * loadReceiptImage.
     */
    private var currentImagePosition: Int = 0

    /**
     * Passed to RepairSubItemAdapter so row edits go straight into the view model. After each
     * edit, focus moves back to the root layout.
     */
    private val eventListener = object : RepairSubItemEventListener {
        override fun onSubItemDelete(position: Int) {
            // Position 0 is never removed, so at least the first sub item always stays; deleting
            // it only moves focus.
            if(position > 0) {
                repairCreateViewModel.removeRepairSubItem(position)
                // The removal notification is posted to the RecyclerView so it runs after the
                // current callback has returned, instead of while the adapter is still dispatching
                // it.
                binding.rvRepairSubItems.post {
                    subItemAdapter!!.notifyItemRemoved(position)
                }
            }
            binding.clRepairLayout.requestFocus()
        }

        override fun onPriceChanged(position: Int, price: Double) {
            repairCreateViewModel.setSubItemRepairCost(position, price)
            binding.clRepairLayout.requestFocus()
        }

        override fun onDescriptionChanged(position: Int, description: String) {
            repairCreateViewModel.setSubItemRepairDescription(position, description)
            binding.clRepairLayout.requestFocus()
        }
    }

    /**
     * Receives the upload job's local broadcasts; it is registered in startImageUploadService and
     * unregistered in onStop, so results arriving while the screen is stopped are not delivered
     * here.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action){
                "upload_started" -> {
                }
                "upload_finished" -> {
                    // A finished upload is treated like a successful save: the spinner is hidden
                    // and the screen is popped.
                    showProgressBar(false)
                    closeFragment()
                }
                "upload_failed" -> {
                    showProgressBar(false)
                    showPostRepairError()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The same exit transition is inflated again in setExitTransition when the view is
        // created.
        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.grid_exit_transition)

        // Without arguments every field keeps its default, including a null serviceBookItem.
        if (arguments != null) {
            isEditViewMode = requireArguments().getBoolean(IS_EDIT_MODE)
            token = requireArguments().getString(TOKEN)
            contractNumber = requireArguments().getInt(CONTRACT,-1)
            // A missing or null parcel is replaced by an empty ServiceBookItem, so a new-item
            // screen still has an object to fill.
            serviceBookItem =
                requireArguments().getParcelable<ServiceBookItem?>(SERVICE_BOOK_ITEM)
                    ?: ServiceBookItem()
        }

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. Each result replaces the picked list. Only the first image is
        // drawn, and the rest are shown as a counter.
        launcher = registerImagePicker { result: List<Image> ->
            if (activity != null && !requireActivity().isFinishing) {
                images = ArrayList(result)
                if (result.isNotEmpty()) {
                    Glide.with(requireContext())
                        .load(result[0].uri)
                        .apply(RequestOptions().centerCrop())
                        .into(binding.imgReceipt)
                    binding.btnDeleteReceipt.visibility = VISIBLE
                    showImageCount(images.size)
                }
            }
        }

        FRAGMENT_TITLE = getString(R.string.CreateRepairItemFragmentTitle)
    }

    override fun getTitle(): String {
        return FRAGMENT_TITLE!!
    }

    /**
     * Uses the activity's back handling to pop this screen, and does nothing once the fragment is
     * detached.
     */
    fun closeFragment(){
        if(!isDetached) {
            basicActivity?.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast accepts a null activity but throws if the host is not a BasicActivity.
        basicActivity = activity as BasicActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepairBinding.inflate(inflater, container, false)

        // Postpones the enter transition; loadReceiptImage later releases it on every path.
        setExitTransition()

        photoGalleryViewModel.currentPosition.observe(viewLifecycleOwner){
            currentImagePosition = it
        }

        // Each dealer emission builds a new dropdown adapter and a new text watcher, so every
        // change to the dealer text re-runs validate.
        repairCreateViewModel.getDealers().observe(viewLifecycleOwner) {
            val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_result,it)
            binding.autoCompleteRepairDealer.setAdapter(adapter)

            binding.autoCompleteRepairDealer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {validate()}
                override fun afterTextChanged(s: Editable) {}
            })
        }

        repairCreateViewModel.totalPrice().observe(viewLifecycleOwner){
            // The total is formatted with the German locale's currency rules; the emitted value is
            // asserted non-null.
            binding.txtTotalPrice.text = ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY,it!!, true)
        }

        // The item and contract number are handed to the view model before its sub item list is
        // observed.
        repairCreateViewModel.setServiceBookItem(serviceBookItem!!)
        repairCreateViewModel.setContractNumber(contractNumber)
        // Replaces the contents of the same list instance the adapter holds. LiveData delivers
        // values only once the view lifecycle is started, which is after onViewCreated has created
        // subItemAdapter in setData.
        repairCreateViewModel.repairSubList().observe(viewLifecycleOwner){
            subItemList.clear()
            subItemList.addAll(it!!)
            subItemAdapter!!.notifyDataSetChanged()
        }

        repairCreateViewModel.getVehicleLiveData().observe(viewLifecycleOwner) {
            // Creates an empty item if none exists, so the vehicle's identification number can
            // always be stored as the VIN.
            if(serviceBookItem == null){
                this.serviceBookItem = ServiceBookItem()
            }
            this.serviceBookItem!!.vinNumber = it.identificationNumber
        }

        // Error marks are rebuilt from scratch on every emission: all are cleared, then each
        // emitted entry is flagged again.
        repairCreateViewModel.subItemRepairStatusList().observe(viewLifecycleOwner){
            subItemAdapter!!.resetErrorSet()
            it.forEach{
                subItemAdapter!!.setHasError(it, true)
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setData must run before setActions; it creates the adapter and fills the fields before
        // any listeners are attached.
        setData()
        setActions()
    }


    //region Options Menu
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // There are three cases. For a new item, delete and edit are removed. For an existing item
        // that is not being edited, item 0 is hidden and delete and edit stay. While editing, item
        // 0 is shown and delete and edit are removed. setEditViewMode rebuilds the menu through
        // invalidateOptionsMenu.
        inflater.inflate(R.menu.menu_repair, menu)

        /**
         * If not editMode, the delete and edit items should not be shown.
         */

        if(isEditViewMode){
            menu.getItem(0).isVisible = isEditMode

            if(isEditMode){
                menu.removeItem(R.id.menu_repair_delete)
                menu.removeItem(R.id.menu_repair_edit)
            }
        }
        else{
            menu.removeItem(R.id.menu_repair_delete)
            menu.removeItem(R.id.menu_repair_edit)
        }

    }


    /**
     * Save first moves focus to the root layout so pending row edits are committed, then acts only
     * when validation passes and the contract number is positive. Otherwise it still returns true
     * and does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return if (itemId == R.id.menu_repair_save) {
            binding.clRepairLayout.requestFocus()
            if (validate()) {
                if (contractNumber > 0) {
                    if (isEditViewMode) {
                        // Existing items go through a confirmation dialog instead of calling
                        // saveRepair directly.
                        showUpdateDialog()
                    }
                    else {
                        saveRepair()
                    }
                }
            }
            true
        } else if (itemId == R.id.menu_repair_delete) {
            showDeleteDialog()
            true
        } else if (itemId == R.id.menu_repair_edit) {

            // Toggles between read-only and editable for an existing item.
            setEditViewMode(!isEditMode)
            true
        } else super.onOptionsItemSelected(item)
    }

    //endregion

    //region Private Functions
    private fun setActions() {

        binding.fabAddRepairSubItem.setOnClickListener(this)

        binding.txtRepairDate.setOnClickListener(this)
        // The date field opens the picker both on click and when it gains focus, for example when
        // reached by keyboard navigation.
        binding.txtRepairDate.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    showDateDialog()
                }
            }

        binding.autoCompleteRepairDealer.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.autoCompleteRepairDealer.showDropDown()
                }
            }

        binding.imgReceipt.setOnClickListener(this)
        binding.btnDeleteReceipt.setOnClickListener(this)

    }

    private fun setData() {
        // Captured once per view creation; it is the "today" used as picker default and upper
        // bound.
        now = Calendar.getInstance()

        if (isEditViewMode) {
            // The stored universal-time string is parsed and reformatted for display.
            binding.txtRepairDate.text =
                DateFormatter.returnRightDateString(
                    DateFormatter.parseUniversalTime(serviceBookItem!!.date)
                    .time)
            binding.autoCompleteRepairDealer.setText(serviceBookItem!!.dealerName)
            binding.etRepairMileage.setText(serviceBookItem!!.mileageKm.toString())
            binding.etRepairTitle.setText(serviceBookItem!!.title)
            binding.etRepairNotes.setText(serviceBookItem!!.note)

            // isEditMode is still false on first display, so this locks every input of an existing
            // item.
            setEditViewMode(isEditMode)
            FRAGMENT_TITLE = serviceBookItem!!.title
        }
        else{
            /**
             * Adds a single subItem to the list, so there is at least one visible object.
             */

            repairCreateViewModel.addRepairSubItem(ServiceBookSubItem())
        }

        // Hides the delete button only for an empty list; a null list leaves the button as the
        // layout defines it.
        if(serviceBookItem!!.images != null){
            if(serviceBookItem!!.images.isEmpty())
                binding.btnDeleteReceipt.visibility = GONE
        }

        setTitleSectionVisibility(!isEditViewMode)

        // A null image list counts as 0 images, so no counter is shown.
        val size = if(serviceBookItem!!.images != null) {
            serviceBookItem!!.images.size
        } else { 0 }

        showImageCount(size)

        loadReceiptImage()

        // The receipt section is shown for new items, and for existing items only when they have
        // images. Example: an existing item with no images hides it.
        setReceiptSectionVisibility(((serviceBookItem!!.images != null && serviceBookItem!!.images.isNotEmpty()) || !isEditViewMode))

        // The adapter gets the shared subItemList that the repairSubList observer refills.
        subItemAdapter = RepairSubItemAdapter(context, subItemList, eventListener)
        binding.rvRepairSubItems.layoutManager = LinearLayoutManager(basicActivity)
        binding.rvRepairSubItems.adapter = subItemAdapter
        binding.rvRepairSubItems.setHasFixedSize(false)

        // Rows are editable only for new items until edit mode is switched on.
        subItemAdapter!!.setEnabled(!isEditViewMode)

    }

    fun setReceiptSectionVisibility(visible: Boolean){
        binding.txtRepairReceiptSectionTitle.visibility = if (visible) VISIBLE  else GONE
        binding.imgReceipt.visibility = if (visible) VISIBLE  else GONE
    }

    fun setTitleSectionVisibility(visibility: Boolean){
        binding.tilTitle.visibility = if (visibility) VISIBLE  else GONE
        binding.txtRepairTitle.visibility = if (visibility) VISIBLE  else GONE
    }

    fun loadReceiptImage() {

        // With no stored images, the postponed enter transition is started at once, since no image
        // load will release it.
        if(serviceBookItem!!.images == null || serviceBookItem!!.images.isEmpty()){
            startPostponedEnterTransition()
            return
        }

        // The transition name follows the gallery's current position, falling back to the first
        // image when out of range. Example: 2 images and position 3 uses image 0. The picture
        // itself is always loaded from image 0.
        ViewCompat.setTransitionName(binding.imgReceipt,
            if(currentImagePosition >= (serviceBookItem!!.images).size) {
                ((serviceBookItem!!.images)[0] as UserImage).imageUri
            }
            else{
                ((serviceBookItem!!.images)[currentImagePosition] as UserImage).imageUri
            }
        )

        ImageService.getInstance().loadImage(context, (serviceBookItem!!.images[0] as UserImage).imageUri,
            null,
            binding.imgReceipt,
            R.drawable.ic_camera_lines_black,
            null,
            object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load hides the delete button and still releases the postponed
                    // transition; returning false leaves Glide's normal failure handling in place.
                    binding.btnDeleteReceipt.visibility = GONE
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            }
        )
    }

    fun saveRepair() {

        // The keyboard is hidden and focus taken from the inputs before their text is read.
        basicActivity!!.hideKeyboard()
        binding.clRepairLayout.requestFocus()

        repairCreateViewModel.setRepairTitle(binding.etRepairTitle.text.toString())
        repairCreateViewModel.setCarDealer(binding.autoCompleteRepairDealer.text.toString())
        // The mileage text is converted with toInt, which throws on text that is not a whole
        // number.
        repairCreateViewModel.setMileageInKm(binding.etRepairMileage.text.toString().toInt())
        repairCreateViewModel.setRepairNote(binding.etRepairNotes.text.toString())
        // The date is read from serviceBookItem, where onDateSet stored it, not from the date text
        // view.
        repairCreateViewModel.setRepairDate(serviceBookItem!!.date)

        showProgressBar(true)

        // With picked images, the save goes through the background upload job and its broadcasts.
        // Otherwise the view model request is observed and routed to handleResponse.
        if(images.isNotEmpty()){
            startImageUploadService()
        }
        else{
            val data = repairCreateViewModel.createServiceBookItem(isEditViewMode,token)
            data.observe(viewLifecycleOwner) {
                handleResponse(it)
            }
        }
    }

    fun startImageUploadService(){

        val serviceBookIntentFilter = IntentFilter()
        serviceBookIntentFilter.addAction("upload_started")
        serviceBookIntentFilter.addAction("upload_finished")
        serviceBookIntentFilter.addAction("upload_failed")
        // Unregistering first keeps repeated saves from registering the same receiver twice.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            serviceBookIntentFilter
        )

        // The item and image metadata are serialized to JSON, since shared preferences only store
        // primitive values and strings.
        val serviceBookItemJson = Gson().toJson(serviceBookItem)

        val imagesJson = Gson().toJson(
            images.map { image ->
                ImageData(
                    image.id,
                    image.name,
                    image.path,
                    image.mimeType,
                    image.uri.toString()
                )
            }
        )

        // The job reads its input from the "upload_data" preferences under these keys, so they
        // must match what UploadImageService expects.
        val sharedPreferences = requireContext().getSharedPreferences("upload_data", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("service_book_item", serviceBookItemJson)
            .putString("image", imagesJson)
            .putBoolean("edit_mode", isEditViewMode)
            .putString("token", token)
            .apply()

        val service = UploadImageService()
        service.scheduleJob(requireContext())
    }

    fun showPostRepairError(){
        if(!isDetached) {
            val snackbar = Snackbar.make(binding.root, getString(R.string.DefaultErrorMessage), 0)
            snackbar.show()
        }
    }

    fun showDeleteDialog(){
        // Dialogs are shown only for items with a positive id, so an item that has never been
        // saved offers neither delete nor update.
        if(serviceBookItem == null){return}
        if(serviceBookItem!!.id <= 0){return}

        DefaultDialog.newInstance(basicActivity, 9,
            getString(R.string.DialogTitleRepairDelete),
            getString(R.string.DialogMessageRepairDelete),
            getString(R.string.GeneralDelete),
            getString(R.string.General_Cancel)
        ).show()
    }

    fun showUpdateDialog(){
        if(serviceBookItem == null){return}
        if(serviceBookItem!!.id <= 0){return}

        DefaultDialog.newInstance(basicActivity, 10,
            getString(R.string.DialogTitleUpdateRepair),
            getString(R.string.DialogMessageRepairUpdate),
            getString(R.string.General_OK),
            getString(R.string.General_Cancel)
        ).show()
    }


    fun deleteRepair(){
        // The observed result goes through handleResponse, like a save without images.
        val data = repairCreateViewModel.deleteRepair(serviceBookItem!!.id,token)
        data.observe(viewLifecycleOwner) {
            handleResponse(it)
        }
    }


    fun handleResponse(response: Resource<Boolean>){
        when(response.status){

            // Success hides the spinner and pops the screen; an error keeps the screen open with a
            // snackbar.
            Status.SUCCESS -> {
                showProgressBar(false)

                closeFragment()
            }

            Status.ERROR -> {
                showProgressBar(false)
                showPostRepairError()
            }

            else -> {}
        }
    }


    /**
     * Shows or hides elements of the layout depending on the status of [Boolean].
     * If it is editMode or not.
     */

    fun setEditViewMode(status: Boolean){
        // Enables or disables each input; the floating button for adding sub items is visible only
        // while editing.
        isEditMode = status

        binding.etRepairTitle.isEnabled  = isEditMode
        binding.etRepairNotes.isEnabled = isEditMode
        binding.etRepairMileage.isEnabled = isEditMode
        binding.rvRepairSubItems.isClickable = isEditMode
        binding.rvRepairSubItems.isFocusable = isEditMode

        if(isEditMode){
            binding.fabAddRepairSubItem.show()
        }
        else{
            binding.fabAddRepairSubItem.hide()
        }

        binding.txtRepairDate.isEnabled = isEditMode

        // The delete button appears only while editing an item that has at least one stored image.
        binding.btnDeleteReceipt.visibility = if (isEditMode && serviceBookItem?.images != null && serviceBookItem?.images?.isEmpty() == false) VISIBLE
            else {GONE}
        binding.autoCompleteRepairDealer.isEnabled = isEditMode

        setTitleSectionVisibility(isEditMode)
        // This overrides the earlier rule from setData: outside edit mode the receipt section is
        // hidden even when images exist.
        setReceiptSectionVisibility(isEditMode)

        basicActivity?.invalidateOptionsMenu()

        subItemAdapter?.setEnabled(isEditMode)
    }

    //endregion

    //region Callbacks

    override fun onClick(view: View) {
        // Click dispatch for the views registered in setActions.
        when (view.id) {
            R.id.txtRepairDate -> showDateDialog()

            R.id.fabAddRepairSubItem -> {
                binding.clRepairLayout.requestFocus()

                // A new empty sub item is added only when all current ones validate, then focus
                // goes to the last row of subItemList.
                if(repairCreateViewModel.validateSubItems()) {
                    repairCreateViewModel.addRepairSubItem(ServiceBookSubItem())
                    subItemAdapter!!.setFocusOnItem(subItemList.size - 1)
                }
            }

            R.id.imgReceipt -> {
                // An existing item that is not being edited opens its stored images in the
                // gallery; otherwise the picker opens.
                if (isEditViewMode && !isEditMode) {
                    showImageGallery(serviceBookItem!!.images)
                } else {
                    startImagePicker()
                }
            }
            // The view model returns the updated image list. After it is applied, the counter
            // drops to 0, the receipt view is reloaded, and the picked images are discarded.
            R.id.btnDeleteReceipt -> {
                //delete image from serviceBookItem
                repairCreateViewModel.removeImageFile().observe(viewLifecycleOwner){
                    serviceBookItem!!.images = it.data
                    showImageCount(0)
                    loadReceiptImage()
                    images.clear()
                }
            }
            else -> {}
        }
    }

    //endregion

    fun showImageGallery(userImages: List<UserImage>?){

        // The first image's URL is both the transition name of the receipt view and the
        // shared-element name of the fragment transaction, so the two match. The gallery starts at
        // position 0.
        if(userImages == null){return}

        val image = com.cydenix.persistance.entities.Image()
        image.setURL(userImages[0].getImageUri())
        val photos = ArrayList<com.cydenix.persistance.entities.Image>()
        photoGalleryViewModel.setCurrentPosition(0)

        for(photo in userImages){
            val galleryImage = com.cydenix.persistance.entities.Image()
            galleryImage.setURL(photo.getImageUri())
            // Every gallery image is tagged with the same "service_book_images" type.
            galleryImage.type = "service_book_images"
            photos.add(galleryImage)
        }

        if (fragmentManager != null) {
            ViewCompat.setTransitionName(binding.imgReceipt, image.url)

            // The gallery replaces this fragment in the container and is added to the back stack,
            // so back returns here.
            parentFragmentManager.beginTransaction()
                .addSharedElement(binding.imgReceipt, image.url!!)
                .setReorderingAllowed(true)
                .replace(R.id.idFragmentContainer, GalleryPagerFragment.newInstance(photos), GalleryPagerFragment::class.java.getSimpleName())
                .addToBackStack(null)
                .commit()
        }
    }

    fun setExitTransition(){
        // The enter transition waits until loadReceiptImage has a result.
        postponeEnterTransition()

        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.grid_exit_transition)

        // On return from the gallery, the first shared-element name is always mapped onto the
        // receipt view, whatever image the gallery ended on.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: List<String?>,
                sharedElements: MutableMap<String?, View?>
            ) {
                Timber.d("ImageTransitionNameReceived:" + names[0])
                sharedElements[names[0]] =
                    binding.imgReceipt
            }
        })
    }

    //region DateDialog

    fun showDateDialog() {

        // On the first call the dialog starts on the stored date when one parses, and otherwise on
        // today. Later calls dismiss and re-show the same instance.
        if (datePickerDialog == null) {

            datePickerDialog = if (serviceBookItem!!.date == null) {
                //never shown, creating a new instance, date is not chosen.
                getPickerDialog(now)
            }
            else {
                //date has been chosen already. setting the date to already chosen date:

                val date = DateFormatter.parseDate(serviceBookItem!!.date)

                if (date != null) {

                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    getPickerDialog(calendar)
                } else {
                    getPickerDialog(now)
                }
            }

            datePickerDialog!!.show(
                basicActivity!!.supportFragmentManager,
                "dialog"
            )
            // Dates after the moment captured in setData cannot be picked.
            datePickerDialog!!.maxDate = now
        } else {
            datePickerDialog!!.dismiss()
            datePickerDialog!!.show(
                basicActivity!!.supportFragmentManager,
                "dialog"
            )
        }
    }

    /**
     * Calendar months are zero-based, matching the picker's monthOfYear. Example: March is passed
     * as 2 and comes back as 2.
     */
    fun getPickerDialog(calendar: Calendar?): DatePickerDialog {
        return DatePickerDialog.newInstance(
            this,
            calendar!![Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val calendar = Calendar.getInstance()
        // Only year, month and day are set, so the time of day stays that of the call. Example:
        // picking 5 March at 14:10 stores 5 March 14:10.
        calendar.set(year, monthOfYear, dayOfMonth)

        binding.txtRepairDate.text =
            DateFormatter.returnRightDateString(calendar.timeInMillis)

        // The item keeps the universal-time form that setData and saveRepair read back.
        serviceBookItem!!.date = DateFormatter.getFormattedUniversalTime(calendar.time)

        validate()
    }

    //endregion

    fun validate(): Boolean {

        // The result is true only when all four inputs and the sub items validate.
        var isValid = true

        // every input is checked so that all errors are shown at once
        isValid = isValid and repairCreateViewModel.validateInput(binding.etRepairTitle)
        isValid = isValid and repairCreateViewModel.validateInput(binding.etRepairMileage)
        isValid = isValid and repairCreateViewModel.validateInput(binding.autoCompleteRepairDealer)
        isValid = isValid and repairCreateViewModel.validateInput(binding.txtRepairDate)
        isValid = isValid and repairCreateViewModel.validateSubItems()

        return isValid
    }

    fun showImageCount(size: Int){
        // The first image is shown as the picture, so the counter shows the rest. Example: 3
        // images display "+2"; 0 or 1 image hide it.
        binding.txtImageCount.visibility = if (size > 1) VISIBLE else GONE

        if(size > 1){
            binding.txtImageCount.text = String.format("+%d", size - 1)
        }
    }

    private fun startImagePicker() {
        // Allows up to 10 images from the gallery with no camera option. ReturnMode.NONE keeps the
        // picker open for multiple selection until confirmed, and the result arrives in the
        // launcher callback from onCreate.
        launcher.launch(
            ImagePickerConfig {
                theme = R.style.AppTheme_ImagePicker
                returnMode = ReturnMode.NONE
                mode = ImagePickerMode.MULTIPLE
                imageTitle = getString(R.string.TapToSelectTitle)
                limit = 10
                isShowCamera = false
            }
        )
    }

    fun showProgressBar(show: Boolean){
        binding.progressRepair.visibility = if (show) VISIBLE else GONE
    }

    override fun onStop() {
        super.onStop()

        // Hiding the spinner and unregistering the receiver means an upload that finishes while
        // stopped does not close the screen.
        showProgressBar(false)

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)

    }


    companion object {

        private const val IS_EDIT_MODE = "edit_mode"
        private const val TOKEN = "token"
        private const val SERVICE_BOOK_ITEM = "service_book_item"
        private const val CONTRACT = "contract"


        /**
         * bookItem may be null; onCreate then substitutes an empty ServiceBookItem.
         */
        fun newInstance(
            isEditMode: Boolean,
            token: String?,
            contractNumber: Int,
            bookItem: ServiceBookItem?
        ): RepairCreateFragment {
            val args = Bundle()
            args.putBoolean(IS_EDIT_MODE, isEditMode)
            args.putString(TOKEN, token)
            args.putInt(CONTRACT, contractNumber)
            args.putParcelable(SERVICE_BOOK_ITEM, bookItem)
            val fragment = RepairCreateFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
