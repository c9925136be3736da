/*
 * Shows one car dealer's contact rows, appointment option, social links and weekly opening hours,
 * and turns taps on them into dial, mail, browser or app intents. The dealer id travels from
 * newInstance through the fragment arguments into the view model in onCreate, and onCreateView
 * then observes the view model's dealer and its action events. Each dealer that arrives is cached
 * in mCarDealer by setDealerDetails, which fills every row and hides rows that have nothing to
 * show. Taps go to the view model first, and the matching event observer reads mCarDealer to build
 * the intent, so actions depend on a dealer having been delivered.
 */
package com.cydenix.dealerView

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import com.cydenix.application.CydeNixApplication
import com.cydenix.dialogs.ICallActionListener
import com.cydenix.dialogs.MakeCallDIalog
import com.cydenix.fragments.BasicFragment
import com.cydenix.helpers.WorkingDaysParser
import com.cydenix.model.WorkDayModel
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.util.DateFormatter
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.DealerHomeViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentDealerHomeBinding
import com.cydenix.wms.mobile.clientapp.databinding.RowImageTextLayBinding
import com.cydenix.wms.mobile.clientapp.databinding.SocialLinkRowBinding
import com.cydenix.wms.mobile.clientapp.databinding.WorkDaysLayoutBinding
import timber.log.Timber
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Acts as its own click listener so the telephone, email and appointment rows share onClick, which
 * tells them apart by view id.
 */
class DealerHomeFragment : BasicFragment(), View.OnClickListener {
    /**
     * Stays 0 when there are no arguments or no "dealer" key, because Bundle.getInt defaults to 0;
     * that 0 is still handed to the view model.
     */
    private var dealerId = 0
    private lateinit var dealerHomeViewModel: DealerHomeViewModel
    private lateinit var binding: FragmentDealerHomeBinding
    /**
     * The seven day rows are looked up only in setWorkingDays; until then they are null,
     * getViewForDay returns null and setWeekdaysValues skips that day.
     */
    private var llMonday: LinearLayout? = null
    private var llThuesday: LinearLayout? = null
    private var llWednsday: LinearLayout? = null
    private var llThrusday: LinearLayout? = null
    private var llFriday: LinearLayout? = null
    private var llSaturday: LinearLayout? = null
    private var llSunday: LinearLayout? = null
    /**
     * Last dealer delivered by the view model; the event observers and onClick read it. Click
     * listeners are only attached inside the setDealer*Detail methods, which run after this is
     * set.
     */
    private var mCarDealer: CarDealer? = null
    /**
     * Set by setWeekdaysValues when the parser yields no days and read by hideWorkingDays.
     */
    private var noWorkingDaysSpecified = false
    /**
     * Assigned at the end of onCreateView, after the observers are registered; observers bound to
     * viewLifecycleOwner receive values only once that lifecycle is started, which comes after
     * onCreateView returns, so these are ready when setDealerDetails runs.
     */
    private lateinit var workDaysLayoutBinding: WorkDaysLayoutBinding
    private lateinit var sellerLayoutBinding: RowImageTextLayBinding
    private lateinit var emailLayoutBinding: RowImageTextLayBinding
    private lateinit var appointmentBinding: RowImageTextLayBinding
    private lateinit var telephoneBinding: RowImageTextLayBinding
    private lateinit var instagramBinding: SocialLinkRowBinding
    private lateinit var facebookBinding: SocialLinkRowBinding
    private lateinit var webPageBinding: SocialLinkRowBinding
    private lateinit var mobileDeBinding: SocialLinkRowBinding
    private lateinit var ebayBinding: SocialLinkRowBinding

    /**
     * The id must reach the view model before any view exists. ViewModelProvider(this) scopes the
     * model to this fragment, so a recreated fragment gets the same instance and sets the id
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            dealerId = it.getInt("dealer")
        }
        dealerHomeViewModel = ViewModelProvider(this).get(
            DealerHomeViewModel::class.java
        )
        dealerHomeViewModel.setDealerId(dealerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDealerHomeBinding.inflate(inflater, container, false)

        // setDealerDetails returns at once for a null dealer, leaving the previous rows as they
        // were.
        dealerHomeViewModel.carDealer.observe(
            viewLifecycleOwner
        ) { carDealer: CarDealer? -> setDealerDetails(carDealer) }

        // The dialog is built only when a dealer is loaded. Dealer and roadside choices dial the
        // number carried by the event, the accident choice dials the dealer's accidentNumber, and
        // cancel and team do nothing.
        dealerHomeViewModel.callDealerEvent()
            .observe(viewLifecycleOwner) { phoneNumber: String? ->
                if (mCarDealer != null) {
                    val makeCallDIalog =
                        MakeCallDIalog(context, false, object : ICallActionListener {
                            override fun onRoadsideSelected() {
                                IntentUtils.dialNumberIfPossible(context, phoneNumber)
                            }

                            override fun onDealerSelected() {
                                IntentUtils.dialNumberIfPossible(context, phoneNumber)
                            }

                            override fun onAccidentSelected() {
                                IntentUtils.dialNumberIfPossible(
                                    context,
                                    mCarDealer!!.accidentNumber
                                )
                            }

                            override fun onCancel() {}
                            override fun onTeamSelected() {}
                        })
                    // Each option is offered only for a non-null, non-empty number; a null number
                    // becomes false through the elvis operator.
                    makeCallDIalog.showDealerCallOption(mCarDealer?.telephone?.isNotEmpty() ?: false)
                    makeCallDIalog.showAccidentCallOption(mCarDealer?.accidentNumber?.isNotEmpty() ?: false)
                    makeCallDIalog.show()
                }
            }
        // Unlike the other observers this one has no dealer check, so null email and name are
        // passed on when no dealer is loaded.
        dealerHomeViewModel.openEmailEvent().observe(
            viewLifecycleOwner
        ) {
            IntentUtils.openEmailIntent(
                context,
                mCarDealer?.email,
                mCarDealer?.name
            )
        }
        dealerHomeViewModel.openFacebookPageEvent().observe(
            viewLifecycleOwner
        ) {
            if (mCarDealer != null) {
                // Both the URL and the page id are passed, letting IntentUtils choose how to open
                // the page.
                IntentUtils.openFacebookPageIntent(
                    context,
                    mCarDealer?.facebookUrl,
                    mCarDealer?.facebookPageId
                )
            }
        }
        dealerHomeViewModel.openInstagramPageEvent().observe(
            viewLifecycleOwner
        ) {
            if (mCarDealer != null) {
                IntentUtils.openInstagramIntent(context, mCarDealer?.instagramUrl)
            }
        }
        // The link wins over the email: a non-empty appointmentLink opens as an ACTION_VIEW
        // intent; otherwise a non-empty appointmentEmail opens a mail intent only if it matches
        // Patterns.EMAIL_ADDRESS; otherwise nothing happens. This is the same choice
        // setDealerDetails uses to decide whether the row is shown.
        dealerHomeViewModel.openAppointmentEvent().observe(
            viewLifecycleOwner
        ) {
            mCarDealer?.also { dealer ->
                if (dealer.appointmentLink.isNullOrEmpty().not()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dealer.appointmentLink))
                    IntentUtils.executeIntent(requireContext(), intent)
                } else if (dealer.appointmentEmail.isNullOrEmpty().not()) {
                    if(Patterns.EMAIL_ADDRESS.matcher(dealer.appointmentEmail!!).matches()){
                        IntentUtils.openEmailIntent(context, dealer.appointmentEmail!!, dealer.appointmentEmail!!)
                    }
                }
            }
        }
        workDaysLayoutBinding = binding.clWorkingDays
        sellerLayoutBinding = binding.clSaler
        emailLayoutBinding = binding.clEmail
        appointmentBinding = binding.clAppointment
        telephoneBinding = binding.clTelephone
        facebookBinding = binding.clFacebook
        instagramBinding = binding.clInstagram
        webPageBinding = binding.clLink
        ebayBinding = binding.clEbay
        mobileDeBinding = binding.clMobileDe

        return binding.root
    }

    /**
     * Uses the application context, so the title can be read even when the fragment has no context
     * of its own.
     */
    override fun getTitle(): String {
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsHomeFragmentTitle)
    }

    private fun setDealerDetails(carDealer: CarDealer?) {
        if (carDealer == null) return
        mCarDealer = carDealer
        setDealerEmailDetail(carDealer.email)
        // Passes the link if non-empty, else the email only if it is a valid address, else null,
        // which hides the row. For example, with an empty link and an appointmentEmail without an
        // @ sign, the pattern fails, null is passed and the row is hidden.
        setDealerAppointmentDetail(carDealer.appointmentLink.takeUnless { it.isNullOrEmpty() }
            ?: carDealer.appointmentEmail?.takeIf { Patterns.EMAIL_ADDRESS.matcher(it).matches() })
        setDealerTelephoneDetail(carDealer.telephone)
        setWorkingDays(mCarDealer)
        setSocialLinks(mCarDealer)
    }

    /**
     * A detached fragment has no resources for drawables, so it stops early. Visibility here
     * depends only on null; the per-link setters afterwards hide rows whose strings are empty. For
     * example, facebookUrl "" is made visible here and then hidden by setFaceBookLink. The
     * mobile.de row is not touched here, and the Instagram row's visibility follows instagramUrl
     * while its text comes from instagramUserName.
     */
    private fun setSocialLinks(mCarDealer: CarDealer?) {
        if (activity == null) {
            Timber.d("Fragment is detached, abort setting social links")
            return
        }
        if (mCarDealer == null) {
            return
        }
        val facebookUrl = mCarDealer.facebookUrl
        val instagramProfile = mCarDealer.instagramUrl
        val webPage = mCarDealer.webUrl
        val ebayUrl = mCarDealer.ebayUrl
        if (facebookUrl == null) {
            facebookBinding.root.visibility = View.GONE
        } else {
            facebookBinding.root.visibility = View.VISIBLE
        }
        if (instagramProfile == null) {
            instagramBinding.root.visibility = View.GONE
        } else {
            instagramBinding.root.visibility = View.VISIBLE
        }
        if (webPage == null) {
            webPageBinding.root.visibility = View.GONE
        } else {
            webPageBinding.root.visibility = View.VISIBLE
        }
        if (ebayUrl == null) {
            ebayBinding.root.visibility = View.GONE
        } else {
            ebayBinding.root.visibility = View.VISIBLE
        }
        setSocialLinkDetail(webPage, webPageBinding.root, R.drawable.ic_web, true)
        setSocialLinkDetail(ebayUrl, ebayBinding.root, R.drawable.ic_ebay, true)
        setFaceBookLink(facebookUrl, facebookBinding.root)
        setInstagramLink(mCarDealer.instagramUserName, instagramBinding.root)
        setMobileDeLink(mCarDealer.mobileDeUrl)
    }

    /**
     * A null text leaves the row as the caller set it; an empty text hides the row but the icon
     * and text are still filled in. With linkLayoutIfUrl set, Linkify makes any web URL in the
     * text open directly on tap, without going through the view model.
     */
    private fun setSocialLinkDetail(linkText: String?, clWebLink: ConstraintLayout?, drawableId: Int, linkLayoutIfUrl : Boolean) {
        if (linkText == null) return
        if (linkText.isEmpty()) {
            clWebLink!!.visibility = View.GONE
        } else {
            clWebLink!!.visibility = View.VISIBLE
        }
        val imgSocialIcon = clWebLink.findViewById<ImageView>(R.id.imgSocialIcon)!!
        imgSocialIcon.setImageDrawable(resources.getDrawable(drawableId))
        val txtSocialTextLink = clWebLink.findViewById<TextView>(R.id.txtSocialTextLink)!!
        txtSocialTextLink.text = linkText
        if(linkLayoutIfUrl) Linkify.addLinks(txtSocialTextLink, Linkify.WEB_URLS)
    }

    /**
     * A null name leaves the row untouched. Tapping the underlined name calls openInstagramPage,
     * whose observer opens the dealer's instagramUrl rather than the displayed name.
     */
    private fun setInstagramLink(mInstagramName: String?, clWebLink: ConstraintLayout?) {
        if (mInstagramName == null) return
        if (mInstagramName.isEmpty()) {
            clWebLink!!.visibility = View.GONE
        } else {
            clWebLink!!.visibility = View.VISIBLE
        }
        clWebLink.setOnClickListener(this)
        val imgSocialIcon = clWebLink.findViewById<ImageView>(R.id.imgSocialIcon)!!
        imgSocialIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_instagram))
        val txtSocialTextLink = clWebLink.findViewById<TextView>(R.id.txtSocialTextLink)!!
        txtSocialTextLink.paintFlags = txtSocialTextLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        txtSocialTextLink.text = mInstagramName
        txtSocialTextLink.setOnClickListener { dealerHomeViewModel.openInstagramPage() }
    }

    /**
     * The underlined text is the URL itself; a tap goes through openFacebookPage, and its observer
     * passes both facebookUrl and facebookPageId.
     */
    private fun setFaceBookLink(mFacebookUrl: String?, clFacebook: ConstraintLayout?) {
        if (mFacebookUrl == null) return
        if (mFacebookUrl.isEmpty()) {
            clFacebook!!.visibility = View.GONE
        } else {
            clFacebook!!.visibility = View.VISIBLE
        }
        val imgSocialIcon = clFacebook.findViewById<ImageView>(R.id.imgSocialIcon)!!
        imgSocialIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_fb))
        val txtSocialTextLink = clFacebook.findViewById<TextView>(R.id.txtSocialTextLink)!!
        txtSocialTextLink.text = mFacebookUrl
        txtSocialTextLink.paintFlags = txtSocialTextLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        txtSocialTextLink.setOnClickListener { dealerHomeViewModel.openFacebookPage() }
    }

    /**
     * Only row whose visibility is decided entirely here; null or empty hides it. Left, right and
     * bottom padding use the start-padding dimension, and top uses the smaller one.
     */
    private fun setMobileDeLink(mMobileDe: String?) {
        if (mMobileDe == null || mMobileDe.isEmpty()) {
            mobileDeBinding.root.visibility = View.GONE
            return
        }
        mobileDeBinding.root.visibility = View.VISIBLE
        mobileDeBinding.imgSocialIcon.setPadding(
            resources.getDimensionPixelSize(R.dimen.mobile_de_icon_small_start_padding),
            resources.getDimensionPixelSize(R.dimen.mobile_de_icon_small_padding),
            resources.getDimensionPixelSize(R.dimen.mobile_de_icon_small_start_padding),
            resources.getDimensionPixelSize(R.dimen.mobile_de_icon_small_start_padding)
        )
        mobileDeBinding.imgSocialIcon.setImageResource(R.drawable.ic_mobile_de)
        mobileDeBinding.txtSocialTextLink.text = mMobileDe
        Linkify.addLinks(mobileDeBinding.txtSocialTextLink, Linkify.WEB_URLS)
    }

    /**
     * The listener is attached before the empty check, so even a hidden row has one. A tap passes
     * mCarDealer.telephone to callDealer.
     */
    private fun setDealerTelephoneDetail(carDealerTelephoneNumber: String?) {
        telephoneBinding.root.setOnClickListener(this)
        telephoneBinding.root.isClickable = true
        telephoneBinding.imgAction.setImageResource(R.drawable.ic_call)
        if (carDealerTelephoneNumber == null || carDealerTelephoneNumber.isEmpty()) {
            telephoneBinding.root.visibility = View.GONE
            return
        }
        telephoneBinding.root.visibility = View.VISIBLE
        telephoneBinding.txtAction.setText(carDealerTelephoneNumber)
    }

    /**
     * Visible text is the address itself; a tap calls openEmail, whose observer mails the cached
     * dealer's email.
     */
    private fun setDealerEmailDetail(carDealerEmailDetail: String?) {
        emailLayoutBinding.root.setOnClickListener(this)
        emailLayoutBinding.imgAction.setImageResource(R.drawable.ic_mail_solid_white)
        if (carDealerEmailDetail == null || carDealerEmailDetail.isEmpty()) {
            emailLayoutBinding.root.visibility = View.GONE
            return
        }
        emailLayoutBinding.root.visibility = View.VISIBLE
        emailLayoutBinding.txtAction.text = carDealerEmailDetail
    }

    /**
     * The argument only decides visibility; the row always shows the fixed appointmentOpenLink
     * text, underlined so it reads as tappable.
     */
    private fun setDealerAppointmentDetail(appointmentLink: String?) {
        appointmentBinding.root.setOnClickListener(this)
        appointmentBinding.imgAction.setImageResource(R.drawable.ic_calendar_big)
        appointmentBinding.txtAction.paintFlags = appointmentBinding.txtAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (appointmentLink == null || appointmentLink.isEmpty()) {
            appointmentBinding.root.visibility = View.GONE
            return
        }
        appointmentBinding.root.visibility = View.VISIBLE
        appointmentBinding.txtAction.setText(R.string.appointmentOpenLink)
    }

    /**
     * Null or empty work days hide the whole block. The day rows are looked up before parsing
     * because getViewForDay needs them.
     */
    private fun setWorkingDays(carDealer: CarDealer?) {
        if (carDealer == null) return
        if (carDealer.workDays.isNullOrEmpty()) {
            workDaysLayoutBinding.root.visibility = View.GONE
            return
        }
        workDaysLayoutBinding.txtBusinessHoursTitle.visibility = View.VISIBLE
        llMonday = workDaysLayoutBinding.layMonday.root
        llThuesday = workDaysLayoutBinding.layThu.root
        llWednsday = workDaysLayoutBinding.layWednesday.root
        llThrusday = workDaysLayoutBinding.layThruesday.root
        llFriday = workDaysLayoutBinding.layFriday.root
        llSaturday = workDaysLayoutBinding.laySaturday.root
        llSunday = workDaysLayoutBinding.laySunday.root
        // The parser can still return an empty list; setWeekdaysValues then hides the block.
        val daysOfTheWeek = WorkingDaysParser.getParsedWorkingDays(carDealer.workDays)
        setWeekdaysValues(daysOfTheWeek)
    }

    /**
     * Only ever hides the block, never shows it again, and does nothing once the view or activity
     * is gone.
     */
    private fun hideWorkingDays() {
        if (view == null || activity == null) {
            return
        }
        if (noWorkingDaysSpecified) {
            workDaysLayoutBinding.root.visibility = View.GONE
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and DateFormatSymbols.weekdays is
     * indexed by the same constants. For example, on a Wednesday currentDay is 4, so a model with
     * day 4 gets the title weekdays[4] in the first configured locale and the today colour.
     */
    private fun setWeekdaysValues(weekdaysValues: List<WorkDayModel>) {
        if (view == null || activity == null) {
            Timber.d("Fragment is detached")
            return
        }
        val dateInstance = Calendar.getInstance()
        val currentDay = dateInstance[Calendar.DAY_OF_WEEK]
        val weekdays: Array<String?>
        val config = ConfigurationCompat.getLocales(resources.configuration)
        weekdays = DateFormatSymbols.getInstance(config[0]).weekdays
        if (weekdaysValues.isEmpty()) {
            noWorkingDaysSpecified = true
            hideWorkingDays()
            return
        } else {
            noWorkingDaysSpecified = false
        }
        var daySelectedView: LinearLayout?
        for (daySelected in weekdaysValues) {
            daySelectedView = getViewForDay(daySelected)
            // Skips days whose row is not yet looked up, and all days once the fragment is
            // detached.
            if (daySelectedView == null || isDetached) {
                continue
            }
            val txtTextTitle = daySelectedView.findViewById<AppCompatTextView>(R.id.txtTextTitle)!!
            val txtTextValue = daySelectedView.findViewById<AppCompatTextView>(R.id.txtTextValue)!!
            // Working days show the start and end times formatted by DateFormatter; other days
            // show the closed string.
            txtTextValue.text = if (daySelected.isWorkingDay) DateFormatter.getWorkingTimeString(
                daySelected.startTime,
                daySelected.endTime
            ) else getString(R.string.InfoClosed)
            // An index outside the weekdays array is logged, and the title keeps its layout text.
            try {
                txtTextTitle.text = weekdays[daySelected.getDAY_OF_WEEK()]
                if (currentDay == daySelected.getDAY_OF_WEEK()) {
                    txtTextTitle.setTextColor(resources.getColor(R.color.text_working_day_today))
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                Timber.d("Error reading days from weekdays array, check locale")
            }
        }
    }

    /**
     * Maps Calendar constants to rows: 1 is Sunday and 2 to 7 run from Monday to Saturday. Any
     * other value falls back to the Monday row, so such an entry writes into Monday's row.
     */
    private fun getViewForDay(workDayModel: WorkDayModel): LinearLayout? {
        return when (workDayModel.getDAY_OF_WEEK()) {
            2 -> {
                llMonday
            }
            3 -> {
                llThuesday
            }
            4 -> {
                llWednsday
            }
            5 -> {
                llThrusday
            }
            6 -> {
                llFriday
            }
            7 -> {
                llSaturday
            }
            1 -> {
                llSunday
            }
            else -> {
                llMonday
            }
        }
    }

    /**
     * Matches the ids of the included telephone, email and appointment rows; any other view using
     * this listener matches no branch and nothing happens.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.clTelephone) {
            dealerHomeViewModel.callDealer(mCarDealer!!.telephone)
        } else if (v.id == R.id.clEmail) {
            dealerHomeViewModel.openEmail()
        } else if (v.id == R.id.clAppointment) {
            dealerHomeViewModel.openAppointmentLink()
        }
    }

    companion object {
        /**
         * Stores the id under "dealer", the key onCreate reads. Arguments are kept when the
         * fragment is recreated, which constructor parameters would not be.
         */
        fun newInstance(dealerId: Int): DealerHomeFragment {
            val dealerHomeFragment = DealerHomeFragment()
            val bundle = Bundle()
            bundle.putInt("dealer", dealerId)
            dealerHomeFragment.arguments = bundle
            return dealerHomeFragment
        }
    }
}
