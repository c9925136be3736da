/*
 * Collects a feedback form (topic, name, email, telephone, message, rating and up to three
 * screenshots) and sends it through SubmitFeedbackViewModel. onAttach registers the image picker,
 * onCreateView inflates the binding, and onViewCreated wires the views and then obtains the view
 * model. The listeners dereference submitFeedbackViewModel with !!, so they rely on initViewModel
 * having run before any user input arrives. Text watchers, the topic dropdown, the rating bar and
 * the picker push each change into the view model. The submit button asks it to validate and, on
 * valid input, posts the feedback; after the success LiveData fires, the next press leaves the
 * screen through the activity's back navigation.
 */
package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RatingBar

import androidx.lifecycle.ViewModelProviders

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.BasicActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.model.Attachment
import com.cydenix.viewModels.Status
import com.cydenix.viewModels.SubmitFeedbackViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentSubmitFeedbackBinding

import java.lang.ref.WeakReference

class SubmitFeedbackFragment : BasicFragment() {
    override fun getTitle(): String =
        getString(R.string.submitFeedbackFragmentTitle)

    /**
     * Assigned in onAttach and used by startImagePicker; as a lateinit, any launch before onAttach
     * would throw.
     */
    lateinit var launcher: ImagePickerLauncher
    lateinit var binding: FragmentSubmitFeedbackBinding
    /**
     * Stays null until initViewModel runs from onViewCreated.
     */
    var submitFeedbackViewModel: SubmitFeedbackViewModel? = null
    /**
     * Set by the isFeedbackSuccess observer; it switches the submit button from sending to closing
     * the screen.
     */
    var isFeedbackSentSuccessfully = false
    /**
     * Captured in onAttach so the submit button can call onBackPressed after success without
     * holding the activity strongly.
     */
    var activityWeakReference: WeakReference<BasicActivity?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubmitFeedbackBinding
            .inflate(inflater, container, false)

        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a BasicActivity throws ClassCastException here, and a null activity
        // yields a null reference.
        val basicActivity = (activity as BasicActivity?)
        activityWeakReference = WeakReference(basicActivity)

        // Previews are drawn only when the activity captured at attach is alive, yet the view
        // model's attachments are updated either way below. Tracing two picked images: slot 1
        // loads the first and hides slots 2 and 3, then slot 2 is shown and loaded while slot 3
        // stays hidden.
        launcher = registerImagePicker { images ->
            if (basicActivity != null && !basicActivity.isFinishing && images.isNotEmpty()) {
                // Cleared first so that a new pick replaces the earlier screenshots instead of
                // appending to them.
                submitFeedbackViewModel!!.clearScreenShots()
                // One preview slot per picked image, at most three
                for (i in images.indices) {
                    val image = images[i]
                    submitFeedbackViewModel!!.addScreenshot(image)
                    when (i) {
                        0 -> {
                            binding.imgFeedback1.loadImage(image.path)
                            binding.imgFeedback2.visibility = View.GONE
                            binding.imgFeedback3.visibility = View.GONE
                        }

                        1 -> {
                            binding.imgFeedback2.visibility = View.VISIBLE
                            binding.imgFeedback3.visibility = View.GONE
                            binding.imgFeedback2.loadImage(image.path)
                        }

                        2 -> {
                            binding.imgFeedback3.visibility = View.VISIBLE
                            binding.imgFeedback3.loadImage(image.path)
                        }
                    }
                }
            }
            // An empty result, such as a cancelled pick, resets the attachment LiveData to null;
            // otherwise the stored screenshots are converted to an Attachment list.
            if (images.isNotEmpty()) {
                val screenShots: List<Attachment> = submitFeedbackViewModel!!.setScreenshots()
                submitFeedbackViewModel!!.setAttachmentMutableLiveData(screenShots)
            } else {
                submitFeedbackViewModel!!.setAttachmentMutableLiveData(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews only registers listeners, and they fire on user action, by which time
        // initViewModel has assigned the view model.
        initViews()
        initViewModel()
    }

    private fun initViews() {
        // The message and screenshot parts stay hidden until a topic is chosen from the dropdown.
        binding.txtScreenShot.visibility = View.GONE
        binding.imgFeedback1.visibility = View.GONE
        binding.txtMessage.visibility = View.GONE
        binding.etMessage.visibility = View.GONE
        binding.textInputFeedback.visibility = View.GONE
        val options =
            resources.getStringArray(R.array.feedback_topics)
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            options
        )
        binding.autoCompleteTopicFeedback.setAdapter(adapter)
        // Opens the list on a plain tap, so the user need not type to see the topics.
        binding.autoCompleteTopicFeedback.setOnClickListener { view: View? ->
            binding.autoCompleteTopicFeedback.showDropDown()
        }
        binding.autoCompleteTopicFeedback.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view: View?, i: Int, l: Long ->
                binding.textInputFeedback.visibility = View.VISIBLE
                // The position i indexes feedback_topics, so that array's order must stay 0 bug
                // report, 1 feedback, 2 contract data. Any other position only stores the type and
                // shows the input box.
                submitFeedbackViewModel!!.setFeedbackType(i)
                when (i) {
                    0 -> showReportABugLayout()
                    1 -> showSendFeedbackLayout()
                    2 -> showChangeContractDataLayout()
                }
            }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The full current text is pushed on every keystroke, so the view model always holds
            // the latest value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel!!.setName(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel!!.setMessage(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel!!.setTelephone(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                submitFeedbackViewModel!!.setEmail(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.ratingBarApp.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, v: Float, b: Boolean ->
                if (v < 1.0) {
                    ratingBar.rating = 1.0f
                } else {
                    submitFeedbackViewModel!!.setRating(v.toInt())
                }
            }
        binding.btnSubmitFeedback.setOnClickListener { view: View? ->
            if (isFeedbackSentSuccessfully && !isDetached) {
                val activityRef = activityWeakReference
                if (activityRef!!.get() != null) {
                    activityRef.get()!!
                        .onBackPressed()
                    return@setOnClickListener
                }
            }
            // The last press's observer goes first, so one valid input sends once.
            submitFeedbackViewModel!!.validateUserInputLiveData().removeObservers(viewLifecycleOwner)
            // The observer is added after validateInput, and LiveData delivers its latest value to
            // the new observer once it is active.
            submitFeedbackViewModel!!.validateInput()
            val validateUserInputLiveData = submitFeedbackViewModel!!.validateUserInputLiveData()
            validateUserInputLiveData
                .observe(viewLifecycleOwner) { isInputValid: Boolean? ->
                    if (isInputValid!!) {
                        // allTokens!! throws if the controller has no token list; an empty list
                        // sends a null token.
                        val tokens: List<String> = ApplicationController.getInstance().allTokens!!
                        val theToken: String? = if (!tokens.isEmpty()) tokens[0] else null
                        // Each valid emission starts a new submission and attaches a new observer
                        // to its result.
                        val liveData =
                            submitFeedbackViewModel!!.submitFeedback(
                                CydeNixApplication.getLocale(),
                                theToken
                            )
                        liveData.observe(viewLifecycleOwner
                        ) { listResource ->
                            when (listResource.status) {
                                Status.SUCCESS -> {
                                    submitFeedbackViewModel!!.setFeedbackSuccess()
                                    binding.progressBarFeedback.visibility = View.GONE
                                    showSuccessLayout()
                                }

                                Status.ERROR -> {
                                    binding.progressBarFeedback.visibility = View.GONE
                                    // Assumes an ERROR resource always carries a message.
                                    Snackbar.make(
                                        binding.root,
                                        listResource.message!!.errorMessage, Snackbar.LENGTH_LONG
                                    ).show()
                                }

                                Status.LOADING -> {
                                    binding.progressBarFeedback.visibility = View.VISIBLE
                                }

                                else -> {}
                            }
                        }
                    }
                }
        }
        // Any of the three slots opens the picker, and the new selection replaces all previous
        // screenshots.
        binding.imgFeedback1.setOnClickListener { view: View? -> startImagePicker() }
        binding.imgFeedback2.setOnClickListener { view: View? -> startImagePicker() }
        binding.imgFeedback3.setOnClickListener(View.OnClickListener { view: View? -> startImagePicker() })
        // Unlike slots 2 and 3, the first slot is not hidden here; its view's onDelete is called
        // instead.
        binding.imgFeedback1.addOnDeleteListener {
            submitFeedbackViewModel!!.removeScreenshotAtPosition(0)
            binding.imgFeedback1.onDelete()
        }
        binding.imgFeedback2.addOnDeleteListener {
            binding.imgFeedback2.visibility = View.GONE
            submitFeedbackViewModel!!.removeScreenshotAtPosition(1)
        }
        binding.imgFeedback3.addOnDeleteListener {
            binding.imgFeedback3.visibility = View.GONE
            submitFeedbackViewModel!!.removeScreenshotAtPosition(2)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment does.
        submitFeedbackViewModel = ViewModelProviders.of(
            this
        ).get(
            SubmitFeedbackViewModel::class.java
        )
        // Each validation observer turns false into an error on the matching field and true into a
        // null error, which clears it.
        submitFeedbackViewModel!!
            .nameInputValidationLiveData
            .observe(viewLifecycleOwner) { isValid: Boolean? ->
                if (isValid!!) {
                    binding.etName.error =
                        null
                } else {
                    binding.etName.error =
                        getString(R.string.hintName)
                }
            }
        submitFeedbackViewModel!!
            .emailInputValidationLiveData
            .observe(viewLifecycleOwner) { isValid: Boolean? ->
                if (isValid!!) {
                    binding.etEmail.error =
                        null
                } else {
                    binding.etEmail.error =
                        getString(R.string.errorEmail)
                }
            }
        submitFeedbackViewModel!!
            .feedbackTypeValidationLiveData
            .observe(viewLifecycleOwner) { isValid: Boolean? ->
                if (isValid!!) {
                    binding.autoCompleteTopicFeedback.error =
                        null
                } else {
                    binding.autoCompleteTopicFeedback.error =
                        getString(R.string.errorNoValue)
                }
            }
        submitFeedbackViewModel!!
            .feedbackMessageValidationLiveData
            .observe(viewLifecycleOwner) { isValid: Boolean? ->
                if (isValid!!) {
                    binding.etMessage.error =
                        null
                } else {
                    binding.etMessage.error =
                        getString(R.string.errorNoValue)
                }
            }
        // The emitted value is ignored; any emission marks the feedback as sent.
        submitFeedbackViewModel!!
            .isFeedbackSuccess()
            .observe(viewLifecycleOwner) {
                isFeedbackSentSuccessfully = true
            }
    }

    private fun startImagePicker() {
        // limit 3 matches the three preview slots. ReturnMode.NONE keeps the picker open while
        // several images are chosen, and the camera option is hidden.
        launcher.launch(ImagePickerConfig {
            theme = R.style.AppTheme_ImagePicker
            returnMode = ReturnMode.NONE
            mode = ImagePickerMode.MULTIPLE
            imageTitle = getString(R.string.TapToSelectTitle)
            limit = 3
            isShowCamera = false
        })
    }

    /**
     * A bug report shows the message and the first screenshot slot and hides the rating.
     */
    fun showReportABugLayout() {
        binding.txtMessage.visibility = View.VISIBLE
        binding.txtScreenShot.visibility = View.VISIBLE
        binding.etMessage.visibility = View.VISIBLE
        binding.imgFeedback1.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.GONE
        binding.txtRating.visibility = View.GONE
    }

    /**
     * General feedback shows the message and rating and hides every screenshot slot.
     */
    fun showSendFeedbackLayout() {
        binding.txtMessage.visibility = View.VISIBLE
        binding.txtScreenShot.visibility = View.GONE
        binding.imgFeedback1.visibility = View.GONE
        binding.imgFeedback2.visibility = View.GONE
        binding.imgFeedback3.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.VISIBLE
        binding.txtRating.visibility = View.VISIBLE
    }

    /**
     * Contract data changes need only the message, so screenshots and rating are hidden.
     */
    fun showChangeContractDataLayout() {
        binding.txtScreenShot.visibility = View.GONE
        binding.imgFeedback1.visibility = View.GONE
        binding.imgFeedback2.visibility = View.GONE
        binding.imgFeedback3.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.ratingBarApp.visibility = View.GONE
        binding.txtRating.visibility = View.GONE
        binding.txtMessage.visibility = View.VISIBLE
    }

    /**
     * The button is relabelled close, which matches the isFeedbackSentSuccessfully branch in the
     * submit listener.
     */
    private fun showSuccessLayout() {
        binding.successViewBackground.visibility = View.VISIBLE
        binding.imgSuccessFeedback.visibility = View.VISIBLE
        binding.txtFeedbackSuccessMessage.visibility = View.VISIBLE
        binding.btnSubmitFeedback.setText(R.string.btnClose)
    }
}
